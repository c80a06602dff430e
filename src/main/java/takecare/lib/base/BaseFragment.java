/*
 * Base fragment that builds its view once from the layout id returned by create(), binds
 * ButterKnife fields and runs a fixed init chain: initStart, initData, initHandler, initView
 * (which calls the per-widget hooks), then initEnd. The cached root view is reused when the view
 * is recreated, so the chain runs only on the first onCreateView. Paging state links the refresh
 * callbacks and stopRefresh. onRefresh and onLoad record the offset and rerun initEnd. The
 * subclass then calls stopRefresh with the result size to end spinners, switch between the empty
 * and filled refresh layouts and set the pull direction. List and grid item clicks are forwarded
 * to the IClick and IClickLong listeners set on it.
 */
package takecare.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lib.takecare.R;

import takecare.app.TCDialogProgress;
import takecare.lib.interfaces.IAction;
import takecare.lib.interfaces.IClick;
import takecare.lib.interfaces.IClickLong;
import takecare.lib.interfaces.IProgress;
import takecare.lib.interfaces.InitView;
import takecare.lib.interfaces.Initialize;
import takecare.lib.util.ToolbarUtil;
import takecare.lib.widget.swipe.RefreshLayout;
import takecare.lib.widget.swipe.RefreshLayoutDirection;

/**
 * Subclasses supply create() and override hooks. The layout may hold two RefreshLayouts,
 * refresh_no shown while the adapter is empty and refresh_has while it has items, plus an
 * emptyView FrameLayout container.
 */
public abstract class BaseFragment extends Fragment implements Initialize, InitView, IAction, IProgress, BaseConstant, Toolbar.OnMenuItemClickListener, RefreshLayout.OnRefreshListener {

    private View rootView;
    private Unbinder unbinder;
    private Toolbar toolbar;

    /**
     * Looked up by id in initRefresh and null if the layout lacks it; made visible only while the
     * adapter has no items.
     */
    private RefreshLayout refresh_no;//父类只会调用一个rootview的见onCreateView中
    /**
     * Looked up by id in initRefresh and null if the layout lacks it; made visible only while the
     * adapter has items, and the only layout whose pull direction is changed.
     */
    private RefreshLayout refresh_has;//父类只会调用一个rootview的见onCreateView中
    private FrameLayout emptyView;
    private IClick onItemListener;
    private IClickLong onItemLongListener;
    private BaseAdapter baseAdapter;
    private View lineView;
    /**
     * Page size, default 20; setIndex multiplies by it and setDirection compares result sizes with
     * it.
     */
    private int count = 20;
    /**
     * Item offset, always count times the last value passed to setIndex.
     */
    private int index;
    /**
     * Read from the arguments under KEY_DOOR in initData; stays 0 when there are no arguments or
     * no such key.
     */
    private int door;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Builds the root and runs the init chain only once; later calls after onDestroyView reuse
        // the same view, with its widget state intact.
        if (rootView == null) {

            final ToolbarUtil toolbarUtil = new ToolbarUtil(getActivity(), create(), hasToolbar());
            toolbar = toolbarUtil.getToolbar();//工具栏
            rootView = toolbarUtil.getContentView();//内容源
            lineView = toolbarUtil.getLineView();//toolbar下边显示线

            // Binding comes before the init chain so every hook can use the injected views.
            unbinder = ButterKnife.bind(this, rootView);
            initStart();//开始动作
            initData();
            initHandler();
            initView();
            initEnd();//结束时set数据
        }

