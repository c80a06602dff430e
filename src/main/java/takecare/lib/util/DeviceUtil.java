/*
 * Static helpers that read phone, network, package, display and storage details, and that open the
 * dialer, SMS or mail or write to the clipboard. Many of them go through BaseApp.context, which
 * must be set before they run. The telephony getters share one TelephonyManager, kept in a static
 * field and created on first use by initTelephonyManager. The display getters instead take a
 * context that must be an Activity, and checkBrowser is the only instance method.
 */
package takecare.lib.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

import takecare.lib.base.BaseApp;

/**
 * 设备信息
 */
public class DeviceUtil {
    /**
     * Null until a telephony getter first calls initTelephonyManager; after that every telephony
     * getter reuses it.
     */
    private static TelephonyManager telephonyManager;

    /**
     * Looks the service up only when the cache is empty, so later calls reuse the first instance.
     */
    private static void initTelephonyManager() {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) BaseApp.context
                    .getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    /**
     * The device id, subscriber id, line number and SIM serial getters need the READ_PHONE_STATE
     * permission and throw SecurityException without it.
     */
    public static String getDeviceId() {
        initTelephonyManager();
        return telephonyManager.getDeviceId();
    }

    public static String getPhoneId() {
        initTelephonyManager();
        return telephonyManager.getSubscriberId();
    }

    public static String getLine1Number() {
        initTelephonyManager();
        return telephonyManager.getLine1Number();
    }

    /**
     * A null number and an empty number both count as having no line number.
     */
    public static boolean hasLine1Number() {
        String number = getLine1Number();
        return !TextUtils.isEmpty(number);
    }

    public static int getCallState() {
        initTelephonyManager();
        return telephonyManager.getCallState();
    }

    public static CellLocation getCellLocation() {
        initTelephonyManager();
        return telephonyManager.getCellLocation();
    }

    public static int getNetworkType() {
        initTelephonyManager();
        return telephonyManager.getNetworkType();
    }

