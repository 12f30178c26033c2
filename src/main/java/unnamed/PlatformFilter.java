/*
 * Kind is the value that BuiltIns reports, and DEFAULT is its only constant.
 */
package unnamed;

public interface PlatformFilter {
    enum Kind {
        DEFAULT
    }
}
