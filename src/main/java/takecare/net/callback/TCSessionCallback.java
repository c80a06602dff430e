/*
 * Parses a session JSON response in intercept and stores the session query-string name and session
 * value in the shared AppData instance. It then passes the bean and the person's id, name and type
 * to the abstract six-argument success. Because TCCallBack is used raw, the inherited methods take
 * Object, and all of them are empty.
 */
package takecare.net.callback;

import com.google.gson.Gson;
import com.tamic.novate.config.ConfigLoader;

import java.util.List;

import takecare.net.AppData;
import takecare.net.bean.TCSessionBean;

public abstract class TCSessionCallback implements TCCallBack {

    @Override
    public void start() {

    }

    @Override
    public void success(int code, int count, List beanList) {

    }

    @Override
    public void success(Object bean) {

    }

    @Override
    public void success(String result) {

    }

    @Override
    public boolean intercept(String result) {


        Gson gson = new Gson();
        // There are no null checks: an empty result makes fromJson return null and getPerson throw
        // NullPointerException, and a response without a person object fails at getId.
        TCSessionBean sessionBean = gson.fromJson(result, TCSessionBean.class);
        TCSessionBean.PersonBean personBean = sessionBean.getPerson();

        String sessionQueryStringName = sessionBean.getSessionQueryStringName();
        String session = sessionBean.getSession();
        String userId = personBean.getId();
        String userName = personBean.getName();
        String userType = personBean.getType();
        // The session is stored before the subclass success runs, so code in that callback can
        // already read it from AppData.
        AppData appData = AppData.getInstance(ConfigLoader.getContext());
        appData.setSessionName(sessionQueryStringName);
        appData.setSession(session);
        success(sessionBean, sessionQueryStringName, session, userId, userName, userType);
        return true;
    }

    @Override
    public boolean appendix(Object bean, Object data) {
        return false;
    }

    public abstract void success(TCSessionBean sessionBean, String sessionName, String session, String userId, String userName, String userType);

    @Override
    public void error(String code, String message) {

    }

    @Override
    public void complete() {

    }
}
