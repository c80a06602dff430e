/*
 * Renders one group header row of an attendance record list by showing a group's title. Visibility
 * is toggled with show and hide, where hide uses GONE so the row takes no space.
 */
package com.evrofen.environment.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.ISignGroup;

public class ViewAttendanceGroup extends LinearLayout {


    @BindView(R.id.groupTitleTv)
    TextView groupTitleTv;

    public ViewAttendanceGroup(Context context) {
        this(context, null);
    }

    public ViewAttendanceGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ViewAttendanceGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_group_attendance_record, this);
        // Binding must follow inflation so ButterKnife can find groupTitleTv in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    public void setInfo(ISignGroup dayGroup) {
        // dayGroup must be non-null; its title replaces the header text.
        groupTitleTv.setText(dayGroup.getTitle());
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

}
