/*
 * A read task whose builder count is preset to -1.
 */
package takecare.net.task;

import android.content.Context;

/**
 * 读取所有数据
 *
 */
public class TCReadAllTask extends TCNetReadTask {

    /**
     * 构造函数
     */
    public TCReadAllTask(Context context) {
        super(context);
        builder().addCount(-1);
    }

}
