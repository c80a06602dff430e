/*
 * Paged news list. initEnd asks HomeFactory for the page at getIndex(). The callback updates the
 * list that the adapter also reads, then hands the page's count to stopRefresh. A click opens the
 * item's detail page in WebActivity with its title and key_door 1.
 */
package com.evrofen.environment.ui.home;

import android.content.Intent;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.PosterBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.utils.XUrl;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.interfaces.IClick;

/**
 * 新闻动态：分页列表，点击打开新闻详情网页
 */
public class PosterActivity extends XListActivity {

    /**
     * PosterAdapter holds this same list by reference, so changes made here are what the list
     * displays.
     */
    private List<PosterBean> data = new ArrayList<>();

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.home_title_dynamic);
    }

    @Override
    public void initList() {
        super.initList();
        setEmptyTitle("没有新闻...");
        setAdapter(new PosterAdapter(self(), data));
        setOnItemListener(new IClick<PosterBean>() {
            @Override
            public void onClick(View view, PosterBean posterBean, int i, int j) {
                Intent intent = new Intent();
                intent.putExtra("key_url", XUrl.getPosterDetailUrl(posterBean.getId()));
                intent.putExtra("key_title", posterBean.getTitle());
                // Door 1 makes WebActivity's back key close the page at once instead of stepping
                // back through web history.
                intent.putExtra("key_door", 1);
                goNext(WebActivity.class, intent);
            }
        });
    }

    @Override
    public void initEnd() {
        super.initEnd();
        HomeFactory.queryPoster(self(), getIndex(), new TCDefaultCallback<PosterBean, String>(self(), false) {
            @Override
            public void success(int total, int count, List<PosterBean> bodyList) {
                super.success(total, count, bodyList);
                // Index 0 is a fresh load, so earlier rows are dropped first. Later pages append
                // to what is already shown.
                if (getIndex() == 0) {
                    data.clear();
                }
                data.addAll(bodyList);
                // Ends the refresh with this page's count.
                stopRefresh(count);
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                // On error the list is left unchanged and 0 is reported to stopRefresh.
                stopRefresh(0);
            }
        });
    }
}
