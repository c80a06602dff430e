/*
 * Generic view event callback passing untyped data and the item position.
 */
package takecare.lib.interfaces;

import android.view.View;

/**
 * 事件回调
 */
public interface IListener {

    void onListener(View view, Object data, int position);
}
