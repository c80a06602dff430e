/*
 * Full-screen, swipeable viewer of zoomable images, numbered as "current/total". Its pages come
 * from one of three static lists, and the static model picks which one initLayout reads, so
 * callers must call the static setters before the activity builds its layout. Local bitmaps can be
 * deleted, and each deletion is reported to the static handler. Images loaded by id or by URL
 * offer "save to album" on long press. That choice builds an ImgDownloadService intent and starts
 * it directly or, when storage permission is missing, from onRequestPermissionsResult after the
 * user grants it.
 */
package takecare.lib.widget.photopicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lib.takecare.R;

import java.util.ArrayList;
import java.util.List;

import takecare.dialog.TCDialogManager;
import takecare.lib.adapter.ViewPagerAdapter;
import takecare.lib.base.BaseActivity;
import takecare.lib.interfaces.IClick;
import takecare.lib.net.ImgDownloadService;
import takecare.lib.util.LogUtil;
import takecare.lib.util.StringUtil;
import takecare.lib.util.TimeUtil;
import takecare.lib.util.ToastUtil;
import takecare.lib.widget.auto.AutoViewPager;
import takecare.net.TCImageUrl;
import takecare.widget.TCNetworkImageView;

public class PhotoDetailActivity extends BaseActivity {

    private AutoViewPager vp_pic;
    private ArrayList<View> views = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private int selectPosition;

    /**
     * Shared by all instances and set through setHandler. On delete it receives a Message whose
     * Bundle holds the removed index under KEY_ID.
     */
    private static Handler handler;
    /**
     * The setters fill these static lists. Model 0 reads bitmaps, 1 reads ids and 2 reads urls,
     * and the model defaults to 0.
     */
    private static ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private static List<String> ids = new ArrayList<>();
    private static List<String> urls = new ArrayList<>();
    private static int model = 0;

    private TextView tv_count;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void setToolbarStyle(Toolbar toolbar) {

    }

    @Override
    public int create() {
        return R.layout.lib_activity_photo_detail;
    }

    @Override
    public void show() {

    }

