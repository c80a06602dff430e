/*
 * Static helpers that each build one task (UseCarTask, AiFaceCollectTask or FaceRecognitionTask)
 * from the given context and arguments and execute it at once. Each task's results reach the
 * caller through the TCCallBack that is passed in.
 */
package com.evrofen.environment.factory;

import android.content.Context;

import com.evrofen.environment.task.AiFaceCollectTask;
import com.evrofen.environment.task.FaceRecognitionTask;
import com.evrofen.environment.task.UseCarTask;

import takecare.net.callback.TCCallBack;

public class EnvFactory {

    public static void queryUseCarVehicle(Context context, String startTime, String endTime, TCCallBack callBack) {
        // A new task object is built on every call, so separate calls share no task instance.
        new UseCarTask(context, startTime, endTime).execute(callBack);
    }

    public static void queryAiFaceCollect(Context context, String appid, String image1,
                                          String image2, TCCallBack callBack) {
        new AiFaceCollectTask(context, appid, image1, image2).execute(callBack);
    }

    public static void queryFaceRecognition(Context context, TCCallBack callBack) {
        new FaceRecognitionTask(context).execute(callBack);
    }
}
