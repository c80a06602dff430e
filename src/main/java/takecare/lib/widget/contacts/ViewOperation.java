/*
 * One pending group view change: the view plus a flag, true to remove it and false to add it.
 */
package takecare.lib.widget.contacts;

import android.view.View;

public class ViewOperation {
    View view;  //添加或删除的分组view
    boolean remove; //add or remove

    public ViewOperation(View view, boolean delete) {
        this.view = view;
        this.remove = delete;
    }
}
