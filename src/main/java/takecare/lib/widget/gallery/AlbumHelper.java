/*
 * Singleton that lists device images from MediaStore through a ContentResolver set by init,
 * grouping them into BitmapBucket objects by bucket id. The list is built once and reused until a
 * refresh is requested.
 */
package takecare.lib.widget.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 读取媒体库中的图片，按相册（bucket）分组，新图片在前
 */
public class AlbumHelper {
    private static AlbumHelper instance;
    private ContentResolver contentResolver;
    private ArrayList<BitmapBucket> bucketList;

    private AlbumHelper() {
    }

    public static synchronized AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    /**
     * Must be called before the first getBitmapBucketList, which queries through this resolver.
     */
    public void init(Context context) {
        contentResolver = context.getContentResolver();
    }

    /**
     * @param refresh false 时沿用上次读到的结果
     */
    public ArrayList<BitmapBucket> getBitmapBucketList(boolean refresh) {
        if (refresh || bucketList == null) {
            // Every caller gets the same list object until the next refresh replaces it.
            bucketList = new ArrayList<>(buildBuckets().values());
        }
        return bucketList;
    }

    private LinkedHashMap<String, BitmapBucket> buildBuckets() {
        LinkedHashMap<String, BitmapBucket> buckets = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorting by date added, newest first, puts each album's newest image first. The
        // LinkedHashMap keeps albums in the order of their newest image.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            // A null cursor yields an empty list.
            return buckets;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            String bucketId = cursor.getString(1);
            BitmapBucket bucket = buckets.get(bucketId);
            if (bucket == null) {
                bucket = new BitmapBucket();
                bucket.bucketName = cursor.getString(2);
                bucket.bitmapList = new ArrayList<>();
                buckets.put(bucketId, bucket);
            }
            // No thumbnail path is read here, so every model's thumbnailPath is null.
            bucket.bitmapList.add(new BitmapModel(path, null));
            bucket.count++;
        }
        cursor.close();
        return buckets;
    }
}
