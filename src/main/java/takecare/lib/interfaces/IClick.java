/*
 * Typed item click callback passing the view, data, position and action code.
 */
package takecare.lib.interfaces;

import android.view.View;

/**
 * 点击事件回调
 */
public interface IClick<T> {
    void onClick(View view,T data,int position, int action);
}
