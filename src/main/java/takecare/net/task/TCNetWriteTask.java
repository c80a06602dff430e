/*
 * Writes a batch through the ASPX_WRITE endpoint. If the builder has relevancy beans, each one's
 * file is uploaded first with its own TCUploadTask. Each successful upload replaces that bean's
 * $FILE_BYTES with the returned path. The upload callbacks share relevancies and uploadCount, and
 * the write request is built and sent only once the count reaches the number of relevancies.
 */
package takecare.net.task;

import android.content.Context;

import java.util.List;

import takecare.net.TCNetServer;
import takecare.net.bean.TCRelevancyBean;
import takecare.net.bean.TCUploadResponseBean;
import takecare.net.bean.TCWriteBuilder;
import takecare.net.bean.TCWriteRequestBean;
import takecare.net.callback.TCCallBack;
import takecare.net.callback.TCUploadCallback;
import takecare.net.data.TCAspx;

/**
 * 写入NetTask
 *
 */
public class TCNetWriteTask extends TCNetServer {
    /** Builder */
    private TCWriteBuilder builder = new TCWriteBuilder();
    /** 关联数 */
    private List<TCRelevancyBean> relevancies = null;
    /** 当前上传数 */
    private int uploadCount = 0;

    /**
     * 构造函数
     */
    public TCNetWriteTask(Context context) {
        super(context);
    }

    @Override
    public void execute(final TCCallBack callBack) {
        if (builder != null) {
            relevancies = builder.getRelevancies();
            if (relevancies == null || relevancies.isEmpty()) {
                TCWriteRequestBean requestBean = builder.build();
                json(TCAspx.ASPX_WRITE, requestBean, callBack);
            } else {
                // 先上传所有关联文件，全部完成后再写入数据
                uploadCount = 0;
                for (int i = 0; i < relevancies.size(); i++) {
                    TCUploadTask uploadTask = new TCUploadTask(getContext());
                    uploadTask.setFilePath(relevancies.get(i).get$FILE_BYTES());
                    uploadTask.setDescription(getDescription());
                    // Each callback carries its index, so a result updates the right bean whatever
                    // order the uploads finish in.
                    uploadTask.execute(new UploadCallback(i, callBack));
                }
            }
        }
    }

    /**
     * 返回builder
     *
     * @return
     */
    public TCWriteBuilder builder() {
        return builder;
    }

    /**
     * 设置Builder
     *
     * @param builder
     */
    public void setBuilder(TCWriteBuilder builder) {
        this.builder = builder;
    }

    /**
     * Runs for one relevancy upload. It reads the enclosing task's relevancies, uploadCount and
     * builder.
     */
    private class UploadCallback extends TCUploadCallback {
        private int actionId;
        private TCCallBack callBack;

        public UploadCallback(int actionId, TCCallBack callBack) {
            this.actionId = actionId;
            this.callBack = callBack;
        }

        @Override
        public void success(TCUploadResponseBean net, String path,
                            long tanksferredBytes, long totalBytes) {
            TCRelevancyBean relevcancyBean = relevancies.get(actionId);
            relevcancyBean.set$FILE_BYTES(path);
            uploadCount++;
            // With 3 relevancies, the write is sent only on the third success, whichever upload
            // that is. If any upload fails, the count never reaches 3 and no write is sent.
            if (uploadCount == relevancies.size()) {
                TCWriteRequestBean requestBean = builder.build();
                // The write request is built here, after every bean's path has been set, rather
                // than in execute.
                TCNetWriteTask.this.json(TCAspx.ASPX_WRITE, requestBean, callBack);
            }
        }

        /**
         * A failed upload leaves the batch unwritten and hands its error to the caller.
         */
        @Override
        public void error(String code, String message) {
            callBack.error(code, message);
            callBack.complete();
        }
    }

}
