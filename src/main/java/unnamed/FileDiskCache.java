/*
 * Passes straight through to Universal Image Loader's UnlimitedDiskCache. That cache falls back to
 * reserveCacheDir when cacheDir cannot be used, and names its files with the given generator.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/**
 * The image loader's disk cache: files named by the given generator, never trimmed.
 */
public class FileDiskCache extends UnlimitedDiskCache {
    public FileDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
