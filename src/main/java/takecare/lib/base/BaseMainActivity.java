/*
 * Main activity base with a bottom tab bar. initLayout sets up the BottomBar with the subclass's
 * fragments and its text and icon resources, and EventBus events, registered in onCreate, switch
 * tabs or toggle unread markers. The back key triggers a two-step exit: the first press shows a
 * toast and sets a flag that a delayed handler message clears after two seconds. The class also
 * starts a download service, first asking for storage permission if needed, and sends permission
 * results to the download or location branch.
 */
package takecare.lib.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import com.lib.takecare.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import takecare.eventbus.BottomChangeEvent;
import takecare.eventbus.BottomTipsEvent;
import takecare.lib.net.DownloadService;
import takecare.lib.util.LogUtil;
import takecare.lib.util.ToastUtil;
import takecare.lib.widget.BottomBar;

public abstract class BaseMainActivity extends BaseActivity {

    private boolean isExit;
    private BottomBar bottomBar;


    /**
     * Any message clears the exit flag; exit() posts one two seconds after the first back press.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {

            super.handleMessage(msg);
            setExit(false);
        }
    };

    /**
     * 创建方法
     **/
    @Override
    public int create() {
        return R.layout.lib_activity_main;
    }

    /**
     * 是否有导航栏
     **/
    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * 初始化布局
     **/
    @Override
    public void initLayout() {

        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        // The event handlers, setCenterBtn and setCurrentTab use bottomBar without null checks, so
        // they assume this lookup succeeded.
        bottomBar.setup(getSupportFragmentManager(), getTextsId(), getIconsId(), getFrags());
    }

    /**
     * 返回键
     **/
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        final boolean back;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back never reaches super; exit() decides between warning and quitting.
            exit();
            back = false;
        } else {
            back = super.onKeyDown(keyCode, event);
        }
        return back;
    }

    /**
     * 注册事件总线
     **/
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so the bottom bar from initLayout exists before events
        // arrive; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {

        // Unregistered before super so no events arrive during teardown; stopLocation is a hook
        // that does nothing here.
        EventBus.getDefault().unregister(this);
        stopLocation();
        super.onDestroy();
    }

    /**
     * 下边栏有未读消息
     **/
    @Subscribe()
    public void onTipsEvent(final BottomTipsEvent event) {
        // The marker is shown only for a positive count; zero or a negative count hides it.
        bottomBar.setTips(event.position, event.count > 0);
    }

    /**
     * 切换tab
     **/
    @Subscribe()
    public void onChangeEvent(final BottomChangeEvent event) {
        // Skips setCurrentTab when that tab is already current.
        if (bottomBar.getCurrentTab() != event.position) {
            bottomBar.setCurrentTab(event.position);
        }
    }

    /**
     * 是否加载进度框
     **/
    @Override
    public boolean isShowProgress() {
        return false;
    }

    /**
     * 开始定位
     **/
    public void startLocation() {

    }

    /**
     * 停止定位
     **/
    public void stopLocation() {

    }

    /**
     * 得到各页面
     **/
    public abstract Fragment[] getFrags();

    /**
     * 得到名字
     **/
    public abstract int getTextsId();

    /**
     * 得到图标
     **/
    public abstract int getIconsId();

    /**
     * 两次退出应用
     **/
    public void exit() {

        // First press: set the flag, show the toast and queue the reset for 2000 ms later. A
        // second press before the reset finishes the activity and then ends the process with
        // System.exit(0).
        if (!isExit) {

            setExit(true);
            ToastUtil.show(getActivity(), R.string.toast_exit);
            mHandler.sendEmptyMessageDelayed(0, 2 * 1000);
        } else {

            finish();
            System.exit(0);
        }
    }

    /**
     * 是否退出
     **/
    public void setExit(final boolean exit) {

        isExit = exit;
    }


    //=============权限有关代码===============
    private Intent downloadIntent;

    /**
     * 下载apk
     **/
    public void downloadAction(final String url, final String appName) {


        // Kept in a field so onRequestPermissionsResult can start the same intent once the
        // permission is granted.
        downloadIntent = new Intent(this, DownloadService.class);
        downloadIntent.putExtra(KEY_NAME, appName);
        downloadIntent.putExtra(KEY_URL, url);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

            // Request code 10 ties the answer to the download branch below.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
        } else {

            startService(downloadIntent);
        }
    }

    /**
     * 权限回调处理结果
     **/
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {

        switch (requestCode) {

            case 10:
                // An empty result array, as when the request is interrupted, counts as a denial
                // and only logs.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startService(downloadIntent);
                } else {
                    LogUtil.e("\u4e0b\u8f7d\u88ab\u62d2\u7edd");
                }
                break;

            case 11:
                // Code 11 pairs with a location permission request and calls the startLocation
                // hook when granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startLocation();
                } else {
                    LogUtil.e("\u5b9a\u4f4d\u88ab\u62d2\u7edd");
                }
                break;

            default:
                // Other request codes go to super.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Super is not called, so neither view nor fragment state is written to the bundle.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        //不保存状态
    }

    public void setCenterBtn(int res, View.OnClickListener listener) {
        bottomBar.setCenterBtn(res, listener);
    }

    public void setCenterBtn(int res, int offset, View.OnClickListener listener) {
        bottomBar.setCenterBtn(res, offset, listener);
    }

    protected void setOnBottomClick(BottomBar.OnBottomClick onBottomClick) {
        if (bottomBar != null) {
            bottomBar.setOnBottomClick(onBottomClick);
        }
    }

    public void setCurrentTab(int position) {
        bottomBar.setCurrentTab(position);
    }

}
