/*
 * Single-method test that decides whether a given string meets some condition.
 */
package unnamed;

public interface StringPredicate {
    boolean apply(String str);
}
