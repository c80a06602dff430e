/*
 * Stand-in for Novate's ConfigLoader (com.tamic.novate.config): holds the application context
 * that takecare.net.NetServer hands it.
 */
package com.tamic.novate.config;

import android.content.Context;

public class ConfigLoader {
    private static Context context;

    public static void init(Context context) {
        ConfigLoader.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
