/*
 * A read task on the TCUpdateServer path whose builder count is preset to 1.
 */
package takecare.net.task;

import android.content.Context;

/**
 * 后台读取一条数据
 *
 */
public class TCUpdateReadTask extends TCUpdateNetReadTask {
    /**
     * 构造函数
     */
    public TCUpdateReadTask(Context context) {
        super(context);
        builder().addCount(1);
    }

}
