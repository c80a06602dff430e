/*
 * Horizontal RecyclerView of the employees in GlobalData.selectEmployees, backed by one
 * ContactsHorizontalViewAdapter that shares that list. When a Handler has been set, tapping an
 * avatar sends it a Message whose Bundle carries the employee under key_intent and its id under
 * key_id. The employee is then removed from the shared list and the view is refreshed.
 */
package com.evrofen.environment.ui.home.contracts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.utils.GlobalData;

import takecare.lib.interfaces.IClick;
import takecare.lib.widget.auto.AutoLinearLayoutManager;

/**
 * 选中员工的横向列表
 */
public class ContactsHorizontalView extends RecyclerView {
    public ContactsHorizontalView(Context context) {
        super(context);
        init();
    }

    public ContactsHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private ContactsHorizontalViewAdapter adapter;
    //点击事件 传递消息的中间者
    private Handler handler;

    private void init() {
        setLayoutManager(new AutoLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ContactsHorizontalViewAdapter(getContext(), GlobalData.selectEmployees);
        setAdapter(adapter);
        adapter.setOnItemListener(new IClick<EmployeeBean>() {
            @Override
            public void onClick(View view, EmployeeBean employee, int position, int subPosition) {
                // Without a handler the tap does nothing, so setHandler must be called before
                // avatars can be removed by tapping.
                if (handler != null) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_intent", employee);
                    bundle.putString("key_id", employee.getId());
                    message.setData(bundle);
                    handler.sendMessage(message);
                    //重新刷新数据
                    GlobalData.selectEmployees.remove(employee);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Refreshes the whole list after the shared selection changes; ContactsFooterView.notifyData
     * relies on this.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
