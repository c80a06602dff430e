/*
 * A NetServer base for the update service that takes the update address and test-mode logging from
 * AppData and adds no session values. Its request helpers mirror those of TCNetServer: each wraps
 * the callback in a new TCSubscriber, so replies are parsed as TCResponseBean and delivered as
 * typed callback events. Subclasses issue their requests from execute.
 */
package takecare.net;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;
import takecare.net.data.TCConstant;

public abstract class TCUpdateServer extends NetServer implements TCAspx, TCConstant {
    public abstract void execute(TCCallBack tcCallBack);

    public TCUpdateServer(@NonNull Context context) {
        super(context);
        AppData appData = AppData.getInstance(context);
        setBaseUrl(appData.getUpdateAddress());
        setLog(appData.isTest());
        // An empty map is passed as the default parameters, in place of the session pair that
        // TCNetServer adds.
        addParameters(new HashMap());
    }

    public void json(String aspx, Object body, TCCallBack callBack) {
        super.json(aspx, body, new TCSubscriber(getContext(), callBack));
    }

    public void upload(String aspx, String file, TCCallBack callBack) {
        super.upload(aspx, file, new TCSubscriber(getContext(), callBack));
    }

    public void uploadForm(String aspx, String file, TCCallBack callBack) {
        super.uploadForm(aspx, file, new TCSubscriber(getContext(), callBack));
    }

    public void body(String aspx, Object body, TCCallBack callBack) {
        super.body(aspx, body, new TCSubscriber(getContext(), callBack));
    }

    public void post(String aspx, Map<String, Object> parameters, TCCallBack callBack) {
        super.post(aspx, parameters, new TCSubscriber(getContext(), callBack));
    }

    public void get(String aspx, Map<String, Object> parameters, TCCallBack callBack) {
        super.get(aspx, parameters, new TCSubscriber(getContext(), callBack));
    }
}
