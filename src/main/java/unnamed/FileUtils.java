/*
 * Small helpers for file names and directories.
 */
package unnamed;

import java.io.File;

public class FileUtils {
    /**
     * The part of a file name after its last dot, or the whole name when it has none.
     */
    public static String getExtension(String fileName) {
        return fileName.substring(fileName.lastIndexOf('.') + 1);
    }

    public static void ensureDirectory(String path) {
        // Creates any missing parent folders as well, and leaves an existing directory as it is.
        new File(path).mkdirs();
    }
}
