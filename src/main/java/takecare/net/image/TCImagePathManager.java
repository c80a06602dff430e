/*
 * Builds the on-device folder paths for cached images under the external storage directory, one
 * subfolder per image size, and maps each size to a fixed number. The folder name lives in the
 * static FOLDER, so every path method reads whatever the most recent constructor call wrote there.
 * getInstance creates the shared instance on first use from the project name in TCPreferences.
 * Every size-specific path is built as getPath() plus "image/" plus the size folder.
 */
package takecare.net.image;

import android.os.Environment;

import takecare.app.TCPreferences;
import takecare.net.TCImageUrl;

/**
 * 图片工具类
 *
 */
public class TCImagePathManager {
    /** 文件夹 */
    private static String FOLDER = "takecare_";
    /** 图片文件夹 */
    private static final String FOLDER_IMAGE = "image";
    /** 原始图片文件夹 */
    private static final String FOLDER_IMAGE_ORIGINAL = "image_original";
    /** 大图文件夹 */
    private static final String FOLDER_IMAGE_LARGE = "image_large";
    /** 中图文件夹 */
    private static final String FOLDER_IMAGE_MIDDLE = "image_middle";
    /** 小图文件夹 */
    private static final String FOLDER_IMAGE_SMALL = "image_small";

    /** 单例 */
    private static TCImagePathManager storageUtil;

    /**
     * 构造函数
     *
     * @param folderName 文件夹名字
     */
    public TCImagePathManager(String folderName) {
        // FOLDER is static, so the name set here applies to every instance.
        FOLDER = "takecare_" + folderName;
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static TCImagePathManager getInstance() {
        // The instance is created only once, so later changes to the project name do not reach
        // FOLDER through this method.
        if (storageUtil == null) {
            storageUtil = new TCImagePathManager(TCPreferences.getInstance()
                    .getProjectName());
        }
        return storageUtil;
    }

    /**
     * 获取文件夹名字
     *
     * @return
     */
    public String getFolderName() {
        return FOLDER;
    }

    /**
     * 获取路径
     *
     * @return
     */
    public String getPath() {
        // With project name "demo", this gives the external storage directory followed by
        // "/takecare_demo/".
        return Environment.getExternalStorageDirectory() + "/" + FOLDER + "/";
    }

    /**
     * 获取图片路径
     *
     * @return
     */
    public String getImagePath() {
        String path;
        path = getPath();
        path += FOLDER_IMAGE + "/";
        return path;
    }

    /**
     * 获取图片路径
     *
     * @return
     */
    public String getImagePath(TCImageUrl.TCImageSize imageSize) {
        String path;
        path = getImagePath();
        // With project "demo" and Large, the result ends in "/takecare_demo/image/image_large/". A
        // null imageSize throws NullPointerException when the switch reads it.
        switch (imageSize) {
            case Original:
                path += FOLDER_IMAGE_ORIGINAL + "/";
                break;
            case Large:
                path += FOLDER_IMAGE_LARGE + "/";
                break;
            case Middle:
                path += FOLDER_IMAGE_MIDDLE + "/";
                break;
            case Small:
                path += FOLDER_IMAGE_SMALL + "/";
                break;
        }
        return path;
    }

    /**
     * 获取原始图片路径
     *
     * @return
     */
    public String getOriginalPath() {
        return getImagePath(TCImageUrl.TCImageSize.Original);
    }

    /**
     * 获取大图路径
     *
     * @return
     */
    public String getLargePath() {
        return getImagePath(TCImageUrl.TCImageSize.Large);
    }

    /**
     * 获取中图路径
     *
     * @return
     */
    public String getMiddlePath() {
        return getImagePath(TCImageUrl.TCImageSize.Middle);
    }

    /**
     * 获取小图路径
     *
     * @return
     */
    public String getSmallPath() {
        return getImagePath(TCImageUrl.TCImageSize.Small);
    }

    /**
     * 获取图片尺寸
     *
     * @param imageSize
     * @return
     */
    public int getImageSize(TCImageUrl.TCImageSize imageSize) {
        // Large, Middle and Small map to 600, 400 and 180. Original maps to 0, the same value the
        // variable starts with.
        int size = 0;
        switch (imageSize) {
            case Original:
                size = 0;
                break;
            case Large:
                size = 600;
                break;
            case Middle:
                size = 400;
                break;
            case Small:
                size = 180;
                break;
        }
        return size;
    }

}
