/*
 * Writes a resource through a writer and later finds its file by the same key.
 */
package unnamed;

import java.io.File;

/**
 * Keeps the files of loaded resources by key.
 */
public interface DiskCache {
    void write(ResourceModel key, Writer writer);

    File getFile(ResourceModel key);
}
