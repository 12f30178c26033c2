package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends BuiltIns {
    @NotNull
    public static final FallbackBuiltIns.Companion Companion = new FallbackBuiltIns.Companion(null);
    @NotNull
    public static final BuiltIns instance;

    @Override
    @NotNull
    public PlatformFilter.Kind getKind() {
        PlatformFilter.Kind kind = PlatformFilter.Kind.DEFAULT;
        return kind;
    }

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        this.setInitialized(true);
    }

    public static final BuiltIns getFallbackInstance() {
        return instance;
    }

    static {
        BuiltIns builtIns = new FallbackBuiltIns();
        instance = builtIns;
    }

    public static final class Companion {
        @NotNull
        public final BuiltIns getInstance() {
            return FallbackBuiltIns.getFallbackInstance();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
