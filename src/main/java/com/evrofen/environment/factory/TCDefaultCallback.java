/*
 * Base callback that handles the progress dialog and errors. start shows a dialog only when there
 * is a context and isShowProgress is true, and complete always dismisses it. The success methods
 * are empty, and appendix and intercept return false, so subclasses override only what they need.
 */
package com.evrofen.environment.factory;

import android.content.Context;
import android.text.TextUtils;

import com.evrofen.environment.utils.LoggerUtil;

import java.util.List;

import takecare.app.TCDialogProgress;
import takecare.dialog.TCDialogManager;
import takecare.net.callback.TCCallBack;

public class TCDefaultCallback<D, A> implements TCCallBack<D, A> {

    private Context context;
    private boolean isShowProgress;

    /**
     * The one-argument form shows progress by default.
     */
    public TCDefaultCallback(Context context) {
        this(context, true);
    }

    public TCDefaultCallback(Context context, boolean isShowProgress) {
        this.context = context;
        this.isShowProgress = isShowProgress;
    }

    @Override
    public void start() {
        if (context != null && isShowProgress) {
            TCDialogProgress.show(context);
        }
    }

    @Override
    public void complete() {
        TCDialogProgress.dismiss();
    }

    @Override
    public void success(String response) {

    }

    @Override
    public void success(D body) {

    }

    @Override
    public boolean appendix(D data, A appendix) {
        return false;
    }

    @Override
    public void success(int total, int count, List<D> bodyList) {

    }

    @Override
    public void error(String code, String msg) {
        // An empty code with a non-empty message and a context shows the message as a tip dialog.
        // Otherwise the message, and the code when present, is only logged, and an empty message
        // does nothing. For example, error("", "timeout") shows a tip, while error("500",
        // "timeout") logs both values.
        if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(msg) && context != null) {
            TCDialogManager.showTips(context, msg);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                if (!TextUtils.isEmpty(code)) {
                    LoggerUtil.getLogger(getClass()).info(code);
                }
                LoggerUtil.getLogger(getClass()).info(msg);
            }
        }
    }

    @Override
    public boolean intercept(String response) {
        return false;
    }
}
