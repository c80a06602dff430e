/*
 * Shows a user's avatar and a name label inflated from item_mine_head. The three public notify
 * methods fill it from the signed-in user, any employee, or a schedule-attention entry, each
 * through a private setter. A null bean only resets the avatar to the error image with the default
 * head placeholder; the name text is left unchanged. Avatar taps go to whatever listener
 * setHeadListener installs.
 */
package com.evrofen.environment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.ScheduleAttentionBean;

import takecare.lib.base.BaseConstant;
import takecare.widget.TCNetworkRoundImageView;

public class ItemMineHead extends LinearLayout {
    private TCNetworkRoundImageView viewHead;
    private TextView tv_name;

    public ItemMineHead(Context context) {
        super(context);
        init();
    }

    public ItemMineHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation must come before the findViewById lookups, since both views live in the
        // inflated layout.
        inflate(getContext(), R.layout.item_mine_head, this);
        viewHead = (TCNetworkRoundImageView) findViewById(R.id.viewHead);
        tv_name = (TextView) findViewById(R.id.tv_name);
    }

    public void notifyMineData() {
        // Takes the current user from the application singleton, so it shows the
        // name-with-department label.
        setUserInfo(XApp.getInstance().getUserBean());
    }

    public void notifyData(EmployeeBean dataBean) {
        setUserInfo(dataBean);
    }

    public void notifyAttentionData(EmployeeBean dataBean) {
        setUserNameInfo(dataBean);
    }


    private void setUserInfo(EmployeeBean dataBean) {
        if (dataBean != null) {
            viewHead.setImage(dataBean.getImgId(), R.mipmap.ic_default_head);
            // Builds "Name（Department）" with full-width parentheses, e.g. full name Ann and
            // department Sales give "Ann（Sales）".
            tv_name.setText(dataBean.getFullName() + "（" + dataBean.getDepartmentName() + "）");
        } else {
            // The null branch never touches tv_name, so text from an earlier bean stays on screen.
            viewHead.setImage(BaseConstant.ERROR_ID, R.mipmap.ic_default_head);
        }
    }

    /**
     * Overloaded with the EmployeeBean version, so a literal null argument needs a cast to pick
     * one.
     */
    public void notifyAttentionData(ScheduleAttentionBean dataBean) {
        setUserNameInfo(dataBean);
    }

    private void setUserNameInfo(EmployeeBean dataBean) {
        if (dataBean != null) {
            viewHead.setImage(dataBean.getImgId(), R.mipmap.ic_default_head);
            // Unlike setUserInfo, shows only the full name, without the department.
            tv_name.setText(dataBean.getFullName());
        } else {
            viewHead.setImage(BaseConstant.ERROR_ID, R.mipmap.ic_default_head);
        }
    }

    private void setUserNameInfo(ScheduleAttentionBean dataBean) {
        if (dataBean != null) {
            viewHead.setImage(dataBean.getImgId(), R.mipmap.ic_default_head);
            // Schedule-attention entries supply the label from getName rather than getFullName.
            tv_name.setText(dataBean.getName());
        } else {
            viewHead.setImage(BaseConstant.ERROR_ID, R.mipmap.ic_default_head);
        }
    }

    public void setHeadListener(View.OnClickListener listener) {
        viewHead.setOnClickListener(listener);
    }

}
