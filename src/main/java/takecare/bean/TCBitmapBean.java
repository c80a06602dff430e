package takecare.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * An image of a gallery: a local file (path, name, bitmap) or a stored one (its id).
 */
public class TCBitmapBean {
    /**
     * Longest side of a bitmap decoded by createBitmap.
     */
    private static final int MAX_SIZE = 1024;
    private Bitmap bitmap;
    private String imgId;
    private String name;
    private String path;
    private String binaryStr;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getImgId() {
        return imgId;
    }

    public void setId(String imgId) {
        this.imgId = imgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Decodes path, scaled down by a power of two to at most MAX_SIZE a side.
     */
    public void createBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap as Base64 JPEG, the form an upload sends.
     */
    public void createBinaryStr() {
        if (bitmap == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        binaryStr = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
