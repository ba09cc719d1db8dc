/*
 * Reports this platform's identity to the ad base layer as an ADPlatformInfoProvider, with each
 * value produced by a JniLib1754640761 call given a fixed integer. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.solvolix.sdk.ad.platform.ra2;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.base.ADPlatformInfoProvider;
import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public class TPNSDKConfig  extends ADPlatformInfoProvider {

    @Override
    public SdkInfo getDynamicConfig() {
        // A fresh anonymous SdkInfo is created per call. Its getters pass that SdkInfo object to
        // cL or cI, and a non-String result from cL would throw ClassCastException at the cast.
        return new SdkInfo() {
            @Override
            public final String getSdkName() {
                return (String) JniLib1754640761.cL(this, 2090);
            }

            @Override
            public final int getSdkVersionCode() {
                return JniLib1754640761.cI(this, 2091);
            }

            @Override
            public final String getSdkVersionName() {
                return (String) JniLib1754640761.cL(this, 2092);
            }

            @Override
            public final String getSdkPackageName() {
                return (String) JniLib1754640761.cL(this, 2093);
            }

            @Override
            public final String getSdkClassName() {
                return (String) JniLib1754640761.cL(this, 2094);
            }
        };
    }

    @Override
    public Class<?>[] getClasses() {
        return (Class<?>[]) JniLib1754640761.cL(this, 2095);
    }

    @Override
    public String getPlatformName() {
        return (String) JniLib1754640761.cL(this, 2096);
    }

    @Override
    public String getVersionName() {
        return (String) JniLib1754640761.cL(this, 2097);
    }
}
