/*
 * Abstract search screen on top of TCListActivity. It uses its own layout with a TCSearchBar in
 * place of a toolbar. It turns the bar's query, text-change and cancel events into calls to
 * onQueryAction, onChangeAction and onCancelAction.
 */
package takecare.app;

import android.view.View;

import com.lib.takecare.R;

import takecare.lib.interfaces.IClick;
import takecare.widget.TCSearchBar;

public abstract class TCSearchActivity extends TCListActivity {

    private TCSearchBar searchBar;

    @Override
    public int create() {
        return R.layout.tc_activity_search;
    }

    @Override
    public void initBar() {
        // The layout from create must contain a TCSearchBar with id searchBar. The accessors below
        // use this field, so they need initBar to have run first.
        searchBar = (TCSearchBar) findViewById(R.id.searchBar);

        searchBar.setQueryListener(new IClick() {
            @Override
            public void onClick(View v, Object o, int position, int id) {
                // A null payload becomes an empty key. After a submitted query the soft keyboard
                // is hidden, which the change listener does not do.
                String key = "";
                if (o != null) {
                    key = (String) o;
                }
                onQueryAction(key);
                hideSoftInput();
            }
        });

        searchBar.setChangeListener(new IClick() {
            @Override
            public void onClick(View v, Object o, int position, int id) {
                String key = "";
                if (o != null) {
                    key = (String) o;
                }
                onChangeAction(key);
            }
        });
        searchBar.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelAction();
            }
        });
    }

    public String getQueryKey() {
        return searchBar.getQueryKey();
    }

    public void setQueryKey(String key) {
        searchBar.setQueryKey(key);
    }

    public void setQueryHint(String key) {
        searchBar.setQueryHint(key);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    public abstract void onQueryAction(String key);

    public abstract void onChangeAction(String key);

    public void onCancelAction() {
        finish();
    }
}
