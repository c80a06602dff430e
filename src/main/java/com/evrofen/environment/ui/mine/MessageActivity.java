/*
 * Hosts two message lists in a pager with a segmented tab bar and no toolbar. Each page is a
 * MessageFrag told which list to load by its "key_door" argument: 0 for the first page and 1 for
 * the second. Tab titles come from a string array resource. Two listeners keep the tab bar and the
 * pager in step in both directions. The exit image closes the screen, because there is no toolbar.
 */
package com.evrofen.environment.ui.mine;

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

public class MessageActivity extends XActivity {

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
        return R.layout.activity_tab_message;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    public int getTitleId() {
        return R.array.tablayout_message;
    }

    /**
     * The order here is the page order, so page 0 pairs with the first title in the array.
     */
    public ArrayList<Fragment> getFrags(){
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
        // Selecting a tab moves the pager.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping the pager updates the highlighted tab, so both controls stay in step.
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

    /**
     * The door value is passed as a fragment argument so that each page knows which list to fetch.
     */
    private Fragment initFrag(int door) {
        MessageFrag frag = new MessageFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("key_door", door);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * The only way out offered on the screen itself, because hasToolbar returns false.
     */
    @OnClick(R.id.exitImg)
    void onExit() {
        finish();
    }
}
