/*
 * ListAdapter extended with header ids and header views, so a list can group rows and draw a
 * header above each group.
 */
package takecare.lib.widget.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface ContactsImp extends ListAdapter {

    /**
     * 返回pos位置item的header id
     * 对应同一个header id的相邻元素会被分到同一组
     */
    long getHeaderId(int pos);

    /**
     * 返回pos位置item的header view
     * 如果convertView不为null，可以直接使用或重新设置这个view显示
     */
    View getHeaderView(int pos, View convertView, ViewGroup parent);

}
