/*
 * Immutable pair of an image's source path and its optional thumbnail path, filled by AlbumHelper
 * and read back through getters.
 */
package takecare.lib.widget.gallery;

/**
 * 相册中的一张图片：原图路径和缩略图路径（没有缩略图时为空）
 */
public class BitmapModel {
    private final String path;
    private final String thumbnailPath;

    public BitmapModel(String path, String thumbnailPath) {
        this.path = path;
        this.thumbnailPath = thumbnailPath;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }
}
