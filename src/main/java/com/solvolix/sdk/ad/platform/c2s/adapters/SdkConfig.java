/*
 * Describes this ad platform to the SDK by extending ADPlatformInfoProvider. It supplies the
 * adapter classes, the platform name and a version name. It also supplies an SdkInfo with name,
 * code, version, channel and app key.
 */
package com.solvolix.sdk.ad.platform.c2s.adapters;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.base.ADPlatformInfoProvider;
import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public class SdkConfig extends ADPlatformInfoProvider {
	@Override
	public Class<?>[] getClasses() {
		return (Class<?>[]) JniLib1754640761.cL(this,1520);
	}

	@Override
	public SdkInfo getDynamicConfig() {
		// A new anonymous SdkInfo is created on every call, so two calls never return the same
		// instance.
		return new SdkInfo() {
			@Override
			public final String getName() {
				return (String) JniLib1754640761.cL(this,1515);
			}
			@Override
			public final int getCode() {
				return JniLib1754640761.cI(this,1516);
			}
			@Override
			public final String getVersion() {
				return (String) JniLib1754640761.cL(this,1517);
			}
			@Override
			public final String getChannel() {
				return (String) JniLib1754640761.cL(this,1518);
			}
			@Override
			public final String getAppKey() {
				return (String) JniLib1754640761.cL(this,1519);
			}
		};
	}

	@Override
	public String getPlatformName() {
		return (String) JniLib1754640761.cL(this,1521);
	}

	@Override
	public String getVersionName() {
		return (String) JniLib1754640761.cL(this,1522);
	}
}