        // A reused root may still be attached to the old container, and a view can have only one
        // parent, so it is detached here; otherwise adding it to the new container would throw.
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Bound on every call because onDestroyView unbinds; on first creation this binds a second
        // time over the same views.
        unbinder = ButterKnife.bind(this, rootView);//重新绑定 ButterKnife
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound to fields; onCreateView binds them again when the view comes
        // back.
        unbinder.unbind();
    }

    /**
     * 是否有导航栏
     **/
    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * 随各个需要修改
     **/
    @Override
    public void initView() {
        // Refresh layouts are found before initList runs, so list setup in subclasses can already
        // use getRefreshNo and getRefreshHas.
        initBar();//toolbar初始化
        initText();//文本框初始化
        initImage();//图片初始化
        initButton();//按钮初始化
        initRefresh();//刷新控件加载
        initList();//列表控件加载
        initWeb();//网址控件初始化
        initPopup();//初始化弹出控件
        initLayout();//布局控件
    }

    /**
     * 开始动作
     **/
    @Override
    public void initStart() {
        // Runs before initData, so the progress dialog is up while data is prepared; stopRefresh
        // closes it.
        if (isShowProgress()) {
            show();
        }
    }

    /**
     * 需要用到的数据
     **/
    @Override
    public void initData() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 0 when the key is absent.
            door = bundle.getInt(KEY_DOOR, 0);
        }
    }

    /**
     * 初始化监听
     **/
    @Override
    public void initHandler() {

    }

    /**
     * 初始化结束
     **/
    @Override
    public void initEnd() {

    }

    /**
     * 初始化toolbar
     **/
    @Override
    public void initBar() {

        // Only wires the menu listener and the style when a toolbar was created.
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(this);
            setToolbarStyle(toolbar);
        }
    }

    /**
     * 初始化文本
     **/
    @Override
    public void initText() {

    }

    /**
     * 初始化按钮
     **/
    @Override
    public void initButton() {

    }

    /**
     * 初始化图片
     **/
    @Override
    public void initImage() {

    }

    /**
     * 初始化刷新控件
     **/
    @Override
    public void initRefresh() {

        // Either id may be missing from the layout; each layout found reports back to this
        // fragment's onRefresh and onLoad.
        refresh_no = (RefreshLayout) getRootView().findViewById(R.id.refresh_no);
        refresh_has = (RefreshLayout) getRootView().findViewById(R.id.refresh_has);
        if (refresh_no != null) {
            refresh_no.setOnRefreshListener(this);
        }
        if (refresh_has != null) {
            refresh_has.setOnRefreshListener(this);
        }
        // Takes color resource ids, not color values.
        setRefreshColors(R.color.colorAccent);
    }

    /**
     * 设置刷新颜色
     **/
    @Override
    public void setRefreshColors(int... colors) {

        if (refresh_no != null) {
            refresh_no.setColorSchemeResources(colors);
        }
        if (refresh_has != null) {
            refresh_has.setColorSchemeResources(colors);
        }
    }

    /**
     * 初始化列表
     **/
    @Override
    public void initList() {

    }

    /**
     * 初始化布局
     **/
    @Override
    public void initLayout() {

    }

    /**
     * 初始化网址
     **/
    @Override
    public void initWeb() {

    }

    /**
     * 初始化弹出控件
     **/
    @Override
    public void initPopup() {

    }

    /**
     * 添加空布局
     **/
    @Override
    public void addEmptyView(View view) {

        // Each call adds another child to the container, while getEmptyView keeps returning the
        // first one. Nothing is added if the layout has no emptyView.
        this.emptyView = (FrameLayout) getRootView().findViewById(R.id.emptyView);
        if (emptyView != null) {
            emptyView.addView(view);
        }
    }

    /**
     * 获取空布局
     **/
    @Override
    public View getEmptyView() {
        // Null when no container was found or nothing was added to it.
        return emptyView != null && emptyView.getChildCount() > 0 ? emptyView.getChildAt(0) : null;
    }

    @Override
    public View getEmptyContainer() {
        return emptyView;
    }

    /**
     * 刷新
     **/
    @Override
    public void onRefresh(final int index) {

        // Stores count * index as the offset, e.g. index 2 with count 20 gives 40, then reruns
        // initEnd, which can read it through getIndex().
        setIndex(index);
        initEnd();
    }

    /**
     * 加载
     **/
    @Override
    public void onLoad(final int index) {

        // Same as onRefresh: offset becomes count * index, then initEnd runs again.
        setIndex(index);
        initEnd();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Dispatches on resultCode only. Any code other than these three reaches no hook, but
        // super is still called.
        switch (resultCode) {

            case Activity.RESULT_OK:
                onResultOk(requestCode, data);
                break;

            case Activity.RESULT_CANCELED:
                onResultCanceled(requestCode, data);
                break;

            case Activity.RESULT_FIRST_USER:
                onResultFirstUser(requestCode, data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 菜单点击事件
     **/
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Passes the id and title text to menuClick; returning false leaves the click unconsumed.
        menuClick(item, item.getItemId(), item.getTitle().toString());
        return false;
    }

    /**
     * activity 回调静态变量
     **/
    @Override
    public void onResultOk(final int requestCode, final Intent data) {

    }

    /**
     * activity 回调静态变量
     **/
    @Override
    public void onResultCanceled(final int requestCode, final Intent data) {

    }

    /**
     * activity 回调静态变量
     **/
    @Override
    public void onResultFirstUser(final int requestCode, final Intent data) {

    }

    /**
     * 隐藏输入键盘
     **/
    @Override
    public void hideSoftInput() {

        // Uses the window token of whichever view has focus in the activity; with no focused view
        // the keyboard is left as it is.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            final View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示输入键盘
     **/
    @Override
    public void showSoftInput(View view) {

        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view takes focus only when the input manager reports it is active.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        if (imm.isActive()) {
            view.requestFocus();
        }
    }

    /**
     * 跳转到下一个页面
     **/
    @Override
    public void goNext(final Class<?> clazz, Intent intent) {

        // A null intent is replaced with an empty one; a given intent is changed in place by
        // setClass, so its extras are kept.
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
    }

    /**
     * 跳转到某一个页面，要求有返回值
     **/
    @Override
    public void goNextForResult(final Class<?> clazz, Intent intent, final int requestCode) {

        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(getActivity(), clazz);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 设置toolbar标题
     **/
    @Override
    public void setToolbarTitle(String title) {

        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * 设置toolbar标题
     **/
    @Override
    public void setToolbarTitle(int titleRes) {

        if (toolbar != null) {
            toolbar.setTitle(titleRes);
        }
    }

    /**
     * 加载toolbar菜单
     **/
    @Override
    public void inflateMenu(int menuRes) {

        if (toolbar != null) {
            // Clearing first makes repeated calls replace the menu instead of appending items.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(menuRes);
        }
    }

    /**
     * 隐藏向后退回控钮
     **/
    @Override
    public void hideNavigationIcon() {

        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * 隐藏toolbar下边线
     **/
    @Override
    public void hideLineView() {

        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回键的点击事件
     **/
    @Override
    public void setNavigationListener(View.OnClickListener listener) {

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    /**
     * 菜单点击事件
     **/
    @Override
    public void menuClick(MenuItem item, int id, String title) {

    }

    /**
     * 获取adapter
     **/
    @Override
    public BaseAdapter getAdapter() {
        return baseAdapter;
    }

    /**
     * 适配listView
     **/
    @Override
    public void setAdapter(final ListView listView, BaseAdapter adapter) {

        // Stored even when listView is null, so isEmptyData and stopRefresh still work from the
        // adapter.
        baseAdapter = adapter;
        if (listView != null) {

            listView.setAdapter(adapter);

            //点击事件
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (onItemListener != null) {
                        // The item is read from the adapter the ListView itself holds. Once header
                        // views are added, that adapter is a wrapper whose positions count the
                        // headers. The last argument is always 0.
                        onItemListener.onClick(view, parent.getAdapter().getItem(position), position, 0);
                    }

                }
            });

            //长按事件
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                    if (onItemLongListener != null) {
                        onItemLongListener.onClickLong(view, parent.getAdapter().getItem(position), position, 0);
                    }
                    // Returns true so the long press is consumed and no item click follows.
                    return true;
                }
            });
        }
    }

    /**
     * 适配gridView
     **/
    @Override
    public void setAdapter(final GridView gridView, BaseAdapter adapter) {

        // Stored even when gridView is null; clicks below read items from the grid's own adapter
        // and always pass 0 as the last argument.
        baseAdapter = adapter;
        if (gridView != null) {

            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (onItemListener != null) {
                        onItemListener.onClick(view, parent.getAdapter().getItem(position), position, 0);
                    }

                }
            });

            //长按事件
            gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                    if (onItemLongListener != null) {
                        onItemLongListener.onClickLong(view, parent.getAdapter().getItem(position), position, 0);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 是否是空数据
     **/
    @Override
    public void isEmptyData() {

        // With no adapter nothing changes. An empty adapter shows emptyView and refresh_no and
        // hides refresh_has; otherwise the reverse, so at most one refresh layout is visible.
        if (baseAdapter != null) {
            if (baseAdapter.getCount() == 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (refresh_no != null) {
                    refresh_no.setVisibility(View.VISIBLE);
                }
                if (refresh_has != null) {
                    refresh_has.setVisibility(View.GONE);
                }
            } else {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (refresh_no != null) {
                    refresh_no.setVisibility(View.GONE);
                }
                if (refresh_has != null) {
                    refresh_has.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 停止刷新
     **/
    @Override
    public void stopRefresh(int size) {

        // Only layouts currently on screen are stopped, and this runs before isEmptyData swaps
        // which one is visible.
        if (refresh_no != null && refresh_no.isShown()) {
            refresh_no.setRefreshing(false);
        }

        if (refresh_has != null && refresh_has.isShown()) {
            refresh_has.setRefreshing(false);
        }

        isEmptyData();

        // Compares the result size against the page size held in the field count.
        setDirection(size, count);

        // Offset becomes count * size, e.g. 20 * 5 = 100.
        setIndex(size);

        if (baseAdapter != null) {
            // Redraws the rows after the empty/filled switch.
            baseAdapter.notifyDataSetChanged();
        }

        // Closes the dialog opened by initStart or show().
        dismiss();
    }

    /**
     * 设置刷新方向
     **/
    @Override
    public void setDirection(int size, int count) {

        if (refresh_has != null) {

            // Fewer items than a page allow only the TOP direction. With count 20, size 12 gives
            // TOP, while size 20 or more gives BOTH, which also enables the bottom pull.
            if (size < count) {
                refresh_has.setDirection(RefreshLayoutDirection.TOP);
            } else {
                refresh_has.setDirection(RefreshLayoutDirection.BOTH);
            }
        }
    }

    /**
     * 是否显示进度条
     **/
    @Override
    public boolean isShowProgress() {
        return false;
    }

    /**
     * 显示加载条
     **/
    @Override
    public void show() {
        // The dialog is shown through a static call for the host activity, so dismiss needs no
        // reference to it.
        TCDialogProgress.show(getActivity());
    }

    /**
     * 隐藏加载条
     **/
    @Override
    public void dismiss() {
        TCDialogProgress.dismiss();
    }

    public RefreshLayout getRefreshNo() {
        return refresh_no;
    }

    public RefreshLayout getRefreshHas() {
        return refresh_has;
    }

    public void setOnItemListener(IClick iClick) {
        this.onItemListener = iClick;
    }

    public void setOnItemLongListener(IClickLong iClickLong) {
        this.onItemLongListener = iClickLong;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Registers the menu listener but does not apply setToolbarStyle, unlike initBar.
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public int getDoor() {
        return door;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int size) {
        // index = count * size; with the default count 20 and size 3, index is 60.
        index = count * size;
    }

    public int getCount() {
        return count;
    }

    /**
     * Affects only later setIndex and stopRefresh calls; offsets already stored are not
     * recomputed.
     */
    public void setCount(int count) {
        this.count = count;
    }

    protected Activity self() {
        return getActivity();
    }

}
