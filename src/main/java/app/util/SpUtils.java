/*
 * Reads, writes and removes values in the app's default SharedPreferences. The value's runtime
 * type, which must be String, Integer, Boolean, Float or Long, decides which typed getter or
 * setter is used. Writes go through EditorCompat, which uses Editor.apply when it can be found by
 * reflection and otherwise falls back to commit. Removal always uses commit.
 */
package app.util;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import libbase.BaseApplication;

/**
 * SharedPreferences 工具类
 */
public class SpUtils {

    /**
     * 获取SharedPreferences.
     *
     * @param key    the key
     * @param defObj the def obj
     * @return the preference
     */
    public static Object getPreference(String key, Object defObj) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.a);
        // The default's type selects the getter. If the stored value has a different type, the
        // SharedPreferences getter throws ClassCastException.
        if (defObj instanceof String) {
            return sp.getString(key, (String) defObj);
        } else if (defObj instanceof Integer) {
            return sp.getInt(key, (Integer) defObj);
        } else if (defObj instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defObj);
        } else if (defObj instanceof Float) {
            return sp.getFloat(key, (Float) defObj);
        } else if (defObj instanceof Long) {
            return sp.getLong(key, (Long) defObj);
        } else {
            // For null or any other type, nothing is read and the default comes back unchanged.
            return defObj;
        }
    }

    /**
     * 清除preference.
     *
     * @param key the key
     * @return true, if successful
     */
    public static boolean removePreference(String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.a);
        Editor editor = sp.edit();
        editor.remove(key);
        // commit writes synchronously, so the result reflects whether the removal reached storage.
        return editor.commit();
    }

    /**
     * 存入SharedPreferences.
     *
     * @param key    the key
     * @param defObj the def obj
     * @return true, if successful
     */
    public static boolean putPreference(String key, Object defObj) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.a);
        Editor editor = sp.edit();
        if (defObj instanceof String) {
            // Each branch rebuilds the value from its string form. A type other than the five
            // listed writes nothing, but the empty edit is still applied.
            editor.putString(key, defObj + "");
        }
        if (defObj instanceof Integer) {
            editor.putInt(key, Integer.valueOf(defObj + ""));
        }
        if (defObj instanceof Boolean) {
            editor.putBoolean(key, Boolean.valueOf(defObj + ""));
        }
        if (defObj instanceof Float) {
            editor.putFloat(key, Float.valueOf(defObj + ""));
        }
        if (defObj instanceof Long) {
            editor.putLong(key, Long.valueOf(defObj + ""));
        }
        return EditorCompat.apply(editor);
    }

    /**
     * 使用反射获取系统合适的提交方式
     */
    public static class EditorCompat {
        /**
         * Looked up once, when the class is initialised, and reused for every write.
         */
        public static final Method applyMethod = lookupApplyMethod();

        public static boolean apply(Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    // apply writes to disk asynchronously, so true here only means the write was
                    // queued, not that it succeeded.
                    return true;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }
            // Also used when invoking apply fails. commit blocks the calling thread until the
            // write finishes.
            return editor.commit();
        }

        public static Method lookupApplyMethod() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

}
