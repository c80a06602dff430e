/*
 * Lets the user pick images from the device's media albums and sends their paths back through a
 * static Handler. initData builds the album list, with an aggregate "all images" entry first, and
 * initList wires the grid, the album list and the commit button. It then shows album 0. Taps in
 * the grid change a shared list of selected paths, and showSelected redraws the grid and the
 * commit label from that list. Every way out with a result goes through reply, which posts the
 * paths to the Handler and finishes the activity. The Handler must be set with setHandler before
 * the activity starts, or no result is delivered.
 */
package takecare.lib.widget.photopicker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.lib.base.BaseActivity;
import takecare.lib.util.ImageUtil;
import takecare.lib.util.ToastUtil;
import takecare.lib.widget.gallery.AlbumHelper;
import takecare.lib.widget.gallery.BitmapBucket;
import takecare.lib.widget.gallery.BitmapCache;
import takecare.lib.widget.gallery.BitmapModel;
import takecare.net.image.TCImagePathManager;

/**
 * 选择媒体库中的图片：按相册切换，单选（select_mode 0）点一张即返回，多选（select_mode 1）最多 max_num 张，
 * is_show_camera 时第一格为拍照。选中的路径以 "picker_result" 放进消息发给 setHandler 设置的 Handler。
 */
public class PhotoPickerActivity extends BaseActivity {
    /**
     * Bundle key under which reply stores the ArrayList of chosen paths.
     */
    public static final String KEY_RESULT = "picker_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    /**
     * Static, so it is shared by every instance and outlives the activity; it stays set until
     * setHandler is called again.
     */
    private static Handler handler;

    private boolean isShowCamera;
    private int selectMode;
    private int maxNum;
    private String[] cameraInfo;

    /**
     * Index 0 is always the aggregate "all images" entry built in initData; the albums follow in
     * the order the helper returns them.
     */
    private final ArrayList<BitmapBucket> folders = new ArrayList<>();
    /**
     * Photos of the album currently shown; showFolder refills it, and PhotoAdapter reads it.
     */
    private final ArrayList<BitmapModel> photos = new ArrayList<>();
    /**
     * Selected image paths in tap order. showFolder never clears it, so a selection survives
     * switching albums. Because it is keyed by path, a photo checked under "all images" also shows
     * as checked inside its own album.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    /**
     * Position of the shown album in folders; FolderAdapter uses it to mark the current row.
     */
    private int folderIndex;

