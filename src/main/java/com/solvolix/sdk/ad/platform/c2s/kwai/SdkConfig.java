/*
 * Describes this ad platform to the SDK by extending ADPlatformInfoProvider. The platform name is
 * a decoded constant, and the SdkInfo version is KwaiHelper.className. prefixApped turns short
 * names into the class names that the adapters here pass to RefUtils.getClass. It is static, and
 * it is called from the static initializers of BannerAdapter2, InterstitialAdapter and
 * NativeAdHolder, so it runs whenever one of those classes loads.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.base.ADPlatformInfoProvider;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.model2.SdkInfo;
import com.fort.andJni.JniLib1754640761;

@Keep
public class SdkConfig extends ADPlatformInfoProvider {
	/**
	 * Public, so other code can read the same prefix value directly.
	 */
	public final static String PKG_PREFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
	/**
	 * Decoded once at class load and returned unchanged by getPlatformName.
	 */
	private static final String PLATFORM_NAME = StringDecoder.decode(new byte[] {}, new byte[] {});

	@Override
	public Class<?>[] getClasses() {
		return (Class<?>[]) JniLib1754640761.cL(this,1545);
	}

	@Override
	public SdkInfo getDynamicConfig() {
		// A fresh anonymous SdkInfo is built on each call; only getVersion is answered directly in
		// Java.
		return new SdkInfo() {
			@Override
			public final String getVersion() {
				return KwaiHelper.className;
			}
			@Override
			public final String getName() {
				return (String) JniLib1754640761.cL(this,1541);
			}
			@Override
			public final int getCode() {
				return JniLib1754640761.cI(this,1542);
			}
			@Override
			public final String getChannel() {
				return (String) JniLib1754640761.cL(this,1543);
			}
			@Override
			public final String getAppKey() {
				return (String) JniLib1754640761.cL(this,1544);
			}
		};
	}

	@Override
	public String getPlatformName() {
		return PLATFORM_NAME;
	}

	@Override
	public String getVersionName() {
		return (String) JniLib1754640761.cL(this,1546);
	}

	/**
	 * Takes no instance, which is why static fields elsewhere can call it; its result is the class
	 * name later handed to reflective lookup.
	 */
	public static final String prefixApped(String className) {
        return (String) JniLib1754640761.cL(className,1547);
    }
}
