/*
 * Shows the employees stored in the local database as a letter-indexed list with search. A tap
 * either opens the attention screen for a colleague or toggles that person in a shared selection.
 * allData holds every employee loaded once in initData, and data is the sorted, filtered view the
 * adapter displays, so each search rebuilds data from allData. The door field picks the tap
 * behaviour and whether the footer of selected people is shown. Selections live in
 * GlobalData.selectEmployees. The footer is given deleteHandler, whose messages name an employee
 * to uncheck in the list.
 */
package com.evrofen.environment.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XListFragment;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.db.EmployeeDao;
import com.evrofen.environment.ui.home.contracts.ContactsAdapter;
import com.evrofen.environment.ui.home.contracts.ContactsFooterView;
import com.evrofen.environment.ui.mine.ContactAttentionActivity;
import com.evrofen.environment.utils.ComparatorUtil;
import com.evrofen.environment.utils.GlobalData;
import com.evrofen.environment.view.CommSearchView;

import java.util.ArrayList;
import java.util.Collections;

import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.widget.contacts.CharacterParser;
import takecare.lib.widget.contacts.ContactsListView;
import takecare.lib.widget.contacts.SideBar;

public class ContactFrag extends XListFragment {

    private ContactsListView listView;
    private ContactsAdapter adapter;

    /**
     * Holds the full list from EmployeeDao in query order. It is filled only in initData, and
     * every search starts from it.
     */
    private ArrayList<EmployeeBean> allData = new ArrayList<>();
    /**
     * The list the adapter was built with. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<EmployeeBean> data = new ArrayList<>();

    private ContactsFooterView footerView;
    private CharacterParser characterParser;
    private ComparatorUtil comparator;

    private EmployeeDao employeeDao;
    private Handler deleteHandler;
    /**
     * Sets the tap mode: -1 opens the attention screen, while 1 and 3 toggle selection. Mode 1
     * also refreshes the footer and shows it at layout time.
     */
    private int door = -1;

    @Override
    public int create() {
        return R.layout.frag_contact;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        employeeDao = new EmployeeDao();
        allData.addAll(employeeDao.querys());
        data.addAll(allData);
        comparator = new ComparatorUtil();
        characterParser = CharacterParser.getInstance();
        // Only data is sorted. parseEmployeesData runs after data is filled so it can mark people
        // who were already selected.
        if (data.size() > 0) Collections.sort(data, comparator);
        parseEmployeesData();
    }

    @Override
    public void initText() {

        CommSearchView viewSearch = getRootView().findViewById(R.id.viewSearch);
        viewSearch.setChangeListener(new IClick<String>() {
            @Override
            public void onClick(View view, String filterStr, int position, int subPosition) {
                filterData(filterStr);
            }
        });
    }

