/*
 * Contract for a status bar helper: set the text colour and report whether it applied.
 */
package takecare.lib.util.toolbar;

import android.app.Activity;

public interface IHelper {

  boolean setStatusBarLightMode(Activity activity, boolean isFontColorDark);
}
