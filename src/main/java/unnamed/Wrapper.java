/*
 * Declares a holder that hands back a non-null object and can be recycled, and a factory that
 * builds such holders for one class.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Holds an object for as long as it is used.
 */
public interface Wrapper<T> {
    @NonNull
    T get();

    void recycle();

    /**
     * Makes the wrappers for objects of one type.
     */
    interface Factory<T> {
        @NonNull
        Class<T> getType();

        @NonNull
        Wrapper<T> create(@NonNull T object);
    }
}
