/*
 * Shows picked images in a four-column grid with an add tile. Users can add photos from the camera
 * or a multi-select picker, and can open them in a full-screen viewer that can send deletions
 * back. The adapter gets the data list at construction, and changes to the list here are followed
 * by adapter.update() or notifyDataSetChanged() to redraw the grid. Picker selections and viewer
 * deletions come back through the two Handler fields. A camera shot is added only when the host
 * activity passes its result to notifyFromCamera. After each of these, the gallery-change listener
 * receives the new count.
 */
package takecare.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.lib.takecare.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import takecare.adapter.TCImgGalleryAdapter;
import takecare.bean.TCBitmapBean;
import takecare.dialog.TCDialogManager;
import takecare.lib.base.BaseConstant;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.ImageUtil;
import takecare.lib.util.ToastUtil;
import takecare.lib.widget.auto.AutoGridView;
import takecare.lib.widget.photopicker.PhotoDetailActivity;
import takecare.lib.widget.photopicker.PhotoPickerActivity;
import takecare.net.image.TCImagePathManager;

public class TCImgGallery extends LinearLayout {

    private AutoGridView gridView;
    private TCImgGalleryAdapter adapter;
    /**
     * Holds the images in grid order. A grid position below data.size() is an image, and position
     * data.size() is the add tile.
     */
    private ArrayList<TCBitmapBean> data = new ArrayList<>();
    /**
     * Filled by startCamera with the shot's name at index 0 and its path at index 1, as
     * notifyFromCamera reads them. It is null when the camera could not start.
     */
    private String[] imageCameraInfo;
    /* model
    0: 本地图片（Bitmap)
    1: 网络图片(ImageUrl)
     */
    private int mode = 0;
    /**
     * Upper limit on images. It blocks the add tile and sets how many more the picker may return.
     */
    private int maxPhoto = 9;

    /**
     * When true, the add tile skips the choice dialog and goes straight to startCameraPermission.
     */
    private boolean isCamera = false;

    //监听事件
    private OnGalleryChangeListener onGalleryChangeListener;
    private IClick onBeforeClick;
    /**
     * If set, it is called instead of the camera in startCameraPermission once permission is held.
     * The camera choice in showSelect does not use it.
     */
    private IClick faceCollectClick;

    public interface OnGalleryChangeListener {
        void onChange(int size);
    }

    public TCImgGallery(Context context) {
        super(context);
        init();
    }

    public TCImgGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setFaceCollectClick(IClick faceCollectClick) {
        this.faceCollectClick = faceCollectClick;
    }

    /**
     * A before-click, when set, hears every grid tap before the mode handling.
     */
    private boolean hasBeforeClick() {
        if (onBeforeClick != null) {
            return true;
        }
        return false;
    }

