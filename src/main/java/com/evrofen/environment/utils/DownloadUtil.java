/*
 * Hands a URL to whichever app handles ACTION_VIEW for it.
 */
package com.evrofen.environment.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 下载：交给浏览器打开下载地址
 */
public class DownloadUtil {

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context start it; startActivity throws if no app can handle
        // the URL.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
