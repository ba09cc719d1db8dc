/*
 * Native ad view built from a context, AdNativeContent, an ad URL and an InterstitialCallback. It
 * keeps references to its containers, text, image and ad views and a Handler. Construction, show,
 * view creation, binding, image attaching and hiding run in native code. buildImageLayout is plain
 * Java: it wraps a bitmap scaled to the view width in a padded FrameLayout. The existing image,
 * text and ad views are layered on top of that bitmap.
 */
package com.solvolix.sdk.others.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvolix.sdk.ad.APAdUIHelper;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.solvolix.sdk.ad.nativ.AdNativeContent;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.solvolix.sdk.ad.utils.ImageUtils2;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class NativeAdView2 {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    public AdNativeContent content;
    private String adUrl;
    private int width;
    private int height;

    private InterstitialCallback callback;

    public View adView;
    public ViewGroup contentContainer; // 内容的包裹层
    public ViewGroup bannerContainer;
    public TextView textView;
    public ImageView imageView;
    public ViewGroup imageContainer;
    public ViewGroup textContainer;
    public ViewGroup closeContainer;
    public ViewGroup actionContainer;

    public View rootView;

    private Handler handler;

    public NativeAdView2(Context context,
                         AdNativeContent content,
                         String adUrl,
                         InterstitialCallback callback) {
        // Context, content, URL and callback are handed to native code, which also fills the width
        // and height that buildImageLayout relies on.
        JniLib1754640761.cV(this, context, content, adUrl, callback, 4834);
    }

    public final void show() {
        // Display is driven entirely by the native call.
        JniLib1754640761.cV(this, 4833);
    }
    private View createView(ViewGroup contentContainer) {
        // Two overloads build the content view natively, one with and one without a click handler.
        return (View) JniLib1754640761.cL(this, contentContainer, 4835);
    }

    private View createView(ViewGroup contentContainer, AdClickHandler clickHandler) {
        return (View) JniLib1754640761.cL(this, contentContainer, clickHandler, 4836);
    }

    private View buildImageLayout(Bitmap bitmap) {
        // The image and text views are detached first because Android throws when a view that
        // still has a parent is added to another parent.
        contentContainer.removeView(imageView);
        contentContainer.removeView(textView);
        FrameLayout root = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        root.setLayoutParams(layoutParams);
        // 获取图片原始宽高
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        // Converts 20dp of padding to pixels and applies it on all four sides of the wrapper.
        int padding = ImageUtils2.dpToPx(context, 20f);
        root.setPadding(padding,padding,padding,padding);
        // 计算缩放比例，使图片宽度填满可用宽度（去掉两侧内边距）
        float scale = (float) (this.width - (padding*2)) / imageWidth;
        // Continuing the example, 320 times 2.0 rounds to a height of 640, which keeps the
        // bitmap's aspect ratio.
        int scaledHeight = Math.round(imageHeight * scale);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        // 设置布局参数，宽度为可用宽度，高度按比例缩放
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(this.width - (padding*2), scaledHeight);
        imageView.setLayoutParams(lp);
        // FrameLayout draws later children on top. The scaled bitmap sits at the bottom, under the
        // existing image view, the text view and finally the ad view.
        root.addView(imageView);
        root.addView(this.imageView);
        root.addView(textView);
        root.addView(this.adView, APAdUIHelper.createLayoutParams());
        return root;
    }

    private void attachImage(View adView, int viewWidth, ImageView imageView, int viewHeight) {
        // Positions or attaches an image against the ad view with the given sizes, all in native
        // code.
        JniLib1754640761.cV(this, adView, viewWidth, imageView, viewHeight, 4837);
    }

    public final void getContext() {
        // Despite its name, this returns nothing and only runs native code.
        JniLib1754640761.cV(this, 4831);
    }
    public final void showImage(Bitmap bitmap) {
        // Handles display of a loaded bitmap natively.
        JniLib1754640761.cV(this, bitmap, 4832);
    }

    private void bindViews(View rootView, View contentView) {
        // Links the root and content views to this instance's fields natively.
        JniLib1754640761.cV(this, rootView, contentView, 4838);
    }

    private void hideContent() {
        JniLib1754640761.cV(this, 4839);
    }

    private void hideBanner() {
        JniLib1754640761.cV(this, 4840);
    }
}
