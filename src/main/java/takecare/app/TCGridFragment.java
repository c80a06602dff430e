/*
 * Abstract grid fragment that, after the base list setup, attaches a TCEmptyView built on the host
 * activity and forwards the empty-state title, subtitle and button text setters to it.
 */
package takecare.app;

import android.view.View;

import takecare.interfaces.TCIEmpty;
import takecare.lib.base.BaseGridFragment;
import takecare.widget.TCEmptyView;

public abstract class TCGridFragment extends BaseGridFragment implements TCIEmpty {

    private TCEmptyView emptyView;

    @Override
    public void initList() {
        super.initList();
        // Subclasses returning false skip creating the view, which leaves emptyView null for
        // getEmptyView and the setters. getActivity supplies the context, so this runs while the
        // fragment is attached.
        if (isEmptyDefaultAdd()) {
            emptyView = new TCEmptyView(getActivity());
            addEmptyView(emptyView);
        }
    }

    @Override
    public void setEmptyIcon(int drawableId) {

    }

    @Override
    public void setEmptyTitle(String title) {
        emptyView.setTitle(title);
    }

    @Override
    public void setEmptySubtitle(String subtitle) {
        emptyView.setSubtitle(subtitle);
    }

    @Override
    public void setEmptyBtnText(String btnText) {
        emptyView.setBtnText(btnText);
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public boolean isEmptyDefaultAdd() {
        return true;
    }
}
