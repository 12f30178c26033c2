/*
 * Returns the first registered implementation that the service loader finds.
 */
package unnamed;

import java.util.ServiceLoader;

/**
 * Finds the implementation of a service interface that is registered under META-INF/services.
 */
public class ServiceProvider {
    public static <T> T getService(Class<T> service) {
        // Throws NoSuchElementException when no implementation is registered.
        return ServiceLoader.load(service, service.getClassLoader()).iterator().next();
    }
}
