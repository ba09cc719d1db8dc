/*
 * Declares the common cloud requests (product key info, server config by key, compatibility check)
 * as the ICommon service, but callers get the service only from createRequest, which hands
 * Common.class and the DNS source to CLInvocationHandler; the method bodies here are empty and do
 * nothing themselves.
 */
package com.bradevio.clhttpclient.api.impl.common;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.bradevio.clhttpclient.api.model.GetServerConfigByKeyResult;
import com.bradevio.clhttpclient.api.protocol.common.ICommon;

/**
 * Common service Impl
 */
public class Common implements ICommon {

    /**
     * Private, so nothing outside this class can create a Common; createRequest is the only way to
     * get an ICommon from here.
     */
    private Common() {
    }

    /**
     * Returns a proxy, not a Common: calls go by signature to Info or Update.
     */
    public static ICommon createRequest(@NonNull IDns dns) {
        return CLInvocationHandler.createInstance(Common.class, dns);
    }

    @Override
    public <T extends GetProductKeyInfoResult> void getProductKeyInfoT(String productKey, CLCallback<T> callback) {
    }

    @Override
    public void getServerConfigByKey(String key, CLCallback<GetServerConfigByKeyResult> callback) {
    }

    @Override
    public <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion, String[] productIds,
            boolean includeDisabled, String signFrom, String bundId, CLCallback<T> callback) {
    }
}
