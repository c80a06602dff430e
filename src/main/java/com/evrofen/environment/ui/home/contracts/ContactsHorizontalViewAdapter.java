/*
 * Binds each EmployeeBean of the given list to a round network avatar, falling back to
 * ic_default_head. Item taps are forwarded to the listener set by setOnItemListener, along with
 * the bean, its position and 0 as the sub-position. The list is held by reference, so the count
 * and rows follow whatever the caller adds or removes once it calls notifyDataSetChanged.
 */
package com.evrofen.environment.ui.home.contracts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.EmployeeBean;

import java.util.ArrayList;

import takecare.lib.interfaces.IClick;
import takecare.widget.TCNetworkRoundImageView;

/**
 * 选中员工头像列表适配器
 */
public class ContactsHorizontalViewAdapter extends RecyclerView.Adapter<ContactsHorizontalViewAdapter.Holder> {

    private Context context;
    private ArrayList<EmployeeBean> data;
    private IClick onItemListener;

    public ContactsHorizontalViewAdapter(Context context, ArrayList<EmployeeBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so layout params come from parent while
        // RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.view_contacts_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The bean and position are captured here for the click listener of this bind.
        final EmployeeBean bean = data.get(position);
        holder.viewHead.setImage(bean.getImgId(), R.mipmap.ic_default_head);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onItemListener != null) {
                    onItemListener.onClick(v, bean, position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemListener(IClick onItemListener) {
        this.onItemListener = onItemListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        TCNetworkRoundImageView viewHead;

        public Holder(View itemView) {
            super(itemView);
            // The avatar view is looked up once per holder and reused on every bind.
            viewHead = (TCNetworkRoundImageView) itemView.findViewById(R.id.itemHorizontalHead);
        }
    }
}
