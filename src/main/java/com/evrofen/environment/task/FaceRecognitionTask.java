/*
 * Requests the face recognition threshold settings with a parameterless GET to
 * FaceRecognition.aspx, without setting a base URL of its own.
 */
package com.evrofen.environment.task;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.HashMap;

import takecare.net.TCNetServer;
import takecare.net.callback.TCCallBack;

public class FaceRecognitionTask extends TCNetServer {
    public FaceRecognitionTask(@NonNull Context context) {
        super(context);
        setDescription("查询人脸识别阈值控制");
    }

    @Override
    public void execute(TCCallBack callBack) {
        get("FaceRecognition.aspx", new HashMap<>(), callBack);
    }
}
