package com.evrofen.environment.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.ScheduleAttentionBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.view.ItemMineHead;

import java.util.List;

import takecare.dialog.TCDialogManager;
import takecare.lib.util.StringUtil;
import takecare.lib.util.ToastUtil;

/**
 * Shows one colleague's profile and lets the current user follow or unfollow them. The colleague
 * comes from the "key_intent" extra and the user id from the app instance. initEnd asks the server
 * whether a follow record already exists, and gzBean holds that record, or null when there is
 * none. Whether gzBean is null decides what the follow button does and whether the schedule may be
 * opened. Adding a follow saves a record and then reloads it by id to fill gzBean. Removing a
 * follow closes the screen.
 */
public class ContactAttentionActivity extends XActivity {

    /**
     * The colleague passed in by the caller; initLayout and the follow request both read it, so
     * initData must set it first.
     */
    EmployeeBean followedEmployee;
    String memberId;
    ItemMineHead headView;
    @BindView(R.id.departmentTv)
    TextView departmentTv;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.attentionActionTv)
    TextView attentionActionTv;

    @Override
    public int create() {
        return R.layout.activity_contact_attention;
    }

    @Override
    public void initData() {
        super.initData();
        memberId = XApp.getInstance().getCurrentUserId();
        followedEmployee = (EmployeeBean) getIntent().getSerializableExtra("key_intent");
        // Fields left empty in the passed bean keep whatever text the layout already shows.
        if (!TextUtils.isEmpty(followedEmployee.getDepartmentName())) {
            departmentTv.setText(followedEmployee.getDepartmentName());
        }
        if (!TextUtils.isEmpty(followedEmployee.getYDDH())) {
            mobileTv.setText(followedEmployee.getYDDH());
        }
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle("个人信息");
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        headView = (ItemMineHead) findViewById(R.id.headIv);
        headView.notifyAttentionData(followedEmployee);
        // Starts in the "add" state; the query started in initEnd switches it to "cancel" if a
        // follow record is found.
        attentionActionTv.setText(R.string.attention_action_add);
        attentionActionTv.setBackgroundResource(R.drawable.rect_mode_add_attention_bg);
    }

    @Override
    public void initEnd() {
        super.initEnd();
        query();
    }

    private void query(){
        // A list reply with a count of 0 means no record, so the button stays in "add". A
        // single-body reply stores the record and switches the screen to "cancel", using the
        // record's own department and mobile values.
        TCDefaultCallback restCallback = new TCDefaultCallback<ScheduleAttentionBean, String>(this) {
            @Override
            public void success(int total, int count, List<ScheduleAttentionBean> bodyList) {
                super.success(total,count,bodyList);
                if (count == 0) {
                    attentionActionTv.setText(R.string.attention_action_add);
                    attentionActionTv.setBackgroundResource(R.drawable.rect_mode_add_attention_bg);
                }
            }

            @Override
            public void success(ScheduleAttentionBean body) {
                super.success(body);
                gzBean = body;
                // A null body leaves gzBean null, so the screen keeps the "add" state.
                if (body != null) {
                    headView.notifyAttentionData(body);
                    departmentTv.setText(body.getDepartmentName());
                    mobileTv.setText(body.getMobile());
                    attentionActionTv.setText(R.string.attention_action_cancel);
                    attentionActionTv.setBackgroundResource(R.drawable.rect_mode_cancel_attention_bg);
                }
            }
        };
        HomeFactory.queryAttentionPeople(this, memberId, followedEmployee.getId(), restCallback);
    }

    /**
     * Current follow record. Null means the user does not follow this colleague, which blocks the
     * schedule view and makes the button create a follow instead of deleting it.
     */
    ScheduleAttentionBean gzBean;
    @OnClick(R.id.scheduleIv)
    void seeFollowedEmployeeNew(){
        if (gzBean == null) {
            TCDialogManager.showTips(self(), "关注对方，才能查看对方日程安排...");
        }else{
            Intent intent = new Intent();
            intent.putExtra("key_intent", gzBean);
            goNext(ScheduleAttentionActivity.class, intent);
        }
    }

    @OnClick(R.id.attentionActionTv)
    void attentionActionTv(){
        ScheduleAttentionBean bean = new ScheduleAttentionBean();
        // A new follow record gets a fresh UUID on the client so that queryById can fetch it back
        // once it is saved. A delete needs only the id of the existing record.
        if (gzBean == null) {
            bean.setId(StringUtil.getUUID());
            bean.setPersonId(followedEmployee.getId());
            bean.setCreatorId(memberId);
            addAttentionAction(bean);
        }else {
            bean.setId(gzBean.getId());
            deleteAttentionAction(bean);
        }
    }

    private void addAttentionAction(ScheduleAttentionBean bean){
        TCDefaultCallback restCallback = new TCDefaultCallback(this){
            @Override
            public void success(String response) {
                super.success(response);
                // Reports RESULT_OK to the starting activity so it can tell the follow list
                // changed.
                setResult(RESULT_OK);
                queryById(bean.getId());
            }

            // Left empty without calling super, so the base completion step is skipped after an
            // add; queryById then updates the screen.
            @Override
            public void complete() {
            }
        };
        HomeFactory.addAttentionPeople(this, bean, restCallback);
    }

    /**
     * Repeats the handling used in query, but looks the record up by its id. This is how gzBean
     * gets filled after an add, so a second tap then deletes the record.
     */
    private void queryById(String id){
        TCDefaultCallback restCallback = new TCDefaultCallback<ScheduleAttentionBean, String>(this, false) {
            @Override
            public void success(int total, int count, List<ScheduleAttentionBean> bodyList) {
                super.success(total,count,bodyList);
                if (count == 0) {
                    attentionActionTv.setText(R.string.attention_action_add);
                    attentionActionTv.setBackgroundResource(R.drawable.rect_mode_add_attention_bg);
                }
            }

            @Override
            public void success(ScheduleAttentionBean body) {
                super.success(body);
                gzBean = body;
                if (body != null) {
                    headView.notifyAttentionData(body);
                    departmentTv.setText(body.getDepartmentName());
                    mobileTv.setText(body.getMobile());
                    attentionActionTv.setText(R.string.attention_action_cancel);
                    attentionActionTv.setBackgroundResource(R.drawable.rect_mode_cancel_attention_bg);
                }
            }
        };
        HomeFactory.queryAttentionPeople(this, id, restCallback);
    }

    private void deleteAttentionAction(ScheduleAttentionBean bean){
        TCDefaultCallback restCallback = new TCDefaultCallback(this) {
            @Override
            public void success(String response) {
                super.success(response);
                setResult(RESULT_OK);
                ToastUtil.show("已取消关注");
                // Closes the screen after an unfollow rather than resetting it to the "add" state.
                finish();
            }
        };
        HomeFactory.deleteAttentionPeople(this, bean, restCallback);
    }
}
