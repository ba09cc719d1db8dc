/*
 * Supplies platform information for this AdMob adapter through ADPlatformInfoProvider. The name,
 * the version name and the list of adapter classes all come from JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.base.ADPlatformInfoProvider;
import com.solvolix.sdk.others.model2.ExtendedSdkInfo;
import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public class SdkConfig extends ADPlatformInfoProvider {

    @Override
    public SdkInfo getDynamicConfig() {
      // Returns a fresh anonymous ExtendedSdkInfo on each call; its name, code and version are
      // read from native calls on that object each time they are requested.
      return new ExtendedSdkInfo() {
        @Override
        public final String getName() {
          return (String) JniLib1754640761.cL(this, 970);
        }
        @Override
        public final int getCode() {
          return JniLib1754640761.cI(this, 971);
        }
        @Override
        public final String getVersion() {
          return (String) JniLib1754640761.cL(this, 972);
        }
      };
    }

    @Override
    public String getPlatformName() {
      return (String) JniLib1754640761.cL(this, 974);
    }

    @Override
    public String getVersionName() {
      return (String) JniLib1754640761.cL(this, 975);
    }

    @Override
    public Class<?>[] getClasses() {
      return (Class[]) JniLib1754640761.cL(this, 973);
    }
}
