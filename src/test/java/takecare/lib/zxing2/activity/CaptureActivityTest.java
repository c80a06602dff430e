/*
 * Feeds camera preview frames to the scan activity and checks that a frame holding a QR code
 * finishes it with the decoded text. Frames use the preview size the camera reports: first all
 * grey, then with a code drawn into the luminance plane.
 */
package takecare.lib.zxing2.activity;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import takecare.app.TCCodeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void previewFrameWithQrCodeReachesDecodeOk() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TCCodeActivity activity = Robolectric.buildActivity(TCCodeActivity.class).setup().get();
        // The camera field is read through the CaptureActivity type, which this test shares a
        // package with.
        Camera camera = ((CaptureActivity) activity).camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width, height = size.height;

        // a grey frame (NV21: luminance plane then chroma) holds no code
        byte[] frame = new byte[width * height * 3 / 2];
        // NV21 holds width*height luminance bytes plus half as many again for chroma, e.g. 640x480
        // needs 460800 bytes; 128 everywhere gives flat grey.
        Arrays.fill(frame, (byte) 128);
        shadowOf(camera).invokePreviewCallback(frame);
        assertFalse(activity.isFinishing());

        // The code is encoded at height x height pixels and written into the top-left of the
        // luminance plane, row y starting at y*width, with dark modules 0 and light ones 255.
        BitMatrix code = new QRCodeWriter().encode("ABC123456789", BarcodeFormat.QR_CODE, height, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < height; x++) {
                frame[y * width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // A decoded frame finishes the activity with RESULT_OK, puts the text under key_intent and
        // releases the camera.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ABC123456789", shadowOf(activity).getResultIntent().getStringExtra("key_intent"));
        assertTrue(shadowOf(camera).isReleased());
    }
}
