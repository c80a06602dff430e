/*
 * Switches the status bar text between dark and light by trying device-specific helpers, and
 * reports which one worked so later calls can go straight to it. The one-argument methods try
 * MIUIHelper, then FlymeHelper, then AndroidMHelper, and stop at the first whose
 * setStatusBarLightMode returns true. The code they return can be passed to the two-argument
 * overloads, which call only the matching helper.
 */
package takecare.lib.util.toolbar;

import android.app.Activity;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Helper {

    /**
     * Codes returned by the probing methods. Those methods return 0 rather than OTHER when no
     * helper succeeds or the platform is older than KitKat.
     */
    public static final int OTHER = -1;
    public static final int MIUI = 1;
    public static final int FLYME = 2;
    public static final int ANDROID_M = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SystemType {
    }

    /**
     * Asks for dark status bar text (isFontColorDark true). The order of the tries matters,
     * because the first helper that reports success ends the search and the later ones are never
     * called.
     */
    public static int statusBarLightMode(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (new MIUIHelper().setStatusBarLightMode(activity, true)) {
                result = MIUI;
            } else if (new FlymeHelper().setStatusBarLightMode(activity, true)) {
                result = FLYME;
            } else if (new AndroidMHelper().setStatusBarLightMode(activity, true)) {
                result = ANDROID_M;
            }
        }
        return result;
    }

    /**
     * Same probe with isFontColorDark false, so the helper that wins here need not be the one that
     * won for light mode.
     */
    public static int statusBarDarkMode(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (new MIUIHelper().setStatusBarLightMode(activity, false)) {
                result = MIUI;
            } else if (new FlymeHelper().setStatusBarLightMode(activity, false)) {
                result = FLYME;
            } else if (new AndroidMHelper().setStatusBarLightMode(activity, false)) {
                result = ANDROID_M;
            }
        }
        return result;
    }

    public static void statusBarLightMode(Activity activity, @SystemType int systemType) {
        statusBarMode(activity, systemType, true);
    }

    public static void statusBarDarkMode(Activity activity, @SystemType int systemType) {
        statusBarMode(activity, systemType, false);
    }

    /**
     * A systemType other than the three codes, such as 0 or OTHER, calls no helper and changes
     * nothing.
     */
    private static void statusBarMode(Activity activity, @SystemType int systemType, boolean isFontColorDark) {
        if (systemType == MIUI) {
            new MIUIHelper().setStatusBarLightMode(activity, isFontColorDark);
        } else if (systemType == FLYME) {
            new FlymeHelper().setStatusBarLightMode(activity, isFontColorDark);
        } else if (systemType == ANDROID_M) {
            new AndroidMHelper().setStatusBarLightMode(activity, isFontColorDark);
        }
    }

}
