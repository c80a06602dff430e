/*
 * Shows a web page in a Tencent X5 WebView as a screen of its own, taking the start URL from the
 * "key_url" extra and keeping it as the home URL. Back navigation, from the toolbar arrow or the
 * back key, moves through WebView history only while the current page isn't the start URL and
 * getDoor() returns 0; otherwise the activity finishes. Links are rewritten through
 * TCUrlManager.buildUrl with the current user id, and video links open in a new instance of this
 * activity. File inputs on the page are answered through a chooser dialog and the camera or
 * gallery result in onActivityResult. A LoginEvent reporting logout closes the screen.
 */
package com.evrofen.environment.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.event.LoginEvent;
import com.evrofen.environment.ui.mine.SettingActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.ImageUtil;
import takecare.lib.util.LogUtil;
import takecare.lib.util.TimeUtil;
import takecare.net.TCUrlManager;
import takecare.net.image.TCImagePathManager;

public class ExpertMainActivity extends XActivity {

    private WebView webView;
    private String urlStr;
    /**
     * Start URL, kept apart from urlStr: canGoBack and shouldOverrideUrlLoading compare against
     * it, and the home menu item reloads it.
     */
    private String firstUrlStr;// 第一次打开

    @Override
    public int create() {
        return R.layout.web_swipe;
    }

