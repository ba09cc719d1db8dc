/*
 * Builds one banner page from the item_banner layout and loads an advert's image into it by URL
 * through the shared image loader. createView must run before onBind, because it is what sets
 * imageView.
 */
package com.priberio.common.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import banner.BannerViewHolder;
import app.image.ImageLoaderProvider;

import com.priberio.common.R;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

public class AdvertBannerHolder implements BannerViewHolder {

    protected ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = view.findViewById(R.id.iv_banner);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Object data) {
        // The untyped data is cast to an advert, so data of any other type throws
        // ClassCastException.
        onBind(context, position, (VIoTServiceAdvertModel.Adverts) data);
    }

    public void onBind(Context context, int position, VIoTServiceAdvertModel.Adverts data) {
        // A null image URL reaches the loader as an empty string.
        ImageLoaderProvider.Companion.getINSTANCE().getLoader()
                .loadImageWithUrl(context, data.getImageUrl() == null ? "" : data.getImageUrl(), imageView);
    }
}
