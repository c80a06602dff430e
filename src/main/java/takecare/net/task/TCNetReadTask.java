/*
 * Base read task. It builds a TCReadRequestBean from its TCReadBuilder and posts it as JSON to the
 * batch-read endpoint. Subclasses preset the builder's count in their constructors.
 */
package takecare.net.task;

import android.content.Context;

import takecare.net.TCNetServer;
import takecare.net.bean.TCReadBuilder;
import takecare.net.bean.TCReadRequestBean;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

/**
 * 读取Net Task
 *
 */
public class TCNetReadTask extends TCNetServer {
    /** Builder */
    private TCReadBuilder builder = new TCReadBuilder();

    /**
     * 构造函数
     */
    public TCNetReadTask(Context context) {
        super(context);
    }

    @Override
    public void execute(TCCallBack callBack) {
        // The request is built only at execute time, so builder changes made after construction
        // are included. A null builder makes execute do nothing, and no callback runs.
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
