/*
 * List adapter that renders workflow messages as rows of avatar, subject, sponsor name and
 * creation time. It reads straight from the list passed in, so changes its owner makes to that
 * list appear on the next redraw. Row views are recycled through a ViewHolder kept in each view's
 * tag.
 */
package com.evrofen.environment.ui.home.process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.ProcessMessageBean;

import java.util.List;

import takecare.widget.TCNetworkRoundImageView;

public class ProcessMessageAdapter extends BaseAdapter {
    private Context context;
    private List<ProcessMessageBean> processMessageList;
    /**
     * Read once when the adapter is built, so a later change of the app's user bean is not seen
     * here.
     */
    private EmployeeBean employeeBean = XApp.getInstance().getUserBean();

    public ProcessMessageAdapter(Context context, List<ProcessMessageBean> processMessageList) {
        this.context = context;
        this.processMessageList = processMessageList;
    }

    @Override
    public int getCount() {
        return processMessageList.size();
    }

    @Override
    public ProcessMessageBean getItem(int position) {
        return processMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag. A recycled row reuses the holder
        // from its tag and skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_process_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProcessMessageBean bean = getItem(position);
        if (bean != null) {
            // A message with no photo id takes the current user's image id. This is written into
            // the bean itself, so the list keeps it afterwards. Without a user bean, the empty id
            // is passed on together with the default head resource.
            if (TextUtils.isEmpty(bean.getPhotoId()) && employeeBean!=null){
                bean.setPhotoId(employeeBean.getImgId());
            }
            holder.headIv.setImage(bean.getPhotoId(), R.mipmap.ic_default_head);
            // The red point is hidden on every row, including recycled ones.
            holder.redPointIv.setVisibility(View.GONE);

            holder.titleTv.setText(bean.getSubject());
            holder.personNameTv.setText(bean.getSponsorName());
            holder.createTimeTv.setText(bean.getCreationTime());
        }


        int len = processMessageList.size();
        // The divider is hidden only under the last row: with 3 messages, positions 0 and 1 show
        // it and position 2 does not.
        if (len == 0 || (len > 0 && len - 1 == position)) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.headIv)
        TCNetworkRoundImageView headIv;
        @BindView(R.id.redPointIv)
        ImageView redPointIv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.personNameTv)
        TextView personNameTv;
        @BindView(R.id.createTimeTv)
        TextView createTimeTv;
        @BindView(R.id.lineView)
        View lineView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
