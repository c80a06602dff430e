/*
 * A write task whose builder is preset to the TCConstant.NEW operation type before callers add
 * their data.
 */
package takecare.net.task;

import android.content.Context;

import takecare.net.data.TCConstant;

/**
 * 新增DataTask
 *
 */
public class TCAddTask extends TCNetWriteTask {
    /**
     * 构造函数
     */
    public TCAddTask(Context context) {
        super(context);
        builder().addOperationType(TCConstant.NEW);
    }

}
