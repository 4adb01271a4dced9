// Stand-in for the ad SDK's scene-ad service interface, which can't be had here: the one member
// this project calls.
package com.xiang.yun.common.base.services;

public interface IModuleSceneAdService {

    String getSDKVersionName();
}
