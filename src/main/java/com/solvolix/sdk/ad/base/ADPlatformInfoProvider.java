/*
 * Defines the abstract contract an ad platform descriptor fulfils: its name, version, dynamic
 * config and the wrapper classes that AdManager instantiates and sorts by ad type.
 */
package com.solvolix.sdk.ad.base;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public abstract class ADPlatformInfoProvider {

    public ADPlatformInfoProvider() {
        // Constructor body runs in native code
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 480;
        JniLib1754640761.cV(os);
    }

    public abstract String getPlatformName();

    public abstract String getVersionName();

    public abstract Class<?>[] getClasses();

    public abstract SdkInfo getDynamicConfig();

}
