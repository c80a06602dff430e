/*
 * Reads app resources by id through BaseApp.context, so no call may run before that context is
 * set; colors and drawables go through ContextCompat.
 */
package takecare.lib.util;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import takecare.lib.base.BaseApp;

/**
 * Resources read through the application context.
 */
public class ResourceUtil {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(BaseApp.context, colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(BaseApp.context, drawableId);
    }

    public static String getString(int stringId) {
        return BaseApp.context.getString(stringId);
    }

    public static String[] getStringArray(int arrayId) {
        return BaseApp.context.getResources().getStringArray(arrayId);
    }

    public static TypedArray obtainTypedArray(int arrayId) {
        // A TypedArray is pooled; the caller should recycle it when done.
        return BaseApp.context.getResources().obtainTypedArray(arrayId);
    }

    public static float getDimen(int dimenId) {
        // Returns the dimension converted to pixels for the current display, as a float.
        return BaseApp.context.getResources().getDimension(dimenId);
    }
}
