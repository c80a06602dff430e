/*
 * Preferences store that adds one extra entry: the login parameters. They are saved as a raw
 * string and read back by parsing them as JSON into a ParamsBean with Gson. getInstance creates
 * the shared instance on first use and returns that same instance afterwards.
 */
package com.evrofen.environment.app;

import android.text.TextUtils;

import com.evrofen.environment.bean.ParamsBean;
import com.google.gson.Gson;

import takecare.app.TCPreferences;

/**
 * 应用数据：与AppData、TCPreferences同一存储（会话、推送、声音），另存登录参数
 */
public class XAppData extends TCPreferences {
    private static final String KEY_PARAMS = "x_key_params";
    private static XAppData appData;

    public static XAppData getInstance() {
        if (appData == null) {
            appData = new XAppData();
        }
        return appData;
    }

    public void setParams(String params) {
        setString(KEY_PARAMS, params);
    }

    /**
     * @return 登录参数，未保存时为null
     */
    public ParamsBean getParams() {
        String params = getString(KEY_PARAMS);
        // Both a missing entry and an empty string give null instead of a parse attempt.
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        // Every call parses again and builds a new object, so changes to the returned bean are
        // never written back to storage.
        return new Gson().fromJson(params, ParamsBean.class);
    }
}
