/*
 * A NetServer base whose request helpers route every reply through TCAnalyzeSubscriber, so callers
 * get the raw response text instead of parsed beans. Subclasses implement execute to issue a
 * request through these helpers, and each call builds a new subscriber bound to the server's
 * context and the given callback. Unlike TCNetServer, the constructor here sets no base address,
 * logging or session parameters.
 */
package takecare.net;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.util.Map;

import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;
import takecare.net.data.TCConstant;

public abstract class TCNetAnalyzeServer extends NetServer implements TCAspx, TCConstant {
    public abstract void execute(TCCallBack tcCallBack);

    public TCNetAnalyzeServer(@NonNull Context context) {
        super(context);
    }

    public void json(String aspx, Object body, TCCallBack callBack) {
        super.json(aspx, body, new TCAnalyzeSubscriber(getContext(), callBack));
    }

    public void upload(String aspx, File file, TCCallBack callBack) {
        super.upload(aspx, file, new TCAnalyzeSubscriber(getContext(), callBack));
    }

    public void upload(String aspx, String file, TCCallBack callBack) {
        super.upload(aspx, file, new TCAnalyzeSubscriber(getContext(), callBack));
    }

    public void body(String aspx, Object body, TCCallBack callBack) {
        super.body(aspx, body, new TCAnalyzeSubscriber(getContext(), callBack));
    }

    public void post(String aspx, Map<String, Object> parameters, TCCallBack callBack) {
        super.post(aspx, parameters, new TCAnalyzeSubscriber(getContext(), callBack));
    }

    public void get(String aspx, Map<String, Object> parameters, TCCallBack callBack) {
        super.get(aspx, parameters, new TCAnalyzeSubscriber(getContext(), callBack));
    }

    public void uploadForm(String aspx, String file, TCCallBack callBack) {
        super.uploadForm(aspx, file, new TCAnalyzeSubscriber(getContext(), callBack));
    }

    /**
     * Form parameters are sent through the same post path that post uses.
     */
    public void form(String aspx, Map<String, Object> parameters, TCCallBack callBack) {
        super.post(aspx, parameters, new TCAnalyzeSubscriber(getContext(), callBack));
    }
}
