/*
 * Sends a WeChat unified-order request by posting the builder's string body with RequestManager.
 * The constructor fixes the target URL once: server address plus the ASPX_WECHAT_PAY path plus a
 * query string holding the account and, if present, the session. execute logs the request and
 * response under the "Novate" tag and forwards results to the callback.
 */
package takecare.net.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.manager.RequestManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import takecare.net.AppData;
import takecare.net.TCNetServer;
import takecare.net.bean.TCWeChatPayBuilder;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

/**
 * 微信支付Task
 *
 */
public class TCWeChatPayTask extends TCNetServer {
    private TCWeChatPayBuilder builder = new TCWeChatPayBuilder();
    private String baseUrl;

    /**
     * 构造函数
     * @param acountId
     */
    public TCWeChatPayTask(Context context, String acountId) {
        super(context);
        Map<String, Object> map = new HashMap<>();
        map.put("account", acountId);
        AppData appData = AppData.getInstance(context);
        String session = appData.getSession();
        String sessionName = appData.getSessionName();
        // The session pair is added only when both the session value and its parameter name are
        // non-empty.
        if (!TextUtils.isEmpty(session) && !TextUtils.isEmpty(sessionName)) {
            map.put(sessionName, session);
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(appData.getServerAddress());
        buffer.append(TCAspx.ASPX_WECHAT_PAY);
        buffer.append("?");
        // HashMap gives no fixed key order, so the order of the query parameters can vary.
        Set<String> keys = map.keySet();
        for (String key : keys) {
            buffer.append(key);
            buffer.append("=");
            buffer.append(map.get(key));
            buffer.append("&");
        }
        // The "account" key is always in the map, so the buffer always ends with "&". Deleting the
        // last character removes it, for example turning "...aspx?account=7&" into
        // "...aspx?account=7".
        int length = buffer.length();
        buffer.delete(length - 1, length);
        baseUrl = buffer.toString();
    }

    @Override
    public void execute(final TCCallBack callBack) {
        if (builder != null) {
            // The body is built at execute time, so builder changes made after construction are
            // sent.
            final String body = builder.buildStr();
            RequestManager.getInstance().post(baseUrl, body, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {
                    callBack.start();
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("接口描述：微信支付");
                    buffer.append("\n");
                    buffer.append("请求地址：");
                    // 不记录带Session的查询参数
                    int queryIndex = baseUrl.indexOf('?');
                    buffer.append(queryIndex >= 0 ? baseUrl.substring(0, queryIndex) : baseUrl);
                    buffer.append("\n");
                    buffer.append("请求方式：POST");
                    buffer.append("\n");
                    if (!TextUtils.isEmpty(body)) {
                        buffer.append("请求报文：");
                        buffer.append(body);
                    }
                    Log.i("Novate", buffer.toString());
                }

                @Override
                public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
                    // The raw response string is handed to callBack.intercept before it is logged.
                    callBack.intercept(response);
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("接口描述：微信支付");
                    buffer.append("\n");
                    if (!TextUtils.isEmpty(response)) {
                        buffer.append("应答报文：");
                        buffer.append(response);
                    }
                    Log.i("Novate", buffer.toString());
                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                    // RequestManager supplies only a message, so the error code passed on is an
                    // empty string.
                    callBack.error("", errorMsg);
                }
            }, true, 10000, 2, 0);
        }
    }

    /**
     * 返回builder
     *
     * @return
     */
    public TCWeChatPayBuilder builder() {
        return builder;
    }

    /**
     * 设置Builder
     *
     * @param builder
     */
    public void setBuilder(TCWeChatPayBuilder builder) {
        this.builder = builder;
    }
}
