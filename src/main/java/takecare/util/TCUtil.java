/*
 * Tells whether a new login is needed, judged by how old the saved login time is.
 */
package takecare.util;

import takecare.app.TCPreferences;

public class TCUtil {

    public static boolean needLogin() {
        boolean result = true;
        long old_time = TCPreferences.getInstance().getLoginTime();
        // A saved time of 0 or less always means a login is needed.
        if (old_time > 0) {
            long new_time = System.currentTimeMillis();
            if (new_time - old_time < 8 * 60 * 60 * 1000) {//8小时免登陆
                result = false;
            }
        }
        return result;
    }
}
