/*
 * Builds grid entries from two parallel typed-array resources, pairing the title string ID and the
 * icon drawable ID found at the same index. It renders each entry as an icon-and-title cell.
 * Entries keep resource IDs rather than text, so click handlers can switch on the title ID.
 */
package com.evrofen.environment.ui.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrofen.environment.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能入口：标题数组的每项是字符串引用，按资源id读出，点击时按id区分入口；图标数组与之一一对应
 */
public class HomeGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Filled once in the constructor and never changed afterwards.
     */
    private List<Item> data = new ArrayList<>();

    public HomeGridAdapter(Context context, int titlesArr, int iconsArr) {
        this.context = context;
        // The number of entries follows the titles array, so the icons array needs at least as
        // many entries.
        TypedArray titles = context.getResources().obtainTypedArray(titlesArr);
        TypedArray icons = context.getResources().obtainTypedArray(iconsArr);
        for (int i = 0; i < titles.length(); i++) {
            // getResourceId returns the default 0 for an entry that is not a resource reference,
            // for example a plain string literal.
            data.add(new Item(titles.getResourceId(i, 0), icons.getResourceId(i, 0)));
        }
        // TypedArrays must be recycled after use. The integer IDs already copied out stay valid.
        titles.recycle();
        icons.recycle();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Item getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID because the list is fixed after construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered. Otherwise the old row's
        // views are overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_grid, parent, false);
        }
        Item item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(item.getIconId());
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitleId());
        return convertView;
    }

    /**
     * Holds only resource IDs. getView resolves them into an image and text.
     */
    public static class Item {
        private int titleId;
        private int iconId;

        Item(int titleId, int iconId) {
            this.titleId = titleId;
            this.iconId = iconId;
        }

        public int getTitleId() {
            return titleId;
        }

        public int getIconId() {
            return iconId;
        }
    }
}
