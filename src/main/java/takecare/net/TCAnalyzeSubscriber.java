/*
 * Adapts a Novate response subscriber to a TCCallBack, forwarding start, completion and errors and
 * handing the raw reply text to the callback without parsing it into beans. Calls arrive in
 * subscriber lifecycle order: onStart, then onNext or onError, then onCompleted. Every forward is
 * skipped when the callback is null.
 */
package takecare.net;

import android.content.Context;
import android.text.TextUtils;

import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.exception.NovateException;
import com.tamic.novate.util.ReflectionUtil;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import takecare.net.callback.TCCallBack;

public class TCAnalyzeSubscriber<D, A> extends BaseSubscriber<ResponseBody> {
    private Type[] finalNeedTypes;
    private TCCallBack<D, A> callBack;

    public TCAnalyzeSubscriber(Context context, TCCallBack callback) {
        super(context);
        this.callBack = callback;
    }

    public void onStart() {
        this.finalNeedTypes = ReflectionUtil.getParameterizedTypes(this.callBack);
        if (this.callBack != null) {
            this.callBack.start();
        }
    }

    public void onCompleted() {
        if (this.callBack != null) {
            this.callBack.complete();
        }
    }

    public void onError(com.tamic.novate.Throwable e) {
        if (this.callBack != null) {
            // The numeric error code is turned into a string by concatenation so it fits the
            // callback's string code parameter.
            this.callBack.error(e.getCode() + "", e.getMessage());
        }
    }

    public void onNext(ResponseBody response) {
        try {
            // The whole body is read and decoded with the platform default charset, then trimmed
            // so a whitespace-only reply counts as empty.
            String resultStr = new String(response.bytes()).trim();
            if (this.callBack != null) {
                if (TextUtils.isEmpty(resultStr)) {
                    this.callBack.error("", "应答报文为空");
                } else if (TextUtils.equals(resultStr, "{}") || TextUtils.equals(resultStr, "[]")) {
                    this.callBack.success(resultStr);
                } else {
                    this.callBack.intercept(resultStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callBack != null) {
                com.tamic.novate.Throwable throwable = NovateException.handleException(e);
                // Read or decode failures are mapped through NovateException so the callback still
                // receives a code, with a fixed suffix added to it.
                this.callBack.error(throwable.getCode() + "解析数据异常", throwable.getMessage());
            }
        }
    }
}
