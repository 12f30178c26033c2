/*
 * handles lets a caller test a source first. decode then builds a resource for the given width and
 * height, and throws IOException on failure.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Decodes resources of type Z from data of type T.
 */
public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
