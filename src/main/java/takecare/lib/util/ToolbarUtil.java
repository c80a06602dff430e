/*
 * Inflates a screen's layout either alone or below the Toolbar and divider of lib_toolbar, and
 * exposes the resulting root view and the two bars. Without a toolbar, getToolbar and getLineView
 * return null.
 */
package takecare.lib.util;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lib.takecare.R;

/**
 * Builds a screen's view from its layout; with a toolbar, the layout sits under a Toolbar and a
 * divider line (lib_toolbar).
 */
public class ToolbarUtil {
    private Toolbar toolbar;
    private View lineView;
    private View contentView;

    public ToolbarUtil(Context activity, @LayoutRes int layoutId, boolean hasToolbar) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (hasToolbar) {
            // With no parent given, the root's own layout_ attributes are dropped; whoever
            // attaches the content view supplies its params.
            LinearLayout root = (LinearLayout) inflater.inflate(R.layout.lib_toolbar, null);
            toolbar = (Toolbar) root.findViewById(R.id.toolbar);
            lineView = root.findViewById(R.id.lineView);
            View layout = inflater.inflate(layoutId, root, false);
            // Height 0 with weight 1 makes the content take all the space the toolbar and line
            // leave along the root.
            root.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            contentView = root;
        } else {
            contentView = inflater.inflate(layoutId, null);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public View getLineView() {
        return lineView;
    }

    public View getContentView() {
        return contentView;
    }
}
