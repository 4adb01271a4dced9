/*
 * Uses getDeclaredField on owner, so fields inherited from a superclass are not found;
 * setAccessible lets private fields be read. Every failure propagates to the caller.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /** Reads the field of that name that owner declares, from target. */
    public static Object getFieldValue(Object target, Class<?> owner, String name) throws Throwable {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
