/*
 * Combines IBaseConfig, ISession, IOption, IHistory and IGateWay, declaring nothing itself.
 */
package com.bradevio.clhttpclient.api.protocol.account;

import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.protocol.common.IGateWay;

public interface IAccount extends IBaseConfig, ISession, IOption, IHistory, IGateWay {
}
