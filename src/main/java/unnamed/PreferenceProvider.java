/*
 * Opens private SharedPreferences by name through AppContext.instance, so it works only after the
 * application has started.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceProvider {
    public static SharedPreferences getPreferences(String name) {
        return AppContext.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
