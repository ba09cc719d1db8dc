/*
 * Loads ads for one ad unit: it fetches the unit's configuration, then passes the returned AdPlace
 * to an AdViewManager, which runs the regular SDK request and, for bidding places, a bidding
 * request as well. Adapters produced along the way are bound to the outer ManagerLoader's context
 * and to the manager on the UI thread before load() runs. Failures go back to the ManagerLoader.
 * Price, ad info and request ID are all read from whichever adapter the manager currently reports
 * as valid, with an empty fallback. Adapters can also be parked in and taken back from
 * AdCacheManager, and taking one back rebinds it to this loader.
 */
package com.yd.saas.base.manager.loader;

import android.content.Context;

import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.bidding.BiddingRequest;
import com.yd.saas.base.cache.AdCacheManager;
import com.yd.saas.base.cache.PreloadHelper;
import com.yd.saas.base.interfaces.PreloadDoneCallback;
import com.yd.saas.base.manager.api.AdapterGenerator;
import com.yd.saas.base.manager.api.LoadAPI;
import com.yd.saas.base.manager.api.ManagerInfoAPI;
import com.yd.saas.base.manager.api.ManagerLoader;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.type.AdType;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.feature.Optional;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.List;

/**
 * 广告加载基类
 * 封装公共方法
 *
 * @param <T> 接口实现类
 */
public abstract class BaseLoader<T extends AdapterAPI> implements LoadAPI, ManagerInfoAPI, AdapterGenerator {

    /**
     * 开始请求配置的时间
     */
    private long trafficStartTime;
    /**
     * 是否上报过流量耗时
     */
    private boolean isTrafficTimeReported = false;

    /**
     * Supplies the context and binds adapters; it also receives onLoadFailed and onAdFailed from
     * this loader.
     */
    protected ManagerLoader<T> mLoader;
    /**
     * Created in the constructor with this loader and the ad type, so every other method can use
     * it without a null check.
     */
    private final AdViewManager manager;

    /**
     * Set only by request; preload does not set it, so a bidding request started from preload uses
     * whatever value request left.
     */
    private String key;
    // 广告位
    private AdPlace mAdPlace;
    // 广告类型
    private int mAdType;

    public BaseLoader(ManagerLoader<T> adLoader, int adType) {
        this.mLoader = adLoader;
        this.mAdType = adType;
        manager = new AdViewManager(this, adType);
    }

    @Override
    public void request(String adUnitId) {
        // When WebView is unavailable, the loader fails at once and no configuration is fetched.
        if (DeviceUtil.webViewEnable) {
            this.key = adUnitId;
            manager.setKey(adUnitId);
            loadConfig(adUnitId);
        } else {
            onLoadFailed(new YdError("requestError: WebView Disable"));
            LogcatUtil.d("YdSDK", "requestError: WebView Disable");
        }
    }

    @Override
    public void preload(AdPlace adPlace, PreloadDoneCallback loadCallback){
        // Bidding is started before preloadSdkAd, in the same order loadConfig uses before
        // requestSdkAd.
        if(adPlace != null && loadCallback != null){
            if (adPlace.isBidding()) {
                manager.hasSdkBid();
                reqSdkBidAd(adPlace);
            }
            manager.preloadSdkAd(adPlace, loadCallback);
        }
    }

    @Override
    public void reportFullAd(AdSource adSource) {
        // Only the first call reports. The elapsed time runs from the start time stored by
        // loadConfig and is converted from ns to ms, e.g. 250,000,000 ns gives 250.
        if (!isTrafficTimeReported) {
            long trafficDuration = (System.nanoTime() - trafficStartTime) / 1000000;
            ReportHelper.getInstance().reportFullAd(adSource, trafficDuration);
            isTrafficTimeReported = true;
        }
    }

    @Override
    public void destroy() {
        manager.destroy();
    }

    @Override
    public void onLoadFailed(YdError error) {
        mLoader.onLoadFailed(error);
    }

    @Override
    public void onAdFailed(YdError error) {
        mLoader.onAdFailed(error);
    }

    @Override
    public boolean isFailedCallBack() {
        return mLoader.isFailedCallBack();
    }

