/*
 * Shows one page of messages, either unread or read, chosen by the fragment's door value, and
 * loads more pages through the list base class. Both queries add results to one list that the
 * adapter was given, then call stopRefresh with the count received. Tapping a message opens a web
 * page built from the message id, titled with the sender's name or a default title.
 */
package com.evrofen.environment.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListFragment;
import com.evrofen.environment.bean.TableMessage;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.WebActivity;
import com.evrofen.environment.utils.XUrl;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.interfaces.IClick;
import takecare.lib.util.ResourceUtil;

public class MessageFrag extends XListFragment {

    private Intent intent;
    /**
     * The same list object is given to the adapter, so clearing it and adding to it here changes
     * what the list shows.
     */
    private List<TableMessage> data = new ArrayList<>(); // 所有消息

    @Override
    public void initList() {
        super.initList();
        setEmptyTitle("没有消息...");
        setAdapter(new MessageAdapter(getActivity(), data));
        setOnItemListener(new IClick<TableMessage>() {
            @Override
            public void onClick(View view, TableMessage data, int position, int subPosition) {
                intent = new Intent();
                intent.putExtra("key_url", XUrl.getMessageDetailUrl(data.getId()));
                // An empty or null sender name falls back to the default detail title string.
                if (!TextUtils.isEmpty(data.getSenderName())) {
                    intent.putExtra("key_title", data.getSenderName());
                }else {
                    intent.putExtra("key_title", ResourceUtil.getString(R.string.message_detail_title));
                }
                goNext(WebActivity.class, intent);
            }
        });
    }

    @Override
    public void initEnd() {
        // Door 0 loads the unread list; any other value loads the read list.
        if (getDoor() == 0) {
            queryNotReadMessage();
        }else {
            queryHaveReadMessage();
        }
    }

    private void queryNotReadMessage(){
        TCDefaultCallback restCallback = new TCDefaultCallback<TableMessage, String>(self(), false) {
            @Override
            public void success(int total, int count, List<TableMessage> bodyList) {
                super.success(total, count, bodyList);
                // Page index 0 is a refresh, so old rows are dropped. With 10 rows per reply,
                // index 0 leaves 10 rows and index 1 brings the total to 20.
                if (getIndex() == 0) {
                    data.clear();
                }
                data.addAll(bodyList);
                stopRefresh(count);
            }

            @Override
            public void error(String errCode, String errMsg) {
                super.error(errCode, errMsg);
                // Passing 0 ends the refresh indicator even though the request failed.
                stopRefresh(0);
            }
        };
        HomeFactory.queryMessageNotRead(self(), getIndex(), restCallback);
    }

    private void queryHaveReadMessage(){
        TCDefaultCallback restCallback = new TCDefaultCallback<TableMessage, String>(self(), false) {
            @Override
            public void success(int total, int count, List<TableMessage> bodyList) {
                super.success(total, count, bodyList);
                // Same paging rule as the unread query: index 0 replaces the rows and later pages
                // append to them.
                if (getIndex() == 0) {
                    data.clear();
                }
                data.addAll(bodyList);
                stopRefresh(count);
            }

            @Override
            public void error(String errCode, String errMsg) {
                super.error(errCode, errMsg);
                stopRefresh(0);
            }
        };
        HomeFactory.queryMessageHaveRead(self(), getIndex(), restCallback);
    }
}
