/*
 * Turns a list of UseCarBean records into list rows. Each row is inflated from item_use_car_record
 * only when no recycled row is offered, and its views are kept in a ViewHolder stored in the row's
 * tag. getView reformats the bean's strings for display: the creation time is cut to the part
 * before its first space, the start and expected times lose their last colon field, and the status
 * text is colored by the approval status key. The list is held by reference and read on every
 * call, so the adapter shows whatever the caller puts in it.
 */
package com.evrofen.environment.ui.home.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.UseCarBean;

import java.util.List;

import takecare.lib.util.ResourceUtil;

/**
 * 用车记录适配器
 */
public class UseCarRecordAdapter extends BaseAdapter {

    private Context context;
    private List<UseCarBean> data;

    public UseCarRecordAdapter(Context context, List<UseCarBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public UseCarBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. Otherwise the tag set below holds
        // the holder made for that row, so setTag and getTag must stay paired.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_use_car_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UseCarBean bean = getItem(position);
        if (bean != null) {
            // Shows the name followed by the department in brackets, e.g. Name(Dept).
            holder.userTv.setText(bean.getFullName() + "(" + bean.getDepartmentName() + ")");
            String time = bean.getCreateTime();
            // A value with a space keeps only the text before the first space. An empty, null or
            // space-free value is shown unchanged.
            if (!TextUtils.isEmpty(time) && time.contains(" ")) {
                time = time.substring(0, time.indexOf(" "));
            }
            holder.timeTv.setText(time);

            holder.carInfoTv.setText("车辆信息：" + bean.getVehicleName());
            holder.mobileTv.setText(bean.getDriverMobile());
            String startTime = bean.getStart();
            // Cuts from the last colon on, so "08:30:00" becomes "08:30". A value without a colon
            // is shown as is.
            if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) {
                startTime = startTime.substring(0, startTime.lastIndexOf(":"));
            }
            String endTime = bean.getExpectedTime();
            if (!TextUtils.isEmpty(endTime) && endTime.contains(":")) {
                endTime = endTime.substring(0, endTime.lastIndexOf(":"));
            }
            // Joins both ends with a dash, e.g. 08:30—17:00. A null end shows as the text null.
            holder.useTimeTv.setText(startTime + "—" + endTime);
            // Key "2" gets color9, "4" gets color8, and any other key (including null) gets
            // color3. The color is set on every bind because a recycled row otherwise keeps the
            // previous row's color.
            if ("2".equals(bean.getApprovalStatusKey())) {
                holder.statusTv.setTextColor(ResourceUtil.getColor(R.color.color9));
            } else if ("4".equals(bean.getApprovalStatusKey())) {
                holder.statusTv.setTextColor(ResourceUtil.getColor(R.color.color8));
            } else {
                holder.statusTv.setTextColor(ResourceUtil.getColor(R.color.color3));
            }
            holder.statusTv.setText(bean.getStatusName());
            holder.addressTv.setText(bean.getAddress() + "—" + bean.getDestination());
            String person = bean.getEntourage();
            // An empty or null entourage is shown as 无.
            if (TextUtils.isEmpty(person)) {
                person = "无";
            }
            holder.personTv.setText("随行人员：" + person);
            holder.reasonTv.setText("用车事由：" + bean.getReason());
        }

        return convertView;
    }

    /**
     * The fields are package-visible because UseCarRecordAdapter$ViewHolder_ViewBinding assigns
     * them directly, so they cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.userTv)
        TextView userTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.carInfoTv)
        TextView carInfoTv;
        @BindView(R.id.mobileTv)
        TextView mobileTv;
        @BindView(R.id.useTimeTv)
        TextView useTimeTv;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.personTv)
        TextView personTv;
        @BindView(R.id.reasonTv)
        TextView reasonTv;

        public ViewHolder(View view) {
            // Fills every annotated field from view by its id. After this, each field refers to a
            // view inside that one row.
            ButterKnife.bind(this, view);
        }
    }
}
