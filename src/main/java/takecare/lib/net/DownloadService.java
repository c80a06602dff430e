/*
 * Saves a file named by the intent into the public downloads folder on the service's worker
 * thread, one intent at a time. On an I/O failure the partial file is deleted and the error
 * logged. The static download copies a URL's body to a file and is shared with ImgDownloadService.
 */
package takecare.lib.net;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import takecare.lib.base.BaseConstant;
import takecare.lib.util.LogUtil;

/**
 * Downloads the "key_url" extra into the public Download folder as "key_name".apk, off the main
 * thread.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File file = new File(dir, intent.getStringExtra(BaseConstant.KEY_NAME) + ".apk");
        try {
            download(intent.getStringExtra(BaseConstant.KEY_URL), file);
        } catch (IOException e) {
            // Removes what was written so far, so no truncated file is left under the target name.
            file.delete();
            LogUtil.e("下载失败：" + e);
        }
    }

    /**
     * 下载url到文件
     */
    static void download(String url, File file) throws IOException {
        // An HTTP error status surfaces as an IOException from getInputStream and reaches the
        // caller; the outer finally disconnects whether the copy succeeds or throws.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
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
        } finally {
            connection.disconnect();
        }
    }
}
