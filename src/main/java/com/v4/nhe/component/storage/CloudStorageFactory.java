/*
 * Builds a new proxied CloudStorage on each call, using the EDGE backend when isEdge is true and
 * VRS otherwise.
 */
package com.v4.nhe.component.storage;

import com.bradevio.cldevicedata.CdsType;

public class CloudStorageFactory {
    public static CloudStorage newInstance(boolean isEdge, String tag) {
        return (new StorageProxyHandler()).createInstance(tag, isEdge ? CdsType.EDGE : CdsType.VRS);
    }
}
