/*
 * A DiskCache that stores nothing: write ignores both the key and the writer, and getFile always
 * returns null.
 */
package unnamed;

import java.io.File;

public class NoOpDiskCache implements DiskCache {
    @Override
    public void write(ResourceModel key, Writer writer) { }

    @Override
    public File getFile(ResourceModel key) {
        return null;
    }
}
