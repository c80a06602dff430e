/*
 * Shows one tab of workflow messages. Depending on getDoor(), it pages through either unprocessed
 * or processed workflow items and opens the tapped item's detail page in DetailWebActivity.
 * initList binds ProcessMessageAdapter to the shared data list, and initEnd starts the first
 * query. Each success callback either replaces or extends that list, merges sponsor photo ids from
 * appendix records, and passes the page size to stopRefresh.
 */
package com.evrofen.environment.ui.home.process;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListFragment;
import com.evrofen.environment.bean.AppendixesWorkflowBean;
import com.evrofen.environment.bean.ProcessMessageBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.DetailWebActivity;
import com.evrofen.environment.utils.XUrl;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.interfaces.IClick;
import takecare.lib.util.ResourceUtil;

public class ProcessFrag extends XListFragment {

    ProcessMessageAdapter adapter;

    /**
     * ProcessMessageAdapter holds this list by reference. The callbacks change its contents in
     * place so the adapter sees each page.
     */
    private List<ProcessMessageBean> data = new ArrayList<>();

    @Override
    public boolean isShowProgress() {
        return true;
    }


    @Override
    public void initList() {
        super.initList();

        setEmptyTitle(ResourceUtil.getString(R.string.hint_empty_process_title));
        setDividerNull();
        adapter = new ProcessMessageAdapter(self(), data);
        setAdapter(adapter);
        setOnItemListener(new IClick<ProcessMessageBean>() {
            @Override
            public void onClick(View view, ProcessMessageBean bean, int door, int index) {
                // The detail URL comes from the message id, not from the sponsor id used to match
                // photos.
                String url = XUrl.getProcessDetailUrl(bean.getId());
                Intent intent = new Intent();
                intent.putExtra("key_url", url);
                intent.putExtra("key_title", ResourceUtil.getString(R.string.process_detail_title));
                goNext(DetailWebActivity.class, intent);
            }
        });
    }

    @Override
    public void initEnd() {
        super.initEnd();

        query();
    }

    private void query() {
        // Door 0 selects the unprocessed query. Every other value, such as the 1 that
        // ProcessTabActivity builds for its second tab, selects the processed query. The two
        // callbacks are identical apart from the request they follow.
        if (getDoor() == 0) {
            HomeFactory.queryUnprocessedWorkflow(self(), getIndex(), new TCDefaultCallback<ProcessMessageBean, AppendixesWorkflowBean>(self(), false) {

                @Override
                public void success(int sum, int size, List<ProcessMessageBean> bodyList) {
                    super.success(sum, size, bodyList);
                    // A first page (index 0) replaces the rows; later pages append to them.
                    if (getIndex() == 0) {
                        data.clear();
                    }
                    data.addAll(bodyList);
                    stopRefresh(size);
                }

                @Override
                public boolean appendix(ProcessMessageBean data, AppendixesWorkflowBean appendix) {
                    // The appendix photo id is copied only when the appendix id equals the
                    // message's sponsor id. Unmatched messages keep their own photo id, which the
                    // adapter may later fill with the current user's image.
                    if (TextUtils.equals(data.getSponsorId(), appendix.getId())) {
                        data.setPhotoId(appendix.getPhotoId());
                    }
                    return super.appendix(data, appendix);
                }

                @Override
                public void error(String code, String msg) {
                    super.error(code, msg);
                    // stopRefresh also runs on failure, with a row count of 0.
                    stopRefresh(0);
                }
            });
        } else {
            HomeFactory.queryProcessedWorkflow(self(), getIndex(), new TCDefaultCallback<ProcessMessageBean, AppendixesWorkflowBean>(self(), false) {

                @Override
                public void success(int sum, int size, List<ProcessMessageBean> bodyList) {
                    super.success(sum, size, bodyList);
                    if (getIndex() == 0) {
                        data.clear();
                    }
                    data.addAll(bodyList);
                    stopRefresh(size);
                }

                @Override
                public boolean appendix(ProcessMessageBean data, AppendixesWorkflowBean appendix) {
                    if (TextUtils.equals(data.getSponsorId(), appendix.getId())) {
                        data.setPhotoId(appendix.getPhotoId());
                    }
                    return super.appendix(data, appendix);
                }

                @Override
                public void error(String code, String msg) {
                    super.error(code, msg);
                    stopRefresh(0);
                }
            });
        }
    }

}
