/*
 * Declares the screen operations a base activity or fragment offers: starting other screens with
 * or without a request code, receiving results split by result code (canceled, OK, first user),
 * menu clicks, soft-keyboard control, list or grid adapters with an empty view, pull-to-refresh
 * colours and stopping, and toolbar title, menu and navigation setup.
 */
package takecare.lib.interfaces;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

/**
 * Activity之间的动作跳转
 */
public interface IAction {
    void goNext(Class<?> clazz, Intent data);

    void goNextForResult(Class<?> clazz, Intent data, int requestCode);

    void onResultCanceled(int requestCode, Intent data);

    void onResultOk(int requestCode, Intent data);

    void onResultFirstUser(int requestCode, Intent data);

    void menuClick(MenuItem item, int id, String title);

    void hideSoftInput();

    void showSoftInput(View focus);

    void setAdapter(GridView gridView, BaseAdapter adapter);

    void setAdapter(ListView listView, BaseAdapter adapter);

    void addEmptyView(View view);

    BaseAdapter getAdapter();

    void isEmptyData();

    View getEmptyView();

    View getEmptyContainer();

    void setRefreshColors(int... colorResIds);

    void stopRefresh(int dataSize);

    void setToolbarStyle(Toolbar toolbar);

    void inflateMenu(int resId);

    void setToolbarTitle(String title);

    void setToolbarTitle(int resId);

    void setNavigationListener(View.OnClickListener listener);

    void hideNavigationIcon();

    void setDirection(int dataSize, int length);

    void hideLineView();

}
