/*
 * Activity base for a single refreshable grid. create() supplies the gridview_refresh layout,
 * initList looks up the GridView by id, and the other methods forward adapter, empty view,
 * padding, spacing and column settings to it. Each forwarder does nothing while the grid is null,
 * that is before initList has run or when the layout lacks the id.
 */
package takecare.lib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.lib.takecare.R;

public abstract class BaseGridActivity extends BaseActivity {

    private GridView gridView;

    /**
     * 创建方法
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

        gridView = (GridView) findViewById(R.id.gridView);
    }

    /**
     * 设置适配器
     **/
    public void setAdapter(BaseAdapter adapter) {

        // Hands the grid to the inherited two-argument setAdapter.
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

        // The view is added to the grid's parent so it is on screen, then registered as the grid's
        // empty view, which the AdapterView shows in place of the grid while the adapter has no
        // items.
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
            // Same value for both axes.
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
