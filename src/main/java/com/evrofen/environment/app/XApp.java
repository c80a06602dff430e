/*
 * Application class that publishes itself as a static singleton and, on start, registers the
 * device with the Umeng push service. When registration succeeds, the returned device token is
 * saved in TCPreferences. The user ID, full name and device token are read from and written to
 * TCPreferences, so they survive a restart. The EmployeeBean lives only in this object's field.
 */
package com.evrofen.environment.app;

import com.evrofen.environment.bean.EmployeeBean;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import takecare.app.TCPreferences;
import takecare.lib.base.BaseApp;

/**
 * 应用入口：用户编号、姓名保存在TCPreferences，重启后仍可读取
 */
public class XApp extends BaseApp {
    /**
     * Assigned in onCreate, so getInstance returns null until the application has started.
     */
    private static XApp instance;
    private EmployeeBean userBean;

    public static XApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate() so getInstance() already returns this object while the base
        // class's startup code runs.
        instance = this;
        super.onCreate();
        // 注册推送，保存设备号
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Saved for getDeviceToken to read back later.
                TCPreferences.getInstance().setToken(deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    public void setUserId(String userId) {
        TCPreferences.getInstance().setId(userId);
    }

    public String getCurrentUserId() {
        return TCPreferences.getInstance().getId();
    }

    public void setFullName(String fullName) {
        TCPreferences.getInstance().setName(fullName);
    }

    public String getFullName() {
        return TCPreferences.getInstance().getName();
    }

    public void setUserBean(EmployeeBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Null until setUserBean is called. Unlike the ID and name, it is not written to
     * TCPreferences, so it is lost when the process ends.
     */
    public EmployeeBean getUserBean() {
        return userBean;
    }

    /**
     * 推送设备号
     */
    public String getDeviceToken() {
        return TCPreferences.getInstance().getToken();
    }

    public boolean isOutputLog() {
        // Whether logs are output follows the test flag kept in TCPreferences.
        return TCPreferences.getInstance().isTest();
    }
}
