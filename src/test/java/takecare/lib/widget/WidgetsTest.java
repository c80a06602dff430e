/*
 * Exercises the library's custom widgets against a bare AppCompatActivity that is built fresh for
 * each test. The tests cover TopBar attributes and its back action, TabLayout following a
 * ViewPager and showing badges, AutoTabLayout picking its mode from width, MoneyEditText input
 * rules, BottomBar vetoing tab clicks, sp2px, the pinned-header SectionExpandableListView and
 * TCLumpAdapter rows. Views are attached to the activity when they need focus, fragments or touch
 * handling. layout() gives a view an exact size where the outcome depends on size.
 */
package takecare.lib.widget;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout.Tab;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lib.takecare.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import takecare.adapter.TCLumpAdapter;
import takecare.bean.TCLumpBean;
import takecare.lib.adapter.ViewPagerAdapter;
import takecare.lib.util.DeviceUtil;
import takecare.lib.util.ResourceUtil;
import takecare.lib.util.toolbar.Helper;
import takecare.lib.widget.auto.AutoTabLayout;
import takecare.lib.widget.section.BaseSectionAdapter;
import takecare.lib.widget.section.ISectionHeader;
import takecare.lib.widget.section.OnHeaderClickListener;
import takecare.lib.widget.section.SectionExpandableListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * EXACTLY specs force the view to exactly width by height whatever it asks for, and the layout
     * places it at the origin.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void topBarAppliesAttributesAndBacksOut() {
        // The attributes arrive as if inflated from XML; topBar_hasLine "false" hides the line
        // view, and because only a left image is set, the right button stays hidden.
        TopBar bar = new TopBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.topBar_centerText, "标题")
                .addAttribute(R.attr.topBar_hasLine, "false")
                .addAttribute(R.attr.topBar_leftImg, "@mipmap/lib_ic_arrow_white_left").build());
        assertEquals("标题", bar.getCenterTextView().getText().toString());
        assertEquals(View.VISIBLE, bar.getLeftImageButton().getVisibility());
        assertEquals(View.GONE, bar.getRightImageButton().getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.line).getVisibility());
        bar.setBarHeight(100);
        // After setLeftImgAsBack, a click on the left button finishes the activity.
        bar.setLeftImgAsBack();
        bar.getLeftImageButton().performClick();
        assertTrue(activity.isFinishing());
        // statusBarLightMode returns Helper.ANDROID_M, and the decor view then carries the
        // light-status-bar flag.
        assertEquals(Helper.ANDROID_M, Helper.statusBarLightMode(activity));
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void tabLayoutFollowsClicksAndPagerAndShowsBadges() {
        TabLayout tabs = new TabLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabSelectedTextColor, "@color/colorAccent").build());
        ArrayList<View> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) pages.add(new View(activity));
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new ViewPagerAdapter(pages));
        tabs.addTabs(new String[]{"一", "二", "三"});
        tabs.setupWithViewPager(pager);
        // The tabs are the children of ll_container in order, so a child index equals the tab
        // index.
        ViewGroup container = (ViewGroup) tabs.findViewById(R.id.ll_container);

        // A tab click moves the pager, and a pager change moves the selection back, returning the
        // old tab to black.
        container.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ResourceUtil.getColor(R.color.colorAccent), titleColor(container, 2));
        pager.setCurrentItem(1);
        assertEquals(ResourceUtil.getColor(R.color.colorAccent), titleColor(container, 1));
        assertEquals(ResourceUtil.getColor(android.R.color.black), titleColor(container, 2));

        // A count of 120 shows as "99+", and a count of 0 hides the badge as INVISIBLE, so it
        // keeps its space.
        tabs.setBadgeCount(0, 120);
        TextView tip = (TextView) container.getChildAt(0).findViewById(R.id.iv_tip);
        assertEquals("99+", tip.getText().toString());
        tabs.setBadgeCount(0, 0);
        assertEquals(View.INVISIBLE, tip.getVisibility());
    }

    @Test
    public void tabLayoutMadeInCodeColoursItsTabs() {
        TabLayout tabs = new TabLayout(activity);
        tabs.addTabs(new String[]{"一", "二"});
        ViewGroup container = (ViewGroup) tabs.findViewById(R.id.ll_container);
        // Without attributes, the selected colour is holo_red_light and the first tab starts
        // selected.
        assertEquals(ResourceUtil.getColor(android.R.color.holo_red_light), titleColor(container, 0));
        assertEquals(ResourceUtil.getColor(android.R.color.black), titleColor(container, 1));
    }

    private static int titleColor(ViewGroup container, int index) {
        return ((TextView) container.getChildAt(index).findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    @Test
    public void autoTabLayoutScrollsOnlyWhenTabsDoNotFit() {
        AutoTabLayout tabs = new AutoTabLayout(activity);
        tabs.addTab(tabs.newTab().setText("一"));
        tabs.addTab(tabs.newTab().setText("二"));
        // Two short tabs fit in 200 pixels, so the mode stays fixed; twelve long labels overflow
        // that width, and the next layout switches to scrollable.
        layout(tabs, 200, 100);
        assertEquals(android.support.design.widget.TabLayout.MODE_FIXED, tabs.getTabMode());
        for (int i = 0; i < 12; i++) {
            Tab tab = tabs.newTab().setText("很长的标签名字" + i);
            tabs.addTab(tab);
        }
        layout(tabs, 200, 100);
        assertEquals(android.support.design.widget.TabLayout.MODE_SCROLLABLE, tabs.getTabMode());
    }

    @Test
    public void moneyEditTextDropsLeadingDotClampsAndTrimsOnBlur() {
        // The second MoneyEditText gives focus somewhere to go, and that blur is what trims the
        // first one.
        LinearLayout root = new LinearLayout(activity);
        MoneyEditText money = new MoneyEditText(activity);
        root.addView(money);
        root.addView(new MoneyEditText(activity));
        activity.setContentView(root);
        money.setMaxMoney(100);
        // A leading dot is dropped, leaving "5"; then 123.5 exceeds the maximum of 100 and is
        // clamped to "100".
        money.setText(".5");
        assertEquals("5", money.getText().toString());
        money.setText("123.5");
        assertEquals("100", money.getText().toString());
        money.setText("99.99");
        assertEquals(99.99, money.getMoney(), 0.0001);
        money.requestFocus();
        // While the field has focus a trailing dot stays, so typing can continue; moving focus
        // away drops it.
        money.setText("12.");
        assertEquals("12.", money.getText().toString());
        root.getChildAt(1).requestFocus();
        assertEquals("12", money.getText().toString());
        // a clamp to a fraction keeps the dot where the locale writes a comma
        Locale locale = Locale.getDefault();
        // Under the German locale a formatted 99.5 would read "99,5"; the finally block restores
        // the default locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            money.setMaxMoney(99.5);
            money.setText("123");
            assertEquals("99.5", money.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void bottomBarMadeInCodeShowsLabelsAndKeepsARefusedTabUnchecked() {
        LinearLayout root = new LinearLayout(activity);
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.ll_container);
        BottomBar bar = new BottomBar(activity);
        root.addView(content);
        root.addView(bar);
        activity.setContentView(root);
        Fragment[] frags = {new Fragment(), new Fragment(), new Fragment()};
        // Returning false refuses the switch, so only position 2 is refused.
        bar.setOnBottomClick(new BottomBar.OnBottomClick() {
            @Override
            public boolean onClick(int position, int beforePosition) {
                return position != 2;
            }
        });
        // Labels and icons come from two array resources, one entry per fragment, and each button
        // is tagged with its index for findViewWithTag.
        bar.setup(activity.getSupportFragmentManager(), R.array.bottom_bar_texts, R.array.bottom_bar_icons, frags);
        RadioButton refused = (RadioButton) bar.findViewWithTag(2);
        // A non-zero text size shows the labels are styled even when the bar is made in code.
        assertTrue(refused.getTextSize() > 0);
        refused.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the refused click, tab 0 stays current and checked and the refused button is
        // unchecked again.
        assertEquals(0, bar.getCurrentTab());
        assertTrue(((RadioButton) bar.findViewWithTag(0)).isChecked());
        assertFalse(refused.isChecked());
        // a switch made in code still goes through
        bar.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isChecked());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void sp2pxGivesTheDimensionInPixels() {
        int id = android.support.design.R.dimen.design_tab_text_size;
        // Here sp2px takes a dimension resource id, and its result must equal
        // getDimensionPixelSize for that id.
        assertEquals(activity.getResources().getDimensionPixelSize(id), DeviceUtil.sp2px(id));
    }

    @Test
    public void sectionListExpandsGroupsAndReportsPinnedHeaderClicks() {
        final SectionExpandableListView list = new SectionExpandableListView(activity);
        activity.setContentView(list);
        final int[] clicked = {-1};
        // Each group has two children, and every row is a 60-pixel TextView; getHeaderView builds
        // the pinned header, and updateHeaderView relabels it for the group on top.
        BaseSectionAdapter adapter = new BaseSectionAdapter(list) {
            public int getGroupCount() { return 2; }
            public int getChildrenCount(int g) { return 2; }
            public Object getGroup(int g) { return "G" + g; }
            public Object getChild(int g, int c) { return "C" + g + c; }
            public long getGroupId(int g) { return g; }
            public long getChildId(int g, int c) { return c; }
            public boolean hasStableIds() { return false; }
            public boolean isChildSelectable(int g, int c) { return true; }
            public View getGroupView(int g, boolean e, View v, ViewGroup p) { return text(getGroup(g)); }
            public View getChildView(int g, int c, boolean l, View v, ViewGroup p) { return text(getChild(g, c)); }
            public View getHeaderView(View reuse) { return text("header"); }
            public View updateHeaderView(View header, int g, int c, int alpha) {
                ((TextView) header).setText("G" + g);
                return header;
            }
        };
        list.setAdapter(adapter);
        // Setting the adapter expands every group.
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        assertEquals(ISectionHeader.PINNED_HEADER_VISIBLE, adapter.getHeaderState(0, 0));
        // Child 1 is group 0's last child, so there the next group's header pushes the pinned one
        // up, while at child 0 it is fully visible.
        assertEquals(ISectionHeader.PINNED_HEADER_PUSHED_UP, adapter.getHeaderState(0, 1));

        list.setOnHeaderClickListener(new OnHeaderClickListener() {
            @Override
            public boolean onHeadClick(ExpandableListView parent, View v, int groupPosition, long id) {
                clicked[0] = groupPosition;
                return true;
            }
        });
        // At 480 by 800 the pinned header gets bounds; a down and up at (5, 5) land on it and
        // report group 0.
        layout(list, 480, 800);
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(0, clicked[0]);

        // Only after alwaysExpand is off can group 0 collapse; asked about with child -1, the
        // collapsed group's header is then PINNED_HEADER_GONE.
        list.setAlwaysExpand(false);
        list.collapseGroup(0);
        assertEquals(ISectionHeader.PINNED_HEADER_GONE, adapter.getHeaderState(0, -1));
    }

    private TextView text(Object text) {
        TextView view = new TextView(activity);
        view.setText(text.toString());
        // A fixed height gives rows a known size, so the header hit test and push-up have definite
        // geometry.
        view.setHeight(60);
        return view;
    }

    @Test
    public void lumpMenuGroupsRowsByTag() throws Exception {
        ArrayList<TCLumpBean> beans = TCLumpAdapter.getMenuData(android.R.array.emailAddressTypes, 0, 0);
        // The beans come from a platform string array, which must give at least three rows to tag.
        assertTrue(beans.size() >= 3);
        // Beans 0 and 1 share tag "1" and bean 2 has tag "2". Within the shared tag neither row
        // shows iv_divider, while row 2 shows it and row 1 shows dividerView.
        beans.get(0).setTag("1");
        beans.get(1).setTag("1");
        beans.get(2).setTag("2");
        beans.get(1).setFocus(true);
        beans.get(2).setHasArrow(false);
        TCLumpAdapter adapter = new TCLumpAdapter(activity, beans);
        ListView parent = new ListView(activity);
        View row0 = adapter.getView(0, null, parent);
        View row1 = adapter.getView(1, null, parent);
        View row2 = adapter.getView(2, null, parent);
        assertEquals(beans.get(0).getTitle(), ((TextView) row0.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, row0.findViewById(R.id.iv_divider).getVisibility());
        assertEquals(View.GONE, row1.findViewById(R.id.iv_divider).getVisibility());
        assertEquals(View.VISIBLE, row1.findViewById(R.id.dividerView).getVisibility());
        // focus true shows iv_focus on row 1, and hasArrow false hides row 2's arrow.
        assertEquals(View.VISIBLE, row1.findViewById(R.id.iv_focus).getVisibility());
        assertEquals(View.VISIBLE, row2.findViewById(R.id.iv_divider).getVisibility());
        assertEquals(View.GONE, row2.findViewById(R.id.iv_arrow).getVisibility());
        assertEquals(View.GONE, row2.findViewById(R.id.iv_focus).getVisibility());

        // a bean with a title span goes through an object stream and then shows its plain title
        beans.get(0).setTitleSpan(new SpannableString("粗体"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing the list with a span set must not throw, and the copy's row still shows the same
        // plain title.
        new ObjectOutputStream(bytes).writeObject(beans);
        ArrayList<TCLumpBean> copy = (ArrayList<TCLumpBean>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        View copied = new TCLumpAdapter(activity, copy).getView(0, null, parent);
        assertEquals(beans.get(0).getTitle(), ((TextView) copied.findViewById(R.id.tv_title)).getText().toString());
    }
}
