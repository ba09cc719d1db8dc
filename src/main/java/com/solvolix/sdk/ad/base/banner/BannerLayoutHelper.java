/*
 * Builds banner views from its public size fields. createImageBanner works out how wide the bitmap
 * would be when scaled to rowHeight and picks a layout from that width. It fills a horizontal row
 * with the image, an optional text block and an action view, then lays an overlay on top.
 * createTextBlock stacks up to two single-line labels. The other builders, sizing and screen
 * queries each make one call into JniLib1754640761. The fields are read while the views are built,
 * so they and context must be set before any create call.
 */
package com.solvolix.sdk.ad.base.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvolix.sdk.ad.APAdUIHelper;
import com.solvolix.sdk.ad.api.WebViewHelper;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class BannerLayoutHelper {
    /**
     * Tag for this class's debug and warning log lines.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Left margin applied to both the title and the subtitle label in createTextBlock.
     */
    public int leftMargin;
    /**
     * Passed to TextView.setTextSize, which takes scaled-pixel units.
     */
    public int titleTextSize;

    public int subtitleTextSize;
    /**
     * Applied only to the second label, so a title-only block gets no extra gap.
     */
    public int subtitleTopMargin;

    public int innerGap;
    public int outerGap;

    /**
     * Height of the banner frame, the image and the text block, and the target height the bitmap
     * is scaled to when its width is computed.
     */
    public float rowHeight;
    public float imageRatio;
    /**
     * marginTop, marginBottom and gap are summed here as horizontal room reserved beside the
     * image. extraSpace is the further width needed before a text block is shown.
     */
    public float marginTop;
    public float marginBottom;
    public float extraSpace;
    public float padding;
    public float gap;
    public float spacing;

    /**
     * Used to construct every view, so it must be non-null before createImageBanner or
     * createTextBlock runs.
     */
    public Context context;

    public BannerLayoutHelper(Context context) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = context;
        args[2] = 591;
        JniLib1754640761.cV(args);
    }

    private void init() {
        JniLib1754640761.cV(this, 593);
    }

    private void applyBannerSize(float scale, int width) {
        JniLib1754640761.cV(this, scale, width, 594);
    }

    private int getScreenWidth() {
        return JniLib1754640761.cI(this, 595);
    }

    private int getScreenHeight() {
        return JniLib1754640761.cI(this, 596);
    }

    public final ViewGroup createAdView(String url, WebViewHelper.MetricsCallback callback) {
        return (ViewGroup) JniLib1754640761.cL(this, url, callback, 589);
    }

    public final ViewGroup createImageAdView(Bitmap bitmap, String firstLine, String secondLine, String thirdLine, int bannerWidth) {
        return (ViewGroup) JniLib1754640761.cL(this, bitmap, firstLine, secondLine, thirdLine, bannerWidth, 590);
    }

    public final ViewGroup createImageBanner(Bitmap bitmap, String title, String secondLine, String thirdLine, int bannerWidth) {
        // Built on a FrameLayout so the overlay added last can sit over the content.
        FrameLayout bannerLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the frame spans its parent's width and is rowHeight tall,
        // truncated to an int.
        RelativeLayout.LayoutParams borderLayoutParams = new RelativeLayout.LayoutParams(-1, (int) rowHeight);
        bannerLayout.setLayoutParams(borderLayoutParams);
        // A LinearLayout defaults to horizontal orientation, so the image, text block and action
        // view line up left to right in the order they are added.
        LinearLayout layout = new LinearLayout(context);

        ImageView bannerImageView = new ImageView(context);

        // Read as floats so the scaled-width division below keeps its fraction. A null bitmap
        // throws NullPointerException here.
        float height = bitmap.getHeight();
        float orginWidth = bitmap.getWidth();
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + orginWidth);

        // The image width at rowHeight that keeps the bitmap's aspect ratio. For example, with
        // rowHeight 150 and a 300x100 bitmap, frontWidth is 150*300/100 = 450. A zero-height
        // bitmap gives Infinity, which takes the first branch, or NaN if its width is also zero,
        // which matches no branch and leaves the row empty.
        float frontWidth = (rowHeight * orginWidth) / height;

        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + frontWidth
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerWidth
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageRatio);

        // The scaled image is at least as wide as the banner: the image is fixed to bannerWidth by
        // rowHeight, and CENTER_CROP trims the excess width. No action view is added.
        if (frontWidth >= bannerWidth) {  // 如果 frontWidth >= bannerWidth，只显示图片，不显示文案
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bannerImageView.setLayoutParams(new FrameLayout.LayoutParams(bannerWidth, (int) rowHeight));
            bannerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bannerImageView.setImageBitmap(bitmap);
            layout.addView(bannerImageView);
        } else if (frontWidth < bannerWidth && frontWidth >= (bannerWidth * 0.8)) {  // 如果 bannerWidth*0.8 <= frontWidth < bannerWidth，图片居中裁剪铺满按钮左侧的宽度，按钮在右侧显示
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bannerImageView.setLayoutParams(new FrameLayout.LayoutParams((int) (bannerWidth - (marginTop + marginBottom + gap)), (int) rowHeight));
            bannerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bannerImageView.setImageBitmap(bitmap);
            layout.addView(bannerImageView);
            layout.addView(createActionView(thirdLine, false));
        } else if (frontWidth < (bannerWidth * 0.8)) {  // 图片按高度等比缩放，根据剩余宽度决定是否显示文字
            float availableWidth = bannerWidth - frontWidth;

            // 场景1. 剩余宽度够放边距，但不够放文字区域
            if (availableWidth >= (marginTop + gap + marginBottom) && availableWidth < (marginTop + marginBottom + gap) + extraSpace) {
                LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                bannerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bannerImageView.setImageBitmap(bitmap);
                layout.addView(bannerImageView, new LinearLayout.LayoutParams((int) frontWidth, (int) rowHeight));

                layout.addView(createActionView(thirdLine, false));
            } else if (availableWidth < (marginTop + marginBottom + gap)) {
                // 场景2. 剩余宽度不够放边距，图片宽度需要压缩
                LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The parameter is overwritten only inside this branch. Example: bannerWidth 200
                // and frontWidth 150 give availableWidth 50, which is below 60, so the image is
                // stretched to 140 wide instead of 150.
                bannerWidth = (int) (bannerWidth - (marginTop + marginBottom + gap));

                bannerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bannerImageView.setImageBitmap(bitmap);
                layout.addView(bannerImageView, new LinearLayout.LayoutParams(bannerWidth, (int) rowHeight));

                layout.addView(createActionView(thirdLine, false));
            } else if (availableWidth >= (marginTop + marginBottom + gap + extraSpace)) {
                // 场景3. 剩余宽度足够，显示图片、文字和按钮
                LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                bannerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bannerImageView.setImageBitmap(bitmap);
                layout.addView(bannerImageView, new LinearLayout.LayoutParams((int) frontWidth, (int) rowHeight));

                // 文字区域占用去掉边距后的剩余宽度
                int displayWidth = (int) (availableWidth - (gap + marginTop + marginBottom));
                layout.addView(createTextBlock(displayWidth, title, secondLine));
                // true is passed only in this branch, the one case where a text block sits beside
                // the action view.
                layout.addView(createActionView(thirdLine, true));
            }

        }

        bannerLayout.addView(layout);
        // Added after the content row, so FrameLayout draws it on top.
        bannerLayout.addView(APAdUIHelper.createOverlayView(true), APAdUIHelper.createOverlayLayoutParams());
        return bannerLayout;
    }

    private View createActionView(String actionText, boolean space) {
        return (View) JniLib1754640761.cL(this, actionText, space, 592);
    }

    /**
     * Builds a vertical column narrowedWidth wide and rowHeight tall, centred vertically. Each
     * label is added only when CoreUtils.isNotEmpty accepts its text, so two empty strings yield a
     * blank block that still takes its width. Each label is one line, ellipsized at the end.
     * Color.parseColor throws IllegalArgumentException if the decoded colour string cannot be
     * parsed.
     */
    private View createTextBlock(int narrowedWidth, String title, String secondLine) {
        // 文字排列固定 第一行是 title第二行是subtitle
        LinearLayout contentContainer = new LinearLayout(context);
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(narrowedWidth, (int) rowHeight);
        contentContainer.setVerticalGravity(Gravity.CENTER_VERTICAL);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setLayoutParams(contentLayoutParams);
        if (CoreUtils.isNotEmpty(title)) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each label fills the column width
            // and is as tall as its text.
            LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            titleLayoutParams.leftMargin = leftMargin;
            TextView textView = new TextView(context);
            textView.setLayoutParams(titleLayoutParams);

            textView.setText(title);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(titleTextSize);
            textView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            contentContainer.addView(textView);
        }
        if (CoreUtils.isNotEmpty(secondLine)) {
            LinearLayout.LayoutParams secondLineLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            secondLineLayoutParams.leftMargin = leftMargin;
            secondLineLayoutParams.topMargin = subtitleTopMargin;

            TextView textView = new TextView(context);
            textView.setLayoutParams(secondLineLayoutParams);
            textView.setText(secondLine);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(subtitleTextSize);
            textView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            contentContainer.addView(textView);
        }
        return contentContainer;
    }
}
