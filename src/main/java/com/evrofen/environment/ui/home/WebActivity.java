/*
 * Web page whose back key steps back through the page history when door is 0 and there is history.
 * Otherwise it closes the activity.
 */
package com.evrofen.environment.ui.home;

import com.evrofen.environment.app.XWebActivity;

/**
 * 网页：加载key_url（已带会话），标题为key_title；返回键在door 0时先退回网页历史，door 1直接关闭
 */
public class WebActivity extends XWebActivity {

    @Override
    public void onBackPressed() {
        if (getDoor() == 0 && getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
