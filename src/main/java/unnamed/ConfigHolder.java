/*
 * Keeps one process-wide enabled flag in a static field, with static accessors that every caller
 * shares. Also builds TagLogger instances for a given tag.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ConfigHolder {
    public static final String TAG = StringDecoder.decode("");
    /**
     * Starts false, so isEnabled reports false until setEnabled(true) is called.
     */
    public static boolean enabled = false;

    public static boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107251L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static void setEnabled(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigHolder.enabled = enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107251L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds a new TagLogger on every call rather than caching one. The tag may be null and is
     * handed to the constructor as given.
     */
    public static TagLogger createLogger(@Nullable String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        TagLogger logger = new TagLogger(tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107251L) {
            System.out.println(elapsed + "");
        }
        return logger;
    }
}
