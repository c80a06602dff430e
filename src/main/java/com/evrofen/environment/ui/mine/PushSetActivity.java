/*
 * Controls push notifications with two switches backed by flags in XAppData and by the PushAgent
 * instance. The push switch enables or disables the agent and stores the push flag. While push is
 * off, the voice switch is unchecked and made non-clickable. The voice switch acts only while push
 * is on: it passes 1 or 2 to setNotificationPlaySound and stores the voice flag. initButton
 * attaches both listeners before restoring the saved state, so a restored value that differs from
 * a switch's current state runs its listener.
 */
package com.evrofen.environment.ui.mine;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.umeng.message.PushAgent;
import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XAppData;

public class PushSetActivity extends XActivity
{
    private PushAgent mPushAgent;
    private Switch switch_push, switch_voice;

    @Override
    public int create()
    {
        return R.layout.activity_push_set;
    }

    @Override
    public boolean isShowProgress()
    {
        return false;
    }


    @Override
    public void initData()
    {
        //获取消息推送代理实例
        mPushAgent = PushAgent.getInstance(this);
    }

    @Override
    public void initButton()
    {
        switch_push = (Switch) findViewById(R.id.switch_push);
        switch_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Turning push on re-checks voice from its stored flag instead of its last
                // on-screen state.
                if (isChecked)
                {
                    switch_voice.setClickable(true);
                    switch_voice.setChecked(XAppData.getInstance().isVoice());

                    mPushAgent.enable(null);
                } else
                {
                    // When this runs, switch_push is already unchecked, so the voice listener
                    // skips its body and the stored voice flag keeps its value for when push is
                    // turned on again.
                    switch_voice.setChecked(false);
                    switch_voice.setClickable(false);

                    mPushAgent.disable(null);
                }
                XAppData.getInstance().setPush(isChecked);
            }
        });

        switch_voice = (Switch) findViewById(R.id.switch_voice);
        switch_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Voice changes are saved and sent to the agent only while push is checked.
                if (switch_push.isChecked())
                {
                    if (isChecked)
                    {
                        // Checked passes 1 and unchecked passes 2.
                        mPushAgent.setNotificationPlaySound(1);
                    } else
                    {
                        mPushAgent.setNotificationPlaySound(2);
                    }
                    switch_voice.setChecked(isChecked);
                    XAppData.getInstance().setVoice(isChecked);
                }
            }
        });

        // Restores the saved flags after both listeners exist. A restored value that changes a
        // switch runs its listener, which also re-applies the agent settings.
        if (XAppData.getInstance().isPush())
        {
            switch_push.setChecked(true);
            switch_voice.setClickable(true);
            switch_voice.setChecked(XAppData.getInstance().isVoice());
        } else
        {
            switch_push.setChecked(false);
            switch_voice.setChecked(false);
            switch_voice.setClickable(false);
        }
    }
}
