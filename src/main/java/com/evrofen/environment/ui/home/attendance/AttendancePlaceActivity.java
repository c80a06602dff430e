/*
 * Shows a paged list of attendance places. Tapping a place opens AttendanceNewActivity with that
 * place passed in the intent under "key_intent". initEnd triggers query, which requests the page
 * at getIndex() and merges the results into data, a list the adapter holds by reference.
 * stopRefresh is then called with the number of rows received. A toolbar menu item opens the
 * attendance record tabs.
 */
package com.evrofen.environment.ui.home.attendance;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AttendancePlaceBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.interfaces.IClick;

public class AttendancePlaceActivity extends XListActivity {

  /**
   * Mutated in place and never replaced, because the adapter is built around this same list
   * instance.
   */
  private List<AttendancePlaceBean> data = new ArrayList<>();
  private AttendancePlaceAdapter adapter;
  @Override
  public int create() {
    return R.layout.activity_attendance_place;
  }

  @Override
  public void initBar() {
    super.initBar();
    setToolbarTitle(R.string.home_title_attendance);
    inflateMenu(R.menu.menu_attendance_record);
  }

  @Override
  public void menuClick(MenuItem menuItem, int _id, String _title) {
    switch (_id) {
      case R.id.action_record:
        goNext(AttendanceRecordTabActivity.class, null);
        break;
    }
  }

  @Override
  public void initList() {
    super.initList();
    adapter = new AttendancePlaceAdapter(self(), data);
    setAdapter(adapter);
    setOnItemListener(new IClick<AttendancePlaceBean>() {
      @Override
      public void onClick(View _v, AttendancePlaceBean attendancePlaceBean, int position, int _id) {
        Intent _in = new Intent();
        _in.putExtra("key_intent", attendancePlaceBean);
        goNext(AttendanceNewActivity.class, _in);
      }
    });
  }

  @Override
  public void initEnd() {
    super.initEnd();
    query();
  }

  private void query() {
    HomeFactory.queryAttendancePlace(self(), getIndex(), new TCDefaultCallback<AttendancePlaceBean, String>(self(), false) {
      @Override
      public void success(int _total, int _count, List<AttendancePlaceBean> _data) {
        super.success(_total, _count, _data);
        // Index 0 replaces the rows and any other index appends, e.g. page 0 with 10 places then
        // page 1 with 4 gives 14 rows.
        if (getIndex() == 0) {
          data.clear();
        }
        data.addAll(_data);
        stopRefresh(_count);
      }

      @Override
      public void error(String _resultCode, String _message) {
        super.error(_resultCode, _message);
        // A count of 0 is passed on failure, so stopRefresh still runs as it does after a
        // successful page.
        stopRefresh(0);
      }
    });
  }
}
