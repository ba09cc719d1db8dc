/*
 * Abstract description of an SDK through name, version, code, channel and app key getters;
 * toString and the constructor pass this to JniLib1754640761 with ids 965 and 966.
 */
package com.solvolix.sdk.others.model2;

import com.fort.andJni.JniLib1754640761;

public abstract class SdkInfo {

    public abstract String getName();

    public abstract String getVersion();

    public abstract int getCode();

    public abstract String getChannel();

    public abstract String getAppKey();

    @Override
    public String toString() {
        return (String) JniLib1754640761.cL(this, 965);
    }

    public SdkInfo() {
        JniLib1754640761.cV(this, 966);
    }
}
