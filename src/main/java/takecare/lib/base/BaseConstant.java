/*
 * Holds shared constants that screens pick up by implementing the interface: intent extra keys,
 * text flags, an action string, aliases of the Activity result codes and request codes for
 * startActivityForResult.
 */
package takecare.lib.base;

import android.app.Activity;

public interface BaseConstant {
    public static final String KEY_DOOR = "key_door";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_VALUE = "key_value";
    public static final String KEY_ID = "key_id";
    public static final String KEY_URL = "key_url";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_ICON = "key_icon";
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_POSITION = "key_position";
    public static final String KEY_COLOR = "key_color";
    /**
     * The values are capitalized, so they never equal Boolean.toString output, which is lower
     * case; compare ignoring case when mixing the two.
     */
    public static final String FALSE = "False";
    public static final String TRUE = "True";
    public static final String ACTION_UPDATE = "com.lib.takecare.action_update";
    public static final String ERROR_ID = "00000000-0000-0000-0000-000000000000";
    public static final String KEY_INTENT = "key_intent";
    public static final String KEY_TOAST = "key_toast";
    public static final String KEY_INDEX = "key_index";
    public static final String KEY_URLS = "key_urls";
    public static final String KEY_ICONS = "key_icons";
    /**
     * Keys ending in 2 let one intent carry a second extra of the same kind next to the plain key.
     */
    public static final String KEY_INTENT2 = "key_intent2";
    public static final String KEY_TITLE2 = "key_title2";
    public static final String KEY_NAME2 = "key_name2";
    public static final String KEY_CONTENT2 = "key_content2";
    public static final String KEY_COLOR2 = "key_color2";
    public static final String KEY_ID2 = "key_id2";
    public static final String KEY_DOOR2 = "key_door2";
    public static final String KEY_VALUE2 = "key_value2";
    public static final String KEY_ICON2 = "key_icon2";
    public static final String KEY_URL2 = "key_url2";
    public static final String KEY_VALUES = "key_values";
    public static final String KEY_DOORS = "key_doors";
    public static final String KEY_CONTENTS = "key_contents";
    public static final String KEY_NAMES = "key_names";
    public static final String KEY_COLORS = "key_colors";
    public static final String KEY_IDS = "key_ids";
    public static final String KEY_TITLES = "key_titles";
    /**
     * These alias the Activity result constants; they are compile-time constants, so
     * BaseActivity.onActivityResult can use them as switch cases.
     */
    public static final int RESULTOK = Activity.RESULT_OK;
    public static final int RESULTCANCELED = Activity.RESULT_CANCELED;
    public static final int RESULTFIRST_USER = Activity.RESULT_FIRST_USER;
    /**
     * Codes 10 to 19 stay apart from the image codes 2, 3 and 4 below, so results from both sets
     * can share one onActivityResult without clashing.
     */
    public static final int REQUEST_10 = 10;
    public static final int REQUEST_11 = 11;
    public static final int REQUEST_12 = 12;
    public static final int REQUEST_13 = 13;
    public static final int REQUEST_14 = 14;
    public static final int REQUEST_15 = 15;
    public static final int REQUEST_16 = 16;
    /**
     * 选择系统图片
     */
    public static final int REQUEST_IMAGE_GALLERY = 3;
    /**
     * 打开相机
     */
    public static final int REQUEST_IMAGE_CAMERA = 2;
    public static final int REQUEST_IMAGE_CROP = 4;
    public static final int REQUEST_17 = 17;
    public static final int REQUEST_18 = 18;
    public static final int REQUEST_19 = 19;
}
