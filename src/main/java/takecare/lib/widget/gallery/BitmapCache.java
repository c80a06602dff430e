/*
 * Loads images for ImageViews through a shared in-memory LRU cache and one background decoding
 * thread. Results go to an ImageCallback rather than being set on the view directly. The thumbnail
 * path is preferred over the source path and serves as the cache key, and the view's tag keeps
 * late results off a view that now shows something else.
 */
package takecare.lib.widget.gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 缩略图缓存：在后台线程解码（优先缩略图，否则按比例缩小原图），解码后在主线程回调
 */
public class BitmapCache {
    private static final int THUMB_SIZE = 256;
    /**
     * Holds at most 4 MiB of pixel data, counted per bitmap by getByteCount. It is static, so all
     * instances share it.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * A single thread decodes requests in order and is shared by all instances.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ImageCallback {
        void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
    }

    public void displayBmp(Bitmap placeholder, final ImageView imageView, final String thumbPath,
                           final String sourcePath, final ImageCallback callback) {
        final String path = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
        if (TextUtils.isEmpty(path)) {
            imageView.setImageBitmap(placeholder);
            return;
        }
        Bitmap cached = cache.get(path);
        if (cached != null) {
            // A cache hit calls back at once on the caller's thread, passing sourcePath as the
            // only extra parameter.
            callback.imageLoad(imageView, cached, sourcePath);
            return;
        }
        imageView.setImageBitmap(placeholder);
        imageView.setTag(path);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path);
                if (bitmap == null) {
                    // A failed decode leaves the placeholder in place and never calls back.
                    return;
                }
                cache.put(path, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 视图已被复用给别的图片时不再设置
                        if (path.equals(imageView.getTag())) {
                            callback.imageLoad(imageView, bitmap, sourcePath);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample halves the image while both sides stay at least 256 px. For example, 2000 by
        // 1500 gives sample 4 and about 500 by 375, since a sample of 8 would make the width 250.
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
