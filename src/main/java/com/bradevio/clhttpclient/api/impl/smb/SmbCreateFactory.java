/*
 * Chooses the SMB client from the SDKCfg.USE_HY_BMS_SMB flag: when it is true HySmb.createRequest
 * receives the given IDns, otherwise Smb.createRequest does.
 */
package com.bradevio.clhttpclient.api.impl.smb;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.protocol.smb.ISmb;
import com.v4.nhe.cfg.SDKCfg;

public class SmbCreateFactory {
    public static ISmb createInstance(IDns idns) {
        return SDKCfg.USE_HY_BMS_SMB ? HySmb.createRequest(idns) : Smb.createRequest(idns);
    }
}
