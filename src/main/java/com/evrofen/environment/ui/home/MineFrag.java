/*
 * The "Mine" tab: a list fragment with a profile header on top and a menu built from parallel
 * resource arrays of titles, icons and tags. A menu click is routed by comparing the clicked title
 * with string resources, then starting the matching activity with the title passed along. The
 * header reloads the user's data at the end of setup, whenever the tab becomes visible, and on
 * every resume.
 */
package com.evrofen.environment.ui.home;

import android.content.Intent;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListFragment;
import com.evrofen.environment.ui.mine.MessageActivity;
import com.evrofen.environment.ui.mine.MineCareActivity;
import com.evrofen.environment.ui.mine.MineInfoActivity;
import com.evrofen.environment.ui.mine.MineProcessActivity;
import com.evrofen.environment.ui.mine.SettingActivity;
import com.evrofen.environment.utils.XUrl;
import com.evrofen.environment.view.ItemMineHead;

import takecare.adapter.TCLumpAdapter;
import takecare.bean.TCLumpBean;
import takecare.lib.interfaces.IClick;

/**
 * 我的：头像姓名，菜单进入各页面
 */
public class MineFrag extends XListFragment {
    /**
     * Created in initList. initEnd, onHiddenChanged and onResume use it, so they rely on initList
     * having run first.
     */
    private ItemMineHead mineHead;

    @Override
    public boolean isEmptyDefaultAdd() {
        return false;
    }

    @Override
    public void initList() {
        super.initList();
        mineHead = new ItemMineHead(self());
        addHeaderView(mineHead);
        // The three arrays are read in parallel, so the entry at each index must line up across
        // titles, icons and tags.
        setAdapter(new TCLumpAdapter(self(), TCLumpAdapter.getMenuData(R.array.frag_mine_titles, R.array.frag_mine_icons, R.array.frag_mine_tags)));
        setOnItemListener(new IClick<TCLumpBean>() {
            @Override
            public void onClick(View view, TCLumpBean bean, int position, int subPosition) {
                // A click that yields no bean is ignored.
                if (bean != null) {
                    onMenuClick(bean.getTitle());
                }
            }
        });
    }

    @Override
    public void initEnd() {
        super.initEnd();
        mineHead.notifyMineData();
    }

    /**
     * 切换到本页时刷新登录人信息
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mineHead.notifyMineData();
        }
    }

    /**
     * 回到本页时（如个人信息保存新头像后）刷新登录人信息
     */
    @Override
    public void onResume() {
        super.onResume();
        mineHead.notifyMineData();
    }

    /**
     * Matching is by displayed text, so a title that matches none of the checked strings falls
     * through to SettingActivity. Changing a string resource can move an entry into that branch.
     */
    private void onMenuClick(String title) {
        Intent intent = new Intent();
        // Every target receives the menu title under key_title.
        intent.putExtra("key_title", title);
        if (title.equals(getString(R.string.mine_menu_user))) {
            intent.setClass(self(), MineInfoActivity.class);
        } else if (title.equals(getString(R.string.mine_menu_care))) {
            // The follow and follower entries both open MineCareActivity and differ only in
            // key_door, 0 or 1.
            intent.putExtra("key_door", 0);
            intent.setClass(self(), MineCareActivity.class);
        } else if (title.equals(getString(R.string.mine_menu_fans))) {
            intent.putExtra("key_door", 1);
            intent.setClass(self(), MineCareActivity.class);
        } else if (title.equals(getString(R.string.mine_menu_process))) {
            intent.setClass(self(), MineProcessActivity.class);
        } else if (title.equals(getString(R.string.mine_menu_message))) {
            intent.setClass(self(), MessageActivity.class);
        } else if (title.equals(getString(R.string.mine_menu_expense_account))) {
            // The web entries pass a page address in key_url to WebActivity without a key_door
            // value.
            intent.putExtra("key_url", XUrl.getReimbursementsDataUrl());
            intent.setClass(self(), WebActivity.class);
        } else if (title.equals(getString(R.string.mine_menu_income))) {
            intent.putExtra("key_url", XUrl.getWageaDataUrl());
            intent.setClass(self(), WebActivity.class);
        } else if (title.equals(getString(R.string.mine_menu_loan))) {
            intent.putExtra("key_url", XUrl.getBorrowDataUrl());
            intent.setClass(self(), WebActivity.class);
        } else {
            intent.setClass(self(), SettingActivity.class);
        }
        startActivity(intent);
    }
}
