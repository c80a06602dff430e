/*
 * Shows a list under an optional title inside a caller-supplied dialog and reports the tapped row.
 * The caller sets the adapter with setListAdapter, one listener and the Dialog. A tap closes the
 * dialog first, then passes the adapter's item for that row and its position to the listener. The
 * message and button setters are empty because this view has no message or buttons.
 */
package takecare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.takecare.R;

import takecare.interfaces.TCIDialog;
import takecare.lib.interfaces.IClick;

public class TCDialogList extends LinearLayout implements TCIDialog {

    private LinearLayout ll_title;
    private TextView tv_title;
    private ListView listView;

    private Dialog dialog;
    private IClick listener;

    public TCDialogList(Context context) {
        super(context);
        init();
    }
    public TCDialogList(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init(){
        inflate(getContext(), R.layout.tc_dialog_list, this);

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.listView);
        // The list background is set in code, so any background the layout gives the list is
        // replaced.
        listView.setBackgroundColor(Color.parseColor("#F3F3F4"));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the button dialogs, this one dismisses before calling the listener, so
                // the listener runs while the window is already closing.
                if (dialog != null)
                    dialog.dismiss();
                // The listener receives the adapter's object at the tapped position as its data
                // argument and the position as the first int. For example, tapping the third row
                // passes getItem(2) and 2.
                if (listener != null)
                    listener.onClick(view, parent.getAdapter().getItem(position), position, 0);
            }
        });
    }

    @Override
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)){
            ll_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
            ll_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitleColor(int color) {
        tv_title.setTextColor(color);
    }

    @Override
    public void setTitleSize(float size) {
        tv_title.setTextSize(size);
    }

    @Override
    public void setMessage(String message) {
    }

    @Override
    public void setMessageColor(int color) {
    }

    @Override
    public void setMessageSize(float size) {
    }

    @Override
    public void setButtonTexts(String... btns) {
    }

    @Override
    public void setButtonTextColors(int... colors) {
    }

    @Override
    public void setButtonColors(int... colors) {
    }

    @Override
    public void setButtonTextSize(float size) {
    }

    /**
     * Only the first listener is used; an empty array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setListeners(IClick... listeners) {
        this.listener = listeners[0];
    }

    @Override
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Without an adapter the list shows no rows, so set one before showing the dialog.
     */
    public void setListAdapter(ListAdapter adapter){
        listView.setAdapter(adapter);
    }
}
