/*
 * Lets the signed-in user view and replace their avatar, working on the user bean taken from XApp.
 * Tapping the avatar opens the image detail view for its imgId. "Modify" offers camera or gallery.
 * The camera first asks for CAMERA permission under request code 10 if it is denied. Camera and
 * gallery results both go to a crop, and the crop result builds a single attachment in attachList.
 * Save sends the user id, the new imgId and attachList to modifyMember. On success it updates the
 * bean's imgId, returns RESULT_OK and finishes. headPath carries the image path through these
 * steps: it starts as the camera output path and is replaced by the gallery path and then by the
 * path the crop returns.
 */
package com.evrofen.environment.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.factory.SystemFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.utils.GlobalUtil;

import java.util.ArrayList;
import java.util.List;

import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.ImageUtil;
import takecare.lib.util.StringUtil;
import takecare.lib.util.TimeUtil;
import takecare.lib.util.ToastUtil;
import takecare.net.bean.TCRelevancyBean;
import takecare.net.image.TCImagePathManager;
import takecare.widget.TCNetworkRoundImageView;

public class MineInfoActivity extends XActivity
{
    @BindView(R.id.avatarIv)
    TCNetworkRoundImageView avatarIv;
    private List<String> imgs;

    /**
     * The starting path is a timestamped .jpg file name under the image manager's original path,
     * fixed when the activity is constructed. The camera writes here, and later steps reassign it.
     */
    private String headPath = TCImagePathManager.getInstance().getOriginalPath() + TimeUtil.getYYYYMMDDHHMMSS() + ".jpg";
    /**
     * Holds at most one attachment, because imageCrop clears it before adding. While it is empty,
     * save does nothing.
     */
    private List<TCRelevancyBean> attachList = new ArrayList<>();

    private EmployeeBean memberBean;


    @Override
    public int create()
    {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initData()
    {
        super.initData();
        // If this is null, the avatar stays unset and the avatar tap, save and crop handling all
        // do nothing.
        memberBean = XApp.getInstance().getUserBean();
    }

    @Override
    public void initBar()
    {
        super.initBar();
        setToolbarTitle(R.string.mine_menu_user);
    }

    @OnClick(R.id.saveBtn)
    void saveAction()
    {
        // Without a cropped image in attachList, pressing save sends nothing and shows nothing.
        if (memberBean != null && attachList.size() > 0)
        {
            EmployeeBean requestBean = new EmployeeBean();
            requestBean.setId(memberBean.getId());
            // The new imgId is the id of the cropped image's attachment; the user bean takes it
            // once the save succeeds.
            requestBean.setImgId(attachList.get(0).getId());
            SystemFactory.modifyMember(this, requestBean, attachList, new TCDefaultCallback(this)
            {
                @Override
                public void success(String response)
                {
                    // The user bean's imgId changes only after the server reports success, so a
                    // failed save leaves it as it was.
                    memberBean.setImgId(requestBean.getImgId());
                    ToastUtil.show("保存成功");
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    public boolean isShowProgress()
    {
        return false;
    }

    @Override
    public void initLayout()
    {
        super.initLayout();
        if ((memberBean != null))
        {
            if (!TextUtils.isEmpty(memberBean.getImgId()))
            {
                avatarIv.setImage(memberBean.getImgId(), R.mipmap.ic_default_head);
            }
        }
    }

    @OnClick(R.id.avatarIv)
    void onLookAvatarClick()
    {
        imgs = new ArrayList<>();
        if (memberBean != null)
        {
            if (!TextUtils.isEmpty(memberBean.getImgId()))
            {
                imgs.add(memberBean.getImgId());
                GlobalUtil.onImgDetailAction(self(), imgs, 0);
            }
        }
    }

    @OnClick(R.id.modifyAvatarTv)
    void onModifyAvatarClick()
    {
        TCDialogManager.showList(getActivity(), new String[]{"拍照", "从手机相册选择"}
                , new IClick()
                {
                    @Override
                    public void onClick(View view, Object data, int position, int subPosition)
                    {
                        switch (position)
                        {
                            case 0:
                                // Request code 10 here is matched in onRequestPermissionsResult,
                                // which starts the camera once permission is granted.
                                if (ContextCompat.checkSelfPermission(self(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
                                    ActivityCompat.requestPermissions(self(), new String[]{Manifest.permission.CAMERA}, 10);
                                else
                                    startCamera();
                                break;

                            case 1:
                                ImageUtil.startImageGallery(self());
                                break;

                            default:
                                break;

                        }
                    }
                });
    }

    /**
     * 启动拍照
     */
    public void startCamera()
    {
        ImageUtil.startImageCamera2(this, headPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // The camera starts only if the first grant result is GRANTED. A denial, or an empty
        // result array, does nothing.
        if (requestCode == 10 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            startCamera();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResultOk(int requestCode, Intent data)
    {
        super.onResultOk(requestCode, data);
        // The camera and gallery results both feed the crop, whose result comes back as
        // REQUEST_IMAGE_CROP.
        switch (requestCode)
        {
            case REQUEST_IMAGE_CAMERA:
                // The crop reads the camera's file at headPath, and the path it returns replaces
                // headPath so imageCrop can display and upload it.
                headPath = ImageUtil.startImageCrop(getActivity(), headPath, 320);
                break;

            case REQUEST_IMAGE_GALLERY:
                // The gallery path is resolved from the returned intent first, then handed to the
                // same crop as a camera picture.
                headPath = ImageUtil.getGalleryImagePath(getActivity(), data);
                headPath = ImageUtil.startImageCrop(getActivity(), headPath, 320);
                break;

            case REQUEST_IMAGE_CROP:
                // A null intent or a missing user bean leaves the previous attachment, if any, in
                // place.
                if (data != null && memberBean != null)
                {
                    imageCrop(data);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds the upload entry for the cropped image. One new UUID serves as both the attachment id
     * and, once saved, the user's new imgId, and the file name is "<uuid>.jpg".
     */
    private void imageCrop(Intent data)
    {
        Bundle extras = data.getExtras();
        // With no extras on the crop result, the avatar is not updated and no attachment is made.
        if (extras != null)
        {
            avatarIv.displayImage(headPath);

            String imageId = StringUtil.getUUID();
            String imageName = imageId + ".jpg";

            // Clearing first means a second crop replaces the earlier image instead of adding a
            // second attachment.
            attachList.clear();
            TCRelevancyBean attachment = new TCRelevancyBean();
            attachment.setFileName(imageName);
            attachment.setRelevancyId(memberBean.getId());
            attachment.setId(imageId);
            attachment.setRelevancyType("Employee");
            attachment.setRelevancyBizElement("Img");
            // set$FILE_BYTES receives the cropped file's path held in headPath.
            attachment.set$FILE_BYTES(headPath);
            attachList.add(attachment);
        }
    }
}
