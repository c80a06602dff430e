/*
 * Shows images in a four-column grid with an add tile. The adapter can also report deletions
 * through a delete listener. Mode 0 shows local bitmaps in a viewer that can send deletions back,
 * mode 1 shows image ids, and mode 2 only answers taps on the add tile. New images come from the
 * picker through selectHandler, or from the camera when the host activity passes its result to
 * notifyFromCamera. The picker, camera, viewer and adapter-delete paths each refresh the grid and
 * then report the new count to the change listener.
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

import takecare.adapter.TCMixImgGalleryAdapter;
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

public class TCMixImgGallery extends LinearLayout {

    private AutoGridView gridView;
    private TCMixImgGalleryAdapter adapter;
    /**
     * Image beans in grid order. In modes 0 and 2, the position equal to data.size() is the add
     * tile.
     */
    private ArrayList<TCBitmapBean> data = new ArrayList<>();
    /**
     * Name at index 0 and path at index 1 of the last shot begun by startCamera, or null if the
     * camera could not start.
     */
    private String[] imageCameraInfo;
    /* model
    0: 本地图片（Bitmap)
    1: 网络图片(ImageUrl)
     */
    private int mode = 0;
    /**
     * Upper limit on images. It also sets how many more the picker may return in showSelect.
     */
    private int maxPhoto = 9;


    //监听事件
    private OnGalleryChangeListener onGalleryChangeListener;
    private IClick onBeforeClick;

    public interface OnGalleryChangeListener {
        void onChange(int size);
    }

    public TCMixImgGallery(Context context) {
        super(context);
        init();
    }

    public TCMixImgGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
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
        inflate(getContext(), R.layout.tc_mix_img_gallery, this);
        gridView = (AutoGridView) findViewById(R.id.gridView);
        gridView.setNumColumns(4);
        gridView.setHorizontalSpacing(20);
        gridView.setVerticalSpacing(20);
        // Built with the starting mode 0. setMode keeps the adapter in step after that.
        adapter = new TCMixImgGalleryAdapter(getContext(), data, mode);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int parentPosition, long id) {
                // The before-click hears every tap and never stops the mode handling that follows.
                if (hasBeforeClick()) {
                    onBeforeClick.onClick(view, null, parentPosition, 0);
                }
                // In mode 0, the add tile opens the choice dialog unless the limit is reached;
                // e.g. with 9 of 9 images only a toast appears. Tapping an image opens the viewer
                // at that position.
                if (mode == 0) {
                    if (parentPosition == data.size()) {//点击“添加图片”
                        if (data.size() == maxPhoto) {
                            ToastUtil.show("最多只能添加" + maxPhoto + "张图片");
                        } else {
                            showSelect();
                        }

                    } else {
                        ArrayList<Bitmap> bitmaps = new ArrayList<>();
                        for (TCBitmapBean bean : data) {
                            bitmaps.add(bean.getBitmap());
                        }
                        // The viewer reads its bitmaps, mode and delete handler from static
                        // setters, so all three are set before startActivity.
                        PhotoDetailActivity.setModel(0);
                        PhotoDetailActivity.setBitmaps(bitmaps);
                        PhotoDetailActivity.setHandler(deleteHandler);
                        Intent intent = new Intent(getContext(), PhotoDetailActivity.class);
                        intent.putExtra(BaseConstant.KEY_ID, parentPosition);
                        getContext().startActivity(intent);
                    }
                } else if (mode == 1) {
                    // Mode 1 passes image ids to the viewer and sets no delete handler.
                    ArrayList<String> ids = new ArrayList<>();
                    for (TCBitmapBean bean : data) {
                        ids.add(bean.getImgId());
                    }
                    PhotoDetailActivity.setModel(1);
                    PhotoDetailActivity.setIds(ids);
                    Intent intent = new Intent(getContext(), PhotoDetailActivity.class);
                    intent.putExtra(BaseConstant.KEY_ID, parentPosition);
                    getContext().startActivity(intent);
                } else if (mode == 2) {
                    if (parentPosition == data.size()) {//点击“添加图片”
                        if (data.size() == maxPhoto) {
                            ToastUtil.show("最多只能添加" + maxPhoto + "张图片");
                        } else {
                            showSelect();
                        }
                    }
                }
            }
        });
        // Deletes from the adapter go through removeData, which refreshes the grid, and then
        // tell the change listener the new size.
        adapter.setDeleteListener(new TCMixImgGalleryAdapter.OnGalleryDeleteListener() {
            @Override
            public void onDelete(int position) {
                removeData(position);
                if (onGalleryChangeListener != null) {
                    onGalleryChangeListener.onChange(data.size());
                }
            }
        });
    }

    /**
     * For the camera, a denied CAMERA permission only triggers a request with code 10; otherwise
     * the camera starts. For the album, selectHandler is registered and the picker may return at
     * most maxPhoto minus the current count, e.g. 9 - 4 = 5.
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
     * The tap handling and the adapter both read the mode, so it is set on both.
     */
    public void setMode(int mode) {
        this.mode = mode;
        adapter.setMode(mode);
    }

    public int getMode() {
        return mode;
    }


    public void startCamera() {
        // A null result shows the no-SD-card toast and leaves imageCameraInfo null, so
        // notifyFromCamera adds nothing for this shot.
        imageCameraInfo = ImageUtil.startImageCamera(getContext(), TCImagePathManager.getInstance().getOriginalPath());
        if (null == imageCameraInfo) {
            ToastUtil.show(R.string.toast_no_sdcard);
        }
    }

    /**
     * Only appends. Callers refresh the adapter and notify the listener themselves.
     */
    public void add(TCBitmapBean bitmapBean) {
        data.add(bitmapBean);
    }

    /**
     * Clears and replaces the list and refreshes the grid, but does not call the change listener.
     */
    public void addAll(List data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * An item is added only for RESULT_OK, REQUEST_IMAGE_CAMERA and camera info from startCamera.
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
     * Assumes RESULT_OK, for hosts that have already checked the result code.
     */
    public void notifyFromCamera(int requestCode) {
        notifyFromCamera(Activity.RESULT_OK, requestCode);
    }

    /**
     * Removes without refreshing the grid or calling the listener; removeData also redraws.
     */
    public void remove(int position) {
        data.remove(position);
    }

    /**
     * Removes and redraws, but leaves notifying the listener to the caller, as the adapter's
     * delete listener does.
     */
    public void removeData(int position) {
        data.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made outside need an adapter refresh to show.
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


    /**
     * Turns each picked path under KEY_RESULT into a bean named after its file, e.g. dir/b.jpg
     * gives b.jpg. Then it calls adapter.update() and reports the new count.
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
     * Drops the index the viewer sends under KEY_ID. A missing key reads as -1 and removes
     * nothing, but the grid and listener are still refreshed.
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
