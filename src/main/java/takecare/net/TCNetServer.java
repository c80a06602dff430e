/*
 * A NetServer base for requests to the main server whose replies are parsed into typed callback
 * events by TCSubscriber. The constructor reads AppData once to set the base address, logging for
 * test mode and the default session parameters. Subclasses then issue requests from execute
 * through the helpers, each of which wraps the callback in a new TCSubscriber bound to the
 * server's context.
 */
package takecare.net;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;
import takecare.net.data.TCConstant;

public abstract class TCNetServer extends NetServer implements TCAspx, TCConstant {
    public abstract void execute(TCCallBack tcCallBack);

    public TCNetServer(@NonNull Context context) {
        super(context);
        // Address, logging flag and session values are read only here, so later changes in AppData
        // do not reach an instance that already exists.
        AppData appData = AppData.getInstance(context);
        setBaseUrl(appData.getServerAddress());
        setLog(appData.isTest());
        String session = appData.getSession();
        String sessionName = appData.getSessionName();
        // The session pair is added only when both its name and its value are non-empty. The
        // medium pair is added only on top of a session pair and under the same rule, so a medium
        // is never sent without a session.
        if (!TextUtils.isEmpty(session) && !TextUtils.isEmpty(sessionName)) {
            Map params = new HashMap();
            params.put(sessionName, session);
            String medium = appData.getMedium();
            String mediumName = appData.getMediumName();
            if (!(TextUtils.isEmpty(medium) || TextUtils.isEmpty(mediumName))) {
                params.put(mediumName, medium);
            }
            addParameters(params);
        }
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
