/*
 * Abstract activity base for the app, inheriting everything from BaseActivity unchanged.
 */
package takecare.app;

import takecare.lib.base.BaseActivity;

public abstract class TCActivity extends BaseActivity {

}
