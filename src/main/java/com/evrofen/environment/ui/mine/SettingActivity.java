/*
 * Shows a menu list built from array resources and opens a screen for the tapped entry; the logout
 * button clears the login flag and returns to the login screen. initBar and initList call their
 * super versions first so the base setup runs before the title, adapter and listener are set.
 * Routing is by title text rather than position, so each tap compares the entry's title against
 * string resources, and any title matching none of them opens the privacy page.
 */
package com.evrofen.environment.ui.mine;

import android.content.Intent;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.event.LoginEvent;
import com.evrofen.environment.ui.home.WebActivity;
import com.evrofen.environment.ui.system.LoginActivity;
import com.evrofen.environment.utils.XUrl;

import org.greenrobot.eventbus.EventBus;

import takecare.adapter.TCLumpAdapter;
import takecare.app.TCPreferences;
import takecare.bean.TCLumpBean;
import takecare.lib.interfaces.IClick;

/**
 * 设置：推送、关于、隐私政策，退出登录
 */
public class SettingActivity extends XListActivity {

    @Override
    public int create() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public boolean isEmptyDefaultAdd() {
        return false;
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.mine_menu_setting);
    }

    @Override
    public void initList() {
        super.initList();
        // Entries and their order come from the setting_titles and setting_tags arrays, so adding
        // an entry means editing those arrays and onMenuClick together.
        setAdapter(new TCLumpAdapter(self(), TCLumpAdapter.getMenuData(R.array.setting_titles, 0, R.array.setting_tags)));
        setOnItemListener(new IClick<TCLumpBean>() {
            @Override
            public void onClick(View view, TCLumpBean bean, int position, int subPosition) {
                // Only the title is used; position and subPosition are ignored, so routing does
                // not depend on item order.
                onMenuClick(bean.getTitle());
            }
        });
    }

    @Override
    public void initButton() {
        findViewById(R.id.bt_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出登录：关闭主页面，回到登录页
                TCPreferences.getInstance().setLogin(false);
                // The LoginEvent(false) goes to EventBus subscribers before the login screen
                // opens.
                EventBus.getDefault().post(new LoginEvent(false));
                goNext(LoginActivity.class, null);
                // Closing this screen means back does not return to settings after logout.
                finish();
            }
        });
    }

    private void onMenuClick(String title) {
        Intent intent = new Intent();
        // key_title goes to every target, including WebActivity.
        intent.putExtra("key_title", title);
        // The titles from setting_titles must equal these strings exactly; a title matching none
        // of the three, including a mistyped array entry, falls through to the privacy page.
        if (title.equals(getString(R.string.setting_push))) {
            intent.setClass(self(), PushSetActivity.class);
        } else if (title.equals(getString(R.string.setting_about))) {
            intent.setClass(self(), AboutActivity.class);
        } else if (title.equals(getString(R.string.setting_update))) {
            intent.setClass(self(), AboutActivity2.class);
        } else {
            // Only this branch adds key_url.
            intent.putExtra("key_url", XUrl.getPrivacyUrl());
            intent.setClass(self(), WebActivity.class);
        }
        startActivity(intent);
    }
}
