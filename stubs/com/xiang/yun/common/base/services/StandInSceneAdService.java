// Stand-in for the ad SDK's implementation of IModuleSceneAdService, registered in
// META-INF/services so that unnamed.ServiceProvider finds it. It reports its own version.
package com.xiang.yun.common.base.services;

public class StandInSceneAdService implements IModuleSceneAdService {

    @Override
    public String getSDKVersionName() {
        // A fixed version, not the ad SDK's real one.
        return "0.0.0-stand-in";
    }
}
