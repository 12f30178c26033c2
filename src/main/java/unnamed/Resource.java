/*
 * get returns the held value, which must never be null.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * A decoded resource.
 */
public interface Resource<Z> {
    @NonNull
    Z get();
}
