package takecare.lib.net;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(intent.getStringExtra(BaseConstant.KEY_URL)).openConnection();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } finally {
                out.close();
                in.close();
            }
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
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void toast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(text);
            }
        });
    }
}
