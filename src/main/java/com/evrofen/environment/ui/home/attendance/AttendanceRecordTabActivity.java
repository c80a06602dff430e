/*
 * Hosts two AttendanceRecordFrag pages in a ViewPager under a SegmentTabLayout whose titles come
 * from a string array resource. initLayout builds the pager adapter from getFrags and keeps tab
 * and page selection in step through two listeners. The exit button finishes the activity.
 */
package com.evrofen.environment.ui.home.attendance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;

import java.util.ArrayList;

import takecare.lib.adapter.TabLayoutAdapter;

/**
 * 考勤记录
 */
public class AttendanceRecordTabActivity extends XActivity {

    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int create() {
        return R.layout.activity_tab_attendance_record;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @OnClick(R.id.btn_exit)
    void onExit() {
        finish();
    }

    public int getTitleId() {
        return R.array.attendance_record_tab_titles;
    }

    /**
     * Page order follows title order: page 0 gets type 0 and page 1 gets type 1.
     */
    public ArrayList<Fragment> getFrags() {
        ArrayList<Fragment> fragList = new ArrayList<>();
        fragList.add(initFrag(0));
        fragList.add(initFrag(1));
        return fragList;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The same titles feed both the tab strip and the pager adapter, so tabs line up with
        // pages by index.
        String[] mTitles = getResources().getStringArray(getTitleId());
        tabLayout.setTabData(mTitles);
        final TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager(), getFrags(), mTitles);
        viewPager.setAdapter(tabAdapter);
        // Tab taps move the pager and page swipes move the tab, so both stay on the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first page, the fragment built with type 0.
        viewPager.setCurrentItem(0);
    }

    /**
     * Each call builds a new fragment and stores the type under "key_door" in its arguments.
     */
    private Fragment initFrag(int type) {
        AttendanceRecordFrag frag = new AttendanceRecordFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("key_door", type);
        frag.setArguments(bundle);
        return frag;
    }
}
