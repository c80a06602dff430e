/*
 * Scans codes from the camera preview and reports the first decoded text through the abstract
 * decodeOk. Failures are reported through decodeError. The camera is opened in onResume, once the
 * camera permission is held or has just been granted, and it is released in onPause. Each preview
 * frame goes to onPreviewFrame, which tries to decode the whole frame. After the first success,
 * the decoded flag stops further decoding and keeps the camera from being reopened.
 */
package takecare.lib.zxing2.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lib.takecare.R;

import java.io.IOException;

import takecare.lib.base.BaseActivity;

/**
 * 扫码：相机预览的每一帧交给 zxing 解码，解出后回调 decodeOk；相机打不开或没有权限时回调 decodeError
 */
public abstract class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    Camera camera;
    private SurfaceHolder surfaceHolder;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set once a code is read; it is never reset, so this instance decodes at most one code.
     */
    private boolean decoded;

    @Override
    public int create() {
        return R.layout.lib_activity_capture;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registers for surface events so the preview can attach once the surface exists.
        surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the camera is reopened after each pause unless a code was
        // already decoded.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only REQUEST_10 is the camera request made here; any other request code goes to the base
        // class.
        if (requestCode != REQUEST_10) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is checked, because a single permission was requested.
            openCamera();
        } else {
            decodeError("没有相机权限");
        }
    }

    @Override
    protected void onPause() {
        // Released before super.onPause so that other apps can use the camera while this one is
        // paused.
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        // Skips opening when a camera is already held or a code was already read.
        if (camera != null || decoded) {
            return;
        }
        // Camera.open throws a RuntimeException when the camera cannot be opened, and it returns
        // null when there is no back-facing camera; both cases end in decodeError.
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            decodeError("无法打开相机");
            return;
        }
        // Rotates the preview by 90 degrees for display.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        // Attaches the preview now only if the surface is already valid; otherwise surfaceCreated
        // attaches it later.
        setPreviewDisplay();
        camera.startPreview();
    }

    private void setPreviewDisplay() {
        if (camera != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame arrives for a camera that is
            // being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoded) {
            return;
        }
        // The frame is read as planar YUV with the full preview size as the crop, so the whole
        // frame is scanned.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 这一帧里没有码，等下一帧
            return;
        } finally {
            // Resets the reader after every attempt, whether it succeeded or failed, so no state
            // carries over to the next frame.
            reader.reset();
        }
        // Set before releaseCamera and decodeOk, so frames already queued return early and
        // decodeOk runs once.
        decoded = true;
        releaseCamera();
        decodeOk(result.getText());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches a camera that was opened before its surface was ready.
        setPreviewDisplay();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Called on the main thread with the decoded text, after the camera has been released.
     */
    protected abstract void decodeOk(String code);

    /**
     * Called when the camera cannot be opened or the permission is refused; the camera is not
     * retried until the next resume.
     */
    protected abstract void decodeError(String error);
}
