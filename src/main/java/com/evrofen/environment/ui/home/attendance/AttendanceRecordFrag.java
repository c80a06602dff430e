/*
 * Shows a paged list of sign-card records grouped under day titles in an ExpandableListView whose
 * groups stay expanded. initEnd resets the query timestamp on the first page and calls query.
 * query picks one of two HomeFactory requests by getDoor(), and its callback folds the returned
 * cards into recordList, the list handed to the adapter, then calls stopRefresh. stopRefresh
 * notifies the adapter and re-expands every group. While scrolling, a floating sectionView header
 * follows the group near the top, and tapping a card opens the detail screen with that card.
 */
package com.evrofen.environment.ui.home.attendance;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListFragment;
import com.evrofen.environment.bean.AttendanceRecordBean;
import com.evrofen.environment.bean.ISignGroup;
import com.evrofen.environment.bean.SignCardBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.view.ViewAttendanceGroup;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.util.TimeUtil;

public class AttendanceRecordFrag extends XListFragment {

    /**
     * Timestamp sent with every page request. It is set in initList and again whenever a load
     * starts at page index 0, so later pages of one load reuse the same value.
     */
    private String indexTime;
    private ExpandableListView eListView;
    private AttendanceRecordAdapter adapter;
    /**
     * Passed to the adapter in initList. query clears and appends to this list rather than
     * replacing it, and stopRefresh then notifies the adapter.
     */
    private List<AttendanceRecordBean> recordList = new ArrayList<>();

    @BindView(R.id.sectionView)
    ViewAttendanceGroup sectionView;

    @Override
    public int create() {
        return R.layout.frag_attendance_record;
    }

    @Override
    public boolean isShowProgress() {
        return true;
    }

