/*
 * Builds, once at class load, a registry of ad platforms keyed by platform name, and answers which
 * platforms can serve a given ad type. The private constructor walks a list of provider class
 * names and loads each one that exists. It asks each provider for its metadata and wrapper
 * classes, and files every wrapper class into a PlatformInfoHolder slot chosen by its base type
 * and its ModuleMarker or FeatureMarker annotation. getSupportedPlatforms reads those slots, while
 * the per-type lookups and getInstance hand their arguments to native code.
 */
package com.solvolix.sdk.ad.base;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.APAdType;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.ad.base.nativ.AdNativeWrapBase;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.annotation.FeatureMarker;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Keep
public class AdManager {

    private static final String TAG;

    private static final AdManager instance;

    /**
     * Fully qualified provider class names to probe; Arrays.asList returns a fixed-size list, so
     * nothing can be added to it after construction.
     */
    private final List<String> allSupportedADPlatformInfoProviderClasses;

    /**
     * Keyed by each provider's getPlatformName(); a later provider returning the same name
     * replaces the earlier holder, and a null name is still accepted as a HashMap key.
     */
    private final HashMap<String, PlatformInfoHolder> infoHolderMap;

    private AdManager() {
        allSupportedADPlatformInfoProviderClasses = Arrays.asList(new String[]{});
        // The name count is only an initial capacity hint; the map holds at most one entry per
        // distinct platform name.
        infoHolderMap = new HashMap<>(
            allSupportedADPlatformInfoProviderClasses.size());
        // Must run after both fields are assigned, since the scan reads the list and writes the
        // map.
        analyseAllSupportedADPlatforms();
    }

