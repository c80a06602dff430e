/*
 * Receives push messages delivered through the Umeng message service and only logs each arrival,
 * without reading the intent's contents.
 */
package com.evrofen.environment.service;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;
import com.evrofen.environment.utils.LogUtil;

public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        LogUtil.i("UmengNotificationService","onMessage");
    }
}
