/*
 * Shows a horizontal row of ad images, one padded ATNativeImageView per URL, sharing the width
 * equally and taking a height derived from screen width divided by image count.
 */
package com.bradevio.advert.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;

import display.NativeRenderHelper;

import java.util.List;

public class MutiImageView extends LinearLayout {
    int padding;

    public MutiImageView(Context context) {
        super(context);
        setOrientation(0);
        this.padding = NativeRenderHelper.dip2px(context, 5.0f);
    }

    public void setImageList(List<String> list, int imageWidth, int imageHeight) {
        // Clears earlier images so repeated calls replace the row instead of appending to it.
        removeAllViews();
        int size = list.size();
        for (String str : list) {
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            ATNativeImageView imageView = new ATNativeImageView(getContext());
            imageView.setImage(str);
            int padding = this.padding;
            imageView.setPadding(padding, padding, padding, padding);
            // For a 1080 px screen and 3 images the default height is 1080*600/3/1024 = 210 px
            // after integer division.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ((widthPixels * 600) / size) / 1024);
            if (imageWidth > 0 && imageHeight > 0) {
                // A positive image size overrides it: width 300 and height 200 give 1080*200/3/300
                // = 240 px.
                layoutParams.height = ((widthPixels * imageHeight) / size) / imageWidth;
            }
            layoutParams.weight = 1.0f;
            addView(imageView, layoutParams);
        }
    }
}
