/*
 * Runs once per process at start. The static instance lets helpers such as PreferenceProvider and
 * ChannelInfo reach the context.
 */
package unnamed;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * The application: holds the app's context and sets up storage and the image loader at start.
 */
public class AppContext extends Application {
    public static AppContext instance;
    public final UiKit uiKit = new UiKit();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only the path is recorded; the images directory is not created here.
        AppDirs.Dirs.cacheDir = new File(getCacheDir(), "images").getPath();
        // MMKV has to be initialized before MmkvManager opens any store.
        MMKV.initialize(this);
        ImageLoaderInitializer.init(this);
    }

    public UiKit uiKit() {
        return uiKit;
    }
}
