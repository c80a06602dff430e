/*
 * Abstract web-page activity base, inheriting everything from BaseWebActivity unchanged.
 */
package takecare.app;

import takecare.lib.base.BaseWebActivity;

public abstract class TCWebActivity extends BaseWebActivity {

}