    private void init() {
        inflate(getContext(), R.layout.tc_img_gallery, this);
        gridView = (AutoGridView) findViewById(R.id.gridView);
        gridView.setNumColumns(4);
        gridView.setHorizontalSpacing(20);
        gridView.setVerticalSpacing(20);
        // The adapter starts in mode 0. Later changes must go through setMode so the adapter and
        // this view agree.
        adapter = new TCImgGalleryAdapter(getContext(), data, mode);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int parentPosition, long id) {
                // The before-click sees the tap first, and the mode handling below always runs
                // after it.
                if (hasBeforeClick()) {
                    onBeforeClick.onClick(view, null, parentPosition, 0);
                }
                if (mode == 0) {
                    // Example: with 3 images, positions 0 to 2 open the viewer and position 3
                    // starts the add flow.
                    if (parentPosition == data.size()) {//点击“添加图片”
                        // With maxPhoto 9 and 9 images, only a toast is shown.
                        if (data.size() == maxPhoto) {
                            ToastUtil.show("最多只能添加" + maxPhoto + "张图片");
                        } else {
                            if (isCamera) {
                                startCameraPermission();
                            } else {
                                showSelect();
                            }
                        }

                    } else {
                        // The viewer gets its bitmaps, mode and delete handler through static
                        // setters, so all of them are set before startActivity. The tapped
                        // position goes in the KEY_ID extra.
                        ArrayList<Bitmap> bitmaps = new ArrayList<>();
                        for (TCBitmapBean bean : data) {
                            bitmaps.add(bean.getBitmap());
                        }
                        PhotoDetailActivity.setModel(0);
                        PhotoDetailActivity.setBitmaps(bitmaps);
                        PhotoDetailActivity.setHandler(deleteHandler);
                        Intent intent = new Intent(getContext(), PhotoDetailActivity.class);
                        intent.putExtra(BaseConstant.KEY_ID, parentPosition);
                        getContext().startActivity(intent);
                    }
                } else {
                    // Any mode other than 0 passes image ids to the viewer instead of bitmaps and
                    // sets no delete handler here.
                    ArrayList<String> ids = new ArrayList<>();
                    for (TCBitmapBean bean : data) {
                        ids.add(bean.getImgId());
                    }
                    PhotoDetailActivity.setModel(1);
                    PhotoDetailActivity.setIds(ids);
                    Intent intent = new Intent(getContext(), PhotoDetailActivity.class);
                    intent.putExtra(BaseConstant.KEY_ID, parentPosition);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Offers camera or album. For the camera, a denied CAMERA permission only triggers a request
     * with code 10 and nothing is started. For the album, selectHandler is registered and the
     * picker may return at most maxPhoto minus the current count, e.g. 9 - 3 = 6.
     */
    public void showSelect() {
        TCDialogManager.showList(getContext(), new String[]{"拍照", "从手机相册选择"}, new IClick() {
            @Override
            public void onClick(View view, Object object, int position, int index) {
                switch (position) {
                    case 0: {
                        int cameraPermission = ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CAMERA);
                        if (cameraPermission == PackageManager.PERMISSION_DENIED) {
                            ActivityCompat.requestPermissions((Activity) getContext(),
                                    new String[]{Manifest.permission.CAMERA},
                                    10);
                        } else {
                            startCamera();
                        }
                    }
                    break;
                    case 1: {
                        PhotoPickerActivity.setHandler(selectHandler);
                        Intent intent = new Intent(getContext(), PhotoPickerActivity.class);
                        intent.putExtra("is_show_camera", false);
                        intent.putExtra("select_mode", PhotoPickerActivity.MODE_MULTI);
                        intent.putExtra("max_num", maxPhoto - data.size());
                        getContext().startActivity(intent);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Keeps the adapter's mode in step with this view's mode, which the tap handling reads.
     */
    public void setMode(int mode) {
        this.mode = mode;
        adapter.setMode(mode);
    }

    public int getMode() {
        return mode;
    }

    /**
     * @description 启动相机请求权限
     */
    public void startCameraPermission() {
        // Checks run in this order: permission, then faceCollectClick, then the built-in camera. A
        // denied permission only triggers the request.
        int cameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{Manifest.permission.CAMERA},
                    10);
        } else if (faceCollectClick != null) {
            faceCollectClick.onClick(null, null, 0, 0);
        } else {
            startCamera();
        }
    }

    public void startCamera() {
        // A null result shows the no-SD-card toast and leaves imageCameraInfo null, so a later
        // notifyFromCamera adds nothing.
        imageCameraInfo = ImageUtil.startImageCamera(getContext(), TCImagePathManager.getInstance().getOriginalPath());
        if (null == imageCameraInfo) {
            ToastUtil.show(R.string.toast_no_sdcard);
        }
    }

    /**
     * Only appends. The caller must refresh the adapter and notify the listener, as the handlers
     * below do.
     */
    public void add(TCBitmapBean bitmapBean) {
        data.add(bitmapBean);
    }

    /**
     * Replaces the whole list instead of appending, and refreshes the grid without calling the
     * change listener.
     */
    public void addAll(List data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * An image is added only for RESULT_OK, REQUEST_IMAGE_CAMERA and camera info left by startCamera.
     */
    public void notifyFromCamera(int resultCode, int requestCode) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BaseConstant.REQUEST_IMAGE_CAMERA) {
                if (null != imageCameraInfo) {
                    TCBitmapBean bitmapBean = new TCBitmapBean();
                    bitmapBean.setName(imageCameraInfo[0]);
                    bitmapBean.setPath(imageCameraInfo[1]);
                    add(bitmapBean);
                    adapter.update();
                    //监听回调
                    if (onGalleryChangeListener != null) {
                        onGalleryChangeListener.onChange(data.size());
                    }
                }
            }
        }
    }

    /**
     * For hosts that have already checked the result code; RESULT_OK is assumed.
     */
    public void notifyFromCamera(int requestCode) {
        notifyFromCamera(Activity.RESULT_OK, requestCode);
    }

    /**
     * Removes without refreshing the grid or calling the listener. A position outside the list
     * throws IndexOutOfBoundsException.
     */
    public void remove(int position) {
        data.remove(position);
    }


    /**
     * Returns the live list, so edits by the caller change the grid's data directly and need an
     * adapter refresh to show.
     */
    public ArrayList<TCBitmapBean> getData() {
        return data;
    }

    public int getSize() {
        return data.size();
    }

    public void setBeforeClick(IClick onBeforeClick) {
        this.onBeforeClick = onBeforeClick;
    }

    public void setMaxPhoto(int maxPhoto) {
        this.maxPhoto = maxPhoto;
    }

    public void setOnGalleryChangeListener(OnGalleryChangeListener onGalleryChangeListener) {
        this.onGalleryChangeListener = onGalleryChangeListener;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    /**
     * Handles picker results. Each path under KEY_RESULT becomes a bean named after its file, e.g.
     * dir/b.jpg gives b.jpg. Then the grid and the listener are updated.
     */
    Handler selectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<String> tempList = (ArrayList<String>) msg.getData().getSerializable(
                    PhotoPickerActivity.KEY_RESULT);
            for (String path : tempList) {
                TCBitmapBean bean = new TCBitmapBean();
                bean.setPath(path);
                bean.setName(new File(path).getName());
                add(bean);
            }
            adapter.update();
            //监听回调
            if (onGalleryChangeListener != null) {
                onGalleryChangeListener.onChange(data.size());
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Handles viewer deletions. KEY_ID gives the index to drop, and a missing key reads as -1 and
     * removes nothing. The grid and listener are refreshed either way.
     */
    Handler deleteHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int deletePosition = msg.getData().getInt(BaseConstant.KEY_ID, -1);
            if (deletePosition > -1) {
                data.remove(deletePosition);
            }
            adapter.notifyDataSetChanged();
            //监听回调
            if (onGalleryChangeListener != null) {
                onGalleryChangeListener.onChange(data.size());
            }
            super.handleMessage(msg);
        }
    };

}
