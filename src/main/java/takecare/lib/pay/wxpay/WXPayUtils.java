/*
 * Builds parts of a WeChat Pay request on the client: a nonce, a timestamp in seconds, and
 * upper-cased signatures over "key=value" strings joined by '&' and ending in "key=" plus the
 * merchant key, digested by MD5Util.encode. genSign signs the six fields of a PayReq in a fixed
 * alphabetical order. genPackage signs any object by reading its fields through obj2Map, whose
 * TreeMap returns the field names in ascending order.
 */
package takecare.lib.pay.wxpay;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import takecare.lib.util.MD5Util;

public class WXPayUtils {
    /**
     * 生成随机数
     */
    public static String genNonceStr() {
        // Hashes a random integer from 0 to 9999, because nextInt's bound is exclusive.
        Random random = new Random();
        return MD5Util.encode(String.valueOf(random.nextInt(10000)));
    }

    /**
     * 生成签名，重新生成微信的签名
     */
    public static String genSign(PayReq request, String key) {
        // Keys go in ascending order as key=value pairs joined by '&', with the key last; a null
        // field appends the text "null". For example appId A, nonceStr N, packageValue P,
        // partnerId R, prepayId Y, timeStamp T and key K give
        // "appid=A&noncestr=N&package=P&partnerid=R&prepayid=Y&timestamp=T&key=K".
        StringBuilder builder = new StringBuilder();
        builder.append("appid=");
        builder.append(request.appId);
        builder.append('&');

        builder.append("noncestr=");
        builder.append(request.nonceStr);
        builder.append('&');

        builder.append("package=");
        builder.append(request.packageValue);
        builder.append('&');

        builder.append("partnerid=");
        builder.append(request.partnerId);
        builder.append('&');

        builder.append("prepayid=");
        builder.append(request.prepayId);
        builder.append('&');

        builder.append("timestamp=");
        builder.append(request.timeStamp);
        builder.append('&');

        builder.append("key=");
        builder.append(key);

        // Upper-casing makes the result uppercase whatever case MD5Util returns.
        return MD5Util.encode(builder.toString()).toUpperCase();
    }

    /**
     * 生成包签名
     */
    public static String genPackage(Object js, String key) {
        // Iterating a TreeMap yields the field names in ascending String order, which gives the
        // sorted key=value sequence without an explicit sort.
        TreeMap<String, String> paramsMap = obj2Map(js);
        Set<String> keysSet = paramsMap.keySet();
        StringBuilder temp = new StringBuilder();
        for (String aKeysSet : keysSet) {
            // product_id is left out of the signed string even when it has a value.
            if (TextUtils.equals(aKeysSet, "product_id")) {
                continue;
            }
            String value = paramsMap.get(aKeysSet);
            // obj2Map turns null fields into the text "null", so this check drops null values as
            // well as empty ones. For example body "x", attach null and total_fee "1" sign
            // "body=x&total_fee=1&key=K".
            if (TextUtils.isEmpty(value) || TextUtils.equals(value, "null")) {
                continue;
            }
            temp.append(aKeysSet).append('=').append(paramsMap.get(aKeysSet)).append('&');
        }

        temp.append("key=").append(key);
        return MD5Util.encode(temp.toString()).toUpperCase();
    }

    /**
     * 当前时间
     */
    public static String genTimeStamp() {
        // Integer division turns milliseconds into whole seconds; for example 12345678 ms gives
        // "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 获取map
     */
    public static TreeMap<String, String> obj2Map(Object js) {
        TreeMap<String, String> map = new TreeMap<>();
        try {
            // Gathers the runtime class and its superclasses, subclass first, stopping before
            // Object. A null argument, or one whose class is Object itself (its superclass is
            // null), throws inside the try and returns an empty map.
            Class clazz = js.getClass();
            List<Class> clazzs =new ArrayList<>();
            do {
                clazzs.add(clazz);
                clazz=clazz.getSuperclass();
            }while (!clazz.equals(Object.class));
            for (Class aClazz : clazzs) {
                // getDeclaredFields includes private and static fields; setAccessible lets the
                // private ones be read.
                Field[] field = aClazz.getDeclaredFields();
                for (Field aField : field) {
                    aField.setAccessible(true);
                    Object objVal = aField.get(js);
                    // Superclasses are visited later, so a superclass field with the same name as
                    // a subclass field replaces it in the map.
                    map.put(aField.getName(), String.valueOf(objVal));
                }
            }
        } catch (Exception e) {
            // Any reflection failure is only printed; the map keeps the entries added before it.
            e.printStackTrace();
        }
        return map;
    }
}
