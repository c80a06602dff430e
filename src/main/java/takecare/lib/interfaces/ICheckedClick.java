/*
 * Reports an item's check change with its data, positions and action code.
 */
package takecare.lib.interfaces;

import android.view.View;

/**
 * 点击事件回调,组件
 */
public interface ICheckedClick<T> {
    void onCheckedChange(View view, T data, boolean hasCheck, int position, int groupPosition, int action);
}
