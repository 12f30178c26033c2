/*
 * Holds the StorageManager given at construction and an initialized flag. The flag stays false
 * until setInitialized changes it, and subclasses report their PlatformFilter.Kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * The built-in declarations of one platform, kept in its storage manager.
 */
public abstract class BuiltIns {
    public final StorageManager storageManager;
    public boolean initialized;

    public BuiltIns(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public abstract PlatformFilter.Kind getKind();
}
