/*
 * A bottom-docked list picker. The caller passes a string array under KEY_INTENT. Tapping a row
 * returns that string and its index. initData reads the array before initList, which builds the
 * adapter from it, so the list depends on that order of calls.
 */
package takecare.widget.picker;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.takecare.R;

import takecare.lib.base.BaseActivity;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.DeviceUtil;
import takecare.lib.widget.auto.AutoListView;

public class PickerActivity extends BaseActivity {

    @BindView(R.id.list_view)
    AutoListView listView;

    private String[] data;

    @Override
    public int create() {
        return R.layout.lib_activity_picker;
    }

    @Override
    public void initData() {
        super.initData();
        data = getIntent().getStringArrayExtra(KEY_INTENT);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Docking the window at the bottom and giving it the full screen width makes the activity
        // appear as a sheet over the caller.
        window.setGravity(Gravity.BOTTOM);
        lp.width = DeviceUtil.getWidthPixels(this);
        window.setAttributes(lp);

        // An empty title, together with the empty toolbar styling below, leaves the picker with no
        // visible heading.
        setTitle("");
    }

    @Override
    public void initList() {
        super.initList();
        setAdapter(listView, new PickerAdapter(this, data));

        setOnItemListener(new IClick<String>() {
            @Override
            public void onClick(View view, String data, int position, int row) {
                Intent intent = new Intent();
                // The chosen string goes back under KEY_TITLE and its index under KEY_POSITION;
                // for example, tapping "B" in ["A","B"] returns "B" and 1.
                intent.putExtra(KEY_TITLE, data);
                intent.putExtra(KEY_POSITION, position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    void onCancelClick() {
        // Finishing without setResult gives the caller Android's default RESULT_CANCELED.
        finish();
    }

    @Override
    public void setToolbarStyle(Toolbar toolbar) {
    }
}
