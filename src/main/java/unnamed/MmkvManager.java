/*
 * Opens the MMKV store with the given id; MMKV must already be initialized.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvManager {
    public static MMKV getInstance(String name) {
        return MMKV.mmkvWithID(name);
    }
}
