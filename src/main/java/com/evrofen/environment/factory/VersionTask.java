/*
 * Sends a GET to the version URL held in AppData and feeds the raw reply into a TCCallBack. start
 * runs before the request; on a reply intercept runs, then complete; on failure error runs with an
 * empty code, then complete. Parsing is left to the callback's intercept, its return value is
 * ignored, and no success method is called here.
 */
package com.evrofen.environment.factory;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.manager.RequestManager;

import java.util.Map;

import takecare.net.AppData;
import takecare.net.callback.TCCallBack;

public class VersionTask {

    public static void check(final TCCallBack callBack) {
        // The URL is read from AppData on each call rather than built here.
        final String baseUrl = AppData.getInstance(null).getVersionUrl();
        RequestManager.getInstance().get(baseUrl, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
                callBack.start();

                StringBuffer buffer = new StringBuffer();
                buffer.append("接口描述：版本更新");
                buffer.append("\n");
                buffer.append("请求地址：" + baseUrl);
                buffer.append("\n");
                buffer.append("请求方式：GET");
                buffer.append("\n");
                Log.i("Novate", buffer.toString());
            }

            @Override
            public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
                // complete runs right after intercept, so a TCDefaultCallback's dialog is
                // dismissed before the reply is logged.
                callBack.intercept(response);
                callBack.complete();

                StringBuffer buffer = new StringBuffer();
                buffer.append("接口描述：版本更新");
                buffer.append("\n");
                if (!TextUtils.isEmpty(response)) {
                    buffer.append("应答报文：");
                    buffer.append(response);
                }
                Log.i("Novate", buffer.toString());
            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
                // The empty code makes a TCDefaultCallback show errorMsg as a tip when it has a
                // context.
                callBack.error("", errorMsg);
                callBack.complete();
            }
        }, 0);
    }
}
