/*
 * Public entry point for spread ads. The Builder gathers the context, a display listener and a
 * load listener, and build wraps the builder in a YdSpread. Listeners can also be changed later
 * through setSpreadListener and setListener, which write into the builder only when it is this
 * class's Builder. getSplashEyeAd and setSoundEnable reach the manager only when one is set, and
 * requestSpread may delay the request.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.annotation.API;
import com.yd.saas.base.base.BaseAPI;
import com.yd.saas.base.base.BaseBuilder;
import com.yd.saas.base.base.builder.InnerSpreadBuilder;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.ISplashEyeAd;
import com.yd.saas.base.interfaces.SpreadLoadEventListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.base.manager.AdViewSpreadManager;
import com.yd.saas.base.manager.manager.BuilderLoadManager;
import com.yd.saas.base.type.AdType;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.NetworkUtil;

@API(AdType.Spread)
public class YdSpread extends BaseAPI<InnerSpreadBuilder<?>, AdViewSpreadManager> {

    public YdSpread(InnerSpreadBuilder<?> builder) {
        super(builder);
    }

    public ISplashEyeAd getSplashEyeAd() {
        BuilderLoadManager manager = this.manager;
        // Returns null while no manager is set.
        return manager != null ? ((AdViewSpreadManager) manager).getSplashEyeAd() : null;
    }

    public void setSpreadListener(AdViewSpreadListener listener) {
        BaseBuilder builder = this.builder;
        // A builder of any other type is left unchanged, so the listener is dropped without
        // notice.
        if (builder instanceof Builder) {
            ((Builder) builder).setSpreadListener(listener);
        }
    }

    public void setListener(SpreadLoadListener loadListener, AdViewSpreadListener spreadListener) {
        BaseBuilder builder = this.builder;
        if (builder instanceof Builder) {
            ((Builder) builder).setSpreadListener(spreadListener);
            ((Builder) builder).setSpreadLoadListener(loadListener);
        }
    }

    /**
     * 设置是否开启声音（针对于开屏视频素材有效）
     *
     * @param enable true 开启，false 关闭
     */
    public void setSoundEnable(boolean enable) {
        BuilderLoadManager manager = this.manager;
        if (manager != null) {
            ((AdViewSpreadManager) manager).setSoundEnable(enable);
        }
    }

    /**
     * Google 品牌设备且无海外网络时，延迟两秒再加载广告
     */
    public void requestSpread() {
        if ("google".equalsIgnoreCase(DeviceUtil.getDeviceBrand()) && !NetworkUtil.getInstance().isHasOverSeasNetwork()) {
            // The same request is posted with a 2 * 1000 = 2000 ms delay. Because the comparison
            // ignores case, a brand of "Google" also matches.
            DeviceUtil.postUIDelayed(2 * 1000L, () -> this.request());
        } else {
            request();
        }
    }

    public static class Builder extends InnerSpreadBuilder.Builder<Builder, YdSpread> {
        public Builder(Context context) {
            super(context);
            this.builder = this;
        }

        @Override
        public YdSpread build() {
            // Casts the inherited builder field, which the constructor set to this instance.
            return new YdSpread((InnerSpreadBuilder<?>) builder);
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadListener loadEventListener) {
            this.spreadLoadListener = loadEventListener;
            return this;
        }

        public Builder setSpreadLoadEventListener(SpreadLoadEventListener loadEventListener) {
            // Writes the same field as setSpreadLoadListener, so whichever of the two is called
            // last wins. The field therefore accepts both listener types.
            this.spreadLoadListener = loadEventListener;
            return this;
        }
    }
}
