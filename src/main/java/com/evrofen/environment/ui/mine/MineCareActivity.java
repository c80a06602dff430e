/*
 * Shows the current user's list of people from one of two server queries picked by getDoor(): 0
 * loads the attention-people list, any other value loads the fans list. Each query callback clears
 * and refills two lists in step: peopleList keeps every raw ScheduleAttentionBean row, and allData
 * gets an EmployeeBean for each row with a non-blank name, tagged with a sort letter and sorted
 * with ComparatorUtil. The ContactsAdapter is built on allData, and notifyDataSetChanged redraws
 * it. Only door 0 wires item clicks. A tap opens ContactAttentionActivity for a result, whose OK
 * result reruns initEnd and so query. A long-press confirms and deletes the attention record, then
 * queries again. query needs comparator and characterParser from initData and adapter from
 * initList to be set first.
 */
package com.evrofen.environment.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.ScheduleAttentionBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.contracts.ContactsAdapter;
import com.evrofen.environment.utils.ComparatorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.widget.contacts.CharacterParser;
import takecare.lib.widget.contacts.ContactsListView;

public class MineCareActivity extends XActivity
{
    /**
     * Rows shown on screen, one per server row with a usable name. The adapter is built on this
     * list, and the callbacks only clear and refill it before notifyDataSetChanged.
     */
    private List<EmployeeBean> allData = new ArrayList<>();
    /**
     * Every raw server row, including those left out of allData for a blank name. The long-press
     * searches it by person id to find the attention record id, which allData does not keep.
     */
    private List<ScheduleAttentionBean> peopleList = new ArrayList<>();
    private ContactsListView listView;

    private ComparatorUtil comparator;
    private ContactsAdapter adapter;
    private CharacterParser characterParser;

    @Override
    public int create()
    {
        return R.layout.activity_mine_care;
    }

    @Override
    public boolean isShowProgress()
    {
        return false;
    }

    @Override
    public void initBar()
    {
        super.initBar();
        // A door of 1 gets the fans title; any other value gets the attention title.
        if (getDoor() == 1)
        {
            setToolbarTitle(R.string.mine_menu_fans);
        } else
        {
            setToolbarTitle(R.string.title_attention_my);
        }
    }

    @Override
    public void initData()
    {
        super.initData();
        comparator = new ComparatorUtil();
        characterParser = CharacterParser.getInstance();

        // allData is only filled by the query callbacks, so on a first start it is empty here and
        // the sort is skipped.
        if (allData.size() > 0)
            Collections.sort(allData, comparator);
    }

