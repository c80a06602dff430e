/*
 * A placeholder that inflates an icon and a title and fills its parent, used to show an empty
 * state. Callers set the icon and title either by resource or by text.
 */
package com.evrofen.environment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrofen.environment.R;

public class EmptyView extends LinearLayout {

    private ImageView iv_empty_icon;
    private TextView tv_empty_title;


    public EmptyView(Context context) {
        super(context);
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_empty, this);
        // Matching the parent in both directions makes the placeholder take the full area when it
        // is added in code without its own params.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        iv_empty_icon = (ImageView) findViewById(R.id.iv_empty_icon);
        tv_empty_title = (TextView) findViewById(R.id.tv_empty_title);
    }

    /**
     * Takes a drawable resource id and replaces the icon the layout provides.
     */
    public void setIcon(int resId) {
        iv_empty_icon.setImageResource(resId);
    }

    public void setTitle(String text) {
        tv_empty_title.setText(text);
    }


    /**
     * Takes a string resource id, whereas the other overload takes literal text.
     */
    public void setTitle(int resid) {
        tv_empty_title.setText(resid);
    }
}
