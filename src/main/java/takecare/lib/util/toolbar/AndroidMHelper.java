/*
 * Switches status bar icons between dark and light on Android 6.0 and later by setting or clearing
 * the light-status-bar flag. On older versions it returns false and changes nothing.
 */
package takecare.lib.util.toolbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Android 6.0 及以上：SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 让状态栏显示深色字体
 */
public class AndroidMHelper implements IHelper {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean isFontColorDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so that other system UI bits stay as they were.
        int flags = decorView.getSystemUiVisibility();
        if (isFontColorDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }
}
