/*
 * A TCCallBack whose only logic is in intercept(). It parses the raw response with Gson into one
 * FaceCollectBean. It then calls the single-bean success, or an empty-list success when parsing
 * yields null, or error when parsing throws. Every other hook is empty, so a subclass must
 * override them to act on results.
 */
package com.evrofen.environment.factory;

import com.google.gson.Gson;
import com.evrofen.environment.bean.FaceCollectBean;

import java.util.ArrayList;
import java.util.List;

import takecare.net.callback.TCCallBack;

public class FaceCollectCallback implements TCCallBack<FaceCollectBean,String> {

    @Override
    public void start() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void error(String status, String info) {

    }

    @Override
    public void success(FaceCollectBean body) {

    }

    @Override
    public void success(int total, int count, List<FaceCollectBean> bodyList) {

    }

    @Override
    public boolean appendix(FaceCollectBean data, String appendix) {
        return false;
    }

    @Override
    public void success(String response) {

    }

    @Override
    public boolean intercept(String response) {
        try {
            FaceCollectBean faceCollectBean  = new Gson().fromJson(response, FaceCollectBean.class);
            // Gson yields null for an empty response, which leads to the empty-list success with
            // zero counts.
            if(faceCollectBean!=null){
                success(faceCollectBean);
            }else{
                success(0,0,new ArrayList<FaceCollectBean>());
            }
        } catch (Exception e) {
            // The status is the message with the class name appended; the info is the plain
            // message.
            error(e.getLocalizedMessage()+"FaceCollectCallback", e.getMessage()) ;
        }
        // True is returned on every path, including after error().
        return true;
    }
}
