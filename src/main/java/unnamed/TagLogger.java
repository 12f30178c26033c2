package unnamed;

import android.util.Log;

/**
 * Writes debug messages under one tag.
 */
public class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }
}
