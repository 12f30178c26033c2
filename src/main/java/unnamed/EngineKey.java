/*
 * Bundles every input that shapes a loaded resource: model, signature, target size,
 * transformations, resource and transcode classes, and options. equals and hashCode cover the same
 * eight fields, so a key can index a map.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The cache key of one request: requests with equal inputs share a key.
 */
public class EngineKey {
    public final Object model;
    public final ResourceModel signature;
    public final int width;
    public final int height;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Options options;

    public EngineKey(Object model, ResourceModel signature, int width, int height,
                     Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                     Class<?> transcodeClass, Options options) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EngineKey)) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        // Any difference splits the key: the same model at 100x100 and at 200x200 gives two keys
        // and so two entries. The transformations are compared as maps, entry by entry.
        return Objects.equals(model, other.model) && Objects.equals(signature, other.signature)
                && width == other.width && height == other.height
                && Objects.equals(transformations, other.transformations)
                && Objects.equals(resourceClass, other.resourceClass)
                && Objects.equals(transcodeClass, other.transcodeClass)
                && Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal keys always hash alike.
        return Objects.hash(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
