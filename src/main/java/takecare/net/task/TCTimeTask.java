/*
 * Asks the platform for its current time by posting an empty parameter map to the ASPX_TIME
 * endpoint.
 */
package takecare.net.task;

import android.content.Context;

import java.util.HashMap;

import takecare.net.TCNetServer;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

public class TCTimeTask extends TCNetServer {
    /**
     * 构造函数
     */
    public TCTimeTask(Context context) {
        super(context);
        setDescription("获取平台时间");
    }

    @Override
    public void execute(TCCallBack callBack) {
        // No parameters are needed, but an empty map is passed instead of null.
        post(TCAspx.ASPX_TIME, new HashMap<String, Object>(), callBack);
    }
}
