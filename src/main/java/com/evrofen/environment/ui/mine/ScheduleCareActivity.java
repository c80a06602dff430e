/*
 * Lists the schedule lines found by searching with the followed person's name, which arrives from
 * ScheduleAttentionActivity under key_intent. initEnd starts the search, or calls only dismiss()
 * when no name is available. The callback fills the shared data list page by page using the base
 * list's getIndex(). A first page replaces the list and later pages append to it, and stopRefresh
 * receives the number of rows that arrived, or 0 on error.
 */
package com.evrofen.environment.ui.mine;

import android.content.Intent;
import android.text.TextUtils;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AppendixesScheduleLineBean;
import com.evrofen.environment.bean.ScheduleAttentionBean;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.schedule.ScheduleDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程关注
 */
public class ScheduleCareActivity extends XListActivity {

    private List<ScheduleLineBean> data = new ArrayList<>();
    ScheduleDetailAdapter adapter;

    ScheduleAttentionBean gzBean;

    @Override
    public boolean isShowProgress() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // This may be null; initEnd checks it before any use.
        gzBean = (ScheduleAttentionBean) intent.getSerializableExtra("key_intent");
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.mine_schedule_detail_title);
    }

    @Override
    public void initList() {
        super.initList();
        adapter = new ScheduleDetailAdapter(self(), data);
        setAdapter(adapter);
    }

    @Override
    public void initEnd() {
        if (gzBean != null && !TextUtils.isEmpty(gzBean.getName())) {
            filterData(gzBean.getName());
        } else {
            dismiss();
        }
    }

    private void filterData(String keyword) {
        HomeFactory.queryScheduleLineByKeyword(this, getIndex(), keyword, new TCDefaultCallback<ScheduleLineBean, AppendixesScheduleLineBean>(this, false) {
            @Override
            public void success(int total, int pageSize, List<ScheduleLineBean> data) {
                super.success(total, pageSize, data);
                // Index 0 means a fresh load, so the old rows are dropped before the new page is
                // added; any other index appends.
                if (ScheduleCareActivity.this.getIndex() == 0) {
                    ScheduleCareActivity.this.data.clear();
                }
                ScheduleCareActivity.this.data.addAll(data);
                // pageSize is passed on as the row count for the base list's refresh handling.
                ScheduleCareActivity.this.stopRefresh(pageSize);
            }

            @Override
            public boolean appendix(ScheduleLineBean data, AppendixesScheduleLineBean appendixesLog) {
                // Copies the appendix's full name onto a line whose employee id matches the
                // appendix entry's id.
                if (TextUtils.equals(data.getEmployeeId(), appendixesLog.getId())) {
                    data.setFullName(appendixesLog.getFullName());
                }
                return super.appendix(data, appendixesLog);
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                // An error still ends the refresh, reporting zero rows.
                ScheduleCareActivity.this.stopRefresh(0);
            }
        });
    }

}
