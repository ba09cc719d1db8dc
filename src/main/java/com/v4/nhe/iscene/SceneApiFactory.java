/*
 * Lazily builds one shared SceneApi on the first getInstance call by passing a VIoTISceneImpl
 * through VIoTProxyFactory and casting the returned object.
 */
package com.v4.nhe.iscene;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

/**
 * 智能联动api
 */

public class SceneApiFactory {

    public static SceneApi getInstance() {
        return SceneApiFactory.SceneApiHolder.instance;
    }

    private static abstract class SceneApiHolder {
        private static SceneApi instance = (SceneApi) new VIoTProxyFactory().newInstance(new VIoTISceneImpl());
    }
}
