/*
 * Footer bar that shows the employees in GlobalData.selectEmployees as a horizontal avatar list,
 * with a confirm button carrying their count, and hides itself when nothing is selected. Callers
 * change the shared list and then call notifyData, which refreshes the avatars, updates the count
 * and chooses visibility.
 */
package com.evrofen.environment.ui.home.contracts;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evrofen.environment.R;
import com.evrofen.environment.utils.GlobalData;

/**
 * 底部选中的员工
 */
public class ContactsFooterView extends LinearLayout {

    public ContactsFooterView(Context context) {
        super(context);
        init();
    }

    public ContactsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private ContactsHorizontalView itemContacts;
    private Button bt_sure;

    private void init() {
        inflate(getContext(), R.layout.view_contacts_footer, this);
        bt_sure = (Button) findViewById(R.id.bt_sure);
        itemContacts = (ContactsHorizontalView) findViewById(R.id.itemContacts);
    }

    public void notifyData() {
        itemContacts.notifyDataSetChanged();
        // For example, three selected employees give 确定(3).
        bt_sure.setText("确定(" + GlobalData.selectEmployees.size() + ")");
        if (GlobalData.selectEmployees.isEmpty()) {
            hide();
        } else {
            show();
        }
    }

    /**
     * show never makes the bar visible while the selection is empty; it hides it instead.
     */
    public void show() {
        if (GlobalData.selectEmployees.isEmpty()) {
            hide();
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Passed through to the avatar list, which posts a message to this handler when an avatar is
     * tapped.
     */
    public void setHandler(Handler handler) {
        itemContacts.setHandler(handler);
    }

    public void setSureListener(OnClickListener listener) {
        bt_sure.setOnClickListener(listener);
    }
}
