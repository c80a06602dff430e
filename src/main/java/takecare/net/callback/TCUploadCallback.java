/*
 * Parses an upload response JSON into TCUploadResponseBean. It forwards the bean with its
 * temporary ID, post length and data length to the abstract four-argument success. Inherited
 * methods take Object because TCCallBack is used raw, and all of them are empty.
 */
package takecare.net.callback;

import com.google.gson.Gson;

import java.util.List;

import takecare.net.bean.TCUploadResponseBean;

public abstract class TCUploadCallback implements TCCallBack {

    @Override
    public void start() {

    }

    @Override
    public void success(int code, int count, List beanList) {

    }

    @Override
    public void success(Object bean) {

    }

    @Override
    public void success(String result) {

    }

    @Override
    public boolean intercept(String result) {

        Gson gson = new Gson();
        TCUploadResponseBean uploadResponseBean = gson.fromJson(result, TCUploadResponseBean.class);
        // intercept has no error path: an empty result gives a null bean, so getTemporaryId throws
        // NullPointerException before success runs.
        success(uploadResponseBean, uploadResponseBean.getTemporaryId(),
                uploadResponseBean.getPostLength(),uploadResponseBean.getDataLength());
        return true;
    }

    public abstract void success(TCUploadResponseBean uploadResponseBean, String temporaryId, long postLength, long dataLength);


    @Override
    public boolean appendix(Object bean, Object data) {
        return false;
    }

    @Override
    public void error(String code, String message) {

    }

    @Override
    public void complete() {

    }
}
