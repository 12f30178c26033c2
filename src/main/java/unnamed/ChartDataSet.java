/*
 * Declares no members, so it serves only as a type parameterized by T.
 */
package unnamed;

public interface ChartDataSet<T> {
}
