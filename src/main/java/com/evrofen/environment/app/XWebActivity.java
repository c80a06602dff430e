/*
 * Hosts a web page in a TCWebActivity with the default toolbar style, no custom listener for
 * messages to the page and no registered JS handlers. After the base web setup it installs a
 * WebViewClient that logs the scheme and authority of each URL about to load, then leaves the
 * loading decision to the base client.
 */
package com.evrofen.environment.app;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.evrofen.environment.utils.LogUtil;
import com.evrofen.environment.utils.ToolbarUtil;

import takecare.app.TCWebActivity;
import takecare.lib.base.BaseWebActivity;
import takecare.lib.interfaces.ISuccess;
import takecare.lib.widget.jswebview.BridgeWebView;

public class XWebActivity extends TCWebActivity {
    @Override
    public void setToolbarStyle(Toolbar toolbar) {
        ToolbarUtil.setStyleDefault(this,toolbar);
    }

    /**
     * @return 自定义向web发送消息的监听实例
     */
    @Override
    public ISuccess getListener() {
        // Returning null means MyWebViewClient hands its base client a null listener.
        return null;
    }

    @Override
    public void initWeb() {
        super.initWeb();
        // The cast assumes the activity's web view is a BridgeWebView; any other WebView type
        // throws ClassCastException here.
        setWebViewClient(new MyWebViewClient((BridgeWebView) getWebView()));
    }

    /**
     * @param bridgeWebView 注册拦截来自js的约定方法，用于相关操作
     */
    @Override
    public void registerHandler(BridgeWebView bridgeWebView) {

    }

    public class MyWebViewClient extends BaseWebActivity.BaseWebViewClient {

        public MyWebViewClient(BridgeWebView bridgeWebView) {
            // Takes the listener from the outer activity, which is null as that activity stands.
            super(bridgeWebView, XWebActivity.this.getListener());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri=Uri.parse(url);
            // Both branches only log, so whether the URL is followed always depends on the base
            // client's result below.
            if(uri!=null) {
                LogUtil.d("shouldOverrideUrlLoading",uri.getScheme());
                LogUtil.d("shouldOverrideUrlLoading",uri.getAuthority());
            }else{
                LogUtil.d("shouldOverrideUrlLoading","Uri uri = Uri.parse(url)---null");
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
