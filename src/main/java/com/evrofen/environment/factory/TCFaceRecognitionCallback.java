/*
 * Parses the reply in intercept as a single FaceRecognitionBean and passes it to the single-bean
 * success. A null parse result, as Gson gives for an empty reply, becomes success(0, 0, empty
 * list) instead. All other members are empty, so results take effect only where they are
 * overridden.
 */
package com.evrofen.environment.factory;

import com.google.gson.Gson;
import com.evrofen.environment.bean.FaceRecognitionBean;

import java.util.ArrayList;
import java.util.List;

import takecare.net.callback.TCCallBack;

public class TCFaceRecognitionCallback implements TCCallBack<FaceRecognitionBean, String> {

    @Override
    public void start() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void success(FaceRecognitionBean body) {

    }

    @Override
    public boolean appendix(FaceRecognitionBean data, String appendix) {
        return false;
    }

    @Override
    public void success(int total, int count, List<FaceRecognitionBean> bodyList) {

    }

    @Override
    public void error(String code, String msg) {

    }

    @Override
    public void success(String response) {

    }

    @Override
    public boolean intercept(String response) {
        try {
            FaceRecognitionBean bean = new Gson().fromJson(response, FaceRecognitionBean.class);
            if (bean != null) {
                success(bean);
            } else {
                success(0, 0, new ArrayList<>());
            }
        } catch (Exception e) {
            // A parse failure goes to error with the exception message plus a class marker as the
            // code.
            error(e.getLocalizedMessage() + "TCFaceRecognitionCallback解析数据异常", e.getMessage());
        }
        return true;
    }
}
