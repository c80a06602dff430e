/*
 * Toggles a dark status bar icon bit in the window attributes by reflection on two vendor fields.
 * Where those fields are absent, the exception is caught and false is returned.
 */
package takecare.lib.util.toolbar;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Flyme：通过 WindowManager.LayoutParams 的 meizuFlags 设置状态栏深色图标，其它系统上返回 false
 */
public class FlymeHelper implements IHelper {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean isFontColorDark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, so it is read with a null instance.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, isFontColorDark ? value | bit : value & ~bit);
            // The changed attributes take effect only once they are written back to the window.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
