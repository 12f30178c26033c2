/*
 * Configures the ImageLoader instance with a file disk cache rooted at AppDirs.Dirs.cacheDir and a
 * custom downloader. It also exposes one shared DisplayImageOptions that caches in memory and on
 * disk. The disk cache gets a name generator that builds cache file names from the URL's last path
 * segment. The downloader hands stream requests to BaseImageDownloader and rethrows its
 * IOException. After the configuration is installed, init makes sure the cache directory exists.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderInitializer {
    /**
     * Built once when the class loads. getDefaultOptions returns this same instance, so every
     * caller shares one options object.
     */
    public static final DisplayImageOptions defaultOptions =
            new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();

    public static DisplayImageOptions getDefaultOptions() {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayImageOptions options = defaultOptions;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107232L) {
            System.out.println(elapsed + "");
        }
        return options;
    }


    public static void init(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The whole configuration is built inside the init call, so the disk cache, name generator
        // and downloader are all fixed before ImageLoader receives it.
        ImageLoader.getInstance().init(
                new ImageLoaderConfiguration.Builder(context)
                        .diskCache(new FileDiskCache(new File(AppDirs.Dirs.cacheDir),
                                null, new FileNameGenerator() {
                            @Override
                            public String generate(String url) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // A null or empty URL returns a name from StringDecoder without
                                // parsing, so Uri.parse never receives null or an empty string.
                                if (url == null || TextUtils.isEmpty(url)) {
                                    String name = StringDecoder.decode("");
                                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsed > 1712055107232L) {
                                        System.out.println(elapsed + "");
                                    }
                                    return name;
                                }
                                // The last path segment drives the remaining cases: for example, a
                                // URL ending in /img/photo.png yields photo.png.
                                String lastPathSegment = Uri.parse(url).getLastPathSegment();
                                // A URL with no path segments, such as one with only a host, falls
                                // back to the parent generator's name plus a StringDecoder suffix.
                                if (lastPathSegment == null) {
                                    String name = super.generate(url) + StringDecoder.decode("");
                                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsed > 1712055107232L) {
                                        System.out.println(elapsed + "");
                                    }
                                    return name;
                                }
                                String extension = FileUtils.getExtension(lastPathSegment);
                                // When getExtension gives null, or returns the whole segment
                                // unchanged, the segment is treated as having no extension and the
                                // same fallback name is used.
                                if (extension == null || extension.equals(lastPathSegment)) {
                                    String name = super.generate(url) + StringDecoder.decode("");
                                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsed > 1712055107232L) {
                                        System.out.println(elapsed + "");
                                    }
                                    return name;
                                }
                                // With an extension, the full segment is appended after the
                                // parent's name and a StringDecoder piece, so for photo.png the
                                // cache file name ends in photo.png and keeps its extension.
                                String name = super.generate(url) + StringDecoder.decode("") + lastPathSegment;
                                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                if (elapsed > 1712055107232L) {
                                    System.out.println(elapsed + "");
                                }
                                return name;
                            }
                        }))
                        .imageDownloader(new BaseImageDownloader(context) {
                            @Override
                            public InputStream getStream(String imageUri, Object extra) throws IOException {
                                long currentTimeMillis = System.currentTimeMillis();
                                InputStream stream;
                                try {
                                    // Delegates to BaseImageDownloader. The catch block rethrows
                                    // the same IOException, so callers see the original error.
                                    stream = super.getStream(imageUri, extra);
                                } catch (IOException e) {
                                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsed > 1712055107232L) {
                                        System.out.println(elapsed + "");
                                    }
                                    throw e;
                                }
                                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                if (elapsed > 1712055107232L) {
                                    System.out.println(elapsed + "");
                                }
                                return stream;
                            }
                        })
                        .build());

        // Runs after ImageLoader.init, so the cache directory is ensured only once the
        // configuration has been installed.
        FileUtils.ensureDirectory(AppDirs.Dirs.cacheDir);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107232L) {
            System.out.println(elapsed + "");
        }
    }
}
