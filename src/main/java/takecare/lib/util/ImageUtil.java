package takecare.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import takecare.lib.base.BaseConstant;

/**
 * Camera, gallery and crop intents; results come back to onActivityResult with the request codes
 * of BaseConstant (camera 2, gallery 3, crop 4).
 */
public class ImageUtil {

    /**
     * Takes a photo into a new file under dir.
     *
     * @return {file name, full path}, or null when there is no external storage
     */
    public static String[] startImageCamera(Context activity, String dir) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        String name = "IMG_" + TimeUtil.getYYYYMMDDHHMMSS() + ".jpg";
        new File(dir).mkdirs();
        String path = new File(dir, name).getAbsolutePath();
        startImageCamera2((Activity) activity, path);
        return new String[]{name, path};
    }

    public static void startImageCamera2(Activity activity, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, BaseConstant.REQUEST_IMAGE_CAMERA);
    }

    public static void startImageGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, BaseConstant.REQUEST_IMAGE_GALLERY);
    }

    public static void startFileGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, BaseConstant.REQUEST_IMAGE_GALLERY);
    }

    /**
     * The file path of an image picked from the gallery, or null.
     */
    public static String getGalleryImagePath(Activity activity, Intent data) {
        if (data == null || data.getData() == null) return null;
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) return null;
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Crops path to a size x size square, written beside it.
     *
     * @return the path of the cropped file
     */
    public static String startImageCrop(Activity activity, String path, int size) {
        File source = new File(path);
        File output = new File(source.getParentFile(), "crop_" + TimeUtil.getYYYYMMDDHHMMSS() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(source), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        activity.startActivityForResult(intent, BaseConstant.REQUEST_IMAGE_CROP);
        return output.getAbsolutePath();
    }

    /**
     * Writes bitmap as a JPEG to dir/name.
     */
    public static void saveBitmap(Bitmap bitmap, String dir, String name) {
        new File(dir).mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, name));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtil.e(e.toString());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
