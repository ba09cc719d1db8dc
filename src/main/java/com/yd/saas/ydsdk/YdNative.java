/*
 * Public entry point for native ads. A Builder collects the context and listener, build produces a
 * YdNative from that builder, and requestNative starts loading through the inherited request. Each
 * video and resume control hands the current manager and one AdViewNativeManager method to
 * Check.checkNull.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.annotation.API;
import com.yd.saas.base.base.BaseAPI;
import com.yd.saas.base.base.builder.InnerNativeBuilder;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.manager.AdViewNativeManager;
import com.yd.saas.base.type.AdType;
import com.yd.saas.common.util.Check;

@API(AdType.Native)
public class YdNative extends BaseAPI<InnerNativeBuilder<?>, AdViewNativeManager> {

    public YdNative(InnerNativeBuilder<?> builder) {
        super(builder);
    }

    public void requestNative() {
        request();
    }

    public void resume() {
        Check.checkNull(manager, AdViewNativeManager::resume);
    }

    public void pauseVideo() {
        Check.checkNull(manager, AdViewNativeManager::pauseVideo);
    }

    public void startVideo() {
        Check.checkNull(manager, AdViewNativeManager::startVideo);
    }

    public void resumeVideo() {
        Check.checkNull(manager, AdViewNativeManager::resumeVideo);
    }

    public void stopVideo() {
        Check.checkNull(manager, AdViewNativeManager::stopVideo);
    }

    /**
     * 设置是否开启声音（针对于视频素材有效）
     *
     * @param enable true 开启，false 关闭
     */
    public void setSoundEnable(boolean enable) {
        Check.checkNull(manager, manager -> manager.setSoundEnable(enable));
    }

    public static class Builder extends InnerNativeBuilder.Builder<Builder, YdNative> {
        public Builder(Context context) {
            super(context);
            this.builder = this;
        }

        @Override
        public YdNative build() {
            return new YdNative(this);
        }

        public Builder setNativeListener(AdViewNativeListener listener) {
            // Stored in the inherited listener field, which the YdNative built from this builder
            // receives through the builder.
            this.listener = listener;
            return this;
        }
    }
}
