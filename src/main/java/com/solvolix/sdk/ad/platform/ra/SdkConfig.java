/*
 * Describes this platform to the ad base layer as an ADPlatformInfoProvider. Every value it
 * reports comes from a JniLib1754640761 call given a fixed integer, and @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.solvolix.sdk.ad.platform.ra;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.base.ADPlatformInfoProvider;
import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public class SdkConfig extends ADPlatformInfoProvider{

    @Override
    public SdkInfo getDynamicConfig() {
        // Builds a new anonymous SdkInfo on every call. Each getter passes that SdkInfo instance,
        // not the provider, to cL or cI, and the String casts throw ClassCastException if cL
        // returns another type.
        return new SdkInfo() {
            @Override
            public final String getSdkName() {
                return (String) JniLib1754640761.cL(this, 2066);
            }

            @Override
            public final int getSdkVersionCode() {
                return JniLib1754640761.cI(this, 2067);
            }

            @Override
            public final String getSdkVersionName() {
                return (String) JniLib1754640761.cL(this, 2068);
            }

            @Override
            public final String getSdkPackageName() {
                return (String) JniLib1754640761.cL(this, 2069);
            }

            @Override
            public final String getSdkClassName() {
                return (String) JniLib1754640761.cL(this, 2070);
            }
        };
    }

    @Override
    public Class<?>[] getClasses() {
        return (Class<?>[]) JniLib1754640761.cL(this, 2071);
    }

    @Override
    public String getPlatformName() {
        return (String) JniLib1754640761.cL(this, 2072);
    }

    @Override
    public String getVersionName() {
        return (String) JniLib1754640761.cL(this, 2073);
    }

}