    /**
     * 在主线程
     * 具体处理adapter签名设置当前的上下文、广告位广告管理类
     */
    protected void loadAdapter(AdapterAPI adapterAPI) {
        // Binding and load() both run on the UI thread. Exceptions are printed and swallowed, and
        // load() is skipped when binding yields null.
        DeviceUtil.postUI(new Runnable() {
            @Override
            public void run() {
                try {
                    AdapterAPI adapter = handleAdapterConfig(adapterAPI);
                    if (adapter != null) {
                        adapter.load();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 具体处理adapter签名设置当前的上下文、广告位广告管理类
     */
    private AdapterAPI handleAdapterConfig(AdapterAPI adapterAPI) {
        // Yields null when the loader has no context or when binding throws. A raw cast of mLoader
        // is needed to pass an adapter whose type is not T to bindAdapter.
        return mLoader.getContextOpt().map(context -> {
            try {
                return (AdapterAPI) ((ManagerLoader) mLoader).bindAdapter(adapterAPI).setContext(context).setAdAdapter(manager);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }).orElse(null);
    }

    /**
     * 请求广告配置
     */
    protected void loadConfig(String adUnitId) {
        // The same start time is stored for reportFullAd and is also passed to requestConfig.
        trafficStartTime = System.nanoTime();
        ConfigHelper.getInstance().requestConfig(adUnitId, new ApiSaaSListener() {
            @Override
            public void onSuccess(AdPlace adPlace) {
                mAdPlace = adPlace;
                // 优先检测是否是接入竞价广告
                if (adPlace.isBidding()) {
                    manager.hasSdkBid();
                    reqSdkBidAd(adPlace);
                }

                // 广告请求
                manager.requestSdkAd(adPlace);

                try {
                    // Failures while setting the preload context are swallowed, so they cannot
                    // undo a request that has already started.
                    mLoader.getContextOpt().ifPresent(context -> {
                        PreloadHelper.getInstance().setPreLoadContext(context);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                BaseLoader.this.onLoadFailed(new YdError(error));
                LogcatUtil.d("YdSDK", "requestConfig, error: " + error);
            }
        }, trafficStartTime);
    }

    /**
     * 请求SDK竞价广告
     */
    @Override
    public void reqSdkBidAd(AdPlace adPlace) {
        // Nothing is requested when no context is available. The ad type comes from the runtime
        // subclass. Once bidding starts, message 6 is sent to the manager after
        // adPlace.api_timeout.
        mLoader.getContextOpt().ifPresent(context -> {
            BiddingRequest request = new BiddingRequest(key, context, new BiddingRequest.BiddingLoadEvent() {
                @Override
                public void onSucc(AdSource adSource, Object data) {
                    handleSDKBidAd(adSource, data);
                }

                @Override
                public void onStart() {
                    manager.sendMessageDelayed(6, adPlace.api_timeout);
                }

                @Override
                public void onFailed(YdError error) {
                    manager.onSDKBidFailed(error);
                }
            });
            request.reqSdkBidAd(AdType.getType(this.getClass()), adPlace);
        });
    }

    /**
     * 处理竞价广告
     */
    protected abstract void handleSDKBidAd(AdSource adSource, Object data);

    private Optional<AdSource> getValidAdSource() {
        return getValidAdapter().map(AdapterAPI::getAdSource);
    }

    /**
     * Exceptions from the manager's lookup are printed and turned into null instead of reaching
     * the caller.
     */
    public Optional<T> getValidAdapter() {
        return Optional.ofNullable(manager).map(adapterAPIAdViewManager -> {
            try {
                return manager.getValidAdapter();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        });
    }

    @Override
    public AdInfo getAdInfo() {
        // Returns an empty AdInfo when there is no valid adapter; getEcpm and getReqId fall back
        // to 0.0 and "" in the same way.
        return getValidAdSource().map(adSource1 -> AdInfo.create(adSource1.mAdv_id, adSource1.mTagid)).orElseGet(AdInfo::createEmpty);
    }

    @Override
    public double getEcpm() {
        return getValidAdSource().map(AdSource::getAdvPrice).orElse(0.0);
    }

    public String getReqId() {
        return getValidAdSource().map(adSource -> adSource.req_id).orElse("");
    }

    public T getValidAdapterOrNull() {
        return getValidAdapter().orElse(null);
    }

    public AdPlace getAdPlace() {
        return mAdPlace;
    }

    @Override
    public void pushCacheAdapter(AdCacheManager.CacheType cacheType, String key, long timeOut, List<AdapterAPI> adapters) {
        try {
            // PLACE_CACHE stores the adapters under the given key, while SHARE_CACHE lookups match
            // on ad type and timeout only. Exceptions are swallowed.
            switch (cacheType) {
                case PLACE_CACHE:
                    AdCacheManager.getInstance().addPlaceCacheAd(mAdType, key, timeOut, adapters);
                    break;
                case SHARE_CACHE:
                    AdCacheManager.getInstance().addCacheAd(mAdType, key, timeOut, adapters);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AdapterAPI popCacheAdapter(AdCacheManager.CacheType cacheType, String key, long timeOut) {
        try {
            // Returns null when there is no context, the type matches no case, nothing is cached,
            // or any step throws. A hit is rebound to this loader and marked as coming from the
            // cache. A positive price replaces the bid floor, e.g. price 12.5 sets bidfloor to
            // 12.5, while price 0 leaves bidfloor unchanged. clearCache runs last.
            return mLoader.getContextOpt().map(context -> {
                AdapterAPI adapterAPI = null;
                switch (cacheType) {
                    case PLACE_CACHE:
                        adapterAPI = AdCacheManager.getInstance().getPlaceCacheAd(mAdType, key, timeOut);
                        break;
                    case SHARE_CACHE:
                        adapterAPI = AdCacheManager.getInstance().getCacheAd(mAdType, timeOut);
                        break;
                    default:
                        break;
                }
                if (adapterAPI != null) {
                    adapterAPI = handleAdapterConfig(adapterAPI);
                    // 这里判断一下是否存在实际渲染ecpm，更新为缓存广告的price
                    AdSource adSource = adapterAPI.getAdSource();
                    if (adSource != null) {
                        adSource.isPopCacheAd = true;
                        if (adSource.price > 0) {
                            adSource.bidfloor = adSource.price;
                        }
                    }
                    adapterAPI.clearCache();
                }
                return adapterAPI;
            }).orElse(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
