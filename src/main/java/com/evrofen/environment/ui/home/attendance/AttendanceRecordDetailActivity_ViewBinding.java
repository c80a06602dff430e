/*
 * Binds the detail screen's eight TextViews and its photo image into fields of the given activity,
 * and routes taps on the photo to seeImg. The photo view is looked up once and serves both as the
 * photoImg field, cast to TCNetworkImageView, and as the click source. Every lookup is required,
 * so a layout lacking any id fails in the constructor. unbind clears each field and the listener,
 * then nulls target so a second call throws IllegalStateException.
 */
package com.evrofen.environment.ui.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

import takecare.widget.TCNetworkImageView;

public class AttendanceRecordDetailActivity_ViewBinding<T extends AttendanceRecordDetailActivity> implements Unbinder {
  protected T target;

  private View photoImgView;

  @UiThread
  public AttendanceRecordDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.signTimeTv = Utils.findRequiredViewAsType(source, R.id.signTimeTv, "field 'signTimeTv'", TextView.class);
    target.signPersonTv = Utils.findRequiredViewAsType(source, R.id.signPersonTv, "field 'signPersonTv'", TextView.class);
    target.signAddressTv = Utils.findRequiredViewAsType(source, R.id.signAddressTv, "field 'signAddressTv'", TextView.class);
    target.signReasonTv = Utils.findRequiredViewAsType(source, R.id.signReasonTv, "field 'signReasonTv'", TextView.class);
    target.signLatitudeTv = Utils.findRequiredViewAsType(source, R.id.signLatitudeTv, "field 'signLatitudeTv'", TextView.class);
    target.signLongitudeTv = Utils.findRequiredViewAsType(source, R.id.signLongitudeTv, "field 'signLongitudeTv'", TextView.class);
    target.signNameTv = Utils.findRequiredViewAsType(source, R.id.signNameTv, "field 'signNameTv'", TextView.class);
    target.signDistanceTv = Utils.findRequiredViewAsType(source, R.id.signDistanceTv, "field 'signDistanceTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.photoImg, "field 'photoImg' and method 'seeImg'");
    // castView throws if the view found under this id is not a TCNetworkImageView.
    target.photoImg = Utils.castView(view, R.id.photoImg, "field 'photoImg'", TCNetworkImageView.class);
    photoImgView = view;
    // The debouncing listener ignores repeat clicks until its posted re-enable runs, so a quick
    // double tap opens the image viewer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signTimeTv = null;
    target.signPersonTv = null;
    target.signAddressTv = null;
    target.signReasonTv = null;
    target.signLatitudeTv = null;
    target.signLongitudeTv = null;
    target.signNameTv = null;
    target.signDistanceTv = null;
    target.photoImg = null;

    // Removing the listener releases the anonymous listener's captured reference to target.
    photoImgView.setOnClickListener(null);
    photoImgView = null;

    this.target = null;
  }
}
