/*
 * Presents a phone-and-password login screen, prefilling the stored username and password when the
 * save-password flag is set and keeping that flag in step with the checkbox. When set-up ends it
 * asks the server for version data. A newer version with a download URL opens an update dialog,
 * and a forced update also blocks the login button, because onLoginAction checks the cached
 * version fields before anything else. A successful login through LoginFactory opens the screen
 * NewFactory.loginRouter returns, reports RESULT_OK and closes this one. The clear icon beside
 * each field is shown only while that field holds non-blank text.
 */
package com.evrofen.environment.ui.system;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.factory.LoginFactory;
import com.evrofen.environment.factory.NewFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.factory.VersionTask;
import com.evrofen.environment.utils.DownloadUtil;

import org.json.JSONObject;

import takecare.app.TCDialogProgress;
import takecare.app.TCPreferences;
import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.DeviceUtil;
import takecare.lib.util.ResourceUtil;
import takecare.lib.util.StringUtil;
import takecare.lib.util.ToastUtil;

/**
 * Layout, toolbar and progress behaviour are supplied through the XActivity hooks below. The four
 * private fields hold the outcome of the version check and stay at 0, null and false until the
 * check answers.
 */
public class LoginActivity extends XActivity {
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.psdEt)
    EditText psdEt;
    @BindView(R.id.delPhoneIv)
    ImageView delPhoneIv;
    @BindView(R.id.delPsdIv)
    ImageView delPsdIv;
    @BindView(R.id.savePsdCbx)
    CheckBox savePsdCbx;
    /**
     * Server's VersionValue. It stays 0 until the check succeeds, so the forced-update gate in
     * onLoginAction cannot fire before then.
     */
    private int lastVersionCode;
    private String downloadUrl;
    /**
     * Set only when a non-empty URL and a higher server version were both seen, so it stays false
     * otherwise.
     */
    private boolean isMust;
    private int currentVersionCode;

    @Override
    public int create() {
        return R.layout.activity_login;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initText() {
        // Each stored value is applied only if it is non-empty. A blank username or password
        // leaves its field empty and its clear icon at the layout's default visibility.
        if (TCPreferences.getInstance().isSavePassword()) {
            savePsdCbx.setChecked(true);
            String user = TCPreferences.getInstance().getUsername();
            if (!TextUtils.isEmpty(user)) {
                phoneEt.setText(user);
                delPhoneIv.setVisibility(View.VISIBLE);
            }
            String psd = TCPreferences.getInstance().getPassword();
            if (!TextUtils.isEmpty(psd)) {
                psdEt.setText(psd);
                delPsdIv.setVisibility(View.VISIBLE);
            }
        } else {
            savePsdCbx.setChecked(false);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The flag is written on every toggle, so the choice persists in TCPreferences even if no
        // login follows.
        savePsdCbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TCPreferences.getInstance().setSavePassword(true);
                } else {
                    TCPreferences.getInstance().setSavePassword(false);
                }
            }
        });
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace-only input counts as empty and hides the
                // icon. INVISIBLE keeps the icon's space in the layout. setEnabled(true) undoes
                // the disabling done by deletePhone.
                String st = s.toString().trim();
                if (TextUtils.isEmpty(st)) {
                    delPhoneIv.setVisibility(View.INVISIBLE);
                } else {
                    delPhoneIv.setVisibility(View.VISIBLE);
                    delPhoneIv.setEnabled(true);
                }
            }
        });
        psdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone field: trimmed empty text hides the clear icon, and any
                // other text shows it and re-enables it after deletePsd.
                String st = s.toString().trim();
                if (TextUtils.isEmpty(st)) {
                    delPsdIv.setVisibility(View.INVISIBLE);
                } else {
                    delPsdIv.setVisibility(View.VISIBLE);
                    delPsdIv.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initEnd() {
        super.initEnd();
        VersionTask.check(new TCDefaultCallback(self(), true) {
            @Override
            public boolean intercept(String response) {
                try {
                    currentVersionCode = DeviceUtil.getVersionCode();
                    // Expects a "data" object with VersionValue, UpDateUrl and IsForceUpDate. A
                    // missing key or malformed JSON throws, is only printed, and no dialog
                    // appears. Example: installed version 5, VersionValue 6 and a non-empty URL
                    // lead to a dialog. VersionValue 5 leads to nothing.
                    JSONObject object = new JSONObject(response).getJSONObject("data");
                    lastVersionCode = object.getInt("VersionValue");
                    downloadUrl = object.getString("UpDateUrl");
                    if (!TextUtils.isEmpty(downloadUrl) && lastVersionCode > currentVersionCode) {
                        isMust = object.getBoolean("IsForceUpDate");
                        if (isMust) {
                            mustUpload();
                        } else {
                            needUpload();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether parsing succeeded or threw, so the progress dialog never stays up
                // after the answer.
                TCDialogProgress.dismiss();
                return false;
            }
        });
    }

    /**
     * Optional update: "cancel" only closes the dialog, and "update" opens the cached downloadUrl
     * in a browser through DownloadUtil.
     */
    private void needUpload() {
        TCDialogManager.showMessage(self(), "提示", "发现最新版本，为了不影响正常使用，请及时更新", "取消", "更新", new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int subPosition) {
                TCDialogManager.dismiss();
            }
        }, new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int subPosition) {
                DownloadUtil.openBrowser(self(), downloadUrl);
            }
        });
    }


    /**
     * Forced update: "exit" finishes this activity rather than just closing the dialog, and
     * "update" opens downloadUrl in a browser.
     */
    private void mustUpload() {
        TCDialogManager.showMessage(self(), "提示", "您的版本过低，下载最新版本后才可正常使用", "退出", "更新", new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int subPosition) {
                self().finish();
            }
        }, new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int subPosition) {
                //跳转至下载页面
                DownloadUtil.openBrowser(self(), downloadUrl);
            }
        });
    }

    @OnClick(R.id.submitBtn)
    public void onLoginAction() {
        // Repeats the initEnd condition using the cached fields, so every press re-shows the
        // forced dialog instead of sending a login request.
        if (lastVersionCode > currentVersionCode && isMust) {
            mustUpload();
        } else {
            // Both inputs are trimmed. An empty username or password shows a hint toast and
            // returns before any request is made.
            String username = getUsernameStr();
            if (TextUtils.isEmpty(username)) {
                ToastUtil.show(R.string.hint_system_import_phone);
                return;
            } else if (!StringUtil.isMobile(username)) {
            }
            String password = getPasswordStr();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show(R.string.hint_system_import_password);
                return;
            }
            // On success the router's intent is started only if it is non-null. RESULT_OK is set
            // and the screen closes in either case. On failure a tips dialog appears and the user
            // stays here to retry.
            new LoginFactory(self(), username, password, new LoginFactory.OnLoginCallback() {
                @Override
                public void onSuccess(String loginResult) {
                    dismiss();
                    Intent intent = NewFactory.loginRouter(self());
                    if (intent != null) {
                        startActivity(intent);
                    }
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure() {
                    TCDialogManager.showTips(self(), ResourceUtil.getString(R.string.hint_system_login_error));
                }
            }).post(true);
        }
    }


    /**
     * Clearing the text already hides the icon through the watcher. Disabling it as well stops
     * further taps until the watcher re-enables it when text returns.
     */
    @OnClick(R.id.delPhoneIv)
    void deletePhone() {
        phoneEt.setText("");
        delPhoneIv.setVisibility(View.INVISIBLE);
        delPhoneIv.setEnabled(false);
    }

    @OnClick(R.id.delPsdIv)
    void deletePsd() {
        psdEt.setText("");
        delPsdIv.setVisibility(View.INVISIBLE);
        delPsdIv.setEnabled(false);
    }

    /**
     * Only request code 10 is handled: it passes RESULT_OK on to this activity's caller and
     * closes. Other codes are ignored.
     */
    @Override
    public void onResultOk(int requestCode, Intent data) {
        switch (requestCode) {
            case 10:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Validation and the login request both use these trimmed values, so leading or trailing
     * spaces are never sent, in the password too.
     */
    private String getUsernameStr() {
        return phoneEt.getText().toString().trim();
    }

    private String getPasswordStr() {
        return psdEt.getText().toString().trim();
    }
}
