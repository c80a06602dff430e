/*
 * Fragment base for a single refreshable grid. create() supplies the gridview_refresh layout,
 * initList finds the GridView in the root view built by BaseFragment, and setAdapter hands it to
 * BaseFragment's two-argument setAdapter, which stores the adapter and wires item clicks. The
 * empty view, padding, spacing and column setters forward to the grid and do nothing while it is
 * null.
 */
package takecare.lib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.lib.takecare.R;

public abstract class BaseGridFragment extends BaseFragment {

    private GridView gridView;

    /**
     * 布局创建方法
     **/
    @Override
    public int create() {
        return R.layout.gridview_refresh;
    }

    /**
     * 初始化列表
     **/
    @Override
    public void initList() {

        // Searches the fragment's root view, which exists because initList runs inside
        // onCreateView's init chain.
        gridView = (GridView) getRootView().findViewById(R.id.gridView);
    }

    /**
     * 设置适配器
     **/
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(gridView, adapter);
    }

    /**
     * 得到gridView
     **/
    public GridView getGridView() {
        return gridView;
    }

    /**
     * 添加空白布局
     **/
    public void setEmptyView(View view) {

        if (gridView != null) {
            ((ViewGroup) gridView.getParent()).addView(view);
            gridView.setEmptyView(view);
        }
    }

    /**
     * 设置外边距
     **/
    public void setPadding(int left, int top, int right, int bottom) {
        if (gridView != null) {
            gridView.setPadding(left, top, right, bottom);
        }
    }

    /**
     * 设置外边距
     **/
    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * 设置间距
     **/
    public void setSpacing(int spacing) {
        if (gridView != null) {
            setHorizontalSpacing(spacing);
            setVerticalSpacing(spacing);
        }
    }

    /**
     * 设置水平间距
     **/
    public void setHorizontalSpacing(int spacing) {
        if (gridView != null) {
            gridView.setHorizontalSpacing(spacing);
        }
    }

    /**
     * 设置垂直间距
     **/
    public void setVerticalSpacing(int spacing) {
        if (gridView != null) {
            gridView.setVerticalSpacing(spacing);
        }
    }

    /**
     * 设置几列(用于网格列表)
     **/
    public void setNumColumns(int numColumns) {
        if (gridView != null) {
            gridView.setNumColumns(numColumns);
        }
    }
}
