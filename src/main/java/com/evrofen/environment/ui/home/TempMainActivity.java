/*
 * Home list for temporary staff. The first row is always the check-in entry, followed by the
 * functions from the saved login parameters sorted by ordinal. Each function row carries its
 * target address in the bean's ID. A click on row 0 opens AttendancePlaceActivity. Any other row
 * builds a URL from that target and the current user ID and opens it in WebActivity.
 */
package com.evrofen.environment.ui.home;

import android.content.Intent;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.ParamsBean;
import com.evrofen.environment.ui.home.attendance.AttendancePlaceActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import takecare.adapter.TCLumpAdapter;
import takecare.bean.TCLumpBean;
import takecare.lib.interfaces.IClick;
import takecare.net.TCUrlManager;

/**
 * 临时人员主页（AuthorizationType 2）：先列签到签退，再按序号列出登录参数中的功能入口，点击打开其网页
 */
public class TempMainActivity extends XListActivity {

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.app_name);
    }

    @Override
    public void initList() {
        super.initList();
        ArrayList<TCLumpBean> data = new ArrayList<>();
        // 签到签退, as the home grid's entry
        TCLumpBean attendance = new TCLumpBean();
        attendance.setTitle(getString(R.string.home_menu_office_attendance));
        attendance.setImageResId(R.mipmap.ic_home_attendance);
        data.add(attendance);
        // Parameters may be absent, for example when nothing was saved. In that case only the
        // check-in row is listed.
        ParamsBean params = XAppData.getInstance().getParams();
        if (params != null && params.getAppFunctionList() != null) {
            // A copy is sorted, so the list inside params keeps its own order.
            ArrayList<ParamsBean.FunctionBean> functions = new ArrayList<>(params.getAppFunctionList());
            Collections.sort(functions, new Comparator<ParamsBean.FunctionBean>() {
                @Override
                public int compare(ParamsBean.FunctionBean f1, ParamsBean.FunctionBean f2) {
                    // Ascending by ordinal, so 3, 1, 2 becomes 1, 2, 3. Collections.sort is
                    // stable, so equal ordinals keep their original relative order.
                    return Integer.valueOf(f1.getOrdinal()).compareTo(Integer.valueOf(f2.getOrdinal()));
                }
            });
            for (ParamsBean.FunctionBean function : functions) {
                TCLumpBean bean = new TCLumpBean();
                bean.setTitle(function.getName());
                bean.setImageUrlId(function.getImgUrl());
                // The ID field carries the target address so the click handler can read it back.
                bean.setId(function.getTargetUrl());
                data.add(bean);
            }
        }
        setAdapter(new TCLumpAdapter(self(), 1, data));
        setOnItemListener(new IClick<TCLumpBean>() {
            @Override
            public void onClick(View view, TCLumpBean bean, int position, int subPosition) {
                Intent intent = new Intent();
                intent.putExtra("key_title", bean.getTitle());
                // The check-in row is always added first, so it is told apart by position rather
                // than by title.
                if (position == 0) {
                    goNext(AttendancePlaceActivity.class, intent);
                    return;
                }
                // The stored target and the current user ID are combined into the page address.
                intent.putExtra("key_url", TCUrlManager.buildUrl(self(), bean.getId(), XApp.getInstance().getCurrentUserId()));
                goNext(WebActivity.class, intent);
            }
        });
    }
}