    @Override
    public void initData() {
        // Starting page taken from the KEY_ID extra, defaulting to 0. The page listener and
        // deleteAction keep it updated afterwards.
        selectPosition = getIntent().getIntExtra(KEY_ID, 0);
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void initLayout() {
        vp_pic = (AutoViewPager) findViewById(R.id.vp_pic);
        ImageButton ib_delete = (ImageButton) findViewById(R.id.ib_delete);

        // Only bitmap mode shows the delete button. A model outside 0 to 2 adds no pages, so the
        // pager gets an empty adapter.
        switch (model) {
            case 0:
                ib_delete.setVisibility(View.VISIBLE);
                for (Bitmap bitmap : bitmaps) {
                    initViews(bitmap);
                }
                break;
            case 1:
                ib_delete.setVisibility(View.GONE);
                for (final String imgId : ids) {
                    initViews(imgId);
                }
                break;
            case 2:
                ib_delete.setVisibility(View.GONE);
                for (String url : urls) {
                    initUrlViews(url);
                }
                break;
        }
        vp_pic.addOnPageChangeListener(pageChangeListener);
        adapter = new ViewPagerAdapter(views);
        vp_pic.setAdapter(adapter);
        vp_pic.setCurrentItem(selectPosition);
        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating views while swiping.
        vp_pic.setOffscreenPageLimit(views.size());

        // showCount does nothing until initText has assigned tv_count.
        showCount();
    }

    @Override
    public void initText() {
        tv_count = (TextView) findViewById(R.id.tv_count);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Tracking the selected page keeps the counter and deleteAction pointing at the
            // visible image.
            selectPosition = position;
            showCount();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void initViews(Bitmap bm) {
        TCNetworkImageView img = new TCNetworkImageView(this);
        img.setSupportZoom(true);
        img.setImageBitmap(bm);
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The image is already on the device, so a long press only shows a toast.
                // Returning false leaves the long press unconsumed.
                ToastUtil.show("图片已在本地");
                return false;
            }
        });
        views.add(img);
    }

    private void initViews(final String imgId) {
        // Built once per id, and its buildUrl() gives the address handed to downloadAction.
        final TCImageUrl url = new TCImageUrl(self(), imgId);

        TCNetworkImageView img = new TCNetworkImageView(this);
        img.setSupportZoom(true);
        img.setShowDownloadProgress(true);
        img.setImage(imgId, android.R.color.darker_gray);
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Ids flagged by StringUtil.isErrorId get no save menu. The if guards the whole
                // showList call.
                if (!StringUtil.isErrorId(imgId))
                TCDialogManager.showList(getActivity(),
                        new String[]{
                                "保存到相册"
                        },
                        new IClick() {
                            @Override
                            public void onClick(View view, Object data, int position, int subPosition) {
                                downloadAction(url.buildUrl(), "图片");
                            }
                        });
                return false;
            }
        });
        views.add(img);
    }

    private void initUrlViews(final String url) {
        TCNetworkImageView img = new TCNetworkImageView(this);
        img.setSupportZoom(true);
        img.setShowDownloadProgress(true);
        img.displayImage(url);
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // URLs containing ERROR_ID get no save menu.
                if (!url.contains(ERROR_ID))
                TCDialogManager.showList(getActivity(),
                        new String[]{
                                "保存到相册"
                        },
                        new IClick() {
                            @Override
                            public void onClick(View view, Object data, int position, int subPosition) {
                                downloadAction(url, "图片");
                            }
                        });
                return false;
            }
        });
        views.add(img);
    }

    public void exitAction(View view) {
        finish();
    }

    public void deleteAction(View view) {
        TCDialogManager.showMessage(this, "要删除这张照片么？", new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int subPosition) {
                // The handler is told the index before the page is removed, so the receiver can
                // drop the same element from its own list.
                ToastUtil.show("已删除");
                if (handler != null) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    // The int is boxed to Integer for putSerializable under KEY_ID.
                    bundle.putSerializable(KEY_ID, selectPosition);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }

                // Deleting the last remaining page closes the viewer instead of emptying the
                // pager.
                if (adapter.getCount() == 1) {
                    finish();
                } else {
                    views.remove(selectPosition);
                    // Installing a new adapter over the shortened list makes the pager rebuild its
                    // pages. Example with 3 pages while at index 2: view 2 is removed, the
                    // selection becomes 1 and the counter shows "2/2". Deleting at index 0 keeps
                    // the selection at 0.
                    adapter = new ViewPagerAdapter(views);
                    vp_pic.setAdapter(adapter);
                    if (selectPosition != 0)
                        selectPosition = selectPosition - 1;
                    vp_pic.setCurrentItem(selectPosition);
                    showCount();
                }
            }
        });
    }

    public static void setHandler(Handler handler) {
        PhotoDetailActivity.handler = handler;
    }

    public static void setModel(int model) {
        PhotoDetailActivity.model = model;
    }

    public static void setIds(List<String> ids) {
        // Each setter clears the static list and then copies the caller's elements, so later
        // changes to the caller's list are not seen. A null argument makes addAll throw.
        PhotoDetailActivity.ids.clear();
        PhotoDetailActivity.ids.addAll(ids);
    }

    public static void setBitmaps(ArrayList<Bitmap> bitmaps) {
        PhotoDetailActivity.bitmaps.clear();
        PhotoDetailActivity.bitmaps.addAll(bitmaps);
    }

    public static void setUrls(List<String> urls) {
        PhotoDetailActivity.urls.clear();
        PhotoDetailActivity.urls.addAll(urls);
    }

    private void showCount() {
        if (tv_count != null) {
            // The counter is 1-based, so index 0 of 5 pages reads "1/5".
            tv_count.setText((selectPosition + 1) + "/" + views.size());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 10 matches the request made in downloadAction. On grant, the intent stored
            // there is started.
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startService(downloadIntent);
                } else {
                    LogUtil.e("下载被拒绝");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Holds the most recent download request across the permission dialog, so the grant callback
     * can start it.
     */
    private Intent downloadIntent;

    public void downloadAction(String url, String name) {
        downloadIntent = new Intent(this, ImgDownloadService.class);
        // A timestamp is appended to the name, so repeated saves of the same image get distinct
        // names.
        downloadIntent.putExtra(KEY_NAME, name + "-" + TimeUtil.getYYYYMMddHHmmss());
        downloadIntent.putExtra(KEY_URL, url);

        // Without write permission, the service start is postponed until the result arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    10);
        } else {
            startService(downloadIntent);
        }
    }
}
