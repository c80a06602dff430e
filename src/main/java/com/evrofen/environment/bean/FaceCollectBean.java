/*
 * Face comparison result nested three levels deep as success, data and result. Callers reach the
 * score holder through getData().getResult() after checking success.
 */
package com.evrofen.environment.bean;

/**
 * 人脸比对结果，如 {"success":1,"data":{"result":{"score":88}}}，success为1表示比对成功
 */
public class FaceCollectBean {

    int success;
    DataBean data;

    public int getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Wrapper around the nested result object. It may be null when the response has no data.
     */
    public static class DataBean {
        FaceCollectResultBean result;

        public FaceCollectResultBean getResult() {
            return result;
        }
    }
}
