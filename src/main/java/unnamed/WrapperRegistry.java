/*
 * Maps classes to Wrapper factories and wraps each object with the best match. It tries an exact
 * lookup on the object's class first, then the first registered factory whose type is a supertype
 * of that class, and otherwise a default factory that wraps the object as it is. wrap and register
 * both lock the registry instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class WrapperRegistry {
    public static final Wrapper.Factory<?> defaultFactory = new Wrapper.Factory<Object>() {
        @NonNull
        @Override
        public Class<Object> getType() {
            // Calling getType throws, so this factory cannot be passed to register; wrap uses it
            // only as the final fallback.
            throw new UnsupportedOperationException("Not implemented");
        }

        @NonNull
        @Override
        public Wrapper<Object> create(@NonNull Object object) {
            return new ObjectWrapper(object);
        }
    };
    public final Map<Class<?>, Wrapper.Factory<?>> wrapperFactories = new HashMap<>();

    @NonNull
    public synchronized <T> Wrapper<T> wrap(@NonNull T object) {
        Preconditions.checkNotNull(object);
        Wrapper.Factory result = wrapperFactories.get(object.getClass());
        // The fallback scan walks the HashMap's values, so when several registered types are
        // supertypes of the object's class, which one wins depends on map iteration order.
        if (result == null) for (final Wrapper.Factory<?> possibleResult : wrapperFactories.values()) {
            if (possibleResult.getType().isAssignableFrom(object.getClass())) {
                result = possibleResult;
                break;
            }
        }
        return ((result == null) ? (Wrapper.Factory) defaultFactory : result).create(object);
    }

    public synchronized void register(@NonNull Wrapper.Factory<?> factory) {
        // Keyed by getType, so registering a second factory for the same type replaces the first.
        wrapperFactories.put(factory.getType(), factory);
    }

    /**
     * Default wrapper: get returns the object given at construction, and recycle does nothing.
     */
    public static final class ObjectWrapper implements Wrapper<Object> {
        public final Object value;

        public ObjectWrapper(@NonNull Object object) {
            value = object;
        }

        @NonNull
        @Override
        public Object get() {
            return value;
        }

        @Override
        public void recycle() {
        }
    }
}
