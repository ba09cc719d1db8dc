/*
 * Combines IBaseConfig, IBinder, IData, IOption, IUpdate and IIot, declaring nothing itself.
 */
package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;

public interface IDevice extends IBaseConfig, IBinder, IData, IOption, IUpdate, IIot {
}
