/*
 * Shows the About screen with the installed version and asks the server whether a newer build
 * exists. The button that offers the newer build is set up only when the server's version number
 * is higher than the installed one. Tapping it asks for confirmation, then opens the download
 * address in a browser. The download address is kept in a field between the version check and the
 * click.
 */
package com.evrofen.environment.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.factory.VersionTask;
import com.evrofen.environment.utils.DownloadUtil;

import org.json.JSONObject;

import takecare.app.TCDialogProgress;
import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.DeviceUtil;
import takecare.lib.util.ToastUtil;

public class AboutActivity2 extends XActivity {

    @BindView(R.id.currentTv)
    TextView currentTv;
    @BindView(R.id.ensureBtn)
    Button ensureBtn;

    @Override
    public int create() {
        return R.layout.activity_about2;
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle("关于我们");
    }

    @Override
    public void initView() {
        super.initView();
        currentTv.setText("Android v" + DeviceUtil.getVersionName());
    }

    /**
     * Download address from the latest version check; it stays null unless a newer build was
     * reported.
     */
    private String downloadUrl;

    @Override
    public void initEnd() {
        super.initEnd();
        VersionTask.check(new TCDefaultCallback(self(), true) {
            @Override
            public boolean intercept(String response){
                // Any parse failure, such as a missing "data" object or missing keys, is caught
                // here, so the button stays unchanged and the progress dialog below is still
                // dismissed.
                try {
                    int currentVersionCode = DeviceUtil.getVersionCode();
                    JSONObject object = new JSONObject(response).getJSONObject("data");
                    int lastVersionCode = object.getInt("VersionValue");
                    // Compares integer version numbers: a server value of 12 against an installed
                    // 10 shows the button, while 10 against 10 leaves it alone.
                    if (lastVersionCode > currentVersionCode) {
                        ensureBtn.setVisibility(View.VISIBLE);
                        // The server's "VersionCode" key holds the display name shown on the
                        // button, while "VersionValue" holds the number that was compared.
                        String lastVersionName = object.getString("VersionCode");
                        ensureBtn.setText("发现最新版本v" + lastVersionName);
                        downloadUrl = object.getString("UpDateUrl");
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                TCDialogProgress.dismiss();
                return false;
            }
        });
    }

    @OnClick(R.id.ensureBtn)
    void uploadAction(){
        // Guards against a tap before the check has stored an address.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.show("下载地址有误，请联系管理员");
            return;
        }
        TCDialogManager.showMessage(self(), "确定下载最新版本么？", new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int subPosition) {
                DownloadUtil.openBrowser(self(), downloadUrl);
            }
        });
    }
}
