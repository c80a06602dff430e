/*
 * getView fills the shared parts of each row and then calls bindHead last, a package-private hook
 * that is empty here and that ScheduleDetailAdapter overrides to fill a head line. Because the
 * hook runs after everything else, an override can change anything the base has set. The list is
 * held by reference, not copied.
 */
package com.evrofen.environment.ui.home.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.ScheduleLineBean;

import java.util.List;

import takecare.lib.util.StringUtil;

/**
 * 日程（某天的上午、下午计划及总结）
 */
public class ScheduleLineAdapter extends BaseAdapter {

    private Context context;
    private List<ScheduleLineBean> data;

    public ScheduleLineAdapter(Context context, List<ScheduleLineBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ScheduleLineBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching; recycled rows skip this and are
            // rewritten below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_schedule_line, parent, false);
        }
        // String concatenation prints a null itinerary as the text null.
        ScheduleLineBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.contentTv)).setText("上午：" + bean.getAmItinerary()
                + "\n下午：" + bean.getPmItinerary());
        // 已总结的计划显示总结内容
        boolean done = StringUtil.isTrue(bean.getDone());
        // Visibility is set both ways on every bind, so a recycled row from a done plan does not
        // keep its summary showing.
        convertView.findViewById(R.id.summarizeLayout).setVisibility(done ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.summarizeTv)).setText(bean.getSummary());
        bindHead(convertView, bean);
        return convertView;
    }

    /**
     * The day and person are known on the calendar screen, so the line shows neither.
     */
    void bindHead(View view, ScheduleLineBean bean) {
    }
}
