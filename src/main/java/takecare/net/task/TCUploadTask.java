/*
 * Uploads the single file at filePath to the ASPX_BLOB endpoint through the inherited upload call.
 */
package takecare.net.task;

import android.content.Context;

import takecare.net.TCNetServer;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

/**
 * 上传任务类
 *
 */
public class TCUploadTask extends TCNetServer {
    private String filePath;

    public TCUploadTask(Context context) {
        super(context);
    }

    @Override
    public void execute(final TCCallBack callBack) {
        upload(TCAspx.ASPX_BLOB, filePath, callBack);
    }

    /**
     * Must be called before execute. Otherwise a null path is passed to upload.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
