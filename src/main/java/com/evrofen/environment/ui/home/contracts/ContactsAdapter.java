/*
 * Supplies contact rows for a list that also asks for group headers and section indexes. Each
 * EmployeeBean row shows a picture or name initials, the name with its department, and a phone
 * number. Rows are grouped by the first character of their sort letter. The constructor collects
 * the distinct first characters into sections. getSections, getPositionForSection and
 * getSectionForPosition then map between those sections and item positions. door sets the row
 * mode: 0 hides the call button, 1 or 3 hides it and shows the selection checkbox, and any value
 * other than -1 makes the checkbox follow the bean's select flag.
 */
package com.evrofen.environment.ui.home.contracts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.EmployeeBean;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.base.BaseConstant;
import takecare.lib.util.DeviceUtil;
import takecare.lib.widget.contacts.ContactsImp;
import takecare.widget.TCNetworkRoundImageView;

/**
 * 通讯录列表适配器
 */
public class ContactsAdapter extends BaseAdapter implements ContactsImp, SectionIndexer {

    private Context context;
    private List<EmployeeBean> data;
    /**
     * Holds the distinct first characters of the sort letters, in order of first appearance. It is
     * built once in the constructor, so later changes to data are not reflected here.
     */
    private List<String> sections = new ArrayList<>();
    private int door = -1;

    public ContactsAdapter(Context context, List<EmployeeBean> data, int door) {
        this.context = context;
        this.data = data;
        this.door = door;
        // The contains check keeps each character once, e.g. sort letters A, A, B, C, B give
        // sections [A, B, C].
        for (EmployeeBean table : this.data) {
            if (!sections.contains("" + table.getSortLetter().charAt(0))) {
                sections.add("" + table.getSortLetter().charAt(0));
            }
        }
    }

    public ContactsAdapter(Context context, ArrayList<EmployeeBean> data) {
        // door -1 leaves the call button visible and never touches the checkbox state.
        this(context, data, -1);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public EmployeeBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 排序字母为空时归入 # 分组
     */
    @Override
    public long getHeaderId(int position) {
        // The header id is the char code of the first sort letter, e.g. 'A' gives 65. An empty or
        // null sort letter falls into the '#' group (35), so rows with the same first character
        // share one header.
        return TextUtils.isEmpty(getItem(position).getSortLetter()) ? (long) "#".charAt(0) : getItem(position).getSortLetter().charAt(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // View lookup and the door-based visibility run only when a row is first inflated.
        // Recycled rows keep that visibility, which matches because door is only set in the
        // constructor.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts, null);
            holder.viewHead = (TextView) convertView.findViewById(R.id.viewHead);
            holder.viewHeadImg = (TCNetworkRoundImageView) convertView.findViewById(R.id.viewHeadImg);
            holder.cb_select = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_post = (TextView) convertView.findViewById(R.id.tv_post);
            holder.ib_call = (ImageButton) convertView.findViewById(R.id.ib_call);
            if (door == 0) {
                holder.ib_call.setVisibility(View.GONE);
            } else if (door == 1 || door == 3) {
                holder.ib_call.setVisibility(View.GONE);
                holder.cb_select.setVisibility(View.VISIBLE);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final EmployeeBean bean = getItem(position);
        if (bean != null) {
            String fullName = bean.getFullName();
            // The picture is used when imgId is set and differs from BaseConstant.ERROR_ID, or
            // when there is no name to abbreviate. Otherwise the first two characters of the name
            // are drawn as text; a name of one or two characters is drawn whole.
            if ((!TextUtils.isEmpty(bean.getImgId())
                    && !TextUtils.equals(bean.getImgId(), BaseConstant.ERROR_ID))
                    || TextUtils.isEmpty(fullName)) {
                holder.viewHead.setVisibility(View.GONE);
                holder.viewHeadImg.setVisibility(View.VISIBLE);
                holder.viewHeadImg.setImage(bean.getImgId(), R.mipmap.ic_default_head);
            } else {
                holder.viewHeadImg.setVisibility(View.GONE);
                holder.viewHead.setVisibility(View.VISIBLE);
                if (fullName.length() > 2) {
                    String headShortName = fullName.substring(0, 2);
                    holder.viewHead.setText(headShortName);
                } else {
                    holder.viewHead.setText(fullName);
                }
            }
            // The department is appended only after the initials are chosen, so the avatar text
            // uses the bare name.
            if (!TextUtils.isEmpty(bean.getDepartmentName())) {
                fullName = fullName + "(" + bean.getDepartmentName() + ")";
            }
            holder.tv_name.setText(fullName);
            holder.tv_post.setText(bean.getYDDH());
            // The checkbox is bound only in selection modes. With door -1 it is left unchanged.
            if (door != -1) {
                holder.cb_select.setChecked(bean.isSelect());
            }
        }

        // The listener is replaced on every bind so that a recycled button dials the number of the
        // row now shown.
        holder.ib_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtil.dial(context, bean.getYDDH());
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private TCNetworkRoundImageView viewHeadImg;
        private TextView viewHead;
        private CheckBox cb_select;
        private TextView tv_name, tv_post;
        private ImageButton ib_call;
    }

    /**
     * Builds the group header for a position, showing the first character of its sort letter or
     * empty text when there is none. The grouping itself follows getHeaderId.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        final HeaderViewHolder holder;

        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_header, null);
            holder.tv_head = (TextView) convertView.findViewById(R.id.tv_head);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        final EmployeeBean bean = getItem(position);
        if (bean != null) {
            String sortLetter = bean.getSortLetter();
            String headerText = "";
            if (!TextUtils.isEmpty(sortLetter)) {
                headerText = headerText + sortLetter.charAt(0);
            }
            holder.tv_head.setText(headerText);
        }
        return convertView;
    }

    private static class HeaderViewHolder {
        private TextView tv_head;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray(new String[sections.size()]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // Out-of-range indexes are clamped to the first or last section, e.g. 10 with 3 sections
        // reads section 2.
        if (sectionIndex >= sections.size()) {
            sectionIndex = sections.size() - 1;
        } else if (sectionIndex < 0) {
            sectionIndex = 0;
        }
        String letter = sections.get(sectionIndex);
        char firstChar = letter.charAt(0);
        int position = 0;
        // Scans linearly for the first item whose sort letter starts with that character, and
        // returns 0 if none matches.
        for (int i = 0; i < getCount(); i++) {
            if (firstChar == getItem(i).getSortLetter().charAt(0)) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * 返回首字母（大写）等于 section 的第一项位置，找不到时返回 -1
     */
    public int getPositionForSection2(int section) {
        // Unlike getPositionForSection, section here is a character code compared against the
        // upper-cased first letter, e.g. 66 matches a sort letter starting with b or B.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = data.get(i).getSortLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The position is clamped into range before the lookup. The result is -1 when the
        // character is not among sections.
        if (position >= getCount()) {
            position = getCount() - 1;
        } else if (position < 0) {
            position = 0;
        }
        return sections.indexOf("" + getItem(position).getSortLetter().charAt(0));
    }
}
