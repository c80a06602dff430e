/*
 * Holds one static styling helper; a null toolbar is ignored, so screens whose layout has no
 * toolbar can call it without checking.
 */
package com.evrofen.environment.utils;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evrofen.environment.R;

import takecare.lib.util.ResourceUtil;

/**
 * 标题栏样式
 */
public class ToolbarUtil {

    /**
     * 默认样式：白底深色标题，左侧返回按钮关闭当前页面
     */
    public static void setStyleDefault(final Activity activity, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // ResourceUtil resolves the colour ids, white from the platform and color3 from the app.
        toolbar.setBackgroundColor(ResourceUtil.getColor(android.R.color.white));
        toolbar.setTitleTextColor(ResourceUtil.getColor(R.color.color3));
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_gray_left);
        // The listener holds the activity for as long as the toolbar lives, and tapping the icon
        // finishes that activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
