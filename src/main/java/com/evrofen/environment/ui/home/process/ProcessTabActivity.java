/*
 * Hosts two ProcessFrag pages in a ViewPager under a segmented tab strip, without the standard
 * toolbar. initLayout loads the tab titles and hands them, with the fragments, to the pager
 * adapter. It then keeps the tab strip and the pager in step by moving each one when the other
 * changes.
 */
package com.evrofen.environment.ui.home.process;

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

public class ProcessTabActivity extends XActivity {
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
        return R.layout.activity_tab_process;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    public int getTitleId() {
        return R.array.process_tab_titles;
    }

    /**
     * Fragment order sets page order: the door-0 fragment is page 0 and the door-1 fragment is
     * page 1, matching the title array entries by position.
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
        String[] mTitles = getResources().getStringArray(getTitleId());

        tabLayout.setTabData(mTitles);
        TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getSupportFragmentManager(), getFrags(), mTitles);
        viewPager.setAdapter(tabAdapter);

        // Tab taps move the pager and page swipes move the tab. Each listener pushes only one way,
        // and together they keep both on the same index.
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

        viewPager.setCurrentItem(0);
    }

    private Fragment initFrag(int type) {
        ProcessFrag frag = new ProcessFrag();
        Bundle bundle = new Bundle();
        // The value is stored under key_door in the fragment's arguments before the fragment is
        // attached.
        bundle.putInt("key_door", type);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * With the toolbar off, this click handler on the backFra view closes the activity.
     */
    @OnClick(R.id.backFra)
    void onExit(){
        finish();
    }
}
