/*
 * Exercises the static TCDialogManager, which keeps its most recently shown dialog in the static
 * dialog field. The helpers look views up in that dialog and click them, then idle the main looper
 * so the dismissal completes. Each listener appends "name:data:position" to calls and the clicked
 * view's tag to tags, so each test ends with one ordered assertion. The tests cover the tips,
 * message, list, edit and picker dialogs, how a dialog is tied to the screen that showed it, and
 * the two progress dialogs.
 */
package takecare.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lib.takecare.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import takecare.app.TCDialogProgress;
import takecare.app.TCListActivityTest;
import takecare.app.TCProgress;
import takecare.lib.interfaces.IClick;

/**
 * The dialogs of TCDialogManager hand what the user chose to their listeners and close.
 */
@RunWith(RobolectricTestRunner.class)
public class TCDialogManagerTest {
    private Activity activity;
    private final List<String> calls = new ArrayList<>();
    private final List<Object> tags = new ArrayList<>();

    /**
     * The action argument is ignored; only name, data, position and the clicked view's tag are
     * kept.
     */
    private IClick listener(final String name) {
        return new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int action) {
                calls.add(name + ":" + data + ":" + position);
                tags.add(view.getTag());
            }
        };
    }

    private View view(int id) {
        // Reads the manager's current dialog, so it is only meaningful after a show and sees only
        // the latest dialog.
        return TCDialogManager.dialog.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void tipsMessageAndListReportTheChoiceAndClose() {
        // With null button text the centre button falls back to 确定, and that text is also the data
        // the listener receives.
        TCDialogManager.showTips(activity, "标题", "内容", null, listener("tips"));
        assertEquals("确定", ((TextView) view(R.id.bt_center)).getText().toString());
        assertEquals("内容", ((TextView) view(R.id.tv_message)).getText().toString());
        click(R.id.bt_center);
        assertFalse(TCDialogManager.dialog.isShowing());

        TCDialogManager.showMessage(activity, "删除？", listener("left"), listener("right"));
        // showMessage takes no title, so the title row is hidden.
        assertEquals(View.GONE, view(R.id.ll_title).getVisibility());
        click(R.id.bt_left);
        // A button click closes the message dialog, so the dialog is shown again before the right
        // button is tried.
        TCDialogManager.showMessage(activity, "删除？", listener("left"), listener("right"));
        click(R.id.bt_right);

        TCDialogManager.showList(activity, new String[]{"拍照", "相册"}, listener("list"));
        ListView list = (ListView) view(R.id.listView);
        // performItemClick needs a row view; position 1 hands the listener "相册" with position 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TCDialogManager.dialog.isShowing());

        // Button dialogs report their button text with position 0, and the list reports the item
        // and its index.
        assertEquals("[tips:确定:0, left:取消:0, right:确定:0, list:相册:1]", calls.toString());
    }

    @Test
    public void editHandsOnTheTrimmedText() {
        TCDialogManager.showEdit(activity, "名称", listener("edit"));
        assertEquals("名称", ((EditText) view(R.id.et_message)).getHint().toString());
        ((EditText) view(R.id.et_message)).setText("  新名字 ");
        click(R.id.bt_right);
        TCDialogManager.showEdit(activity, "名称", listener("edit"));
        ((EditText) view(R.id.et_message)).setText("   ");
        click(R.id.bt_right);
        // "  新名字 " arrives trimmed, and an all-space entry is not refused: it arrives as an empty
        // string.
        assertEquals("[edit:新名字:0, edit::0]", calls.toString());
        assertFalse(TCDialogManager.dialog.isShowing());
    }

    @Test
    public void pickersReportTheChosenDateAndTime() {
        // DatePicker months count from zero, so updateDate(2024, 2, 5) is reported as 2024-03-05,
        // and the month-only form reports 2024-11 for month 10.
        TCDialogManager.showDatePicker(activity, listener("date"));
        ((DatePicker) view(R.id.datePicker)).updateDate(2024, 2, 5);
        click(R.id.bt_right);
        TCDialogManager.showDatePicker(activity, true, listener("month"));
        ((DatePicker) view(R.id.datePicker)).updateDate(2024, 10, 30);
        click(R.id.bt_right);

        // The time is not zero-padded: hour 9 and minute 7 give "9:7".
        TCDialogManager.showTimePicker(activity, listener("time"));
        ((TimePicker) view(R.id.timePicker)).setCurrentHour(9);
        ((TimePicker) view(R.id.timePicker)).setCurrentMinute(7);
        click(R.id.bt_right);

        TCDialogManager.showDateTimePicker(activity, listener("dateTime"));
        ((DatePicker) view(R.id.datePicker)).updateDate(2024, 2, 5);
        ((TimePicker) view(R.id.timePicker)).setCurrentHour(21);
        ((TimePicker) view(R.id.timePicker)).setCurrentMinute(30);
        click(R.id.bt_right);

        assertEquals("[date:2024-03-05:0, month:2024-11:0, time:9:7:0, dateTime:2024-03-05 21:30:0]", calls.toString());
        // Besides the formatted string, the date dialog tags the clicked view with a Date.
        assertTrue(tags.get(0) instanceof Date);
        assertFalse(TCDialogManager.dialog.isShowing());
    }

    @Test
    public void aDestroyedScreenTakesItsDialogAlong() {
        ActivityController<TCListActivityTest.Rows> screen = Robolectric.buildActivity(TCListActivityTest.Rows.class).setup();
        TCDialogManager.showTips(activity, "标题", "内容");
        Dialog other = TCDialogManager.dialog;
        // Destroying a screen that did not show the current dialog leaves that dialog showing and
        // still held by the manager.
        screen.pause().stop().destroy();
        assertTrue(TCDialogManager.dialog == other && other.isShowing());

        screen = Robolectric.buildActivity(TCListActivityTest.Rows.class).setup();
        TCDialogManager.showTips(screen.get(), "标题", "内容");
        Dialog shown = TCDialogManager.dialog;
        // Destroying the screen that showed the dialog dismisses it and sets the manager's field
        // to null.
        screen.pause().stop().destroy();
        assertFalse(shown.isShowing());
        assertNull(TCDialogManager.dialog);
    }

    @Test
    public void progressDialogsShowAndHide() {
        TCDialogProgress.show(activity);
        // The progress helpers do not expose their dialogs, so the test takes the latest dialog
        // from Robolectric's shadow.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TCDialogProgress.dismiss();
        assertFalse(progress.isShowing());

        TCProgress.show(activity, false);
        progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TCProgress.dismiss();
        assertFalse(progress.isShowing());
    }
}
