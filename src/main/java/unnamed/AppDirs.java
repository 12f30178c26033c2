/*
 * cacheDir stays null until AppContext.onCreate sets it to the cache's images subfolder.
 */
package unnamed;

/**
 * The app's directories, set when the app starts.
 */
public class AppDirs {
    public static class Dirs {
        public static String cacheDir;
    }
}
