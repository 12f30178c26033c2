/*
 * Holds the loader whose ad started a download, for the download callbacks to use.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Listens to the app downloads that an ad of the loader starts.
 */
public class DownloadListener implements TTAppDownloadListener {
    public final AbstractAdLoader adLoader;

    public DownloadListener(AbstractAdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
