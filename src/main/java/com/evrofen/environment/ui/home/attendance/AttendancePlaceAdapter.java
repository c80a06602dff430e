/*
 * List adapter that shows one place name per row, read from a list held by reference. getItem
 * returns the whole AttendancePlaceBean, so a click handler gets the coordinates and radius as
 * well as the name.
 */
package com.evrofen.environment.ui.home.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.AttendancePlaceBean;

import java.util.List;

/**
 * 打卡地点列表：每行显示地点名称
 */
public class AttendancePlaceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Not copied, so after the owner changes the list, notifyDataSetChanged is needed to redraw
     * the rows.
     */
    private List<AttendancePlaceBean> placeList;

    public AttendancePlaceAdapter(Context context, List<AttendancePlaceBean> placeList) {
        this.context = context;
        this.placeList = placeList;
    }

    @Override
    public int getCount() {
        return placeList.size();
    }

    @Override
    public AttendancePlaceBean getItem(int position) {
        return placeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view. The name is set on every call
        // either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attendance_place, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.placeTv)).setText(getItem(position).getName());
        return convertView;
    }
}
