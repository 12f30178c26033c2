// Stand-in for the ad SDK's app download listener: the stand-in downloads nothing, so the type alone.
package com.bytedance.sdk.openadsdk;

/**
 * Has no methods here, unlike the real SDK's listener, which declares download progress callbacks.
 */
public interface TTAppDownloadListener {
}
