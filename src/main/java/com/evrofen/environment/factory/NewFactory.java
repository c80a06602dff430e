/*
 * Fetches configuration parameters for the current user with a plain GET and caches the raw reply
 * in XAppData. A second method then picks the home screen from those cached parameters. getParams
 * drives a TCDefaultCallback by hand: start on request, then intercept and success with the parsed
 * bean on a reply, or error on failure. It dismisses the progress dialog after either outcome.
 * loginRouter only reads what XAppData holds, so a type-specific screen depends on getParams
 * having stored parameters first.
 */
package com.evrofen.environment.factory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.manager.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.bean.ParamsBean;
import com.evrofen.environment.ui.MainActivity;
import com.evrofen.environment.ui.home.ExpertMainActivity;
import com.evrofen.environment.ui.home.TempMainActivity;

import java.util.HashMap;
import java.util.Map;

import takecare.app.TCDialogProgress;
import takecare.net.TCUrlManager;

public class NewFactory {

    public static void getParams(final TCDefaultCallback<ParamsBean, String> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("PersonId", XApp.getInstance().getCurrentUserId());
        // The URL targets the address.aspx endpoint, and PersonId is its only query parameter.
        TCUrlManager tcUrl = new TCUrlManager(XApp.context, "address.aspx", params);
        final String baseUrl = tcUrl.buildUrl();
        RequestManager.getInstance().get(baseUrl, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
                callBack.start();

                StringBuffer buffer = new StringBuffer();
                buffer.append("接口描述：获取配置参数");
                buffer.append("\n");
                buffer.append("请求地址：" + baseUrl);
                buffer.append("\n");
                buffer.append("请求方式：GET");
                buffer.append("\n");
                Log.i("Novate", buffer.toString());
            }

            @Override
            public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("接口描述：获取配置参数");
                buffer.append("\n");
                if (!TextUtils.isEmpty(response)) {
                    buffer.append("应答报文：");
                    buffer.append(response);
                }
                Log.i("Novate", buffer.toString());

                // intercept's return value is ignored here, and success is still called
                // afterwards.
                callBack.intercept(response);

                // Only a reply that starts with { and ends with } is parsed. Anything else,
                // including an empty reply, stores an empty string as params and passes a null
                // bean, so the caller still gets success rather than error. For example, a reply
                // of OK stores an empty string and calls success(null).
                if (!TextUtils.isEmpty(response) && response.startsWith("{") && response.endsWith("}")) {
                    ParamsBean temp = new Gson().fromJson(response, new TypeToken<ParamsBean>() {}.getType());
                    XAppData.getInstance().setParams(response);
                    callBack.success(temp);
                } else {
                    XAppData.getInstance().setParams("");
                    callBack.success((ParamsBean) null);
                }

                TCDialogProgress.dismiss();
            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
                // The code is always empty for network errors, which TCDefaultCallback.error
                // treats as a message to show as a tip when it has a context.
                callBack.error("", errorMsg);
                TCDialogProgress.dismiss();
            }
        }, 0);
    }

    /**
     * With no cached params the result is MainActivity. Authorization type 1 gives MainActivity, 2
     * gives TempMainActivity and 3 gives ExpertMainActivity; any other type returns null, so
     * callers must check the result before starting it.
     */
    public static Intent loginRouter(Context context) {
        Intent intent = null;

        ParamsBean paramsBean = XAppData.getInstance().getParams();
        if (paramsBean == null) {
            intent = new Intent(context, MainActivity.class);
        } else {
            int type = paramsBean.getAuthorizationType();
            switch (type) {
                case 1:
                    intent = new Intent(context, MainActivity.class);
                    break;
                case 2:
                    intent = new Intent(context, TempMainActivity.class);
                    break;
                case 3:
                    // 走专家模式
                    intent = new Intent(context, ExpertMainActivity.class);
                    // The expert screen receives its URL under key_url, built from the configured
                    // address and the current user id.
                    intent.putExtra("key_url", TCUrlManager.buildUrl(context, paramsBean.getAddress(), XApp.getInstance().getCurrentUserId()));
                    break;
                default:
                    break;
            }
        }

        return intent;
    }
}
