/*
 * Returns the first implementation that ServiceLoader finds through the service interface's own
 * class loader, or null when none is registered. Each call creates a new instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the implementation of a service interface that the build ships, registered under
 * META-INF/services, so that callers need not name it.
 */
public final class ServiceProvider {

    private ServiceProvider() {
    }

    public static <T> T getService(Class<T> service) {
        Iterator<T> implementations = ServiceLoader.load(service, service.getClassLoader()).iterator();
        return implementations.hasNext() ? implementations.next() : null;
    }
}
