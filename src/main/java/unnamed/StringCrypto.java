/*
 * Hands back the very reference it receives, with no work done.
 */
package unnamed;

/**
 * The app's hidden strings stay hidden: no decoder ships, so a string is returned unchanged.
 */
public class StringCrypto {
    public static String decrypt(String value) {
        return value;
    }
}
