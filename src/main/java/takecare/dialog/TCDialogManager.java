/*
 * Builds and shows small popups (tips, two-button message, text entry, list, date/time, date and
 * time pickers) on an AlertDialog whose own layout is replaced by a custom view. Each full show
 * method follows the same order: close the previous popup, create and show a fresh AlertDialog,
 * fill the view (making one if none is passed), hand the view the dialog, then set up the window.
 * The shorter overloads only pass null for the parts they leave out, so empty button labels fall
 * back to the defaults "取消" and "确定". The static dialog field is shared by every method, so only
 * the latest popup can be closed through dismiss().
 */
package takecare.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;

import takecare.adapter.TCDialogListAdapter;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.DeviceUtil;

/**
 * 自定义Dialog管理器
 *
 */

public class TCDialogManager {

    /**
     * Fraction of the screen width each popup takes; on a 1080 px wide screen setWindow gives
     * (int)(1080 * 0.7) = 756 px.
     */
    public final static double Scaling_Ratio = 0.7;
    /**
     * Holds the most recently shown dialog so that each show method can close it first. At most
     * one dialog from this manager stays open, and the reference is kept after dismissal until
     * the screen that showed it is destroyed (BaseActivity then dismisses and clears it).
     */
    public static Dialog dialog;

    /**
     * Called after dialog.show(), because showing runs the AlertDialog's own setup, which would
     * otherwise install its stock layout over the custom view; the width is set first and the view
     * replaces the whole window content.
     */
    private static void setWindow(Context context, Dialog dialog, View dialogView) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast truncates rather than rounds, so 0.7 of 1081 px (756.7) becomes 756.
        layoutParams.width = (int) (DeviceUtil.getWidthPixels(context) * Scaling_Ratio);
        window.setAttributes(layoutParams);
        // A transparent window background lets the custom view's own background and shape show,
        // with no default dialog frame behind it.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(dialogView);
        // AlertDialog sets this flag when it finds no text field in its own layout, which would
        // keep the soft keyboard from showing; clearing it lets fields in the custom view, such as
        // the edit popup's, bring up the keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Single-button popup; a null dialogTips gets a new TCDialogTips, while a passed-in one is
     * reused with the given texts replacing its current ones.
     */
    public static void showTips(Context context, TCDialogTips dialogTips, String title, String message, String buttonText, IClick listener) {
        // Closes whatever popup this manager showed last, so a second call never leaves two open.
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        // Shown before the view is filled so the window exists when setWindow swaps in the
        // content.
        dialog.show();
        if (dialogTips == null) dialogTips = new TCDialogTips(context);
        dialogTips.setTitle(title);
        dialogTips.setMessage(message);
        // Null or empty button text falls back to the default label.
        dialogTips.setButtonTexts(TextUtils.isEmpty(buttonText) ? "确定" : buttonText);
        dialogTips.setListeners(listener);
        // The view keeps the dialog so its button can close it after running the listener.
        dialogTips.setDialog(dialog);
        setWindow(context, dialog, dialogTips);
    }

    public static void showTips(Context context, String title, String message, String buttonText, IClick listener) {
        showTips(context, null, title, message, buttonText, listener);
    }

    /**
     * Same as the full form with no title, so the title row is hidden.
     */
    public static void showTips(Context context, String message, String buttonText, IClick listener) {
        showTips(context, null, null, message, buttonText, listener);
    }

    public static void showTips(Context context, String title, String message) {
        showTips(context, null, title, message, null, null);
    }

    /**
     * Default button label; the listener runs before the popup closes.
     */
    public static void showTips(Context context, String message, IClick listener) {
        showTips(context, null, null, message, null, listener);
    }

    /**
     * Message only: default button, and no listener, so the button just closes the popup.
     */
    public static void showTips(Context context, String message) {
        showTips(context, null, null, message, null, null);
    }

    /**
     * Two-button popup; left and right labels default independently to "取消" and "确定" when null or
     * empty.
     */
    public static void showMessage(Context context, TCDialogMessage dialogMessage, String title, String message, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        if (dialogMessage == null) dialogMessage = new TCDialogMessage(context);
        dialogMessage.setTitle(title);
        dialogMessage.setMessage(message);
        dialogMessage.setButtonTexts(TextUtils.isEmpty(leftButtonText) ? "取消" : leftButtonText, TextUtils.isEmpty(rightButtonText) ? "确定" : rightButtonText);
        // Both listeners are always passed, even null, because TCDialogMessage reads exactly two
        // entries.
        dialogMessage.setListeners(leftListener, rightListener);
        dialogMessage.setDialog(dialog);
        setWindow(context, dialog, dialogMessage);
    }

