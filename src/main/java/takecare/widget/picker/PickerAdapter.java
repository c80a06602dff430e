/*
 * Shows a string array as centred one-line rows, reusing a recycled row when one is offered and
 * returning each row's own string as its item.
 */
package takecare.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 底部选择列表：每行一个文字，getItem 返回该文字
 */
public class PickerAdapter extends BaseAdapter {
    private final Context context;
    private final String[] data;

    public PickerAdapter(Context context, String[] data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public String getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they are unique only within the current array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no view is offered for reuse; a reused row keeps its layout and
            // has only its gravity and text set again.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setGravity(android.view.Gravity.CENTER);
        textView.setText(getItem(position));
        return convertView;
    }
}
