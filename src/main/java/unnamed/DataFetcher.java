/*
 * Declares no members, so it serves only as a generic type.
 */
package unnamed;

public interface DataFetcher<T> {
}
