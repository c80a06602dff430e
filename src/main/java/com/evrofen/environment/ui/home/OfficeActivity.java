/*
 * Office screen: a grid of function entries built from the office_titles and office_icons arrays.
 * A click is routed by the entry's title string ID. Only the process approval entry opens a page,
 * ProcessTabActivity, and any other entry does nothing on click.
 */
package com.evrofen.environment.ui.home;

import android.view.View;
import android.widget.GridView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.ui.home.process.ProcessTabActivity;

import takecare.lib.interfaces.IClick;

/**
 * 办公：office_titles/office_icons的功能入口，按标题id打开对应页面
 */
public class OfficeActivity extends XActivity {

    @Override
    public int create() {
        return R.layout.activity_office;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initList() {
        super.initList();
        // HomeGridAdapter keeps title resource IDs, which is what makes the switch on getTitleId
        // below possible.
        setAdapter((GridView) findViewById(R.id.gridView), new HomeGridAdapter(self(), R.array.office_titles, R.array.office_icons));
        setOnItemListener(new IClick<HomeGridAdapter.Item>() {
            @Override
            public void onClick(View view, HomeGridAdapter.Item item, int i, int j) {
                switch (item.getTitleId()) {
                    case R.string.office_process_title:// 流程审批
                        // A null intent is passed because ProcessTabActivity needs no extras here.
                        goNext(ProcessTabActivity.class, null);
                        break;
                }
            }
        });
    }
}
