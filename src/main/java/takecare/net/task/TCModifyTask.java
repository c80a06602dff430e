/*
 * A write task whose builder is preset to the TCConstant.MODIFY operation type.
 */
package takecare.net.task;

import android.content.Context;

import takecare.net.data.TCConstant;

/**
 * 修改Element
 *
 */
public class TCModifyTask extends TCNetWriteTask {
    /**
     * 构造函数
     */
    public TCModifyTask(Context context) {
        super(context);
        builder().addOperationType(TCConstant.MODIFY);
    }

}
