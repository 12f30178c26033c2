/*
 * Pairs an int kind with a value, and both are fixed at construction.
 */
package unnamed;

/**
 * A value of one kind.
 */
public class Slot<T> {
    public final int kind;
    public final T value;

    public Slot(int kind, T value) {
        this.kind = kind;
        this.value = value;
    }
}
