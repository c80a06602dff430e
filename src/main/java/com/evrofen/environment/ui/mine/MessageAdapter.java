/*
 * Fills one row per TableMessage in an AdapterView, inflating item_message only when no recycled
 * row is offered. The adapter reads the list it was given by reference, so edits to that list
 * appear after notifyDataSetChanged.
 */
package com.evrofen.environment.ui.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.TableMessage;

import java.util.List;

/**
 * 消息：发送人、内容、发送时间
 */
public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<TableMessage> data;

    public MessageAdapter(Context context, List<TableMessage> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TableMessage getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        }
        // All three texts are rewritten on every bind, so a recycled row keeps nothing from its
        // previous message; views are looked up again each time.
        TableMessage bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.nameTv)).setText(bean.getSenderName());
        ((TextView) convertView.findViewById(R.id.contentTv)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.timeTv)).setText(bean.getSendAt());
        return convertView;
    }
}
