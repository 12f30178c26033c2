/*
 * Returns the value so a check can wrap an argument inline; a null value throws.
 */
package unnamed;

public class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
