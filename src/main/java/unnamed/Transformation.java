/*
 * Declares no members; EngineKey maps classes to instances of it.
 */
package unnamed;

public interface Transformation<T> {
}
