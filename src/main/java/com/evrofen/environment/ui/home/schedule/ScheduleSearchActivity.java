/*
 * Searches schedule entries by keyword and pages the results into a list shared with
 * ScheduleDetailAdapter. The first keyword is the name on a ScheduleAttentionBean from
 * "key_intent", or else the current user's full name; with neither, the screen is dismissed. Typed
 * queries replace the keyword and reload from page 0, and each response's appendix records fill in
 * employee full names.
 */
package com.evrofen.environment.ui.home.schedule;

import android.text.TextUtils;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XSearchActivity;
import com.evrofen.environment.bean.AppendixesScheduleLineBean;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.ScheduleAttentionBean;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程检索
 */
public class ScheduleSearchActivity extends XSearchActivity {

    /**
     * Person being looked up, or null, in which case the current user's name is searched.
     */
    private ScheduleAttentionBean gzBean;
    private ScheduleDetailAdapter adapter;
    private String keyword;

    /**
     * Handed to the adapter and changed in place, so each search result appears without a new
     * adapter.
     */
    private List<ScheduleLineBean> data = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        gzBean = (ScheduleAttentionBean) getIntent().getSerializableExtra("key_intent");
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
    public void onQueryAction(String queryKey) {
        // Empty queries are ignored, so the list keeps its last results. A new query becomes the
        // keyword the later pages load, and starts again from page 0.
        if (!TextUtils.isEmpty(queryKey)) {
            keyword = queryKey;
            onRefresh(0);
        }
    }

    @Override
    public void onChangeAction(String queryKey) {

    }

    @Override
    public void initEnd() {
        // A keyword already set by a query is kept; the defaults only fill an empty one.
        if (TextUtils.isEmpty(keyword)) {
            if (gzBean != null) {
                keyword = gzBean.getName();
            } else {
                EmployeeBean bean = XApp.getInstance().getUserBean();
                if (bean != null) {
                    keyword = bean.getFullName();
                }
            }
        }

        if (!TextUtils.isEmpty(keyword)) {
            searchData(keyword);
        } else {
            // With no keyword from any source, no search runs and the screen is dismissed.
            dismiss();
        }
    }

    /**
     * 按关键字检索日程
     *
     * @param fullName 检索关键字
     */
    private void searchData(String fullName) {
        // getIndex() is the page being loaded; the same index decides below whether earlier
        // results are dropped.
        HomeFactory.queryScheduleLineLikeKeyword(this, getIndex(), fullName, new
                TCDefaultCallback<ScheduleLineBean, AppendixesScheduleLineBean>(this, false) {
                    @Override
                    public void success(int total, int count, List<ScheduleLineBean> bodyList) {
                        super.success(total, count, bodyList);
                        // Page 0 replaces the list, while later pages add to it.
                        if (getIndex() == 0) {
                            data.clear();
                        }
                        data.addAll(bodyList);
                        // The returned count is passed on so the list can stop refreshing and
                        // judge whether more pages remain.
                        stopRefresh(count);
                    }

                    @Override
                    public boolean appendix(ScheduleLineBean data, AppendixesScheduleLineBean
                            appendix) {
                        // Copies the full name only when the appendix id equals the entry's
                        // employee id.
                        if (TextUtils.equals(data.getEmployeeId(), appendix.getId())) {
                            data.setFullName(appendix.getFullName());
                        }
                        return super.appendix(data, appendix);
                    }

                    @Override
                    public void error(String code, String msg) {
                        super.error(code, msg);
                        // On error, refreshing stops with a count of 0, and results already in the
                        // list are kept.
                        stopRefresh(0);
                    }
                });
    }

}
