/*
 * Keeps decoded images in memory for Volley's ImageLoader, keyed by the string it passes, and
 * evicts least recently used bitmaps once their total bytes exceed an eighth of the heap limit.
 */
package takecare.lib.net;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * 图片内存缓存：按字节数限制的LruCache
 */
public class ImageCacheImpl implements ImageLoader.ImageCache {
    private final LruCache<String, Bitmap> cache;

    public ImageCacheImpl() {
        // The limit is in bytes, matching sizeOf; for example, a 256 MB heap limit gives a 32 MB
        // cache.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
