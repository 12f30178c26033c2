/*
 * Stores the tag given at construction, and the tag never changes.
 */
package unnamed;

/**
 * A logger for one tag.
 */
public class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }
}
