/*
 * Reports whether the app was built debuggable, reading the flag from the application info.
 */
package takecare.lib.util;

import android.content.pm.ApplicationInfo;

import takecare.lib.base.BaseApp;

public class DebugUtil {

    /**
     * True for a debuggable build.
     */
    public static boolean isDebug() {
        // Returns false while BaseApp.context is still unset.
        return BaseApp.context != null
                && (BaseApp.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
