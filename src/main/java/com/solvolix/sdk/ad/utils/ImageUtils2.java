/*
 * Converts between dp, px and sp, looks up image sizes, and builds a view that fills the screen
 * with a bitmap. getImageSize uses getImageSizeFromUri on API 29 and above and
 * MediaMetadataRetriever below that. It returns a two-element width and height array.
 * createFullScreenBitmapView scales a bitmap to cover the whole screen at its own aspect ratio,
 * centring the horizontal overflow. Most conversions and the layout helpers delegate to
 * JniLib1754640761.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.File;

public final class ImageUtils2 {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ImageUtils2() {
        JniLib1754640761.cV(this, 2433);
    }

    public static int dpToPx(Context context, float dpValue) {
        return JniLib1754640761.cI(context, dpValue, 2435);
    }

    public static int pxToDp(Context context, float pxValue) {
        return JniLib1754640761.cI(context, pxValue, 2440);
    }

    public static float getFloatDimension(Context context, String str) {
        return JniLib1754640761.cF(context, str, 2434);
    }

    /**
     * Private alias that simply forwards to the public getImageSize.
     */
    private static int[] readImageSize(String str) {
        return getImageSize(str);
    }

    private static void applyLayoutParams(View view, ViewGroup.LayoutParams layoutParams) {
        JniLib1754640761.cV(view, layoutParams, 2437);
    }

    private static ViewGroup.LayoutParams findLayoutParams(View view, int i) {
        return (ViewGroup.LayoutParams) JniLib1754640761.cL(view, Integer.valueOf(i), 2436);
    }

    private static int pxToSp(Context context, float pxValue) {
        return JniLib1754640761.cI(context, pxValue, 2442);
    }

    public static int spToPx(Context context, float spValue) {
        return JniLib1754640761.cI(context, spValue, 2441);
    }

    private static int[] getImageSizeFromUri(Uri uri) {
        return (int[]) JniLib1754640761.cL(uri, 2439);
    }

    private static int[] computeCropBounds(float f, float f2, float f3, float f4) {
        return (int[]) JniLib1754640761.cL(Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3), Float.valueOf(f4), 2438);
    }

    private static View createFullScreenBitmapView(Bitmap bitmap) {
        // Holding the height as a float makes the ratio below a floating-point division rather
        // than an integer one.
        float height = bitmap.getHeight();
        float aspectRatio = bitmap.getWidth() / height;
        float screenWidth = CoreUtils.getScreenWidth(APCore.getContext());
        float screenHeight = CoreUtils.getScreenHeight(APCore.getContext());
        float screenRatio = screenWidth / screenHeight;
        int viewWidth;
        int viewHeight;
        // This is an exact float comparison. Only an exact match sizes the view to the screen;
        // otherwise both sizes start at 0 and one of the branches below sets them.
        if (screenRatio == aspectRatio) {
            viewWidth = (int) screenWidth;
            viewHeight = (int) screenHeight;
        } else {
            viewWidth = 0;
            viewHeight = 0;
        }
        // A relatively taller bitmap fills the screen width
        if (screenRatio > aspectRatio) {
            viewWidth = (int) screenWidth;
            // Example: a 1080x1920 screen (ratio 0.5625) with a 500x1000 bitmap (0.5) gives
            // 1080x2160. The top stays at 0, so the extra 240 pixels fall below the screen.
            viewHeight = (int) (screenWidth / aspectRatio);
        }
        // A relatively wider bitmap fills the screen height and is centred horizontally
        int left;
        if (screenRatio < aspectRatio) {
            viewHeight = (int) screenHeight;
            viewWidth = (int) (screenHeight * aspectRatio);
            // Example: a 1080x1920 screen with a 1000x1000 bitmap gives 1920x1920 and left =
            // -(1920 - 1080) / 2 = -420, so equal widths are cut off on each side.
            left = (int) (0.0F - (viewWidth - screenWidth) / 2.0F);
        } else {
            left = 0;
        }
        // AbsoluteLayout lets the child sit at an explicit, possibly negative, x offset.
        AbsoluteLayout absoluteLayout = new AbsoluteLayout(APCore.getContext());
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(viewWidth, viewHeight, left, 0);
        ImageView imageView = new ImageView(APCore.getContext());
        // The bitmap is set as the background, so it stretches to viewWidth by viewHeight; the
        // sizes above already keep its ratio.
        imageView.setBackground(new BitmapDrawable(bitmap));
        absoluteLayout.addView(imageView, layoutParams);
        // -1 is MATCH_PARENT in both directions, so the container fills its parent.
        absoluteLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return absoluteLayout;
    }

    public static int[] getImageSize(String path) {
        int[] iArr = new int[2];
        try {
            // From API 29 (Android 10) the size is read through a file Uri instead of
            // MediaMetadataRetriever.
            if (Build.VERSION.SDK_INT >= 29) {
                return getImageSizeFromUri(Uri.fromFile(new File(path)));
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            // Keys 18 and 19 are MediaMetadataRetriever's METADATA_KEY_VIDEO_WIDTH and
            // METADATA_KEY_VIDEO_HEIGHT. A missing key yields null, which parseInt rejects with an
            // exception caught below.
            iArr[0] = Integer.parseInt(mediaMetadataRetriever.extractMetadata(18));
            iArr[1] = Integer.parseInt(mediaMetadataRetriever.extractMetadata(19));
        } catch (Exception e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
        }
        return iArr;
    }
}
