/*
 * A write task whose builder is preset to the TCConstant.DELETE operation type.
 */
package takecare.net.task;

import android.content.Context;

import takecare.net.data.TCConstant;

/**
 * 删除Element
 *
 */
public class TCDeleteTask extends TCNetWriteTask {
    /**
     * 构造函数
     */
    public TCDeleteTask(Context context) {
        super(context);
        builder().addOperationType(TCConstant.DELETE);
    }

}