    private PhotoAdapter photoAdapter;
    private FolderAdapter folderAdapter;
    private ListView folderList;
    private TextView tv_folder;
    private TextView tv_num;
    private Button bt_commit;
    private final BitmapCache bitmapCache = new BitmapCache();
    /**
     * Puts the loaded bitmap on the view that bitmapCache was asked to fill.
     */
    private final BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            imageView.setImageBitmap(bitmap);
        }
    };

    /**
     * Call before starting the activity; reply reads the field at the moment a result is ready.
     */
    public static void setHandler(Handler handler) {
        PhotoPickerActivity.handler = handler;
    }

    @Override
    public int create() {
        return R.layout.lib_activity_photo_picker;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    /**
     * Back navigation finishes without calling reply, so no message is sent.
     */
    @Override
    public void setToolbarStyle(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.lib_ic_arrow_white_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults when an extra is missing: no camera cell, single mode and a cap of 9.
        isShowCamera = getIntent().getBooleanExtra("is_show_camera", false);
        selectMode = getIntent().getIntExtra("select_mode", MODE_SINGLE);
        maxNum = getIntent().getIntExtra("max_num", 9);
        AlbumHelper albumHelper = AlbumHelper.getHelper();
        albumHelper.init(this);
        // 第一项“所有图片”包含全部相册的图片
        BitmapBucket all = new BitmapBucket();
        // The aggregate entry collects every album's photos and adds up their counts. For example,
        // albums of 12 and 30 photos give it 42 photos and a count of 42.
        all.bucketName = getString(R.string.photo_picker_all);
        all.bitmapList = new ArrayList<>();
        folders.add(all);
        for (BitmapBucket bucket : albumHelper.getBitmapBucketList(true)) {
            all.bitmapList.addAll(bucket.bitmapList);
            all.count += bucket.count;
            folders.add(bucket);
        }
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.photo_picker_all);
    }

    @Override
    public void initList() {
        tv_folder = (TextView) findViewById(R.id.floder_name);
        tv_num = (TextView) findViewById(R.id.photo_num);
        bt_commit = (Button) findViewById(R.id.commit);
        // The commit button exists only in multi mode; in single mode a tap on a photo replies at
        // once.
        bt_commit.setVisibility(selectMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection is ignored, so the activity stays open.
                if (!selected.isEmpty()) {
                    reply(selected);
                }
            }
        });

        GridView gridView = (GridView) findViewById(R.id.photo_gridview);
        photoAdapter = new PhotoAdapter();
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns null only for the camera cell, which is position 0 when
                // isShowCamera is set.
                BitmapModel model = photoAdapter.getItem(position);
                if (model == null) {
                    startCamera();
                } else if (selectMode != MODE_MULTI) {
                    ArrayList<String> result = new ArrayList<>();
                    result.add(model.getPath());
                    reply(result);
                } else if (selected.contains(model.getPath())) {
                    // An already selected photo is always deselected, even when the cap has been
                    // reached.
                    selected.remove(model.getPath());
                    showSelected();
                } else if (selected.size() >= maxNum) {
                    // The cap is checked only when adding. With maxNum 9 and 9 selected, a tap on
                    // a new photo shows this toast and changes nothing.
                    ToastUtil.show("最多只能选择" + maxNum + "张图片");
                } else {
                    selected.add(model.getPath());
                    showSelected();
                }
            }
        });

        folderList = (ListView) findViewById(R.id.listview_floder);
        folderAdapter = new FolderAdapter();
        folderList.setAdapter(folderAdapter);
        // Picking an album switches the grid and closes the list.
        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showFolder(position);
                folderList.setVisibility(View.GONE);
            }
        });
        tv_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album-name label toggles the album list open and shut.
                folderList.setVisibility(folderList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Must run after both adapters and the text views exist, because showFolder uses all of
        // them.
        showFolder(0);
    }

    /**
     * Switches the grid to the album at index. It copies that album's photos, updates both labels
     * and refreshes both adapters. The album adapter is refreshed too, because its current-row
     * marker depends on folderIndex.
     */
    private void showFolder(int index) {
        folderIndex = index;
        BitmapBucket folder = folders.get(index);
        photos.clear();
        photos.addAll(folder.bitmapList);
        tv_folder.setText(folder.bucketName);
        tv_num.setText(getString(R.string.photo_picker_photos_num, folder.count));
        photoAdapter.notifyDataSetChanged();
        folderAdapter.notifyDataSetChanged();
        showSelected();
    }

    private void showSelected() {
        // With 3 of at most 9 chosen, the label is formatted from 3 and 9; with none chosen it
        // falls back to the plain commit text.
        bt_commit.setText(selected.isEmpty() ? getString(R.string.photo_picker_commit)
                : getString(R.string.photo_picker_commit_num, selected.size(), maxNum));
        // Redraws the grid so the masks and checkmarks match the selection.
        photoAdapter.notifyDataSetChanged();
    }

    private void startCamera() {
        // A null result means no capture could start, which the toast reports as a missing SD
        // card; otherwise cameraInfo is kept for onResultOk.
        cameraInfo = ImageUtil.startImageCamera(this, TCImagePathManager.getInstance().getOriginalPath());
        if (cameraInfo == null) {
            ToastUtil.show(R.string.toast_no_sdcard);
        }
    }

    @Override
    public void onResultOk(int requestCode, Intent data) {
        super.onResultOk(requestCode, data);
        // The cameraInfo check ignores a camera result when no capture was started here.
        if (requestCode == REQUEST_IMAGE_CAMERA && cameraInfo != null) {
            ArrayList<String> result = new ArrayList<>();
            // Element 1 of the array returned by startImageCamera is sent back as the photo path.
            // The new photo is replied alone, whatever the mode and any earlier selection.
            result.add(cameraInfo[1]);
            reply(result);
        }
    }

    /**
     * Sends a copy of paths, so later changes to the caller's list do not reach the receiver.
     */
    private void reply(ArrayList<String> paths) {
        if (handler != null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_RESULT, new ArrayList<>(paths));
            message.setData(bundle);
            handler.sendMessage(message);
        }
        // Finishes even without a Handler, in which case the chosen paths are dropped.
        finish();
    }

    /**
     * Lays out the grid, with an optional camera cell in front of the current album's photos.
     */
    private class PhotoAdapter extends BaseAdapter {

        /**
         * Number of cells placed before the photos: 1 for the camera cell, otherwise 0.
         */
        private int offset() {
            return isShowCamera ? 1 : 0;
        }

        @Override
        public int getCount() {
            // Five photos with the camera cell enabled give 6 cells.
            return photos.size() + offset();
        }

        /**
         * 拍照格返回 null
         */
        @Override
        public BitmapModel getItem(int position) {
            // With the camera cell enabled, position 0 gives null and position 3 gives
            // photos.get(2).
            return position < offset() ? null : photos.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled, so every branch below resets all the state it depends on.
            if (convertView == null) {
                convertView = LayoutInflater.from(PhotoPickerActivity.this).inflate(R.layout.lib_item_photo, parent, false);
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview_photo);
            View mask = convertView.findViewById(R.id.mask);
            ImageView checkmark = (ImageView) convertView.findViewById(R.id.checkmark);
            BitmapModel model = getItem(position);
            if (model == null) {
                // A recycled view may have shown a photo, so its tag is cleared and its image,
                // scale type, mask and checkmark are reset.
                imageView.setTag(null);
                imageView.setImageResource(android.R.drawable.ic_menu_camera);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                mask.setVisibility(View.GONE);
                checkmark.setVisibility(View.GONE);
            } else {
                // CENTER_CROP is set again because a recycled camera cell left CENTER behind.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bitmapCache.displayBmp(null, imageView, model.getThumbnailPath(), model.getPath(), callback);
                boolean isSelected = selected.contains(model.getPath());
                mask.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                // The checkmark appears only in multi mode, and its icon shows whether the path is
                // in selected.
                checkmark.setVisibility(selectMode == MODE_MULTI ? View.VISIBLE : View.GONE);
                checkmark.setImageResource(isSelected ? R.mipmap.gallery_choosed : R.mipmap.gallery_nochoosed);
            }
            return convertView;
        }
    }

    /**
     * Lists the albums, with a cover, name, count and a marker on the row at folderIndex.
     */
    private class FolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public BitmapBucket getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PhotoPickerActivity.this).inflate(R.layout.lib_item_photo_folder, parent, false);
            }
            BitmapBucket folder = getItem(position);
            ImageView cover = (ImageView) convertView.findViewById(R.id.imageview_folder_img);
            // An empty album clears the cover so that a recycled row does not keep another album's
            // image.
            if (folder.bitmapList.isEmpty()) {
                cover.setImageBitmap(null);
            } else {
                BitmapModel first = folder.bitmapList.get(0);
                // The cover is the album's first photo.
                bitmapCache.displayBmp(null, cover, first.getThumbnailPath(), first.getPath(), callback);
            }
            ((TextView) convertView.findViewById(R.id.textview_folder_name)).setText(folder.bucketName);
            ((TextView) convertView.findViewById(R.id.textview_photo_num)).setText(
                    getString(R.string.photo_picker_photos_num, folder.count));
            // INVISIBLE rather than GONE keeps the row layout the same whether or not it is
            // marked.
            convertView.findViewById(R.id.imageview_folder_select).setVisibility(
                    position == folderIndex ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
