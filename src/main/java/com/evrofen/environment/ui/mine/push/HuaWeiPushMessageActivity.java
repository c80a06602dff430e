/*
 * Activity that the Umeng notification-click base class opens for this push channel. onCreate
 * shows its layout, and onMessage hands the intent to the base class and then reads the string
 * extra named body.
 */
package com.evrofen.environment.ui.mine.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.UmengNotifyClickActivity;
import com.evrofen.environment.R;

/**
 * 华为推送接收页面
 */
public class HuaWeiPushMessageActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huawei_push);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // A missing or empty body skips the UI-thread step.
        final String body = intent.getStringExtra("body");

        if (!TextUtils.isEmpty(body)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
