/*
 * Connects MineInfoActivity's views to its field and click methods. The constructor finds
 * avatarIv, saveBtn and modifyAvatarTv in the source view and stores avatarIv on the target. Each
 * view gets a debouncing click listener that calls onLookAvatarClick, saveAction or
 * onModifyAvatarClick. The three views are kept in fields so that unbind can detach their
 * listeners. unbind then clears the target's field and the target, and a second call throws
 * IllegalStateException.
 */
package com.evrofen.environment.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

import takecare.widget.TCNetworkRoundImageView;

public class MineInfoActivity_ViewBinding<T extends MineInfoActivity> implements Unbinder
{
    protected T target;

    private View avatarIvView;
    private View saveBtnView;
    private View modifyAvatarTvView;

    @UiThread
    public MineInfoActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.avatarIv, "field 'avatarIv' and method 'onLookAvatarClick'");
        target.avatarIv = Utils.castView(view, R.id.avatarIv, "field 'avatarIv'", TCNetworkRoundImageView.class);
        avatarIvView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onLookAvatarClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'saveAction'");
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.saveAction();
            }
        });

        view = Utils.findRequiredView(source, R.id.modifyAvatarTv, "method 'onModifyAvatarClick'");
        modifyAvatarTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onModifyAvatarClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.avatarIv = null;

        avatarIvView.setOnClickListener(null);
        avatarIvView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        modifyAvatarTvView.setOnClickListener(null);
        modifyAvatarTvView = null;

        this.target = null;
    }
}
