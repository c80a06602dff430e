/*
 * Runs a three-step sign-in chain and tells OnLoginCallback the outcome. First comes a session
 * request with the given credentials, then a user lookup by the id that request returned, then a
 * configuration-parameter fetch. Each step starts the next one from inside the previous step's
 * success handler, so the calls run strictly in order. onSuccess fires only at the end of the
 * chain, and onFailure can fire from any step that fails. Data passes between steps through the
 * XApp and XAppData singletons and stored preferences, not through return values.
 */
package com.evrofen.environment.factory;

import android.content.Context;
import android.text.TextUtils;

import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.bean.ParamsBean;
import com.evrofen.environment.bean.UserBean;

import java.util.List;

import takecare.app.TCDialogProgress;
import takecare.app.TCPreferences;
import takecare.lib.util.ToastUtil;
import takecare.net.bean.TCSessionBean;
import takecare.net.callback.TCSessionCallback;
import takecare.net.data.TCConstant;

public class LoginFactory implements TCConstant {

    private Context context;
    private String username;
    private String password;
    private OnLoginCallback callback;

    /**
     * Clearing the stored session and session name here means a new instance drops any earlier
     * session before post runs, so nothing from a previous login survives a failed one.
     */
    public LoginFactory(Context context, String username, String password, OnLoginCallback callback) {
        this.context = context;
        this.username = username;
        this.password = password;
        this.callback = callback;
        XAppData.getInstance().setSession(null);
        XAppData.getInstance().setSessionName(null);
    }

    /**
     * isShow only decides whether a progress dialog appears when the session request starts; the
     * later steps build their callbacks with isShowProgress false, so they do not show another.
     */
    public void post(final boolean isShow) {
        SystemFactory.session(context, username, password, new TCSessionCallback() {
            @Override
            public void start() {
                if (context != null && isShow) {
                    TCDialogProgress.show(context);
                }
            }

            @Override
            public void error(String code, String msg) {
                // An error with an empty code and a non-empty message is shown as a toast; a coded
                // error is not shown, but onFailure is called in both cases.
                if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(msg) && context != null) {
                    ToastUtil.show(msg);
                }
                TCDialogProgress.dismiss();
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void success(TCSessionBean bean, String sessionName, String session, String userId, String name, String type) {
                XApp.getInstance().setUserId(userId);
                TCPreferences.getInstance().setUsername(username);
                TCPreferences.getInstance().setPassword(password);
                TCPreferences.getInstance().setLogin(true);
                TCPreferences.getInstance().setLoginTime();
                queryUser();
            }
        });
    }

    private void queryUser() {
        // The lookup key comes from XApp, where the session step has just stored the returned user
        // id.
        String userId = XApp.getInstance().getCurrentUserId();
        SystemFactory.queryById(context, userId, new TCDefaultCallback<UserBean, String>(context, false) {
            // All saving sits inside the callback null check, so with a null callback nothing is
            // stored and the chain stops here without fetching parameters.
            @Override
            public void success(UserBean bean) {
                // 获取数据
                if (callback != null) {
                    // 上传设备号
                    String token = XApp.getInstance().getDeviceToken();
                    // The device token is uploaded only when XApp holds one; the upload uses its
                    // own default callback, so its outcome never reaches OnLoginCallback.
                    if (!TextUtils.isEmpty(token)) {
                        SystemFactory.addToken(context, token);
                    }
                    // 保存必要数据
                    XApp.getInstance().setUserId(bean.getPersonId());
                    XApp.getInstance().setFullName(bean.getPersonName());
                    // The looked-up user's shortcut passport becomes the session, stored under a
                    // fixed session name, in place of the one cleared by the constructor.
                    XAppData.getInstance().setSession(bean.getShortcutPassport());
                    XAppData.getInstance().setSessionName("_SHORTCUT_PASSPORT_");
                    String type = bean.getType();
                    getParams(type);
                }
            }

            @Override
            public void success(int total, int count, List<UserBean> bodyList) {
                super.success(total, count, bodyList);
                // A list reply with zero rows counts as a failed login; the single-bean success
                // above is the path that continues the chain.
                if (count == 0 && callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * type is the user's type from the lookup and is passed unchanged to onSuccess once parameters
     * arrive, whatever the parsed ParamsBean holds; NewFactory delivers a null bean for a non-JSON
     * reply and this still reports success.
     */
    private void getParams(String type) {
        NewFactory.getParams(new TCDefaultCallback<ParamsBean, String>(context, false) {
            @Override
            public void success(ParamsBean body) {
                super.success(body);
                if (callback != null) {
                    callback.onSuccess(type);
                }
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Exactly one of the two methods ends a post call, unless a step is skipped because the
     * callback is null.
     */
    public interface OnLoginCallback {
        void onSuccess(String type);

        void onFailure();
    }
}
