/*
 * Turns a server reply into typed callback events. The body text is parsed as a TCResponseBean,
 * its error fields decide between error and success, and its datas and appendixes arrays are
 * converted to the callback's own generic types. Those element types come from the callback's type
 * arguments, read in onStart, so onStart must run before onNext. Lifecycle events are forwarded
 * directly, and every forward is skipped when the callback is null.
 */
package takecare.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.exception.NovateException;
import com.tamic.novate.util.ReflectionUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import takecare.net.bean.TCResponseBean;
import takecare.net.callback.TCCallBack;

public class TCSubscriber<D, A> extends BaseSubscriber<ResponseBody> {
    private TCCallBack<D, A> callBack;
    private Type[] finalNeedTypes;

    public TCSubscriber(Context context, TCCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void onStart() {
        // For a callback with one type argument only datas is converted; with two, appendixes is
        // converted as well and paired with the data items.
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
            this.callBack.error(e.getCode() + "", e.getMessage());
        }
    }

    public void onNext(ResponseBody response) {
        try {
            // Decoding uses the platform default charset. A failure while reading the body reaches
            // the outer catch, which reports the Novate error code and message.
            String resultStr = new String(response.bytes()).trim();
            if (this.callBack != null) {
                try {
                    if (TextUtils.isEmpty(resultStr)) {
                        this.callBack.error("", "应答报文为空");
                    } else if (TextUtils.equals(resultStr, "{}")) {
                        this.callBack.success(resultStr);
                    } else {
                        TCResponseBean renponseBean = new Gson().fromJson(resultStr, TCResponseBean.class);
                        // A reply counts as successful only when exception, brief and detail are
                        // all empty. If any one of them is set, control skips to the error call
                        // below, with brief as the message.
                        if (TextUtils.isEmpty(renponseBean.getException()) && TextUtils.isEmpty(renponseBean.getBrief()) && TextUtils.isEmpty(renponseBean.getDetail())) {
                            // A true return from intercept means the callback consumed the raw
                            // text, so no typed success calls are made.
                            if (!this.callBack.intercept(resultStr)) {
                                JsonArray bodyJson = renponseBean.getDatas();
                                JsonArray appendixJson = renponseBean.getAppendixes();
                                // Without type arguments nothing is converted, and success
                                // receives total and count with a null list.
                                if (this.finalNeedTypes == null || this.finalNeedTypes.length == 0) {
                                    this.callBack.success(renponseBean.getTotal(), renponseBean.getCount(), null);
                                } else if (this.finalNeedTypes.length == 1) {
                                    List<D> bodyList = new ArrayList();
                                    if (bodyJson != null) {
                                        for (JsonElement element : bodyJson) {
                                            // Each element is converted on its own using the first
                                            // Type. A null datas array gives an empty list.
                                            D body = new Gson().fromJson(element, this.finalNeedTypes[0]);
                                            bodyList.add(body);
                                        }
                                    }
                                    this.callBack.success(renponseBean.getTotal(), renponseBean.getCount(), bodyList);
                                    // A count of 1 also delivers the first converted item through
                                    // the single-item success, after the list call.
                                    if (renponseBean.getCount() == 1) {
                                        this.callBack.success(bodyList.get(0));
                                    }
                                } else if (this.finalNeedTypes.length == 2) {
                                    List<D> bodyList = new ArrayList();
                                    if (bodyJson != null) {
                                        for (JsonElement element : bodyJson) {
                                            D body = new Gson().fromJson(element, this.finalNeedTypes[0]);
                                            bodyList.add(body);
                                        }
                                    }
                                    List<A> appendixList = new ArrayList();
                                    if (appendixJson != null) {
                                        for (JsonElement element : appendixJson) {
                                            A appendix = new Gson().fromJson(element, this.finalNeedTypes[1]);
                                            appendixList.add(appendix);
                                        }
                                        // Each body is offered the appendixes in order until
                                        // appendix returns true, which ends pairing for that body.
                                        // A null appendixes array means no pairing happens at all.
                                        // Example: with bodies b1, b2 and appendixes a1, a2, where
                                        // only b1 matches a2, the calls are appendix(b1,a1),
                                        // appendix(b1,a2), appendix(b2,a1), appendix(b2,a2).
                                        for (D body : bodyList) {
                                            for (A appendix : appendixList) {
                                                if (this.callBack.appendix(body, appendix)) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    this.callBack.success(renponseBean.getTotal(), renponseBean.getCount(), bodyList);
                                    if (renponseBean.getCount() == 1) {
                                        this.callBack.success(bodyList.get(0));
                                    }
                                }
                            }
                            // This return keeps the success path, including an intercepted reply,
                            // from reaching the error call below.
                            return;
                        }
                        this.callBack.error("", renponseBean.getBrief());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (this.callBack != null) {
                        // Any parse or callback exception is reported with the code Novate assigns
                        // to a NullPointerException and a fixed message, not the original
                        // exception's details.
                        com.tamic.novate.Throwable throwable = NovateException.handleException(new NullPointerException("解析失败"));
                        this.callBack.error(throwable.getCode() + "", "解析失败");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callBack != null) {
                com.tamic.novate.Throwable throwable = NovateException.handleException(e);
                this.callBack.error(throwable.getCode() + "", throwable.getMessage());
            }
        }
    }
}