    @Override
    public void initList()
    {
        listView = (ContactsListView) findViewById(R.id.listView);

        adapter = new ContactsAdapter(this, allData, -1);
        listView.setAdapter(adapter);
        // Clicks and long-presses are attached only for the attention list (door 0); the other
        // list has no item actions.
        if (getDoor() == 0)
        {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // The clicked position is used directly as an index into allData, the list the
                    // adapter was built on.
                    EmployeeBean table = allData.get(position);
                    Intent intent = new Intent();

                    switch (getDoor())
                    {
                        case 0:
                            intent.putExtra("key_intent", table);
                            // Request code 10 is the one onResultOk matches to reload the list
                            // when this screen returns OK.
                            goNextForResult(ContactAttentionActivity.class, intent, 10);
                            break;

                        case 1:
                            ScheduleAttentionBean gzBean = new ScheduleAttentionBean();
                            gzBean.setPersonId(table.getId());
                            gzBean.setName(table.getFullName());
                            intent.putExtra("key_intent", gzBean);
                            goNext(ScheduleAttentionActivity.class, intent);
                            break;

                        default:
                            break;
                    }
                }
            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
            {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // The long-press looks up the raw server row of the pressed person because only
                    // that row carries the attention record id needed to delete it.
                    ScheduleAttentionBean row = null;
                    // The loop does not stop at the first match, so if several rows share the
                    // person id, the last one is the one used.
                    for (ScheduleAttentionBean people : peopleList)
                        if (TextUtils.equals(people.getPersonId(), allData.get(position).getId())) row = people;
                    final ScheduleAttentionBean bean = row;
                    // The message dialog gets two handlers: the first only dismisses it, and the
                    // second dismisses it and then sends the delete.
                    TCDialogManager.showMessage(self(), "不关注" + bean.getName()
                            , null, null, new IClick()
                            {
                                @Override
                                public void onClick(View view, Object data, int position, int subPosition)
                                {
                                    TCDialogManager.dismiss();
                                }
                            }, new IClick()
                            {
                                @Override
                                public void onClick(View view, Object data, int position, int subPosition)
                                {
                                    TCDialogManager.dismiss();
                                    // Only the attention record id is copied into a fresh bean, so
                                    // the delete request carries that id and nothing else from the
                                    // row.
                                    ScheduleAttentionBean peopleBean = new ScheduleAttentionBean();
                                    peopleBean.setId(bean.getId());
                                    deleteAttentionAction(peopleBean);
                                }
                            });
                    // Returning true consumes the long-press, so it is not also handled as an
                    // ordinary item click.
                    return true;
                }
            });
        }
    }

    @Override
    public void initEnd()
    {
        super.initEnd();
        // The first load happens here, and onResultOk calls initEnd again to reload after the
        // contact screen returns OK.
        query();
    }

    /**
     * 删除关注人
     *
     * @param bean 请求实体类
     */
    private void deleteAttentionAction(final ScheduleAttentionBean bean)
    {
        // Only a successful delete triggers query, so the removed person drops out of both lists
        // on the next response.
        HomeFactory.deleteAttentionPeople(this, bean, new TCDefaultCallback(this)
        {
            @Override
            public void success(String response)
            {
                super.success(response);
                query();
            }
        });
    }

    private void query()
    {
        // Door 0 loads the people the user follows; any other door value loads the fans list
        // instead.
        if (getDoor() == 0)
        {
            HomeFactory.queryAttentionPeopleList(this, XApp.getInstance().getCurrentUserId()
                    , new TCDefaultCallback<ScheduleAttentionBean, String>(this)
                    {
                        @Override
                        public void success(int total, int count, List<ScheduleAttentionBean> bodyList)
                        {
                            super.success(total, count, bodyList);
                            // Both lists are cleared before total is checked, so a response with
                            // total 0 leaves them empty and the screen shows no rows.
                            allData.clear();
                            peopleList.clear();
                            if (total > 0)
                            {
                                // peopleList takes every row, but allData takes only rows whose
                                // trimmed name is non-empty. A name of "  " trims to "" and is
                                // skipped for display but stays findable in peopleList.
                                peopleList.addAll(bodyList);
                                for (ScheduleAttentionBean bean : bodyList)
                                {
                                    if (!TextUtils.isEmpty(bean.getName().trim()) && bean.getName().length() > 0)
                                    {
                                        EmployeeBean employeeBean = new EmployeeBean();
                                        // The EmployeeBean id is the person id, not the attention
                                        // record id, which is why the long-press maps back through
                                        // peopleList.
                                        employeeBean.setId(bean.getPersonId());
                                        employeeBean.setFullName(bean.getName());
                                        employeeBean.setDepartmentName(bean.getDepartmentName());
                                        employeeBean.setImgId(bean.getImgId());
                                        employeeBean.setYDDH(bean.getMobile());
                                        allData.add(employeeBean);
                                    }
                                }

                                for (EmployeeBean bean : allData)
                                {
                                    // The sort letter is the first character of the string
                                    // getSelling returns for the name, upper-cased. For example,
                                    // "wang" gives "W", while "3x" fails the [A-Z] test and gets
                                    // "#", as does an empty result.
                                    String pinyin = characterParser.getSelling(bean.getFullName());
                                    if (!TextUtils.isEmpty(pinyin))
                                    {
                                        String sortString = pinyin.substring(0, 1).toUpperCase();
                                        if (sortString.matches("[A-Z]"))
                                        {
                                            bean.setSortLetter(sortString.toUpperCase());
                                        } else
                                        {
                                            bean.setSortLetter("#");
                                        }
                                    } else
                                    {
                                        bean.setSortLetter("#");
                                    }
                                }
                                // Sorting runs only after every row has a sort letter, and only
                                // inside the total > 0 branch.
                                Collections.sort(allData, comparator);
                            }

                            // This runs whether or not any rows came back, so an emptied list is
                            // redrawn too.
                            adapter.notifyDataSetChanged();
                        }

                    });
        } else
        {
            // This callback repeats the attention branch step for step. A change to row building
            // or sort letters has to be made in both.
            HomeFactory.queryAttentionFansList(this, XApp.getInstance().getCurrentUserId()
                    , new TCDefaultCallback<ScheduleAttentionBean, String>(this)
                    {
                        @Override
                        public void success(int total, int count, List<ScheduleAttentionBean> bodyList)
                        {
                            super.success(total, count, bodyList);
                            allData.clear();
                            peopleList.clear();
                            if (total > 0)
                            {
                                peopleList.addAll(bodyList);

                                for (ScheduleAttentionBean bean : bodyList)
                                {
                                    if (!TextUtils.isEmpty(bean.getName().trim()) && bean.getName().length() > 0)
                                    {
                                        EmployeeBean employeeBean = new EmployeeBean();
                                        employeeBean.setId(bean.getPersonId());
                                        employeeBean.setFullName(bean.getName());
                                        employeeBean.setDepartmentName(bean.getDepartmentName());
                                        employeeBean.setImgId(bean.getImgId());
                                        employeeBean.setYDDH(bean.getMobile());
                                        allData.add(employeeBean);
                                    }
                                }

                                for (EmployeeBean bean : allData)
                                {
                                    String pinyin = characterParser.getSelling(bean.getFullName());
                                    if (!TextUtils.isEmpty(pinyin))
                                    {
                                        String sortString = pinyin.substring(0, 1).toUpperCase();
                                        if (sortString.matches("[A-Z]"))
                                        {
                                            bean.setSortLetter(sortString.toUpperCase());
                                        } else
                                        {
                                            bean.setSortLetter("#");
                                        }
                                    } else
                                    {
                                        bean.setSortLetter("#");
                                    }
                                }
                                Collections.sort(allData, comparator);
                            }

                            adapter.notifyDataSetChanged();
                        }

                    });
        }
    }


    @Override
    public void onResultOk(int requestCode, Intent data)
    {
        super.onResultOk(requestCode, data);
        // An OK result for request code 10, sent when ContactAttentionActivity was opened, reloads
        // the list through initEnd.
        if (requestCode == 10)
        {
            initEnd();
        }
    }
}
