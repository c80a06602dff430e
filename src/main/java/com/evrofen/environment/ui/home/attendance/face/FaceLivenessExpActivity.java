/*
 * Lets the face platform's own completion handling run first, then closes the screen with
 * RESULT_OK only when the check passed and produced images.
 */
package com.evrofen.environment.ui.home.attendance.face;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * 活体检测：采集成功时以key_value交回人脸照片（base64 JPEG）
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Any other status, or a null or empty map, leaves the screen open with no result set.
        // HashMap has no defined order, so with several images which one is sent is not fixed.
        if (status == FaceStatusEnum.OK && base64ImageMap != null && !base64ImageMap.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("key_value", base64ImageMap.values().iterator().next());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
