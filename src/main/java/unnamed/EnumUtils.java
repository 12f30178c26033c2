/*
 * Looks up an enum constant by name when the enum class is known only through a wildcard type. It
 * casts to a raw class so that Enum.valueOf accepts it, and Enum.valueOf throws for an unknown
 * name.
 */
package unnamed;

public class EnumUtils {
    @SuppressWarnings("unchecked")
    public static Object enumValueOf(Class<? extends Enum<?>> enumClass,
                                     String enumName){
        return Enum.valueOf((Class<Enum>) (Class<?>) enumClass, enumName);
    }
}
