package com.bradevio.clhttpclient.api.protocol.common;

import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;

/**
 * Groups the common-service interfaces under one type and adds no methods of its own.
 */
public interface ICommon extends IBaseConfig, IInfo, IUpdate {
}
