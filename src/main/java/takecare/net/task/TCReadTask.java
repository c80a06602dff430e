/*
 * A read task whose builder count is preset to 1.
 */
package takecare.net.task;

import android.content.Context;

/**
 * 读取一条数据
 *
 */
public class TCReadTask extends TCNetReadTask {
    /**
     * 构造函数
     */
    public TCReadTask(Context context) {
        super(context);
        builder().addCount(1);
    }

}
