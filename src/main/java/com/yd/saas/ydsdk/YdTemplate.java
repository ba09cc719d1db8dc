/*
 * Public entry point for template ads: the Builder takes a context and an AdViewTemplateListener,
 * build passes the builder itself to a new YdTemplate, and requestAD starts loading through the
 * inherited request.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.annotation.API;
import com.yd.saas.base.base.BaseAPI;
import com.yd.saas.base.base.builder.InnerTemplateBuilder;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.manager.AdViewTemplateManager;
import com.yd.saas.base.type.AdType;

@API(AdType.Template)
public class YdTemplate extends BaseAPI<InnerTemplateBuilder<?>, AdViewTemplateManager> {


    public YdTemplate(InnerTemplateBuilder<?> b) {
        super(b);
    }

    public static class Builder extends InnerTemplateBuilder.Builder<Builder, YdTemplate> {

        public Builder(Context context) {
            super(context);
            this.builder = this;
        }

        @Override
        public YdTemplate build() {
            return new YdTemplate(this);
        }

        public Builder setTemplateListener(AdViewTemplateListener adViewTemplateListener) {
            // Kept in the inherited listener field, which the YdTemplate built from this builder
            // receives.
            this.listener = adViewTemplateListener;
            return this;
        }
    }

    public void requestAD() {
        request();
    }
}