    /**
     * Each provider sits in its own try/catch on Throwable, so a class that fails to load,
     * construct or answer is logged and skipped without stopping the loop, and that provider never
     * reaches the map.
     */
    private void analyseAllSupportedADPlatforms() {
        for (String ADInfoProviderClassName : allSupportedADPlatformInfoProviderClasses) {
            try {
                // Checking existence first lets absent platform modules be skipped quietly instead
                // of going through the error log in the outer catch.
                if (!CoreUtils.isClassExist(ADInfoProviderClassName)) {
                    continue;
                }
                Class infoProviderClass = RefUtils.getClass(ADInfoProviderClassName);
                if (CoreUtils.isNotEmpty(infoProviderClass)) {
                    PlatformInfoHolder holder = new PlatformInfoHolder(infoProviderClass);
                    ADPlatformInfoProvider infoProvider = holder.createProvider();
                    holder.platformName = infoProvider.getPlatformName();
                    holder.versionName = infoProvider.getVersionName();
                    holder.dynamicConfig = infoProvider.getDynamicConfig();
                    Class<?>[] classes = infoProvider.getClasses();
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.platformName
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.versionName
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.dynamicConfig);
                    // A null or empty array leaves every wrapper slot null, yet the holder is
                    // still registered, so the platform is in the map but appears in no
                    // getSupportedPlatforms result.
                    if (classes != null && classes.length > 0) {
                        for (Class<?> clazz : classes) {
                            try {
                                // The instance exists only for the instanceof tests and is then
                                // dropped, so each class needs an accessible no-argument
                                // constructor. An Exception here is caught per class so the
                                // platform's other classes are still sorted, but an Error reaches
                                // the outer catch and drops the whole platform.
                                Object obj = clazz.newInstance();
                                // The first matching base type wins, and within a type a later
                                // class overwrites an earlier one in the same slot; for example,
                                // two splash classes that both carry ModuleMarker leave only the
                                // second in splashMain.
                                if (obj instanceof AdSplashWrapBase) {
                                    ModuleMarker module = clazz.getAnnotation(ModuleMarker.class);
                                    if (module != null) {
                                        holder.splashMain = clazz;
                                    } else {
                                        holder.splashSecondary = clazz;
                                    }
                                } else if (obj instanceof AdNativeWrapBase) {
                                    holder.nativeWrap = clazz;
                                } else if (obj instanceof AdBannerWrapBase) {
                                    ModuleMarker module = clazz.getAnnotation(ModuleMarker.class);
                                    if (module != null) {
                                        holder.bannerMain = clazz;
                                    } else {
                                        holder.bannerSecondary = clazz;
                                    }
                                } else if (obj instanceof AdInterstitialWrapBase) {
                                    ModuleMarker module = clazz.getAnnotation(ModuleMarker.class);
                                    if (module != null) {
                                        holder.interstitialMain = clazz;
                                    } else {
                                        // Interstitial is the only type with three slots, and
                                        // ModuleMarker is checked first, so a class carrying both
                                        // annotations lands in interstitialMain.
                                        FeatureMarker feature = clazz.getAnnotation(FeatureMarker.class);
                                        if (feature != null) {
                                            holder.interstitialFeature = clazz;
                                        } else {
                                            holder.interstitialSecondary = clazz;
                                        }
                                    }
                                } else if (obj instanceof AdVideoWrapBase) {
                                    ModuleMarker module = clazz.getAnnotation(ModuleMarker.class);
                                    if (module != null) {
                                        holder.videoMain = clazz;
                                    } else {
                                        holder.videoSecondary = clazz;
                                    }
                                }
                            } catch (Exception ex) {
                                LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    holder.platformName, ex);
                                CoreUtils.handleExceptions(ex);
                            }
                        }
                    }
                    infoHolderMap.put(holder.platformName, holder);
                }
            } catch (Throwable ex) {
                LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ADInfoProviderClassName, ex);
            }
        }
    }

    /**
     * Joins the ad type's displayName, the placement id and the platform name between decoded
     * fragments; targetADType must be non-null or the displayName access throws.
     */
    private static final String buildNotSupportErrorMsg(String platformName, APAdType targetADType,
                                                      String PID) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + targetADType.displayName
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + PID
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fresh list on each call, in HashMap iteration order, so the order of platforms is
     * not fixed.
     */
    public List<String> getSupportedPlatforms(APAdType targetADType) {
        List<String> supportedPlatforms = new ArrayList<>();
        try {
            for (PlatformInfoHolder item : infoHolderMap.values()) {
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.platformName);
                String platformName = null;
                // A platform qualifies when any slot for the requested type is non-null; for
                // INTERSTITIAL, a holder with only interstitialFeature set still counts.
                if (targetADType == APAdType.SPLASH && (item.splashSecondary != null ||
                    item.splashMain != null)) {
                    platformName = item.platformName;
                } else if (targetADType == APAdType.NATIVE && item.nativeWrap != null) {
                    platformName = item.platformName;
                } else if (targetADType == APAdType.INTERSTITIAL && (item.interstitialSecondary != null ||
                    item.interstitialMain != null || item.interstitialFeature != null)) {
                    platformName = item.platformName;
                } else if (targetADType == APAdType.BANNER && (item.bannerSecondary != null ||
                    item.bannerMain != null)) {
                    platformName = item.platformName;
                } else if (targetADType == APAdType.VIDEO && (item.videoSecondary != null ||
                    item.videoMain != null)) {
                    platformName = item.platformName;
                }
                // platformName stays null when no branch matched, and this check decides whether
                // the name is added.
                if (CoreUtils.isNotEmpty(platformName)) {
                    supportedPlatforms.add(platformName);
                }
            }
        } catch (Exception ex) {
            // A failure mid-iteration is logged and the names gathered so far are still returned,
            // so the list can be partial.
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
        return supportedPlatforms;
    }

    // The following methods are implemented in native code
    public WrapADBase getWrappedAD(String platformName, String PID, APAdType targetADType) {
        // The arguments and a trailing integer go to native code, and the result is cast, so a
        // returned object of another type throws ClassCastException here.
        return (WrapADBase) JniLib1754640761.cL(this, platformName, PID, targetADType, 481);
    }

    private AdVideoWrapBase getAdVideo(String platformName, String PID) {
        return (AdVideoWrapBase) JniLib1754640761.cL(this, platformName, PID, 486);
    }

    private AdBannerWrapBase getAdBanner(String platformName, String PID) {
        return (AdBannerWrapBase) JniLib1754640761.cL(this, platformName, PID, 482);
    }

    private AdInterstitialWrapBase getAdInterstitial(String platformName, String PID) {
        return (AdInterstitialWrapBase) JniLib1754640761.cL(this, platformName, PID, 483);
    }

    private AdNativeWrapBase getAdNative(String platformName) {
        // Unlike the other per-type lookups, this one passes no placement id to native code.
        return (AdNativeWrapBase) JniLib1754640761.cL(this, platformName, 484);
    }

    private AdSplashWrapBase getAdSplash(String platformName, String PID) {
        return (AdSplashWrapBase) JniLib1754640761.cL(this, platformName, PID, 485);
    }

    public static AdManager getInstance() {
        // The singleton comes back through native code rather than being read straight from the
        // static field.
        return (AdManager) JniLib1754640761.cL(487);
    }

    static {
        // TAG must be assigned before the instance is built, because static initializers run in
        // textual order and the constructor's logging reads TAG.
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built eagerly at class initialization, so the platform scan has finished before any
        // method can be called on the registry.
        instance = new AdManager();
    }
}
