/*
 * Holds static, process-wide state for picture selection: a list of selected bitmaps capped by
 * MAX_BITMAP_COUNT through isLessMaxCount, a separate picture counter, and a palette of color
 * resource ids.
 */
package takecare.lib.base;

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.lib.widget.gallery.BitmapModel;

public class BaseData {
    /**
     * 保存图片最大数量
     */
    public static final int MAX_BITMAP_COUNT = 9;
    /**
     * 保存图片list
     */
    public static ArrayList<BitmapModel> selectBitmapList = new ArrayList<>();
    public static int PictureCount = 0;

    public static int[] lib_round_colors = new int[] {R.color.colorRoundPurple,R.color.colorRoundBlue,R.color.colorRoundRed,
            R.color.colorRoundYellow,R.color.colorRoundGreen,R.color.colorRoundOrange,R.color.colorRoundGreenL,
            R.color.colorRoundBlueL,R.color.colorRoundPurpleL,R.color.colorRoundRedL,R.color.colorRoundOrangeL,
            R.color.colorRoundYellowL,};
    /**
     *
     * 获取选择图片size
     */
    public static int getSelectBitmapListSize() {
        return selectBitmapList.size();
    }

    /**
     * 判断保存图片是否超过MAX_BITMAP_COUNT张
     * @return 是否小于MAX_BITMAP_COUNT
     */
    public static boolean isLessMaxCount() {
        // With 8 selected this returns true and one more may be added; with 9 it returns false.
        return selectBitmapList.size() < MAX_BITMAP_COUNT;
    }

    /**
     * 清除数据
     */
    public static void clearSelectBitmapList() {
        selectBitmapList.clear();
        // PictureCount is reset with the list, so both start from zero together.
        PictureCount = 0;
    }

    public static boolean isContainsSelectBitmapList(Object object) {
        // Matches by the element's equals method.
        return selectBitmapList.contains(object);
    }
}
