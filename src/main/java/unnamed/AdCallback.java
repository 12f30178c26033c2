/*
 * Lifecycle events of one ad; onAdFailed carries the load's error message.
 */
package unnamed;

public interface AdCallback {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();
}
