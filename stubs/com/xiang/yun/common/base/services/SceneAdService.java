// Stand-in for the ad SDK's implementation of its scene-ad service: it reports the stand-in's own
// version. Registered in META-INF/services.
package com.xiang.yun.common.base.services;

public class SceneAdService implements IModuleSceneAdService {
    public static final String SDK_VERSION_NAME = "0.0.0-stand-in";

    @Override
    public String getSDKVersionName() {
        return SDK_VERSION_NAME;
    }
}
