/*
 * Supplies this ad network adapter's identity to the shared ADPlatformInfoProvider machinery:
 * platform name, version, the classes it contributes, and a dynamic SdkInfo. Every value comes
 * from a native call on JniLib1754640761 with the receiver passed along, so no value is computed
 * in Java.
 */
package com.solvolix.sdk.ad.platform.uttick;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.base.ADPlatformInfoProvider;
import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public class SdkConfig extends ADPlatformInfoProvider {
    @Override
    public String getPlatformName() {
        return (String) JniLib1754640761.cL(this, 2213);
    }

    @Override
    public String getVersionName() {
        return (String) JniLib1754640761.cL(this, 2214);
    }

    @Override
    public Class<?>[] getClasses() {
        // The native result is cast to a Class array, so any other returned type fails here with
        // ClassCastException.
        return (Class<?>[]) JniLib1754640761.cL(this, 2212);
    }

    @Override
    public SdkInfo getDynamicConfig() {
        // Builds a new anonymous SdkInfo on each call, and its getters query the native library on
        // every call instead of caching, passing the anonymous instance as the receiver.
        return new SdkInfo() {
            @Override
            public final String getName() {
                return (String) JniLib1754640761.cL(this, 2207);
            }

            @Override
            public final int getCode() {
                // Uses the int-returning native entry, so no cast or unboxing is needed, unlike
                // the String getters.
                return JniLib1754640761.cI(this, 2208);
            }

            @Override
            public final String getVersion() {
                return (String) JniLib1754640761.cL(this, 2209);
            }

            @Override
            public final String getChannel() {
                return (String) JniLib1754640761.cL(this, 2210);
            }

            @Override
            public final String getAppKey() {
                return (String) JniLib1754640761.cL(this, 2211);
            }
        };
    }
}
