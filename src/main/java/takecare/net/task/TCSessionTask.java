/*
 * Posts a login name and password as JSON to the session endpoint and hands the reply to the
 * caller's callback. setUser fills the held bean and must come before execute, which sends
 * whatever the bean holds at that moment.
 */
package takecare.net.task;

import android.content.Context;

import takecare.net.TCNetServer;
import takecare.net.bean.TCSessionBean;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

/**
 * 登录获取Session Task
 *
 */
public class TCSessionTask extends TCNetServer {
    private TCSessionBean sessionBean = new TCSessionBean();

    /**
     * 构造函数
     */
    public TCSessionTask(Context context) {
        super(context);
    }

    @Override
    public void execute(TCCallBack callBack) {
        json(TCAspx.ASPX_SESSION, sessionBean, callBack);
    }

    /**
     * 设置登录名和密码
     */
    public void setUser(String loginName, String password) {
        sessionBean.setLoginName(loginName);
        sessionBean.setPassword(password);
    }
}
