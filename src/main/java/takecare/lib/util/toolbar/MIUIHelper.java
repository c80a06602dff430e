/*
 * Sets or clears a vendor dark-mode window flag by reflection. On systems without that class or
 * method, the exception is caught and false is returned.
 */
package takecare.lib.util.toolbar;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * MIUI：通过 MiuiWindowManager 的窗口标志设置状态栏深色字体，其它系统上返回 false
 */
public class MIUIHelper implements IHelper {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean isFontColorDark) {
        Window window = activity.getWindow();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object given to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The same flag goes in the second argument either way; the first argument is the flag
            // for dark text and 0 otherwise.
            extraFlagField.invoke(window, isFontColorDark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
