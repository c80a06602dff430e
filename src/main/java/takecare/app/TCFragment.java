/*
 * Abstract fragment base for the app, inheriting everything from BaseFragment unchanged.
 */
package takecare.app;

import takecare.lib.base.BaseFragment;

public abstract class TCFragment extends BaseFragment {

}
