/*
 * Stand-in for the Baidu face SDK's FaceConfig: the liveness and face-quality settings the detection
 * engine would use.
 */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    /**
     * These settings are only stored, and each stays at Java's zero default until set; nothing in
     * this stub reads them, whereas the vendor's engine applies them during detection.
     */
    List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    boolean livenessRandom;
    float brightnessValue;
    int cropFaceValue;
    int headPitchValue;
    int headRollValue;
    int headYawValue;
    int minFaceSize;
    float notFaceValue;
    float occlusionValue;
    float blurnessValue;
    boolean checkFaceQuality;
    int faceDecodeNumberOfThreads;

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }

    public void setLivenessRandom(boolean livenessRandom) {
        this.livenessRandom = livenessRandom;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setCropFaceValue(int cropFaceValue) {
        this.cropFaceValue = cropFaceValue;
    }

    public void setHeadPitchValue(int headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    public void setHeadRollValue(int headRollValue) {
        this.headRollValue = headRollValue;
    }

    public void setHeadYawValue(int headYawValue) {
        this.headYawValue = headYawValue;
    }

    public void setMinFaceSize(int minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public void setNotFaceValue(float notFaceValue) {
        this.notFaceValue = notFaceValue;
    }

    public void setOcclusionValue(float occlusionValue) {
        this.occlusionValue = occlusionValue;
    }

    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    public void setCheckFaceQuality(boolean checkFaceQuality) {
        this.checkFaceQuality = checkFaceQuality;
    }

    public void setFaceDecodeNumberOfThreads(int faceDecodeNumberOfThreads) {
        this.faceDecodeNumberOfThreads = faceDecodeNumberOfThreads;
    }
}
