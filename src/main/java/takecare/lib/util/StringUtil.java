package takecare.lib.util;

import android.text.TextUtils;

import java.util.UUID;

import takecare.lib.base.BaseConstant;

public class StringUtil {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * An empty id or the all-zero id means "no record".
     */
    public static boolean isErrorId(String id) {
        return TextUtils.isEmpty(id) || BaseConstant.ERROR_ID.equals(id);
    }

    /**
     * The server sends flags as the strings "True" and "False".
     */
    public static boolean isTrue(String flag) {
        return BaseConstant.TRUE.equalsIgnoreCase(flag);
    }

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobile(String number) {
        return number != null && number.matches("1\\d{10}");
    }
}
