/*
 * Stand-in for the Baidu face SDK's FaceSDKManager: the licence check and the face settings. The
 * vendor issues a signed licence file (in the app's assets) per licence id; this stand-in holds no
 * vendor key, so its check never passes: a missing file or one it cannot verify is refused, and the
 * liveness screen reports the refusal.
 */
package com.baidu.idl.face.platform;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FaceSDKManager {
    private static FaceSDKManager instance;
    private FaceConfig faceConfig = new FaceConfig();
    private String licenseError = "人脸识别未初始化";

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public void initialize(Context context, String licenseID, String licenseFileName) {
        try (InputStream in = context.getAssets().open(licenseFileName)) {
            licenseError = "人脸识别授权校验失败：" + licenseID;
        } catch (IOException e) {
            licenseError = "人脸识别授权文件不存在：" + licenseFileName;
        }
    }

    /**
     * @return 授权未通过的原因，通过时为null
     */
    public String getLicenseError() {
        return licenseError;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
