/*
 * Does the same as TCNetReadTask but extends TCUpdateServer instead of TCNetServer. It builds a
 * TCReadRequestBean from its TCReadBuilder and sends it as JSON to the batch-read endpoint.
 */
package takecare.net.task;

import android.content.Context;

import takecare.net.TCUpdateServer;
import takecare.net.bean.TCReadBuilder;
import takecare.net.bean.TCReadRequestBean;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

/**
 * 后台升级读取Net Task
 *
 */
public class TCUpdateNetReadTask extends TCUpdateServer {
    /** Builder */
    private TCReadBuilder builder = new TCReadBuilder();

    /**
     * 构造函数
     */
    public TCUpdateNetReadTask(Context context) {
        super(context);
    }

    @Override
    public void execute(TCCallBack callBack) {
        // The request is built only when execute runs. A null builder sends nothing and never
        // invokes the callback.
        if (builder != null) {
            TCReadRequestBean requestBean = builder.build();
            json(TCAspx.ASPX_READ, requestBean, callBack);
        }
    }

    /**
     * 返回builder
     *
     * @return
     */
    public TCReadBuilder builder() {
        return builder;
    }

    /**
     * 设置Builder
     *
     * @param builder
     */
    public void setBuilder(TCReadBuilder builder) {
        this.builder = builder;
    }

}
