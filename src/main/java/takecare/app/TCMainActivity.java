/*
 * Abstract main-screen activity base, inheriting everything from BaseMainActivity unchanged.
 */
package takecare.app;

import takecare.lib.base.BaseMainActivity;

public abstract class TCMainActivity extends BaseMainActivity {

}