    @Override
    public void setToolbarStyle(final Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (webView != null) {
                        // Same rule as onKeyDown. After goBack the arrow is hidden once WebView
                        // has no earlier history, so the icon follows the history left.
                        if (canGoBack() && getDoor() == 0) {
                            webView.goBack();
                            if (webView.canGoBack()) {
                                toolbar.setNavigationIcon(R.mipmap.ic_arrow_gray_left);
                            } else {
                                toolbar.setNavigationIcon(null);
                            }
                        } else {
                            self().finish();
                        }
                    }
                }
            });
            inflateMenu(R.menu.menu_home_set);
        }
    }

    @Override
    public void menuClick(MenuItem item, int itemId, String title) {
        switch (itemId) {
            case R.id.action_home:// 首页
                // Loads the stored start URL as given, without passing it through
                // TCUrlManager.buildUrl again.
                webView.loadUrl(firstUrlStr);
                break;
            case R.id.action_set:// 设置
                goNext(SettingActivity.class, null);
                break;
        }
    }

    @Subscribe
    public void onChangeEvent(LoginEvent event) {
        // Only a logout event closes the screen. The subscription is active between register in
        // onCreate and unregister in onDestroy.
        if (!event.isLogin) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 判断后退事件是否交给WebView处理
     */
    private boolean canGoBack() {
        // 当前页面是第一次加载的url时，回退不交给WebView处理
        if (TextUtils.equals(firstUrlStr, webView.getUrl())) {
            // Returning false here sends back presses to finishing the activity, even when WebView
            // still holds older history. For example, after the home menu item reloads
            // firstUrlStr, back leaves the screen instead of going to the previous page.
            return false;
        } else {
            return webView.canGoBack();
        }
    }

    @Override
    public void initBar() {
        super.initBar();
        // Both fields take the same extra. urlStr is what initWeb loads, so initWeb depends on
        // initBar having run before it.
        urlStr = getIntent().getStringExtra("key_url");// 获取URL
        firstUrlStr = getIntent().getStringExtra("key_url");
    }

    @Override
    public void initWeb() {
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSetting = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSetting.setJavaScriptEnabled(true);
        // 设置弹出窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);// 设置可以访问文件
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置文本的缩放
        webSetting.setSupportZoom(true);// 启用支持页面缩放
        webSetting.setBuiltInZoomControls(true);// 启用内置页面缩放功能
        webSetting.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSetting.setSupportMultipleWindows(false);// 新窗口的链接和JavaScript打开的窗口在本页打开
        webSetting.setAppCacheEnabled(true);// 设置适应HTML的Application Cache
        webSetting.setDomStorageEnabled(true);// 设置适应HTML5的一些新特性
        webSetting.setGeolocationEnabled(true);// 设置地理定位打开
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);// 设置网页应用缓存容量的上限
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);// 设置插件的状态
        // No-cache mode makes every load, including reload from onRefresh, fetch from the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存数据
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // 加载第一个url
        webView.loadUrl(urlStr);
        // Logged with a fixed tag so each new page instance can be traced.
        LogUtil.d(TAG, "新页面，urlStr：：：" + urlStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null
                && canGoBack() && getDoor() == 0) {
            webView.goBack();// 返回上一页面
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }


    @Override
    public void onRefresh(int code) {
        super.onRefresh(code);
        if (webView != null) {
            // Pull-to-refresh reloads the current page. onPageFinished then calls stopRefresh(0)
            // to end the refresh indicator.
            webView.reload();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * 加载中
         *
         * @param view
         * @param url
         * @param favicon
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d(TAG, "onPageStarted,url：：：" + url);
        }

        /**
         * 加载结束
         *
         * @param view
         * @param url
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.d(TAG, "onPageFinished,url：：：" + url);

            // Ends the refresh indicator started by onRefresh or the first load.
            stopRefresh(0);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so pages with invalid certificates stay
            // blank.
            handler.cancel();// 证书校验失败时取消加载

        }

        /**
         * 跳转
         *
         * @param view
         * @param url
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d(TAG, "shouldOverrideUrlLoading,url：：：" + url);
            // URLs containing this path are opened in a separate instance of this activity, which
            // gets its own start URL and back stack.
            if (url.contains("CenterData/app/app-video.html")) {// 在新页面中打开
                Intent intent = new Intent();
                intent.putExtra("key_url", TCUrlManager.buildUrl(self(), url, XApp.getInstance().getCurrentUserId()));
                goNext(ExpertMainActivity.class, intent);
            } else {
                // Every other URL is rebuilt with the current user id and loaded in place. The
                // toolbar arrow is hidden only when the clicked URL equals the start URL.
                view.loadUrl(TCUrlManager.buildUrl(self(), url, XApp.getInstance().getCurrentUserId()));
                if (TextUtils.equals(url, firstUrlStr)) {
                    getToolbar().setNavigationIcon(null);
                } else {
                    getToolbar().setNavigationIcon(R.mipmap.ic_arrow_gray_left);
                }
            }

            // Returning true stops WebView from loading the original URL itself, since both
            // branches have already handled it.
            return true;// 返回值是true的时候控制去WebView打开
        }

    }

    private class MyWebChromeClient extends WebChromeClient {
        private String title;

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            // Stores the callback of the older single-file API; onActivityResult or the dialog's
            // cancel listener later answers it and clears it.
            uploadFile = uploadMsg;
            startFile();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            uploadFile = uploadMsgs;
            startFile();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadFile = uploadMsg;
            startFile();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Newer API with a Uri array. Returning true tells WebView that this callback will be
            // answered later.
            uploadFiles = filePathCallback;
            startFile();
            return true;
        }

        /**
         * 当前页面的标题
         */
        @Override
        public void onReceivedTitle(WebView view, String _title) {
            super.onReceivedTitle(view, _title);
            // The title is kept so onJsConfirm can check whether the page has set one. Empty
            // titles leave the toolbar unchanged.
            this.title = _title;
            if (!TextUtils.isEmpty(title)) {
                setToolbarTitle(title);
            }
        }

        @Override
        public boolean onJsConfirm(WebView view, String url,
                                   String message, JsResult result) {
            LogUtil.d(TAG, "onJsConfirm,url：：：" + url);
            LogUtil.d(TAG, "onJsConfirm,message：：：" + message);
            LogUtil.d(TAG, "onJsConfirm,JsResult：：：" + result.toString());
            // A confirm from a URL containing "SimpleWorkflow" on a page without a title closes
            // the screen. The confirm is still passed to the default handling.
            if (TextUtils.isEmpty(title) && url.contains("SimpleWorkflow")) {// 工作流发送
                finish();
            }
            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * 调用javascrpt输出日志
         *
         * @param cm
         * @return
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            LogUtil.d(TAG, "onConsoleMessage,message：：：" + cm.message());
            LogUtil.d(TAG, "onConsoleMessage,lineNumber：：：" + cm.lineNumber());
            LogUtil.d(TAG, "onConsoleMessage,sourceId：：：" + cm.sourceId());
            // Returning true marks console messages as handled after they are written to the app
            // log.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            LogUtil.d(TAG, "onJsAlert,url：：：" + url);
            LogUtil.d(TAG, "onJsAlert,message：：：" + message);
            // Returning false leaves the alert to WebView's default handling.
            return false;
        }
    }


    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    // 获取存储地址
    private String photoPath = TCImagePathManager.getInstance().getOriginalPath() + TimeUtil.getYYYYMMDDHHMMSS() + ".jpg";
    private final String TAG = "网页日志";


    /**
     * 拍照或选择文件
     */
    private void startFile() {
        // Position 0 starts the camera and position 1 the gallery. Cancelling the dialog answers
        // any pending callback with null, so the page's file request is closed and not left open.
        TCDialogManager.showList(getActivity(), new String[]{"拍照", "相册/文件"}, new IClick() {
            @Override
            public void onClick(View view, Object o, int position, int snap) {
                switch (position) {
                    case 0:// 拍照
                        // A new timestamped path is taken for each capture, so a photo doesn't
                        // overwrite the file from the previous one.
                        photoPath = TCImagePathManager.getInstance().getOriginalPath() + TimeUtil.getYYYYMMDDHHMMSS() + ".jpg";
                        ImageUtil.startImageCamera2(self(), photoPath);
                        break;
                    case 1:// 相册
                        ImageUtil.startFileGallery(self());
                        break;
                }
            }
        }, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {// 请求码
                // The photo is passed back as a file Uri built from photoPath, the same path given
                // to the camera in startFile.
                case REQUEST_IMAGE_CAMERA: {// 拍照文件
                    if (uploadFile != null) {
                        Uri result = Uri.fromFile(new File(photoPath));// 转换成Uri
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        Uri result = Uri.fromFile(new File(photoPath));  // 转换成Uri
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                }
                break;
                case REQUEST_IMAGE_GALLERY: {// 相册文件
                    if (uploadFile != null) {
                        Uri result = data.getData();
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        Uri result = data.getData();
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                }
                break;
                // Other request codes leave both callbacks as they are.
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {// 取消
            // A cancelled camera or gallery answers the waiting callback with null and clears it,
            // the same as cancelling the dialog.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }


}
