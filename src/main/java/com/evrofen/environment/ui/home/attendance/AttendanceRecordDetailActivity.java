/*
 * Shows the details of one sign-in record. initBar reads the SignCardBean from the intent's
 * "key_intent" extra. initText needs initBar to have run first, because it fills the bound text
 * views and the photo from that bean. Tapping the photo opens an image viewer for that single
 * photo id.
 */
package com.evrofen.environment.ui.home.attendance;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.bean.SignCardBean;
import com.evrofen.environment.utils.GlobalUtil;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.util.StringUtil;
import takecare.widget.TCNetworkImageView;

/**
 * 签到细节
 */
public class AttendanceRecordDetailActivity extends XActivity {
  private SignCardBean signCardBean;
  private List<String> imgs;
  @BindView(R.id.signTimeTv)
  TextView signTimeTv;
  @BindView(R.id.signPersonTv)
  TextView signPersonTv;
  @BindView(R.id.signAddressTv)
  TextView signAddressTv;
  @BindView(R.id.signReasonTv)
  TextView signReasonTv;
  @BindView(R.id.signLatitudeTv)
  TextView signLatitudeTv;
  @BindView(R.id.signLongitudeTv)
  TextView signLongitudeTv;
  @BindView(R.id.signNameTv)
  TextView signNameTv;
  @BindView(R.id.signDistanceTv)
  TextView signDistanceTv;
  @BindView(R.id.photoImg)
  TCNetworkImageView photoImg;

  @Override
  public int create() {
    return R.layout.activity_attendance_record_detail;
  }

  @Override
  public boolean isShowProgress() {
    return false;
  }

  @Override
  public void initBar() {
    super.initBar();
    setToolbarTitle(R.string.home_title_attendance_record_detail);
    // Null when the activity is started without this extra; initText then leaves every view at its
    // layout default and seeImg does nothing.
    signCardBean = (SignCardBean) getIntent().getSerializableExtra("key_intent");
  }

  @Override
  public void initText() {
    super.initText();
    if (signCardBean != null) {
      signTimeTv.setText(signCardBean.getSignTime());
      signPersonTv.setText(signCardBean.getName());

      signAddressTv.setText(signCardBean.getLocation());
      signReasonTv.setText(signCardBean.getRemark());
      signLatitudeTv.setText(signCardBean.getLatitude());
      signLongitudeTv.setText(signCardBean.getLongitude());
      signNameTv.setText(signCardBean.getPlaceName());
      // The distance is concatenated with the metre character, e.g. 35 becomes "35米".
      signDistanceTv.setText(signCardBean.getDistance() + "米");
      // When StringUtil.isErrorId rejects the id the photo is hidden, otherwise it loads by id
      // with the default rectangle image as placeholder.
      if (StringUtil.isErrorId(signCardBean.getPhotoId())) {
        photoImg.setVisibility(View.GONE);
      } else {
        photoImg.setImage(signCardBean.getPhotoId(), R.mipmap.ic_default_rect_head);
      }
    }
  }

  @OnClick(R.id.photoImg)
  void seeImg() {
    // A fresh one-element list is built on each tap, and index 0 tells the viewer to open on that
    // photo.
    imgs = new ArrayList<>();
    if (signCardBean != null && !TextUtils.isEmpty(signCardBean.getPhotoId())) {
      imgs.add(signCardBean.getPhotoId());
      GlobalUtil.onImgDetailAction(self(), imgs, 0);
    }
  }
}