    @Override
    public void initList() {
        super.initList();
        indexTime = TimeUtil.getYYYYMMddHHmmss();
        eListView = (ExpandableListView) getListView();
        // A null indicator hides the default expand arrow on group rows.
        eListView.setGroupIndicator(null);
        adapter = new AttendanceRecordAdapter<>(self(), recordList);
        eListView.setAdapter(adapter);
        // Returning true marks group clicks as handled, so a tap never collapses or expands a
        // group. Groups stay open only through the expandGroup loops.
        eListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Child positions index into the group's child list, which query fills only with
                // SignCardBean, so the cast holds.
                SignCardBean signCardBean = (SignCardBean) recordList.get(groupPosition).getChildList().get(childPosition);
                Intent intent = new Intent();
                intent.putExtra("key_intent", signCardBean);
                goNext(AttendanceRecordDetailActivity.class, intent);
                return false;
            }
        });
        eListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // sectionView appears once the first visible position reaches 1 and disappears
                // back at 0. Any other position leaves its visibility unchanged.
                if (firstVisibleItem == 1 && !sectionView.isShown()) {
                    sectionView.show();
                } else if (firstVisibleItem == 0 && sectionView.isShown()) {
                    sectionView.hide();
                }
                // With a first visible position of 3, adapter group 2 is fetched and shown in the
                // header if the header is visible. A null result leaves the header as it is.
                if (firstVisibleItem > 0) {
                    ISignGroup groupBean = adapter.getGroupItem(firstVisibleItem - 1);
                    if (groupBean != null) {
                        if (sectionView.isShown()) {
                            sectionView.setInfo(groupBean);
                        }
                    }
                }
            }
        });
        // Expands the groups that exist at setup; groups from later loads are expanded in
        // stopRefresh.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            eListView.expandGroup(i);
        }
    }

    @Override
    public void isEmptyData() {
        // With no groups, the empty container and refreshNo show and refreshHas hides; otherwise
        // the reverse. Each view is null-checked because any of them may be absent.
        if (adapter.getGroupCount() == 0) {
            if (getEmptyContainer() != null) {
                getEmptyContainer().setVisibility(View.VISIBLE);
            }
            if (getRefreshNo() != null) {
                getRefreshNo().setVisibility(View.VISIBLE);
            }
            if (getRefreshHas() != null) {
                getRefreshHas().setVisibility(View.GONE);
            }
        } else {
            if (getEmptyContainer() != null) {
                getEmptyContainer().setVisibility(View.GONE);
            }
            if (getRefreshNo() != null) {
                getRefreshNo().setVisibility(View.GONE);
            }
            if (getRefreshHas() != null) {
                getRefreshHas().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void stopRefresh(int count) {
        // count is the number of cards in the page just received, or 0 after an error.
        super.stopRefresh(count);
        // The adapter is notified before expanding so that the loop sees the new group count.
        // Expanding is required because group taps cannot open groups.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            eListView.expandGroup(i);
        }
    }

    @Override
    public void initEnd() {
        super.initEnd();
        // Index 0 means a fresh load, so a new timestamp is taken before querying.
        if (getIndex() == 0) {
            indexTime = TimeUtil.getYYYYMMddHHmmss();
        }
        query();
    }

    private void query() {
        // A getDoor() of 0 requests queryMyAttendanceRecord; any other value requests
        // queryAttendanceRecord. Both callbacks build groups the same way.
        if (getDoor() == 0) {
            HomeFactory.queryMyAttendanceRecord(self(), getIndex(), indexTime, new TCDefaultCallback<SignCardBean, String>(self(), false) {
                @Override
                public void success(int totalCount, int size, List<SignCardBean> bodyList) {
                    super.success(totalCount, size, bodyList);
                    // A first-page result replaces the existing groups; later pages append to
                    // them.
                    if (getIndex() == 0) {
                        recordList.clear();
                    }
                    // Cards are grouped by consecutive runs of equal day titles, and the run
                    // continues the last existing group across pages. Example: with a last group
                    // "A" and incoming titles A, B, B, A, the result is one more card in A, a new
                    // B group with 2 cards, then a new A group. The grouping therefore relies on
                    // the order the server returns.
                    if (size != 0) {
                        for (SignCardBean cardBean : bodyList) {
                            int length = recordList.size();
                            if (length == 0) {
                                AttendanceRecordBean recordBean = new AttendanceRecordBean();
                                recordBean.setDayTitle(cardBean.getSignDayTitle());
                                recordBean.getChildList().add(cardBean);
                                recordList.add(recordBean);
                                continue;
                            }
                            AttendanceRecordBean recordBean = recordList.get(length - 1);
                            if (cardBean.getSignDayTitle().equals(recordBean.getDayTitle())) {
                                recordBean.getChildList().add(cardBean);
                            } else {
                                AttendanceRecordBean recordBean1 = new AttendanceRecordBean();
                                recordBean1.setDayTitle(cardBean.getSignDayTitle());
                                recordBean1.getChildList().add(cardBean);
                                recordList.add(recordBean1);
                            }
                        }
                    }
                    // stopRefresh runs on success even for an empty page, so the refresh state
                    // always ends.
                    stopRefresh(size);
                }

                @Override
                public void error(String errCode, String errMsg) {
                    super.error(errCode, errMsg);
                    // Errors end the refresh with a count of 0 and leave recordList unchanged.
                    stopRefresh(0);
                }
            });
        } else {
            HomeFactory.queryAttendanceRecord(self(), getIndex(), indexTime, new TCDefaultCallback<SignCardBean, String>(self(), false) {
                @Override
                public void success(int totalCount, int size, List<SignCardBean> bodyList) {
                    super.success(totalCount, size, bodyList);
                    // Same page reset and grouping as in the branch above.
                    if (getIndex() == 0) {
                        recordList.clear();
                    }
                    if (size != 0) {
                        for (SignCardBean cardBean : bodyList) {
                            int length = recordList.size();
                            if (length == 0) {
                                AttendanceRecordBean recordBean = new AttendanceRecordBean();
                                recordBean.setDayTitle(cardBean.getSignDayTitle());
                                recordBean.getChildList().add(cardBean);
                                recordList.add(recordBean);
                                continue;
                            }
                            AttendanceRecordBean recordBean = recordList.get(length - 1);
                            if (cardBean.getSignDayTitle().equals(recordBean.getDayTitle())) {
                                recordBean.getChildList().add(cardBean);
                            } else {
                                AttendanceRecordBean recordBean1 = new AttendanceRecordBean();
                                recordBean1.setDayTitle(cardBean.getSignDayTitle());
                                recordBean1.getChildList().add(cardBean);
                                recordList.add(recordBean1);
                            }
                        }
                    }
                    stopRefresh(size);
                }

                @Override
                public void error(String errCode, String errMsg) {
                    super.error(errCode, errMsg);
                    stopRefresh(0);
                }
            });
        }
    }
}
