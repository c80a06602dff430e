/*
 * A read task whose builder count is preset to 0 before callers add conditions.
 */
package takecare.net.task;

import android.content.Context;

/**
 * 获取Element数量
 *
 */
public class TCCountTask extends TCNetReadTask {
    /**
     * 构造函数
     */
    public TCCountTask(Context context) {
        super(context);
        builder().addCount(0);
    }

}
