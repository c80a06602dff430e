/*
 * Provides a base screen that builds its content through ToolbarUtil, binds views with ButterKnife
 * and runs a fixed chain of init hooks for subclasses. onCreate calls initStart, initData,
 * initHandler, initView and initEnd, and initView fans out to the bar, refresh, list and other
 * hooks. Paging state links the refresh callbacks to stopRefresh: setIndex turns a page into an
 * item offset, initEnd runs again to load, and stopRefresh then stops spinners, swaps the empty
 * and content layouts and decides whether more can load. Results and menu clicks go to empty
 * hooks.
 */
package takecare.lib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lib.takecare.R;

import takecare.app.TCDialogProgress;
import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IAction;
import takecare.lib.interfaces.IClick;
import takecare.lib.interfaces.IClickLong;
import takecare.lib.interfaces.IProgress;
import takecare.lib.interfaces.InitView;
import takecare.lib.interfaces.Initialize;
import takecare.lib.util.ToolbarUtil;
import takecare.lib.widget.swipe.RefreshLayout;
import takecare.lib.widget.swipe.RefreshLayoutDirection;

public abstract class BaseActivity extends AppCompatActivity implements
        Initialize,
        InitView,
        IAction,
        IProgress,
        BaseConstant,
        Toolbar.OnMenuItemClickListener,
        RefreshLayout.OnRefreshListener {
    private Toolbar toolbar;
    private View lineView;
    /**
     * Read from the KEY_DOOR extra in initData; stays 0 when the extra or the intent is missing.
     */
    private int door;
    /**
     * Item offset, not a page number: setIndex stores count times the page passed by onRefresh or
     * onLoad.
     */
    private int index;
    /**
     * Page size, 20 unless setCount changes it; used both for the offset in setIndex and the
     * short-page test in stopRefresh.
     */
    private int count = 20;
    /**
     * Last adapter passed to either setAdapter; isEmptyData and stopRefresh skip it while it is
     * null.
     */
    private BaseAdapter baseAdapter;
    /**
     * Read when the click happens, so the listeners can be set before or after setAdapter.
     */
    private IClick onItemListener;
    private IClickLong onItemLongListener;
    /**
     * Found by id in addEmptyView and null until then, so isEmptyData leaves it alone before that
     * call.
     */
    private FrameLayout emptyView;
    /**
     * refresh_no is shown when the adapter is empty and refresh_has when it has rows; isEmptyData
     * swaps them.
     */
    private RefreshLayout refresh_no;
    private RefreshLayout refresh_has;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar and lineView may come back null, and each toolbar helper below checks for that.
        ToolbarUtil toolbarUtil = new ToolbarUtil(this, create(), hasToolbar());
        toolbar = toolbarUtil.getToolbar();
        lineView = toolbarUtil.getLineView();
        //设置view加载的资源
        setContentView(toolbarUtil.getContentView());
        // Binding needs the content view set just above, so the hooks below can use the bound
        // fields.
        ButterKnife.bind(this);

        // Order matters: initStart shows the progress dialog, initData reads the door extra before
        // views are set up, and initEnd runs last, the same hook onRefresh and onLoad run again.
        initStart();
        initData();
        initHandler();
        initView();
        initEnd();
    }

    @Override
    protected void onDestroy() {
        // The last dialog of TCDialogManager goes with the screen that showed it, so its static
        // field keeps neither the dialog nor this screen.
        Dialog dialog = TCDialogManager.dialog;
        // The cast unwraps one layer of the dialog's context, which holds the screen it was built
        // on; a dialog from another screen is left showing.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            dialog.dismiss();
            TCDialogManager.dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean hasToolbar() {
        // Passed to ToolbarUtil in onCreate; override to return false for a screen without a
        // toolbar.
        return true;
    }

    @Override
    public void initStart() {
        // isShowProgress is true here, so the dialog shows at start unless overridden; stopRefresh
        // is what dismisses it.
        if (isShowProgress()) {
            show();
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            door = intent.getIntExtra(KEY_DOOR, 0);
        }
    }

    @Override
    public void initHandler() {

    }

    @Override
    public void initEnd() {

    }

    @Override
    public void initView() {
        // Only initBar and initRefresh do work here; the other hooks are empty for subclasses to
        // fill.
        initBar();
        initText();
        initImage();
        initButton();
        initRefresh();
        initList();
        initWeb();
        initPopup();
        initLayout();
    }

    @Override
    public void initBar() {
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(this);
            // The intent title is applied after setToolbarStyle, so a non-empty KEY_TITLE extra
            // replaces any title set there.
            setToolbarStyle(toolbar);
            Intent intent = getIntent();
            if (intent != null) {
                String strTitle = intent.getStringExtra(KEY_TITLE);
                if (!TextUtils.isEmpty(strTitle)) setToolbarTitle(strTitle);
            }
        }
    }

    @Override
    public void initText() {

    }

    @Override
    public void initButton() {

    }

    @Override
    public void initImage() {

    }

    @Override
    public void initRefresh() {
        // Both ids are optional; a layout may hold either, both or neither, and each use below
        // checks for null.
        refresh_no = (RefreshLayout) findViewById(R.id.refresh_no);
        refresh_has = (RefreshLayout) findViewById(R.id.refresh_has);
        if (refresh_no != null) refresh_no.setOnRefreshListener(this);
        if (refresh_has != null) refresh_has.setOnRefreshListener(this);
        // Default spinner color; a subclass can call setRefreshColors again from a later hook to
        // change it.
        setRefreshColors(R.color.colorAccent);
    }

    @Override
    public void setRefreshColors(int... colorResIds) {
        if(refresh_no!=null)refresh_no.setColorSchemeResources(colorResIds);
        if(refresh_has!=null)refresh_has.setColorSchemeResources(colorResIds);
    }

    @Override
    public void initList() {

    }

    @Override
    public void initWeb() {

    }

    @Override
    public void initPopup() {

    }

    @Override
    public void initLayout() {

    }

    @Override
    public void addEmptyView(View emptyView) {
        // The container is looked up on every call and the view appended; getEmptyView returns
        // only the first child, so a view added by a second call is never returned.
        this.emptyView = (FrameLayout) findViewById(R.id.emptyView);
        if (this.emptyView != null) this.emptyView.addView(emptyView);
    }

    @Override
    public View getEmptyView() {
        return emptyView != null && emptyView.getChildCount() > 0 ? emptyView.getChildAt(0) : null;
    }

    @Override
    public View getEmptyContainer() {
        return emptyView;
    }

    @Override
    public void onRefresh(int index) {
        // setIndex turns the page into an offset, for example page 2 with count 20 gives index 40,
        // then initEnd runs again to load it.
        setIndex(index);
        initEnd();
    }

    @Override
    public void onLoad(int index) {
        // Same path as onRefresh; any difference comes only from the index the layout reports.
        setIndex(index);
        initEnd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch by result code; a code such as 2, above RESULT_FIRST_USER, reaches no hook, and
        // super always runs afterwards.
        switch (resultCode) {
            case RESULTOK:
                onResultOk(requestCode, data);
                break;
            case RESULTCANCELED:
                onResultCanceled(requestCode, data);
                break;
            case RESULTFIRST_USER:
                onResultFirstUser(requestCode, data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // getTitle() must not be null here; returning false reports the click as unhandled.
        menuClick(item, item.getItemId(), item.getTitle().toString());
        return false;
    }

    @Override
    public void onResultOk(int requestCode, Intent data) {

    }

    @Override
    public void onResultCanceled(int requestCode, Intent data) {

    }

    @Override
    public void onResultFirstUser(int requestCode, Intent data) {

    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            // With no focused view there is no window token to hide from, so nothing happens.
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 打开键盘==》true 聚焦文本框
     */
    @Override
    public void showSoftInput(View editText) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        // The field is focused only when the input method manager reports it is active.
        if (inputManager.isActive()) editText.requestFocus();// 聚焦文本框
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only gets touches that no view consumed, so tapping empty space
        // closes the keyboard.
        hideSoftInput();
        return super.onTouchEvent(event);
    }

    /*回收键盘中的EditText*/
    @Override
    protected void onPause() {
        hideSoftInput();
        super.onPause();
    }

    public Activity getActivity() {
        return this;
    }

    protected Activity self() {
        return this;
    }

    /**
     * Intent跳转
     */
    @Override
    public void goNext(Class<?> cls, Intent intent) {
        // A null intent becomes an empty one; a given intent keeps its extras, but setClass
        // replaces any target it had.
        if (intent == null) intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }

    /**
     * Intent跳转
     */
    @Override
    public void goNextForResult(Class<?> cls, Intent intent, int requestCode) {
        if (intent == null) intent = new Intent();
        intent.setClass(this, cls);
        // The result comes back through onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setToolbarTitle(String strTitle) {
        if (toolbar != null) toolbar.setTitle(strTitle);
    }

    @Override
    public void setToolbarTitle(int intTitle) {
        if (toolbar != null) toolbar.setTitle(intTitle);
    }

    @Override
    public void inflateMenu(int intMenuRes) {
        if (toolbar != null) {
            // Clearing first keeps repeated calls from stacking items from several menu resources.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(intMenuRes);
        }
    }

    @Override
    public void hideNavigationIcon() {
        if (toolbar != null) toolbar.setNavigationIcon(null);
    }

    @Override
    public void hideLineView() {
        if (lineView != null) lineView.setVisibility(View.GONE);
    }

    @Override
    public void setNavigationListener(View.OnClickListener onClickListener) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(onClickListener);
        }
    }

    @Override
    public void menuClick(MenuItem item, int id, String title) {

    }

    @Override
    public BaseAdapter getAdapter() {
        return baseAdapter;
    }

    @Override
    public void setAdapter(ListView listView, BaseAdapter baseAdapter) {
        this.baseAdapter = baseAdapter;
        // The adapter is stored even when listView is null, so isEmptyData and stopRefresh still
        // see it.
        if(listView!=null){
            listView.setAdapter(baseAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item comes from parent.getAdapter(), which for a ListView with headers
                    // is a wrapper whose positions count the headers; the last argument is always
                    // 0.
                    if(onItemListener!=null)onItemListener.onClick(view,parent.getAdapter().getItem(position),position,0);
                }
            });
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    if(onItemLongListener!=null)onItemLongListener.onClickLong(view,parent.getAdapter().getItem(position),position,0);
                    // Returning true consumes the long press even with no listener set, so no item
                    // click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public void setAdapter(GridView gridView, BaseAdapter baseAdapter) {
        // Same as the ListView version: it replaces the stored adapter and forwards clicks the
        // same way.
        this.baseAdapter = baseAdapter;
        if(gridView!=null){
            gridView.setAdapter(baseAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(onItemListener!=null)onItemListener.onClick(view,parent.getAdapter().getItem(position),position,0);
                }
            });
            gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    if(onItemLongListener!=null)onItemLongListener.onClickLong(view,parent.getAdapter().getItem(position),position,0);
                    return true;
                }
            });
        }
    }

    @Override
    public void isEmptyData() {
        // Nothing changes until an adapter is set. With 0 rows the empty container and refresh_no
        // show and refresh_has hides; with 1 or more rows it is the reverse.
        if(baseAdapter!=null){
            if(baseAdapter.getCount()==0){
                if(emptyView!=null)emptyView.setVisibility(View.VISIBLE);
                if (refresh_no != null) refresh_no.setVisibility(View.VISIBLE);
                if (refresh_has != null) refresh_has.setVisibility(View.GONE);
            }else{
                if(emptyView!=null)emptyView.setVisibility(View.GONE);
                if (refresh_no != null) refresh_no.setVisibility(View.GONE);
                if (refresh_has != null) refresh_has.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 刷新完成
     *
     * @param dataSize 加载出来（网络）数据大小
     */
    @Override
    public void stopRefresh(int dataSize) {
        // Only a layout on screen has its spinner stopped; this runs before isEmptyData swaps
        // visibility, so it stops the layout shown during the load.
        if (refresh_no != null && refresh_no.isShown()) refresh_no.setRefreshing(false);
        if (refresh_has != null && refresh_has.isShown()) refresh_has.setRefreshing(false);
        isEmptyData();
        // Uses count as the page size, so the short-page test matches the offset step of setIndex.
        setDirection(dataSize,count);
        // Notify after the swap and the direction change, then close the progress dialog opened by
        // initStart.
        if (baseAdapter != null) baseAdapter.notifyDataSetChanged();
        dismiss();
    }

    /**
     * @param dataSize 加载出来（网络）数据大小
     * @param length   加载数量
     */

    @Override
    public void setDirection(int dataSize, int length) {
        if (refresh_has != null) {
            // A short page means no more data: with length 20 and dataSize 12 only TOP is left,
            // while 20 or more keeps BOTH so loading can continue. refresh_no is never changed
            // here.
            if (dataSize < length) {
                refresh_has.setDirection(RefreshLayoutDirection.TOP);
            } else {
                refresh_has.setDirection(RefreshLayoutDirection.BOTH);
            }
        }
    }
    @Override
    public boolean isShowProgress(){
        // Override to return false to skip the progress dialog in initStart; stopRefresh still
        // calls dismiss.
        return true;
    }
    @Override
    public void show() {
        // Goes through the static TCDialogProgress helper, so dismiss needs no reference to this
        // screen.
        TCDialogProgress.show(this);
    }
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

    public void setOnItemListener(IClick onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnItemLongListener(IClickLong onItemLongListener) {
        this.onItemLongListener = onItemLongListener;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        // Like initBar but without setToolbarStyle; the intent title is applied again to the new
        // toolbar.
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(this);
            Intent intent = getIntent();
            if (intent != null) {
                String strTitle = intent.getStringExtra(KEY_TITLE);
                if (!TextUtils.isEmpty(strTitle)) setToolbarTitle(strTitle);
            }
        }
    }

    public int getDoor() {
        return door;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Stores an offset, not the page: with count 20, setIndex(3) makes getIndex() return 60. A
        // later setCount does not recompute it.
        this.index = count * index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // Changes the page size for both setIndex and the short-page test in stopRefresh; call it
        // before the first load.
        this.count = count;
    }
}
