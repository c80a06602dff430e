/*
 * Supplies the rows of a list from a fixed string array, given directly or read from an array
 * resource; each row shows one string, and its position doubles as its item id.
 */
package takecare.adapter;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lib.takecare.R;

/**
 * Rows of a TCDialogList; each item is its text.
 */
public class TCDialogListAdapter extends BaseAdapter {
    private Context context;
    private String[] list;

    public TCDialogListAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Reads the array from resources once, here; after that the adapter works only on that array.
     */
    public TCDialogListAdapter(Context context, @ArrayRes int resId) {
        this(context, context.getResources().getStringArray(resId));
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public String getItem(int position) {
        return list[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates tc_item_dialog_list only when no recycled row is offered; passing parent
            // with false gives the row the parent's layout params without attaching it, since the
            // list attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.tc_item_dialog_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(list[position]);
        return convertView;
    }
}
