/*
 * Reads string meta-data from the app's own manifest entry, for the channel keys and for
 * ChannelInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The distribution channels that the app ships with, read from the manifest's meta-data.
 */
public class AppInfo {
    public static String getChannel(Context context) {
        return getMetaData(context, "CHANNEL");
    }

    public static String getRawChannel(Context context) {
        return getMetaData(context, "RAW_CHANNEL");
    }

    /**
     * Returns null when the key is absent or holds a value that is not a string, such as a number.
     */
    public static String getMetaData(Context context, String name) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the app's own package cannot be found.
            return null;
        }
    }
}
