/*
 * Stand-in for Umeng push's PushAgent (a push service that can't be had; kept plain): it keeps the
 * device token, the enabled flag and the notification sound setting in its own preferences on the
 * device. No message reaches the device through it.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences preferences;

    private PushAgent(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * Hands the device's token (made once, then kept) to the callback.
     */
    public void register(IUmengRegisterCallback callback) {
        String token = preferences.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("device_token", token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public void enable(IUmengCallback callback) {
        setEnabled(true, callback);
    }

    public void disable(IUmengCallback callback) {
        setEnabled(false, callback);
    }

    private void setEnabled(boolean enabled, IUmengCallback callback) {
        preferences.edit().putBoolean("enabled", enabled).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isEnabled() {
        return preferences.getBoolean("enabled", true);
    }

    /**
     * @param mode 1 plays a sound with each notification, 2 plays none
     */
    public void setNotificationPlaySound(int mode) {
        preferences.edit().putInt("play_sound", mode).apply();
    }

    public int getNotificationPlaySound() {
        return preferences.getInt("play_sound", 1);
    }
}
