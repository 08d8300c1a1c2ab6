/*
 * Keeps one boolean in a private prefs file; getInstance builds a shared instance lazily, and
 * isAgreed and setAgreed read and write that flag.
 */
package privacy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私政策同意状态, kept in the "privacy" SharedPreferences file.
 */
public class PrivacyManager {
    public static final String PREFS = "privacy";
    public static final String KEY_AGREED = "privacy_agreed";
    public static PrivacyManager instance;
    public SharedPreferences preferences;

    public PrivacyManager(Context context) {
        // Taking the application context keeps the prefs from holding on to whatever Activity was
        // passed in.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads cannot both create an instance; the context matters only on the
     * first call.
     */
    public static synchronized PrivacyManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrivacyManager(context);
        }
        return instance;
    }

    public boolean isAgreed() {
        // Returns false when the flag was never saved.
        return preferences.getBoolean(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
