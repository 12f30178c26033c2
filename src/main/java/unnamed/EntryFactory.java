/*
 * Builds an EngineKey from every parameter of a load request, passing each one to the constructor
 * in the same order. A new key object is created on every call.
 */
package unnamed;

import java.util.Map;

public class EntryFactory {
    public EngineKey create(Object model, ResourceModel signature, int width, int height,
                            Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                            Class<?> transcodeClass, Options options) {
        return new EngineKey(model, signature, width, height, transformations,
                resourceClass, transcodeClass, options);
    }
}