    /**
     * No active network gives false; otherwise the result is NetworkInfo.isAvailable, which
     * reports whether a connection is possible rather than whether one is up.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) BaseApp.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null ? mNetworkInfo.isAvailable() : false;
    }

    /**
     * Unlike the other two network checks, this one uses isConnected, so it is true only while
     * Wi-Fi is actually connected.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWiFiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWiFiNetworkInfo != null ? mWiFiNetworkInfo.isConnected() : false;
    }

    /**
     * A null NetworkInfo for the mobile type yields false; otherwise availability, not an active
     * connection, is reported.
     */
    public static boolean isMobileConnected() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) BaseApp.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mMobileNetworkInfo = mConnectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mMobileNetworkInfo != null ? mMobileNetworkInfo.isAvailable() : false;
    }

    public static int getPhoneType() {
        initTelephonyManager();
        return telephonyManager.getPhoneType();
    }

    /**
     * 手机状态信息
     */
    public static String getSimCountryIso() {
        initTelephonyManager();
        return telephonyManager.getSimCountryIso();
    }

    public static String getSimOperator() {
        initTelephonyManager();
        return telephonyManager.getSimOperator();
    }

    public static String getSimOperatorName() {
        initTelephonyManager();
        return telephonyManager.getSimOperatorName();
    }

    public static String getSimSerialNumber() {
        initTelephonyManager();
        return telephonyManager.getSimSerialNumber();
    }

    public static boolean hasIccCard() {
        initTelephonyManager();
        return telephonyManager.hasIccCard();
    }

    public static boolean isNetworkRoaming() {
        initTelephonyManager();
        return telephonyManager.isNetworkRoaming();
    }

    public static int getSimState() {
        initTelephonyManager();
        return telephonyManager.getSimState();
    }

    public static String getVoiceMailAlphaTag() {
        initTelephonyManager();
        return telephonyManager.getVoiceMailAlphaTag();
    }

    public static String getVoiceMailNumber() {
        initTelephonyManager();
        return telephonyManager.getVoiceMailNumber();
    }

    public static String getNetworkOperatorName() {
        initTelephonyManager();
        return telephonyManager.getNetworkOperatorName();
    }

    public static String getNetworkOperator() {
        initTelephonyManager();
        return telephonyManager.getNetworkOperator();
    }

    public static String getNetworkCountryIso() {
        initTelephonyManager();
        return telephonyManager.getNetworkCountryIso();
    }

    public static List<NeighboringCellInfo> getNeighboringCellInfo() {
        initTelephonyManager();
        return telephonyManager.getNeighboringCellInfo();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Falls back to 1 if the app's own package info cannot be found.
     */
    public static int getVersionCode() {
        int versionCode = 1;
        try {
            Context context = BaseApp.context;
            PackageInfo pack = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionCode = pack.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Falls back to "1.0" if the app's own package info cannot be found.
     */
    public static String getVersionName() {
        String versionName = "1.0";
        try {
            Context context = BaseApp.context;
            PackageInfo pack = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionName = pack.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Callers need a DeviceUtil object to call this. It returns true when the package manager
     * knows pkg; the GET_UNINSTALLED_PACKAGES flag also matches packages that were uninstalled but
     * kept their data. A null or empty pkg gives false.
     */
    public boolean checkBrowser(String pkg) {
        boolean browserPackage = false;
        if (pkg != null && !"".equals(pkg)) {
            try {
                PackageManager pm = BaseApp.context.getPackageManager();
                pm.getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
                browserPackage = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return browserPackage;
    }

    public static int getWidthPixels(Context context) {
        // context must be an Activity or the cast throws ClassCastException; the metrics describe
        // the default display.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getHeightPixels(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static float getDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values: at density
     * 2.75, 10 dp gives 27.5 + 0.5 = 28. For negatives the cast truncates toward zero, so -10 dp
     * gives -27.
     */
    public static int dp2px(float dpValue) {
        final float scale = BaseApp.context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dp2px with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, truncated
     * to 10.
     */
    public static int px2dp(float pxValue) {
        final float scale = BaseApp.context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Adding 0.5 before truncating rounds a fractional size to the nearest pixel, for example 20.6
     * to 21.
     */
    public static int sp2px(int resId) {
        // getDimension already scales an sp resource to pixels.
        return (int) (ResourceUtil.getDimen(resId) + 0.5f);
    }

    /**
     * Divides the resource's pixel size by the display density through px2dp, with the same
     * rounding.
     */
    public static int px2sp(int resId) {
        return px2dp(ResourceUtil.getDimen(resId));
    }

    /**
     * Only a read-write mount counts; MEDIA_MOUNTED_READ_ONLY returns false.
     */
    public static boolean hasSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns the storage root with a trailing slash, or an empty string when it is not mounted,
     * so callers can test for empty before building paths.
     */
    public static String getSDCardPath() {
        String path = "";
        if (hasSDCard()) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            path = sdcardDir + "/";
        }
        return path;
    }

    /**
     * Returns a count of blocks, not bytes; multiply by StatFs.getBlockSize to get a size. Neither
     * this method nor the next checks hasSDCard first.
     */
    public static int getSDCardCount() {
        File sdcardDir = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(sdcardDir.getPath());
        return sf.getBlockCount();
    }

    public static int getSDCardAvailableBlocks() {
        File sdcardDir = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(sdcardDir.getPath());
        return sf.getAvailableBlocks();
    }

    /**
     * 获取本机所有IP地址
     */
    public static String getIP() {
        StringBuilder IPStringBuilder = new StringBuilder();
        try {
            // Keeps only addresses that are site-local (such as the private IPv4 ranges) and are
            // neither loopback nor link-local, each followed by a newline. The result is an empty
            // string when none match or when listing the interfaces throws SocketException.
            for (Enumeration<NetworkInterface> networkInterfaceEnumeration =
                         NetworkInterface.getNetworkInterfaces(); networkInterfaceEnumeration.hasMoreElements(); ) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                for (Enumeration<InetAddress> inetAddressEnumeration =
                             networkInterface.getInetAddresses(); inetAddressEnumeration.hasMoreElements(); ) {
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()
                            && inetAddress.isSiteLocalAddress()) {
                        IPStringBuilder.append(inetAddress.getHostAddress().toString() + "\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return IPStringBuilder.toString();
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. A null or empty number does nothing, and since FLAG_ACTIVITY_NEW_TASK is not added,
     * context should be an Activity.
     */
    public static void dial(Context context, String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
            context.startActivity(intent);
        }
    }

    /**
     * smsto opens a messaging app addressed to the number; a null or empty number does nothing.
     */
    public static void sms(Context context, String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
            context.startActivity(intent);
        }
    }

    /**
     * mailto opens a mail composer addressed to the email; a null or empty address does nothing.
     */
    public static void email(Context context, String email) {
        if (!TextUtils.isEmpty(email)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            context.startActivity(intent);
        }
    }


    /**
     * Replaces the current primary clip with plain text labelled "text".
     */
    public static void copy(String text) {
        ClipboardManager myClipboard = (ClipboardManager) BaseApp.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("text", text);
        myClipboard.setPrimaryClip(myClip);
    }

}
