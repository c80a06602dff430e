/*
 * Keeps key-value settings in one private SharedPreferences file, named either after the app's
 * package or by the caller. Each typed setter opens an editor, puts one value and commits it. Each
 * getter reads the value back, falling back to a fixed default ("", false or -1) or to a default
 * the caller gives. Construction reads BaseApp.context, so that context must already be set.
 */
package takecare.lib.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基类配置
 */
public class BasePreferences {

    /**
     * The single store chosen in the constructor; every getter and setter reads or writes this
     * same file.
     */
    private SharedPreferences sharedPreferences;

    public BasePreferences(){
        // Instances built with this constructor all open the file named after the package, so they
        // share the same data.
        sharedPreferences = BaseApp.context.getSharedPreferences(BaseApp.context.getPackageName(), Context.MODE_PRIVATE);
    }
    public BasePreferences(String dbName){
        sharedPreferences = BaseApp.context.getSharedPreferences(dbName, Context.MODE_PRIVATE);
    }


    /**
     * 设置字符串
     * @param key
     * @param value
     */
    public void setString(String key,String value){
        SharedPreferences.Editor prefsWriter = sharedPreferences.edit();
        prefsWriter.putString(key, value);
        // commit() writes synchronously on the calling thread and returns whether it succeeded;
        // that result is dropped here, as in every setter.
        prefsWriter.commit();
    }
    public String getString(String key){
        // A missing key reads as "", so it cannot be told apart from a stored empty string.
        return sharedPreferences.getString(key, "");
    }


    public String getString(String key, String defValue){
        return sharedPreferences.getString(key, defValue);
    }
    /**
     * 设置boolean
     * @param key
     * @param isTure
     */
    public void setBoolean(String key,Boolean isTure){
        SharedPreferences.Editor prefsWriter = sharedPreferences.edit();
        // putBoolean takes a primitive, so a null isTure is unboxed and throws
        // NullPointerException.
        prefsWriter.putBoolean(key, isTure);
        prefsWriter.commit();
    }
    public boolean getBoolean(String key){
        return sharedPreferences.getBoolean(key, false);
    }
    public boolean getBoolean(String key, boolean defValue){
        return sharedPreferences.getBoolean(key, defValue);
    }


    /**
     * 设置int
     * @param key
     * @param value
     */
    public void setInt(String key,int value){
        SharedPreferences.Editor prefsWriter = sharedPreferences.edit();
        prefsWriter.putInt(key, value);
        prefsWriter.commit();
    }
    public int getInt(String key){
        // The -1 fallback here and in getFloat and getLong cannot be told apart from a stored -1;
        // use the overload with a default when -1 is a valid value.
        return sharedPreferences.getInt(key, -1);
    }
    public int getInt(String key, int defValue){
        return sharedPreferences.getInt(key, defValue);
    }


    /**
     * 设置float
     * @param key
     * @param value
     */
    public void setFloat(String key,float value){
        SharedPreferences.Editor prefsWriter = sharedPreferences.edit();
        prefsWriter.putFloat(key, value);
        prefsWriter.commit();
    }
    public float getFloat(String key){
        return sharedPreferences.getFloat(key, -1);
    }
    public float getFloat(String key, float defValue){
        return sharedPreferences.getFloat(key, defValue);
    }


    /**
     * 设置Long
     * @param key
     * @param value
     */
    public void setLong(String key,long value){
        SharedPreferences.Editor prefsWriter = sharedPreferences.edit();
        prefsWriter.putLong(key, value);
        prefsWriter.commit();
    }
    public long getLong(String key){
        return sharedPreferences.getLong(key, -1);
    }
    public long getLong(String key, long defValue){
        return sharedPreferences.getLong(key, defValue);
    }
}
