/*
 * Stand-in for Sketch's SketchImageView (me.xiaopan.sketch, not on Maven Central): only the members
 * this project calls. displayImage loads an http(s) URL or a file path on a worker thread, scales
 * it to the options' max size, applies their shaper and shows it on the main thread; the loading
 * image shows meanwhile and the error image on failure. No disk cache, zoom or progress overlay.
 */
package me.xiaopan.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.xiaopan.sketch.request.DisplayOptions;

public class SketchImageView extends ImageView {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final DisplayOptions options = new DisplayOptions();
    private ImageShape imageShape = ImageShape.RECT;
    /**
     * Nothing reads supportZoom or showDownloadProgress after their setters store them, so neither
     * changes what the view shows; in Sketch they turn on pinch zoom and a download progress
     * overlay.
     */
    private boolean supportZoom;
    private boolean showDownloadProgress;
    private String uri;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DisplayOptions getOptions() {
        return options;
    }

    public void setOptions(DisplayOptions newOptions) {
        options.copy(newOptions);
    }

    public void setImageShape(ImageShape imageShape) {
        this.imageShape = imageShape;
    }

    public void setSupportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
    }

    public void setShowDownloadProgress(boolean showDownloadProgress) {
        this.showDownloadProgress = showDownloadProgress;
    }

    /**
     * Each call downloads and decodes the image again, because this stub keeps no memory cache,
     * whereas Sketch can serve a recently shown URI from its memory cache.
     */
    public boolean displayImage(final String uri) {
        this.uri = uri;
        if (options.getLoadingImage() != 0) setImageResource(options.getLoadingImage());
        final DisplayOptions request = new DisplayOptions().copy(options);
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri, request);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A later displayImage call wins over an older one that finishes late.
                        if (!uri.equals(SketchImageView.this.uri)) return;
                        if (bitmap != null) setImageBitmap(bitmap);
                        else if (request.getErrorImage() != 0) setImageResource(request.getErrorImage());
                    }
                });
            }
        });
        return true;
    }

    private static Bitmap load(String uri, DisplayOptions request) {
        try {
            byte[] bytes = read(uri);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (request.getMaxWidth() > 0 && request.getMaxHeight() > 0
                    && (bounds.outWidth / decode.inSampleSize > request.getMaxWidth()
                    || bounds.outHeight / decode.inSampleSize > request.getMaxHeight())) {
                decode.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
            if (bitmap != null && request.getImageShaper() != null) bitmap = request.getImageShaper().shape(bitmap);
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] read(String uri) throws IOException {
        HttpURLConnection connection = null;
        InputStream in;
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(uri.startsWith("file://") ? uri.substring(7) : uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) connection.disconnect();
        }
    }

    public enum ImageShape {
        RECT, CIRCLE, ROUNDED_RECT
    }
}
