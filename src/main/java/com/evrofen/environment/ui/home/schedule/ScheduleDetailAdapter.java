/*
 * Reuses the base row unchanged and overrides only the bindHead hook, which the base getView calls
 * last for each row.
 */
package com.evrofen.environment.ui.home.schedule;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.ScheduleLineBean;

import java.util.List;

/**
 * 日程检索结果：每行另有人员与日期
 */
public class ScheduleDetailAdapter extends ScheduleLineAdapter {

    public ScheduleDetailAdapter(Context context, List<ScheduleLineBean> data) {
        super(context, data);
    }

    @Override
    void bindHead(View view, ScheduleLineBean bean) {
        TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
        // Made visible on every bind, since the base never touches nameTv.
        nameTv.setVisibility(View.VISIBLE);
        String date = bean.getDate();
        // 只显示日期部分 yyyy-MM-dd
        if (date != null && date.length() > 10) {
            date = date.substring(0, 10);
        }
        nameTv.setText(bean.getFullName() + "  " + date);
    }
}
