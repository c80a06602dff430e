/*
 * Long-press callback with untyped data, the item position and an action code.
 */
package takecare.lib.interfaces;

import android.view.View;

/**
 * 长按事件回调
 */
public interface IClickLong {
    void onClickLong(View view, Object data, int position, int action);
}
