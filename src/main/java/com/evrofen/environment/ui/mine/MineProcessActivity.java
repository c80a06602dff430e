/*
 * Shows a paged list of workflow processes, loaded with HomeFactory.queryLaunchProcessWorkflow at
 * the page index from getIndex(). At index 0 the shared data list is cleared first, so a refresh
 * replaces the rows, while other indexes append to them. Both the success and error callbacks end
 * with stopRefresh and the current row count. The appendix hook copies an appendix's photo id onto
 * a row when the appendix id equals the row's sponsor id. Tapping a row opens DetailWebActivity
 * with the row's detail URL and the process detail title.
 */
package com.evrofen.environment.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AppendixesWorkflowBean;
import com.evrofen.environment.bean.ProcessMessageBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.DetailWebActivity;
import com.evrofen.environment.ui.home.process.ProcessMessageAdapter;
import com.evrofen.environment.utils.XUrl;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.interfaces.IClick;
import takecare.lib.util.ResourceUtil;

public class MineProcessActivity extends XListActivity
{
    ProcessMessageAdapter adapter;
    private List<ProcessMessageBean> data = new ArrayList<>();

    @Override
    public void initList()
    {
        super.initList();
        setEmptyTitle("没有流程...");
        setDividerNull();

        // The adapter is built on data, which the callbacks fill in place before stopRefresh.
        adapter = new ProcessMessageAdapter(self(), data);
        setAdapter(adapter);

        setOnItemListener(new IClick<ProcessMessageBean>()
        {
            @Override
            public void onClick(View view, ProcessMessageBean bean, int position, int subPosition)
            {
                // The detail page URL is built from the process id alone.
                String url = XUrl.getProcessDetailUrl(bean.getId());

                Intent intent = new Intent();
                intent.putExtra("key_url", url);
                intent.putExtra("key_title", ResourceUtil.getString(R.string.process_detail_title));
                goNext(DetailWebActivity.class, intent);
            }
        });
    }

    @Override
    public void initEnd()
    {
        super.initEnd();
        query();
    }

    private void query()
    {
        HomeFactory.queryLaunchProcessWorkflow(self(), getIndex()
                , new TCDefaultCallback<ProcessMessageBean, AppendixesWorkflowBean>(self(), false)
                {
                    @Override
                    public void success(int total, int count, List<ProcessMessageBean> bodyList)
                    {
                        super.success(total, count, bodyList);
                        // Index 0 drops the old rows before adding the new page; at any other
                        // index the page is appended.
                        if (getIndex() == 0)
                            MineProcessActivity.this.data.clear();
                        MineProcessActivity.this.data.addAll(bodyList);

                        // stopRefresh gets the total number of rows held, not the size of the page
                        // just loaded.
                        stopRefresh(MineProcessActivity.this.data.size());
                    }

                    @Override
                    public boolean appendix(ProcessMessageBean data, AppendixesWorkflowBean appendix)
                    {
                        // If the ids differ, the row is left unchanged; in both cases the base
                        // implementation's answer is returned.
                        if (TextUtils.equals(data.getSponsorId(), appendix.getId()))
                        {
                            data.setPhotoId(appendix.getPhotoId());
                        }
                        return super.appendix(data, appendix);
                    }

                    @Override
                    public void error(String code, String msg)
                    {
                        super.error(code, msg);
                        // On error, the rows already loaded stay, and refresh is stopped with
                        // their count.
                        stopRefresh(MineProcessActivity.this.data.size());
                    }
                });
    }
}
