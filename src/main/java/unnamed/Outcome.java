/*
 * Immutable result record pairing a Status with an error, a value and an extra object. All four
 * are set once in the constructor and never changed.
 */
package unnamed;

public final class Outcome {
    public final Status status;
    public final Throwable error;
    public final Object value;
    public final Object extra;

    public Outcome(Status status, Throwable error, Object value, Object extra) {
        this.status = status;
        this.error = error;
        this.value = value;
        this.extra = extra;
    }
}
