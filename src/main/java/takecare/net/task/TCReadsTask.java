/*
 * A read task whose builder count is preset to 20.
 */
package takecare.net.task;

import android.content.Context;

/**
 * 读取一批数据
 *
 */
public class TCReadsTask extends TCNetReadTask {

    /**
     * 构造函数
     */
    public TCReadsTask(Context context) {
        super(context);
        builder().addCount(20);
    }

}
