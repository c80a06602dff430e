/*
 * Stand-in for the Baidu face UI library's liveness screen. Behind the SDK's licence check the
 * vendor's engine would open the camera, ask for the configured actions and hand the captured faces
 * (base64 JPEG) to onLivenessCompletion; that engine and the camera are not rebuilt. As the licence
 * check never passes here, the screen shows the refusal and returns without a face.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tipsView = new TextView(this);
        tipsView.setGravity(Gravity.CENTER);
        setContentView(tipsView);
        String licenseError = FaceSDKManager.getInstance().getLicenseError();
        if (licenseError != null) {
            tipsView.setText(licenseError);
            onLivenessCompletion(FaceStatusEnum.Error_License, licenseError, null);
        }
    }

    /**
     * 活体检测结束
     *
     * @param base64ImageMap status为OK时：采集的人脸图片（base64 JPEG）
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (status != FaceStatusEnum.OK) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
