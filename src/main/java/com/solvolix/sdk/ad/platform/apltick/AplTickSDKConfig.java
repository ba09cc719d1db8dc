/*
 * Supplies this ad network's platform details to the ADPlatformInfoProvider layer.
 * getDynamicConfig returns an SdkInfo whose code, name, key, version and channel come from
 * JniLib1754640761. The platform name, version name and class list come from there as well. The
 * two public constants name the native ad class and its listener class.
 */
package com.solvolix.sdk.ad.platform.apltick;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.base.ADPlatformInfoProvider;
import com.solvolix.sdk.others.crypto.StringCipher;
import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public class AplTickSDKConfig extends ADPlatformInfoProvider {

    public static final String APL_NATIVE_AD_CLASS = StringCipher.decrypt(new byte[]{},
            new byte[]{});

    public static final String APL_NATIVE_AD_LISTENER_CLASS = StringCipher.decrypt(new byte[]{}, new byte[]{});

    @Override
    public SdkInfo getDynamicConfig() {

        // Each call returns a new anonymous SdkInfo. Its getters call JniLib1754640761 every time,
        // with no caching in Java.
        return new SdkInfo() {

            @Override
            public final int getCode() {
                return JniLib1754640761.cI(this, 1212);
            }

            @Override
            public final String getName() {
                return (String) JniLib1754640761.cL(this, 1211);
            }

            @Override
            public final String getAppKey() {
                return (String) JniLib1754640761.cL(this, 1213);
            }

            @Override
            public final String getVersion() {
                return (String) JniLib1754640761.cL(this, 1214);
            }

            @Override
            public final String getChannel() {
                return (String) JniLib1754640761.cL(this, 1215);
            }
        };
    }

    @Override
    public String getPlatformName() {
        return (String) JniLib1754640761.cL(this, 1217);
    }

    @Override
    public String getVersionName() {
        return (String) JniLib1754640761.cL(this, 1218);
    }

    @Override
    public Class<?>[] getClasses() {
        // The result is cast to Class[], so any other result type throws ClassCastException.
        return (Class[]) JniLib1754640761.cL(this, 1216);
    }
}
