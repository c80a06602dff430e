/*
 * Builds a request that asks the face service set in AppData to match two face images, each given
 * by URL, under an app id.
 */
package com.evrofen.environment.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import takecare.net.AppData;
import takecare.net.TCNetServer;
import takecare.net.callback.TCCallBack;

public class AiFaceCollectTask extends TCNetServer {

    private String appid;
    private String image1;
    private String image2;

    public AiFaceCollectTask(@NonNull Context context, String appid, String image1, String image2) {
        super(context);
        AppData appData = AppData.getInstance(context);
        // The base URL comes from the app data's face address rather than being left to the
        // parent, and logging follows its test flag.
        setBaseUrl(appData.getFaceAddress());
        setDescription("查询百度人脸监测");
        setLog(appData.isTest());
        this.appid = appid;
        this.image1 = image1;
        this.image2 = image2;
    }

    @Override
    public void execute(TCCallBack callBack) {
        // If the app id or either image is empty, nothing is posted and callBack is never invoked,
        // so the caller gets no reply.
        if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(image1) && !TextUtils.isEmpty(image2)) {
            Map<String, Object> params = new HashMap<>();
            params.put("appid", appid);
            params.put("image1", image1);
            // Both images are declared as URL type, so image1 and image2 are sent as image
            // addresses.
            params.put("image_type1", "URL");
            params.put("image2", image2);
            params.put("image_type2", "URL");
            post("baiduai/face/match", params, callBack);
        }
    }
}
