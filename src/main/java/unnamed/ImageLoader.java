/*
 * Wraps the Universal Image Loader singleton in a with, load, into chain.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app's image facade: shows a URL in an image view through the Universal Image Loader that
 * ImageLoaderInitializer configures, with its default options.
 */
public class ImageLoader {
    public String url;

    public static com.nostra13.universalimageloader.core.ImageLoader getInstance() {
        return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    public static ImageLoader with(Context context) {
        // Each call returns a fresh request, so a url never carries over into another view's load.
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView imageView) {
        // The singleton must already be initialized, which AppContext does through
        // ImageLoaderInitializer at start.
        getInstance().displayImage(url, imageView, ImageLoaderInitializer.getDefaultOptions());
    }
}
