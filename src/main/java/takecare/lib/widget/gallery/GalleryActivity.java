/*
 * Photo picker screen: it loads the device's image buckets through AlbumHelper and flattens them
 * into one static list shown in a four-column grid. The selection lives in the static
 * BaseData.selectBitmapList, which GalleryAdapter edits. Every toggle in the grid updates the
 * counter on the complete button. Leaving by back or by the navigation icon clears the selection,
 * while the complete button returns RESULT_OK only when something is selected.
 */
package takecare.lib.widget.gallery;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.lib.base.BaseActivity;
import takecare.lib.base.BaseData;
import takecare.lib.interfaces.IClick;

public class GalleryActivity extends BaseActivity {

    /**
     * Static, so it lives across openings of the screen; GalleryAdapter keeps this same list
     * object and reads it directly.
     */
    private static ArrayList<BitmapModel> galleryList = new ArrayList<>();

    /**
     * Replaced with a fresh bucket list each time initStart runs.
     */
    public static ArrayList<BitmapBucket> bucketList;

    private GalleryAdapter galleryAdapter;

    private AlbumHelper albumHelper;

    private Button bt_complete;

    private String completeStr;

    @Override
    public int create() {
        return R.layout.activity_gallery;
    }


    @Override
    public void setToolbarStyle(Toolbar toolbar) {

    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle("相机胶卷");
        setNavigationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back always goes through exit, which clears the selection and finishes, and the key is
        // then reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            handled = false;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Clearing the shared selection here means backing out discards every pick; the complete path
     * finishes without clearing it, leaving the picks for the caller.
     */
    private void exit() {
        BaseData.selectBitmapList.clear();
        finish();
    }

    @Override
    public void initButton() {

        findViewById(R.id.bt_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseData.getSelectBitmapListSize() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_DOOR, 0);

                }
            }
        });

        bt_complete = (Button) findViewById(R.id.bt_complete);
        bt_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the tap does nothing, so RESULT_OK always comes with at
                // least one pick.
                if (BaseData.getSelectBitmapListSize() > 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

    }

    @Override
    public void initList() {
        RecyclerView recycler_gallery = (RecyclerView) findViewById(R.id.recycler_gallery);
        recycler_gallery.setLayoutManager(new GridLayoutManager(this, 4));
        galleryAdapter = new GalleryAdapter(this, galleryList);
        recycler_gallery.setAdapter(galleryAdapter);
        galleryAdapter.setOnItemListener(new IClick() {
            @Override
            public void onClick(View view, Object object, int position, int subPosition) {
                setCompleteStr();
            }
        });
    }

    @Override
    public void initStart() {
        completeStr = "完成";
        albumHelper = AlbumHelper.getHelper();
        albumHelper.init(this);
        bucketList = albumHelper.getBitmapBucketList(false);
        // the list is static, so drop the entries of an earlier opening
        galleryList.clear();
        // Images are appended bucket by bucket, so the grid shows them grouped in the order the
        // helper returned the buckets.
        for (int i = 0; i < bucketList.size(); i++) {
            galleryList.addAll(bucketList.get(i).bitmapList);
        }

    }

    private void setCompleteStr() {
        int count = BaseData.getSelectBitmapListSize();
        // With the base label 完成 and 3 picks this yields 完成(3/9); with 0 picks the plain label is
        // shown.
        String newCompleteStr = count == 0 ? completeStr : completeStr + "(" + count + "/9)";
        bt_complete.setText(newCompleteStr);
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }
}
