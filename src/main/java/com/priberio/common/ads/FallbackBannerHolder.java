/*
 * A banner page holder that shows the bundled discover_banner drawable when an advert has no image
 * URL, and otherwise loads the URL the same way the base holder does.
 */
package com.priberio.common.ads;

import android.content.Context;

import com.priberio.common.R;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

public class FallbackBannerHolder extends AdvertBannerHolder {

    @Override
    public void onBind(Context context, int position, Object data) {
        onBind(context, position, (VIoTServiceAdvertModel.Adverts) data);
    }

    @Override
    public void onBind(Context context, int position, VIoTServiceAdvertModel.Adverts data) {
        // Only a null URL falls back to the drawable; an empty string is still passed on to the
        // loader.
        if (data.getImageUrl() == null) {
            imageView.setImageResource(R.drawable.discover_banner);
        } else {
            super.onBind(context, position, data);
        }
    }

}
