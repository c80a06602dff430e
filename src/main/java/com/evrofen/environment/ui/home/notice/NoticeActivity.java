/*
 * Pages through notices from HomeFactory.queryNotice into a list and opens a notice's detail page
 * in WebActivity when a row is tapped. initList wires NoticeAdapter to the shared data list, then
 * initEnd issues the first query. Each successful page either replaces or extends that list, and
 * the row count is then passed to stopRefresh.
 */
package com.evrofen.environment.ui.home.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AppendixesNoticeBean;
import com.evrofen.environment.bean.NoticeBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.WebActivity;
import com.evrofen.environment.utils.XUrl;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.interfaces.IClick;
import takecare.lib.util.ResourceUtil;

public class NoticeActivity extends XListActivity {

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.notice_title);
    }

    /**
     * NoticeAdapter holds this same list instance, so it must be changed in place rather than
     * reassigned, or the adapter would keep showing the old rows.
     */
    private List<NoticeBean> data = new ArrayList<>();
    NoticeAdapter adapter;

    @Override
    public void initList() {
        super.initList();

        setEmptyTitle("没有通知...");
        adapter = new NoticeAdapter(self(),data);
        setAdapter(adapter);
        setOnItemListener(new IClick<NoticeBean>() {
            @Override
            public void onClick(View view, NoticeBean bean, int door, int index) {
                Intent intent = new Intent();
                // The detail URL is built from the notice's primary id and travels with the title
                // under the key_url and key_title extras.
                intent.putExtra("key_url", XUrl.getNoticeDetailUrl(bean.getPrimaryId()));
                intent.putExtra("key_title", ResourceUtil.getString(R.string.notice_detail_title));
                goNext(WebActivity.class, intent);
            }
        });
    }

    @Override
    public void initEnd() {
        super.initEnd();

        query();
    }

    private void query(){
        HomeFactory.queryNotice(self(),getIndex(), new TCDefaultCallback<NoticeBean, AppendixesNoticeBean>(self(),false) {

            @Override
            public void success(int sum, int size, List<NoticeBean> bodyList) {
                super.success(sum, size, bodyList);
                // At index 0 the earlier rows are dropped; at any other index the page is appended
                // after them.
                if (getIndex() == 0){
                    data.clear();
                }
                data.addAll(bodyList);
                stopRefresh(size);
            }

            @Override
            public boolean appendix(NoticeBean bean, AppendixesNoticeBean data) {
                // Title and release time are copied only when the appendix id equals the notice's
                // primary id; otherwise the bean is left unchanged.
                if (TextUtils.equals(bean.getPrimaryId(),data.getId())){
                    bean.setPrimaryTitle(data.getTitle());
                    bean.setReleaseTime(data.getReleaseTime());
                }
                return super.appendix(bean, data);
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                // stopRefresh also runs on failure, with a row count of 0.
                stopRefresh(0);
            }
        });
    }

}
