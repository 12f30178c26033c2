/*
 * Provides one shared FallbackBuiltIns object, created eagerly in the static initializer with a
 * lock-based storage manager and marked initialized by its constructor. getFallbackInstance and
 * the Companion's getInstance both return that same instance, and getKind always reports the
 * DEFAULT kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends BuiltIns {
    @NotNull
    public static final FallbackBuiltIns.Companion Companion = new FallbackBuiltIns.Companion();
    @NotNull
    public static final BuiltIns instance;

    @Override
    @NotNull
    public PlatformFilter.Kind getKind() {
        return PlatformFilter.Kind.DEFAULT;
    }

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        this.setInitialized(true);
    }

    public static final BuiltIns getFallbackInstance() {
        return instance;
    }

    static {
        instance = new FallbackBuiltIns();
    }

    public static final class Companion {
        @NotNull
        public final BuiltIns getInstance() {
            return FallbackBuiltIns.getFallbackInstance();
        }

        public Companion() {
        }
    }
}
