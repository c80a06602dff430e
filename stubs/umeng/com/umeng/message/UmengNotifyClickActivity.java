/*
 * Stand-in for Umeng push's UmengNotifyClickActivity: the screen a vendor channel (Huawei, Xiaomi)
 * opens for a tapped notification. It hands the launching intent, whose extra "body" holds the
 * message, to onMessage off the UI thread.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        new Thread(new Runnable() {
            @Override
            public void run() {
                onMessage(intent);
            }
        }).start();
    }

    public void onMessage(Intent intent) {
        Log.i("UmengNotifyClick", "body: " + intent.getStringExtra("body"));
    }
}
