/*
 * Wraps the sp_utils preferences file with typed getters and setters. Each call looks the file up
 * again through PreferenceProvider.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The app's own settings and counters, kept in its SharedPreferences.
 */
public class SpUtils {
    public static final String NAME = "sp_utils";

    public static SharedPreferences getPreferences() {
        return PreferenceProvider.getPreferences(NAME);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    /**
     * apply writes to disk in the background but updates memory at once, so a get right after a
     * put already sees the new value.
     */
    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }
}
