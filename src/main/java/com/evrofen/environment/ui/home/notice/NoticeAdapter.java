/*
 * Feeds an AdapterView with one row per NoticeBean, reusing recycled rows. The list passed in is
 * held by reference, so changes to it appear after notifyDataSetChanged.
 */
package com.evrofen.environment.ui.home.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.NoticeBean;

import java.util.List;

/**
 * 通知：标题与发布时间
 */
public class NoticeAdapter extends BaseAdapter {
    private Context context;
    private List<NoticeBean> data;

    public NoticeAdapter(Context context, List<NoticeBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NoticeBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but without attaching applies the parent's layout params;
        // recycled rows skip inflation and are rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        }
        // findViewById runs on every bind since no holder is cached; both texts are overwritten,
        // so a recycled row keeps no old text.
        NoticeBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.titleTv)).setText(bean.getPrimaryTitle());
        ((TextView) convertView.findViewById(R.id.timeTv)).setText(bean.getReleaseTime());
        return convertView;
    }
}
