/*
 * Expandable list adapter over groups of attendance records. Each group row shows the group's
 * title. The group's children come from its child list, and each child row shows a head image, the
 * name, the time followed by the sign type, and the address. The group type is generic over
 * ISignGroup, so any bean that implements it can feed the adapter and getGroup returns that bean's
 * own type.
 */
package com.evrofen.environment.ui.home.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.ISignChild;
import com.evrofen.environment.bean.ISignGroup;

import java.util.List;

import takecare.widget.TCNetworkRoundImageView;

/**
 * 打卡记录：按天分组，组下为当天的打卡记录
 */
public class AttendanceRecordAdapter<G extends ISignGroup> extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, so the owner's changes appear after notifyDataSetChanged.
     */
    private List<G> groupList;

    public AttendanceRecordAdapter(Context context, List<G> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    /**
     * @return 该位置的分组，越界时为null
     */
    public G getGroupItem(int groupPosition) {
        // Range-checked, unlike getGroup. For example, -1 or size() gives null here, while
        // getGroup would throw.
        return groupPosition >= 0 && groupPosition < groupList.size() ? groupList.get(groupPosition) : null;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group must return a non-null child list, or counting throws.
        return groupList.get(groupPosition).getChildList().size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public ISignChild getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child ID is only its position within its group, so IDs repeat across groups.
        // hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_attendance_record, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.groupTitleTv)).setText(getGroup(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_attendance_record, parent, false);
        }
        // Rows are reused, and every field is set again for this child.
        ISignChild child = getChild(groupPosition, childPosition);
        ((TCNetworkRoundImageView) convertView.findViewById(R.id.childHeadIv)).setImage(child.getSignImgId(), R.mipmap.ic_default_head);
        ((TextView) convertView.findViewById(R.id.childNameTv)).setText(child.getSignName());
        ((TextView) convertView.findViewById(R.id.childTimeTv)).setText(child.getSignDefiniteTime() + " " + child.getSignType());
        ((TextView) convertView.findViewById(R.id.childAddressTv)).setText(child.getSignAddress());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so child clicks reach the expandable list's child click
        // listener.
        return true;
    }
}
