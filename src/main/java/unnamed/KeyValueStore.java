/*
 * Static helpers read and write four values in one MMKV instance obtained by name through
 * MmkvManager: a string under storeKey, a string plus its write time under stringKey and timeKey,
 * and a long under longKey. Every accessor goes through getMmkv on each call rather than caching
 * the instance. Readers fall back to an empty string or 0 when a key is absent. Each method times
 * its own work with the wall clock and prints the duration only when it exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KeyValueStore {
    /**
     * The store name and key names are computed once, when the class is initialised, and stay
     * fixed afterwards.
     */
    public static final String mmkvName = StringCrypto.decrypt("");
    public static final String stringKey = StringCrypto.decrypt("");
    public static final String timeKey = StringCrypto.decrypt("");
    public static final String longKey = StringCrypto.decrypt("");
    public static final String storeKey = StringCrypto.decrypt("");

    public static void putString(String value) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(storeKey, value);
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

    }

    /**
     * Records the current time under timeKey right after the string, so getTimeValue tells when
     * getStringKeyValue's value was last written; the two encodes are separate calls, so a reader
     * in between can see the new string with the old time.
     */
    public static void putStringWithTime(String value) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(stringKey, value);
        getMmkv().encode(timeKey, System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

    }

    public static void putLong(long value) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(longKey, value);
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

    }

    public static long getLongValue() {
        long startTime = System.currentTimeMillis();
        long value = getMmkv().getLong(longKey, 0L);
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

        return value;
    }

    /**
     * Reads the slot written by putString, not the one written by putStringWithTime.
     */
    public static String getStringValue() {
        long startTime = System.currentTimeMillis();
        String value = getMmkv().getString(storeKey, "");
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

        return value;
    }

    public static long getTimeValue() {
        long startTime = System.currentTimeMillis();
        long value = getMmkv().getLong(timeKey, 0L);
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

        return value;
    }

    public static String getStringKeyValue() {
        long startTime = System.currentTimeMillis();
        String value = getMmkv().getString(stringKey, "");
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

        return value;
    }

    public static MMKV getMmkv() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvManager.getInstance(mmkvName);
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1712055107458L) {
            System.out.println(durationMs + "");
        }

        return mmkv;
    }
}
