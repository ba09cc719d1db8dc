package com.bradevio.clhttpclient.api.impl.smb;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.protocol.smb.ISmb;

/**
 * The same store, group and account requests, sent to the BMS domain (chosen by
 * SDKCfg.USE_HY_BMS_SMB).
 */
public class HySmb extends Smb {

    private HySmb(@NonNull IDns dns) {
        super(dns);
    }

    public static ISmb createRequest(@NonNull IDns dns) {
        return new HySmb(dns);
    }

    @Override
    protected String domain() {
        return mDns.getBMSDomain();
    }
}
