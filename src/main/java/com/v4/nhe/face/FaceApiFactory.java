/*
 * Supplies one shared FaceApi, created on first getInstance call by passing a VIoTFaceApiImpl to
 * VIoTProxyFactory.newInstance and casting the result.
 */
package com.v4.nhe.face;

import com.v2.nhe.common.proxy.VIoTProxyFactory;

/**
 * 人脸api
 */

public class FaceApiFactory {
    public static FaceApi getInstance() {
        return FaceApiHolder.instance;
    }

    private static abstract class FaceApiHolder {
        private static FaceApi instance = (FaceApi) new VIoTProxyFactory().newInstance(new VIoTFaceApiImpl());
    }
}
