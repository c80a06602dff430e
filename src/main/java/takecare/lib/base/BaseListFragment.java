/*
 * Fragment base for a single refreshable list. create() supplies the listview_refresh layout,
 * initList finds the ListView in the root view built by BaseFragment, and setAdapter hands it to
 * BaseFragment's two-argument setAdapter. The header, footer, empty view, padding and divider
 * methods forward to the list and do nothing while it is null.
 */
package takecare.lib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lib.takecare.R;

public abstract class BaseListFragment extends BaseFragment {

    private ListView listView;

    /**
     * 布局创建方法
     **/
    @Override
    public int create() {
        return R.layout.listview_refresh;
    }

    /**
     * 初始化列表
     **/
    @Override
    public void initList() {

        // Searches the fragment's root view, which exists because initList runs inside
        // onCreateView's init chain.
        listView = (ListView) getRootView().findViewById(R.id.listView);
    }

    /**
     * 设置适配器
     **/
    public void setAdapter(BaseAdapter adapter) {

        super.setAdapter(listView, adapter);
    }

    /**
     * 获取listView
     **/
    public ListView getListView() {
        return listView;
    }

    /**
     * 添加头布局
     **/
    public void addHeaderView(View view) {

        if (listView != null) {
            listView.addHeaderView(view);
        }
    }

    /**
     * 添加底布局
     **/
    public void addFooterView(View view) {

        if (listView != null) {
            listView.addFooterView(view);
        }
    }

    /**
     * 添加空白布局
     **/
    public void setEmptyView(View view) {

        if (listView != null) {
            ((ViewGroup) listView.getParent()).addView(view);
            listView.setEmptyView(view);
        }
    }

    /**
     * 设置外边距
     **/
    public void setPadding(int left, int top, int right, int bottom) {
        if (listView != null) {
            listView.setPadding(left, top, right, bottom);
        }
    }

    /**
     * 设置外边距
     **/
    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * 去除分割线
     **/
    public void setDividerNull() {
        if (listView != null) {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }
    }

    /**
     * 设置分割线高度
     **/
    public void setDividerHeight(int height) {

        if (listView != null) {
            // Keeps the current divider drawable and changes only its height.
            listView.setDividerHeight(height);
        }
    }

}
