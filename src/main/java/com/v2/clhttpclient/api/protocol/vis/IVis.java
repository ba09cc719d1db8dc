package com.v2.clhttpclient.api.protocol.vis;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.VisPlayUrlResult;

/**
 * VIS requests: the play address of a device.
 */
public interface IVis extends IBaseConfig {
    <T extends VisPlayUrlResult> void getVisPlayUrl(String regionId, String deviceId, CLCallback<T> cb);
}
