package com.solvolix.sdk.ad.base;

import com.solvolix.sdk.others.model2.SdkInfo;

/** What the SDK knows of one ad network module: its name, version and the wrapper class of each ad kind. */
public final class PlatformInfoHolder {
    private final Class<?> providerClass;
    public String platformName;
    public String versionName;
    public SdkInfo dynamicConfig;
    public Class<?> splashMain;
    public Class<?> splashSecondary;
    public Class<?> nativeWrap;
    public Class<?> bannerMain;
    public Class<?> bannerSecondary;
    public Class<?> interstitialMain;
    public Class<?> interstitialSecondary;
    public Class<?> interstitialFeature;
    public Class<?> videoMain;
    public Class<?> videoSecondary;

    public PlatformInfoHolder(Class<?> providerClass) {
        this.providerClass = providerClass;
    }

    /** A new instance of the module's info provider. */
    public ADPlatformInfoProvider createProvider() throws Exception {
        return (ADPlatformInfoProvider) providerClass.getDeclaredConstructor().newInstance();
    }
}