    @Override
    public void initList() {
        listView = getRootView().findViewById(R.id.listView);
        adapter = new ContactsAdapter(getActivity(), data, -1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes data, the filtered list the adapter shows, so after a search a
                // tap still reaches the person on that row.
                EmployeeBean employeeBean = data.get(position);
                Intent intent = new Intent();
                switch (door) {
                    case -1:
                        // Tapping your own entry only shows a tip. For anyone else, the attention
                        // screen opens with the employee under key_intent.
                        if (employeeBean.getId().equals(XApp.getInstance().getCurrentUserId())) {
                            TCDialogManager.showTips(self(), "无需关注自己...");
                        } else {
                            intent.putExtra("key_intent", employeeBean);
                            goNext(ContactAttentionActivity.class, intent);
                        }
                        break;
                    case 0:
                        intent.putExtra("key_intent", employeeBean);
                        break;

                    case 1:
                        // The toggle flips the row's flag and mirrors it in the shared selection,
                        // then both the footer and the list are redrawn.
                        if (employeeBean.isSelect()) {
                            employeeBean.setSelect(false);
                            removeFooterData(employeeBean);
                        } else {
                            employeeBean.setSelect(true);
                            addFooterData(employeeBean);
                        }
                        //更新footerList
                        footerView.notifyData();
                        adapter.notifyDataSetChanged();
                        break;

                    case 3:
                        // This is the same toggle without a footer refresh, since the footer is
                        // hidden in every mode except 1.
                        if (employeeBean.isSelect()) {
                            employeeBean.setSelect(false);
                            removeFooterData(employeeBean);
                        } else {
                            employeeBean.setSelect(true);
                            addFooterData(employeeBean);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void initLayout() {

        TextView tv_dialog = getRootView().findViewById(R.id.tv_dialog);
        SideBar sideBar = getRootView().findViewById(R.id.sideBar);
        sideBar.setTextView(tv_dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection2(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        footerView = getRootView().findViewById(R.id.footerView);
        // deleteHandler is created in initHandler, so that method has to run before this one, or
        // the footer receives null.
        footerView.setHandler(deleteHandler);
        footerView.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Footer visibility is decided once here from door, so changing door later neither shows
        // nor hides it.
        if (door == 1) {
            footerView.show();
        } else {
            footerView.hide();
        }
    }

    //搜索数据
    private void filterData(String filterStr) {
        // An empty filter restores everyone. Otherwise a person matches when the filter appears
        // anywhere in the full name, ignoring case, or when getSelling of the name starts with it.
        // For example, the filter "an" keeps "Dan" through the substring test.
        data.clear();
        if (TextUtils.isEmpty(filterStr)) {
            data.addAll(allData);
        } else {
            for (EmployeeBean employeeBean : allData) {
                String name = employeeBean.getFullName();
                if (name.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1 ||
                        characterParser.getSelling(name).toUpperCase().startsWith(filterStr.toString().toUpperCase())) {
                    data.add(employeeBean);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(data, comparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initHandler() {

        // Each message must carry an EmployeeBean as a Serializable under key_intent. The local
        // Bundle named data hides the list field of the same name.
        deleteHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle data = msg.getData();
                EmployeeBean employeeBean = (EmployeeBean) data.getSerializable("key_intent");
                removeEmployee(employeeBean);
                footerView.notifyData();
                super.handleMessage(msg);
            }
        };
    }

    private void removeFooterData(EmployeeBean employeeBean) {
        //移除删除
        for (EmployeeBean temp : GlobalData.selectEmployees) {
            if (TextUtils.equals(temp.getId(), employeeBean.getId())) {
                GlobalData.selectEmployees.remove(temp);
                break;
            }
        }
    }

    private void addFooterData(EmployeeBean employeeBean) {
        // Entries are checked by id, so the shared selection holds each person at most once even
        // when different objects for them are added.
        boolean isContains = false;
        for (EmployeeBean temp : GlobalData.selectEmployees) {
            if (TextUtils.equals(temp.getId(), employeeBean.getId())) {
                isContains = true;
                break;
            }
        }

        if (!isContains)
            GlobalData.selectEmployees.add(employeeBean);
    }

    /**
     * Clears the flag on the first displayed row with the same id. Rows in data are the same
     * objects as in allData, so the cleared flag survives later searches.
     */
    private void removeEmployee(EmployeeBean employeeBean) {

        //改变checkbox状态
        for (EmployeeBean temp : data) {
            if (TextUtils.equals(temp.getId(), employeeBean.getId())) {
                temp.setSelect(false);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void parseEmployeesData() {

        // In selection modes, rows whose id is already in GlobalData.selectEmployees start
        // checked, so an earlier selection shows again when the list opens.
        if (door == 1 || door == 3) {
            for (EmployeeBean employeeBean : GlobalData.selectEmployees) {
                for (EmployeeBean temp : data) {
                    if (TextUtils.equals(employeeBean.getId(), temp.getId())) {
                        temp.setSelect(true);
                        break;
                    }
                }
            }
        }
    }
}
