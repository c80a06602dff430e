/*
 * Shows the user's sign-in records as an expandable list grouped by day, with a floating section
 * header. query asks for the page at getIndex() together with indexTime, and folds the returned
 * cards into recordList so that consecutive cards with the same day title share one group.
 * stopRefresh then refreshes the adapter and re-expands every group. Group clicks are consumed so
 * groups stay open, and child clicks open the detail screen for that card. The scroll listener
 * shows sectionView once the list has scrolled past its first item and fills it from the adapter's
 * group data.
 */
package com.evrofen.environment.ui.home.attendance;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AttendanceRecordBean;
import com.evrofen.environment.bean.ISignGroup;
import com.evrofen.environment.bean.SignCardBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.view.ViewAttendanceGroup;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.util.TimeUtil;

/**
 * 签到记录
 */
public class AttendanceRecordActivity extends XListActivity {
  /**
   * Cast from the base list view in initList, so the layout must supply an ExpandableListView or
   * that cast throws ClassCastException.
   */
  private ExpandableListView eListView;
  /**
   * Timestamp sent with every page request; it is reset only when the index is 0, so later pages
   * use the same timestamp as the first page.
   */
  private String indexTime;
  private List<AttendanceRecordBean> recordList = new ArrayList<>();
  private AttendanceRecordAdapter adapter;
  @BindView(R.id.sectionView)
  ViewAttendanceGroup sectionView;

  @Override
  public int create() {
    return R.layout.activity_attendance_record;
  }

  @Override
  public void initBar() {
    super.initBar();
    setToolbarTitle(R.string.home_title_attendance_record);
  }

  @Override
  public void initList() {
    super.initList();
    indexTime = TimeUtil.getYYYYMMddHHmmss();
    eListView = (ExpandableListView) getListView();
    // No indicator is drawn, since groups are kept expanded and cannot be collapsed.
    eListView.setGroupIndicator(null);
    adapter = new AttendanceRecordAdapter(self(), recordList);
    eListView.setAdapter(adapter);
    eListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so the list never collapses or expands a group on
        // tap.
        return true;
      }
    });
    eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AttendanceRecordBean groupBean = recordList.get(groupPosition);
        // The cast holds because query only ever adds SignCardBean objects to child lists.
        SignCardBean signCardBean = (SignCardBean) groupBean.getChildList().get(childPosition);
        Intent in = new Intent();
        in.putExtra("key_intent", signCardBean);
        goNext(AttendanceRecordDetailActivity.class, in);
        return false;
      }
    });
    eListView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem is a flat position over group and child rows, so the header appears as
        // soon as the top row scrolls out and hides again at position 0.
        if (firstVisibleItem >= 1 && !sectionView.isShown()) {
          //如果第一个可见项不是0，则显示。
          sectionView.show();
        } else if (firstVisibleItem == 0
          && sectionView.isShown()) {
          //如果位置是0，则隐藏。
          sectionView.hide();
        }

        //更新section
        if (firstVisibleItem > 0) {
          ISignGroup groupItem = adapter.getGroupItem(firstVisibleItem - 1);
          // A null group leaves the header showing whatever info it had before.
          if (groupItem != null && sectionView.isShown()) {
            sectionView.setInfo(groupItem);
          }
        }
      }
    });
    // Covers groups already in recordList at setup; groups added by later pages are expanded in
    // stopRefresh.
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      eListView.expandGroup(i);
    }
  }

  @Override
  public void isEmptyData() {
    // Emptiness is judged by the number of day groups rather than by the base list's row count.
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
    super.stopRefresh(count);
    // The adapter is notified before expanding, so the newly added groups exist when expandGroup
    // is called on them.
    adapter.notifyDataSetChanged();
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      eListView.expandGroup(i);
    }
  }

  @Override
  public void initEnd() {
    super.initEnd();
    if (getIndex() == 0) {
      indexTime = TimeUtil.getYYYYMMddHHmmss();
    }
    query();
  }


  private void query() {
    HomeFactory.queryAttendanceRecord(self(), getIndex(), indexTime, new TCDefaultCallback<SignCardBean, String>(self(), false) {

      @Override
      public void success(int _total, int _count, List<SignCardBean> _data) {
        super.success(_total, _count, _data);
        if (getIndex() == 0) {
          recordList.clear();
        }
        // Only the last group is compared, e.g. titles A, A, B give groups A(2) and B(1), and a
        // next page starting with B joins that B group. A title that recurs after a different one
        // starts a new group.
        if (_count != 0) {
          for (SignCardBean signCardBean : _data) {
            int recordSize = recordList.size();
            if (recordSize == 0) {
              AttendanceRecordBean cardBean = new AttendanceRecordBean();
              cardBean.setDayTitle(signCardBean.getSignDayTitle());
              cardBean.getChildList().add(signCardBean);
              recordList.add(cardBean);
            } else {
              AttendanceRecordBean lastBean = recordList.get(recordSize - 1);
              if (signCardBean.getSignDayTitle().equals(lastBean.getDayTitle())) {
                lastBean.getChildList().add(signCardBean);
              } else {
                AttendanceRecordBean cardBean = new AttendanceRecordBean();
                cardBean.setDayTitle(signCardBean.getSignDayTitle());
                cardBean.getChildList().add(signCardBean);
                recordList.add(cardBean);
              }
            }
          }
        }
        // Called after the grouping so the adapter refresh and re-expansion see the new groups.
        stopRefresh(_count);
      }

      @Override
      public void error(String _resultCode, String _message) {
        super.error(_resultCode, _message);
        stopRefresh(0);
      }
    });
  }

}
