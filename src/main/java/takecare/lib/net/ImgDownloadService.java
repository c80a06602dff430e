/*
 * Saves an image named by the intent into the public Pictures folder on the service's worker
 * thread, reusing DownloadService.download. It then registers the file with the media store and
 * tells the user by toast. On an I/O failure the partial file is deleted, the error logged and a
 * failure toast shown.
 */
package takecare.lib.net;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import takecare.lib.base.BaseConstant;
import takecare.lib.util.LogUtil;
import takecare.lib.util.ToastUtil;

/**
 * Downloads the "key_url" image into the public Pictures folder as "key_name".jpg, off the main
 * thread, and adds it to the media store so the gallery shows it.
 */
public class ImgDownloadService extends IntentService {

    public ImgDownloadService() {
        super("ImgDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String name = intent.getStringExtra(BaseConstant.KEY_NAME) + ".jpg";
        File file = new File(dir, name);
        try {
            DownloadService.download(intent.getStringExtra(BaseConstant.KEY_URL), file);
            // Registration comes only after the copy returns, so the media store is never given a
            // half-written file.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            toast("已保存到相册");
        } catch (IOException e) {
            file.delete();
            LogUtil.e("图片保存失败：" + e);
            toast("图片保存失败");
        }
    }

    private void toast(final String text) {
        // onHandleIntent runs on a worker thread, so the toast is posted to the main looper, where
        // a Toast can be shown.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(text);
            }
        });
    }
}
