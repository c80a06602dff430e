package com.evrofen.environment.ui.home;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.evrofen.environment.app.XWebActivity;

import takecare.lib.base.BaseWebChromeClient;

/**
 * 网页：加载key_url（已带会话），标题取key_title，没有时取网页标题；
 * 返回时door 0先退网页历史，door 1直接关闭
 */
public class WebActivity extends XWebActivity {

    @Override
    public void setToolbarStyle(Toolbar toolbar) {
        super.setToolbarStyle(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initWeb() {
        super.initWeb();
        setWebChromeClient(new BaseWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(getIntent().getStringExtra(KEY_TITLE)) && !TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (getDoor() == 0 && getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