    public static void showMessage(Context context, String title, String message, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showMessage(context, null, title, message, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showMessage(Context context, String message, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showMessage(context, null, null, message, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    /**
     * Both buttons keep their default labels; either listener may be null.
     */
    public static void showMessage(Context context, String message, IClick leftListener, IClick rightListener) {
        showMessage(context, null, null, message, null, null, leftListener, rightListener);
    }

    /**
     * Only the right button gets a label and listener; the left one shows "取消" and only closes the
     * popup.
     */
    public static void showMessage(Context context, String message, String rightButtonText, IClick rightListener) {
        showMessage(context, null, null, message, null, rightButtonText, null, rightListener);
    }

    public static void showMessage(Context context, String message, IClick rightListener) {
        showMessage(context, null, null, message, null, null, null, rightListener);
    }

    /**
     * Text-entry popup, filled in the same order as showMessage with a hint added for the input
     * field.
     */
    public static void showEdit(Context context, TCDialogEdit dialogEdit, String title, String message, String hint, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        if (dialogEdit == null) dialogEdit = new TCDialogEdit(context);
        dialogEdit.setTitle(title);
        dialogEdit.setMessage(message);
        // The hint is shown in the entry field until the user types.
        dialogEdit.setMessageHint(hint);
        dialogEdit.setButtonTexts(TextUtils.isEmpty(leftButtonText) ? "取消" : leftButtonText, TextUtils.isEmpty(rightButtonText) ? "确定" : rightButtonText);
        dialogEdit.setListeners(leftListener, rightListener);
        dialogEdit.setDialog(dialog);
        setWindow(context, dialog, dialogEdit);
    }

    public static void showEdit(Context context, String title, String message, String hint, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showEdit(context, null, title, message, hint, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showEdit(Context context, String message, String hint, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showEdit(context, null, null, message, hint, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showEdit(Context context, String message, String hint, IClick rightListener) {
        showEdit(context, null, null, message, hint, null, null, null, rightListener);
    }

    /**
     * No title and no message, just the hint with default buttons and a right-button listener.
     */
    public static void showEdit(Context context, String hint, IClick rightListener) {
        showEdit(context, null, null, null, hint, null, null, null, rightListener);
    }

    /**
     * List popup; the adapter decides the rows, and the single listener receives item clicks
     * through TCDialogList.
     */
    public static void showList(Context context, TCDialogList dialogList, String title, ListAdapter listAdapter, IClick listener) {
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        if (dialogList == null) dialogList = new TCDialogList(context);
        dialogList.setTitle(title);
        dialogList.setListAdapter(listAdapter);
        dialogList.setListeners(listener);
        dialogList.setDialog(dialog);
        setWindow(context, dialog, dialogList);
    }

    /**
     * Same as the form above, but also registers a cancel listener on the new dialog.
     */
    public static void showList(Context context, TCDialogList dialogList, String title, ListAdapter listAdapter, IClick listener, DialogInterface.OnCancelListener cancelListener) {
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        if (dialogList == null) dialogList = new TCDialogList(context);
        dialogList.setTitle(title);
        dialogList.setListAdapter(listAdapter);
        dialogList.setListeners(listener);
        dialogList.setDialog(dialog);
        // Android calls this when the dialog is cancelled (for example by the back key), not when
        // it is closed with dismiss().
        dialog.setOnCancelListener(cancelListener);
        setWindow(context, dialog, dialogList);
    }

    public static void showList(Context context, String title, TCDialogListAdapter adapter, IClick listener) {
        showList(context, null, title, adapter, listener);
    }

    public static void showList(Context context, TCDialogListAdapter adapter, IClick listener) {
        showList(context, null, null, adapter, listener);
    }

    /**
     * Wraps the string array in a TCDialogListAdapter, one row per element.
     */
    public static void showList(Context context, String[] list, IClick listener) {
        showList(context, null, null, new TCDialogListAdapter(context, list), listener);
    }

    public static void showList(Context context, String[] list, IClick listener, DialogInterface.OnCancelListener cancelListener) {
        showList(context, null, null, new TCDialogListAdapter(context, list), listener, cancelListener);
    }

    /**
     * The adapter is built from a resource id instead of an array.
     */
    public static void showList(Context context, int resId, IClick listener) {
        showList(context, null, null, new TCDialogListAdapter(context, resId), listener);
    }

    /**
     * Date-and-time picker with two buttons; labels default the same way as in showMessage.
     */
    public static void showDateTimePicker(Context context, TCDialogDateTimePicker dialogDateTimePicker, String title, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        if (dialogDateTimePicker == null) dialogDateTimePicker = new TCDialogDateTimePicker(context);
        dialogDateTimePicker.setTitle(title);
        dialogDateTimePicker.setButtonTexts(TextUtils.isEmpty(leftButtonText) ? "取消" : leftButtonText, TextUtils.isEmpty(rightButtonText) ? "确定" : rightButtonText);
        dialogDateTimePicker.setListeners(leftListener, rightListener);
        dialogDateTimePicker.setDialog(dialog);
        setWindow(context, dialog, dialogDateTimePicker);
    }

    public static void showDateTimePicker(Context context, String title, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showDateTimePicker(context, null, title, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showDateTimePicker(Context context, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showDateTimePicker(context, null, null, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showDateTimePicker(Context context, IClick leftListener, IClick rightListener) {
        showDateTimePicker(context, null, null, null, null, leftListener, rightListener);
    }

    public static void showDateTimePicker(Context context, IClick rightListener) {
        showDateTimePicker(context, null, null, null, null, null, rightListener);
    }

    /**
     * Date picker; isHideDay is passed straight to the view before the buttons are set.
     */
    public static void showDatePicker(Context context, TCDialogDatePicker dialogDatePicker, String title, boolean isHideDay, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        if (dialogDatePicker == null) dialogDatePicker = new TCDialogDatePicker(context);
        dialogDatePicker.setTitle(title);
        dialogDatePicker.setHideDay(isHideDay);
        dialogDatePicker.setButtonTexts(TextUtils.isEmpty(leftButtonText) ? "取消" : leftButtonText, TextUtils.isEmpty(rightButtonText) ? "确定" : rightButtonText);
        dialogDatePicker.setListeners(leftListener, rightListener);
        dialogDatePicker.setDialog(dialog);
        setWindow(context, dialog, dialogDatePicker);
    }

    /**
     * The day field stays shown (isHideDay false) in this and the following overloads unless they
     * take the flag.
     */
    public static void showDatePicker(Context context, TCDialogDatePicker dialogDatePicker, String title, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showDatePicker(context, dialogDatePicker, title, false, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showDatePicker(Context context, String title, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showDatePicker(context, null, title, false, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showDatePicker(Context context, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showDatePicker(context, null, null, false, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showDatePicker(Context context, IClick leftListener, IClick rightListener) {
        showDatePicker(context, null, null, false, null, null, leftListener, rightListener);
    }

    public static void showDatePicker(Context context, IClick rightListener) {
        showDatePicker(context, null, null, false, null, null, null, rightListener);
    }

    public static void showDatePicker(Context context, boolean isHideDay, IClick rightListener) {
        showDatePicker(context, null, null, isHideDay, null, null, null, rightListener);
    }

    /**
     * Lets the caller hide the day while keeping default labels and both listeners.
     */
    public static void showDatePicker(Context context, boolean isHideDay, IClick leftListener, IClick rightListener) {
        showDatePicker(context, null, null, isHideDay, null, null, leftListener, rightListener);
    }

    /**
     * Time picker with two buttons; labels default the same way as in showMessage.
     */
    public static void showTimePicker(Context context, TCDialogTimePicker timePicker, String title, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        dismiss();
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        if (timePicker == null) timePicker = new TCDialogTimePicker(context);
        timePicker.setTitle(title);
        timePicker.setButtonTexts(TextUtils.isEmpty(leftButtonText) ? "取消" : leftButtonText, TextUtils.isEmpty(rightButtonText) ? "确定" : rightButtonText);
        timePicker.setListeners(leftListener, rightListener);
        timePicker.setDialog(dialog);
        setWindow(context, dialog, timePicker);
    }

    public static void showTimePicker(Context context, String title, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        showTimePicker(context, null, title, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showTimePicker(Context context, String leftButtonText, String rightButtonText, IClick leftListener, IClick rightListener) {
        // Passes null as the title, so the title row is hidden.
        showTimePicker(context, null, leftButtonText, rightButtonText, leftListener, rightListener);
    }

    public static void showTimePicker(Context context, IClick leftListener, IClick rightListener) {
        showTimePicker(context, null, null, null, leftListener, rightListener);
    }

    public static void showTimePicker(Context context, IClick rightListener) {
        showTimePicker(context, null, null, null, null, rightListener);
    }

    /**
     * Only closes the dialog and leaves the field set, so a later call dismisses the same object
     * again, which Android treats as a no-op when it is no longer showing.
     */
    public static void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

}
