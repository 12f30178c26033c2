/*
 * Maps Java type parameters to resolved ones; NullTypeMapper is a shared stateless instance that
 * resolves nothing and returns null for every non-null parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JavaTypeMapper {
    @Nullable
    ResolvedTypeParameter mapJavaType(@NotNull SourceTypeParameter javaTypeParameter);

    public final class NullTypeMapper implements JavaTypeMapper {
        @NotNull
        public static final NullTypeMapper INSTANCE = new NullTypeMapper();

        @Override
        @Nullable
        public ResolvedTypeParameter mapJavaType(@NotNull SourceTypeParameter javaTypeParameter) {
            // Throws if a null argument slips past the annotation.
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            return null;
        }
    }
}
