/*
 * Builds the views of a splash ad screen in code: title, header, subtitle, framed image, icons,
 * labels, message and action buttons, each with layout params for a FrameLayout or RelativeLayout
 * parent. Sizes are dp values converted by ImageUtils2.dpToPx, texts come from
 * CoreUtils.getResString, and colours are StringDecoder output parsed with Color.parseColor.
 * createImageContainer stores its computed height in the static imageHeight, which
 * createActionButton reads to place the portrait button, so the container should be built before
 * the button. createNativeView, createBitmapView and createOverlayView return whatever
 * JniLib1754640761.cL produces, cast to View.
 */
package com.solvolix.sdk.ad.api.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvolix.sdk.ad.utils.ImageUtils2;
import com.solvolix.sdk.ad.widget.RoundImageView;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

final class SplashViewFactory {
    SplashViewFactory(){
         JniLib1754640761.cV(this, 410);
     }
    private static final int DEFAULT_VALUE = 5;
    /**
     * Shared by every call on every thread; it is 0 until createImageContainer runs and then keeps
     * the last height computed there.
     */
    private static int imageHeight = 0;

    static View createNativeView(Context context, float width, int totalHeight, boolean mRequestedOrientationHorizontal) {

        // The result is cast to View, so a return value of any other type throws
        // ClassCastException.
        return (View) JniLib1754640761.cL(context, width, totalHeight, mRequestedOrientationHorizontal,411);
    }

    private static ImageView createRoundIcon(Context context, Bitmap bitmap, int width) {
        // The input is copied to a mutable RGB_565 bitmap, which drops alpha, and the original is
        // then recycled, so callers must not draw or reuse the bitmap they passed in.
        Bitmap iconBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        bitmap.recycle();
        RoundImageView iconView = new RoundImageView(context);

        iconView.setCornerRadius(54.0F);
        iconView.setId(View.generateViewId());
        RelativeLayout.LayoutParams iconViewLP = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ImageUtils2.dpToPx(context, 80), ImageUtils2.dpToPx(context, 80)));
        // Centres the 80dp icon on the line width pixels from the top: with width 600 at density 2
        // the top margin is 600 - 80 = 520, so the icon spans 520 to 680.
        iconViewLP.topMargin = width - ImageUtils2.dpToPx(context, 40);
        iconViewLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iconView.setLayoutParams(iconViewLP);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconView.setImageBitmap(iconBitmap);
        return iconView;
    }

private static View createBitmapView(Context context, Bitmap bitmap, int totalWidth, int padding) throws Exception {
    // Declares throws Exception so failures here pass through createImageContainer to its caller.
    return (View) JniLib1754640761.cL(context, bitmap, totalWidth, padding, 412);
}

    private static View createOverlayView(Context context, View anchorView, float adWidth) {
        return (View) JniLib1754640761.cL(context, anchorView, adWidth, 413);
    }

    static TextView createTitleView(Context context, boolean mRequestedOrientationHorizontal) {
        TextView titleView = new TextView(context);
        titleView.setId(View.generateViewId());

        titleView.setText(CoreUtils.getResString(context, StringDecoder.decode(new byte[]{},
                new byte[]{})));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Landscape places the title 85dp down in white; portrait places it 66dp down in a decoded
        // colour. Either way it is bold 32sp, centred in a FrameLayout.
        if (mRequestedOrientationHorizontal) {
            layoutParams.topMargin = ImageUtils2.dpToPx(context, 85);
            titleView.setTextColor(Color.WHITE);
        } else {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // it recognises.
            titleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            layoutParams.topMargin = ImageUtils2.dpToPx(context, 66);
        }
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setTextSize(32);
        titleView.setGravity(Gravity.CENTER);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleView.setLayoutParams(layoutParams);
        return titleView;
    }

    private static TextView createSubtitleView(Context context, View topView, String content) {
        TextView subtitleView = new TextView(context);
        subtitleView.setId(View.generateViewId());
        RelativeLayout.LayoutParams subtitleViewLP = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subtitleView.setTextSize(17);
        subtitleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setMaxLines(2);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setText(content);
        // topView must already have an id, from generateViewId, and sit in the same
        // RelativeLayout, or the BELOW rule has no anchor.
        subtitleViewLP.addRule(RelativeLayout.BELOW, topView.getId());
        // 70dp side margins together with two lines and end ellipsis keep long subtitles inside a
        // fixed band.
        subtitleViewLP.leftMargin = ImageUtils2.dpToPx(context, 70);
        subtitleViewLP.rightMargin = ImageUtils2.dpToPx(context, 70);
        subtitleViewLP.topMargin = ImageUtils2.dpToPx(context, 33);
        subtitleView.setLayoutParams(subtitleViewLP);
        return subtitleView;
    }

    private static TextView createHeaderTextView(Context context) {
        TextView headerTextView = new TextView(context);
        headerTextView.setId(View.generateViewId());
        headerTextView.setText(CoreUtils.getResString(context, StringDecoder.decode(new byte[]{},
                new byte[]{})));
        RelativeLayout.LayoutParams headerTextViewLP = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Uses the same 85dp offset, white colour and bold 32sp as the landscape title, but with
        // RelativeLayout params.
        headerTextViewLP.topMargin = ImageUtils2.dpToPx(context, 85);
        headerTextView.setTextColor(Color.WHITE);
        headerTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerTextView.setTextSize(32);
        headerTextView.setGravity(Gravity.CENTER);
        headerTextViewLP.alignWithParent = true;
        headerTextViewLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        headerTextView.setLayoutParams(headerTextViewLP);
        return headerTextView;
    }

    static LinearLayout createImageContainer(Context context, float adWidth, Bitmap imageBitmap, boolean mRequestedOrientationHorizontal) throws Exception {
        LinearLayout imageContainer = new LinearLayout(context);
        // Leaves 17dp on each side: for adWidth 1080 at density 3, totalWidth is 1080 - 102 = 978,
        // so the landscape height is 978 * 0.6666667 = 652 and the portrait height is 978 *
        // 0.57798165 = 565 after truncation.
        int totalWidth = (int) (adWidth - ImageUtils2.dpToPx(context, 17) * 2);
        if (mRequestedOrientationHorizontal) {
            // Writes the shared static, so a later portrait createActionButton is positioned from
            // this value.
            imageHeight = (int) (totalWidth * 0.6666667f);
        } else {
            imageHeight = (int) (totalWidth * 0.57798165f);
        }
        FrameLayout.LayoutParams imageContainerLP = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(totalWidth, imageHeight));
        imageContainerLP.gravity = Gravity.CENTER_HORIZONTAL;
        imageContainerLP.topMargin = ImageUtils2.dpToPx(context, 158);
        imageContainer.setLayoutParams(imageContainerLP);
        imageContainer.setOrientation(LinearLayout.VERTICAL);
        int padding = ImageUtils2.dpToPx(context, 6);
        // The 6dp padding on every side leaves a band where the rounded background shows around
        // the image as a frame.
        imageContainer.setPadding(padding, padding, padding, padding); // 设置外边框
        ShapeDrawable stroke = createRoundedBackground(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imageContainer.setBackground(stroke); // 边框颜色
        // The bitmap view receives totalWidth minus one padding, along with the padding itself.
        imageContainer.addView(createBitmapView(context, imageBitmap, totalWidth - padding, padding));
        return imageContainer;
    }

    /**
     * Unlike createRoundIcon, this uses the bitmap as given without copying or recycling it, and
     * it targets a FrameLayout. The 80dp image is centred on the line totalHeight pixels down.
     */
    private static ImageView createImageView(Context context, Bitmap bitmap, int totalHeight) {
        RoundImageView imageView = new RoundImageView(context);
        imageView.setCornerRadius(54.0F);
        FrameLayout.LayoutParams imageViewLP = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ImageUtils2.dpToPx(context, 80), ImageUtils2.dpToPx(context, 80)));
        imageViewLP.topMargin = totalHeight - ImageUtils2.dpToPx(context, 40);
        imageViewLP.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(imageViewLP);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    static TextView createLabelView(Context context, String content, int totalHeight, boolean b) {
        TextView textView = new TextView(context);
        FrameLayout.LayoutParams layoutParams;
        textView.setTextColor(Color.BLACK);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // When b is true the label is 30dp tall, text centred, and placed totalHeight plus 26dp
        // from the top. Otherwise it is 33dp tall at 14sp, vertically centred with no top margin,
        // so totalHeight is ignored.
        if (b) {
            layoutParams = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils2.dpToPx(context, 30)));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setGravity(Gravity.CENTER);
            layoutParams.topMargin = totalHeight + ImageUtils2.dpToPx(context, 26);
        } else {
            layoutParams = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils2.dpToPx(context, 33)));
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
        textView.setLayoutParams(layoutParams);
        textView.setText(content);
        return textView;
    }

    private static TextView createNameView(Context context, View topView, String content) {
        TextView nameView = new TextView(context);
        nameView.setId(View.generateViewId());
        nameView.setTextColor(Color.BLACK);
        nameView.setSingleLine(true);
        nameView.setMaxLines(1);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams nameViewLP = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ImageUtils2.dpToPx(context, 30)));
        nameView.setTextSize(16);
        nameViewLP.addRule(RelativeLayout.ALIGN_BASELINE);
        nameView.setGravity(Gravity.CENTER);
        // Needs topView to carry an id in the same RelativeLayout; the name then sits 26dp below
        // it on one centred, ellipsized line.
        nameViewLP.addRule(RelativeLayout.BELOW, topView.getId());
        nameViewLP.topMargin = ImageUtils2.dpToPx(context, 26);
        nameView.setLayoutParams(nameViewLP);
        nameView.setText(content);
        return nameView;
    }

    private static TextView createMessageView(Context context, String content) {
        TextView messageView = new TextView(context);
        // Fixed 50dp height, 159dp from the top with 70dp side margins; content beyond two lines
        // is ellipsized.
        FrameLayout.LayoutParams messageViewLP = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils2.dpToPx(context, 50)));
        messageView.setTextSize(20);
        messageView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        messageView.setGravity(Gravity.CENTER);
        messageView.setMaxLines(2);
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        messageView.setText(content);
        messageViewLP.leftMargin = ImageUtils2.dpToPx(context, 70);
        messageViewLP.rightMargin = ImageUtils2.dpToPx(context, 70);
        messageViewLP.topMargin = ImageUtils2.dpToPx(context, 159);
        messageView.setLayoutParams(messageViewLP);
        return messageView;
    }

    static TextView createActionButton(Context context, int totalHeight, boolean isChoice, boolean mRequestedOrientationHorizontal) {
        TextView buttonView = new TextView(context);
        FrameLayout.LayoutParams buttonViewLP = new FrameLayout.LayoutParams(ImageUtils2.dpToPx(context, 120), ImageUtils2.dpToPx(context, 40));
        buttonViewLP.gravity = Gravity.CENTER_HORIZONTAL;
        // Landscape puts the button exactly totalHeight pixels down. Portrait uses imageHeight: 0
        // or less gives 440dp, otherwise 218dp plus that height, e.g. 654 + 565 = 1219 px at
        // density 3.
        if (mRequestedOrientationHorizontal) {
            buttonViewLP.topMargin = totalHeight;
        } else {
            if (imageHeight <= 0) {
                buttonViewLP.topMargin = ImageUtils2.dpToPx(context, 440);
            } else {
                buttonViewLP.topMargin = ImageUtils2.dpToPx(context, 218) + imageHeight;
            }

        }
        buttonView.setLayoutParams(buttonViewLP);
        buttonView.setTextColor(Color.WHITE);
        // These padding values are raw pixels, not dp.
        buttonView.setPadding(30, 10, 30, 10);
        buttonView.setTextSize(16);
        buttonView.setGravity(Gravity.CENTER);
        // isChoice selects which of two resource strings labels the button; createButtonBelow
        // makes the same choice.
        if (isChoice) {
            buttonView.setText(CoreUtils.getResString(context, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        } else {
            buttonView.setText(CoreUtils.getResString(context, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
        ShapeDrawable bgColor = createRoundedBackground(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonView.setBackground(bgColor);
        return buttonView;
    }

    private static TextView createButtonBelow(Context context, View topView, boolean isChoice) {
        TextView buttonView = new TextView(context);
        // Same size, colours and labels as createActionButton, but laid out in a RelativeLayout
        // 25dp below topView, without reference to imageHeight.
        RelativeLayout.LayoutParams buttonViewLP = new RelativeLayout.LayoutParams(ImageUtils2.dpToPx(context, 120), ImageUtils2.dpToPx(context, 40));
        buttonViewLP.addRule(RelativeLayout.BELOW, topView.getId());
        buttonViewLP.topMargin = ImageUtils2.dpToPx(context, 25);
        buttonViewLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonView.setLayoutParams(buttonViewLP);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setPadding(30, 10, 30, 10);
        buttonView.setTextSize(16);
        buttonView.setGravity(Gravity.CENTER);
        if (isChoice) {
            buttonView.setText(CoreUtils.getResString(context, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        } else {
            buttonView.setText(CoreUtils.getResString(context, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
        ShapeDrawable bgColor = createRoundedBackground(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonView.setBackground(bgColor);
        return buttonView;
    }

    /**
     * 创建圆角背景
     */
    static ShapeDrawable createRoundedBackground(String bgColor) {
        // Eight values, an x/y pair for each corner, give all four corners a 15 px radius; null
        // inset and inner radii make a solid rounded rectangle. bgColor must be a string that
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        float[] outerRadii = new float[]{15, 15, 15, 15, 15, 15, 15, 15};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        // Each call builds its own drawable and Paint, so changing the paint colour of one view
        // leaves the others untouched.
        ShapeDrawable stroke = new ShapeDrawable(roundRectShape); // 新对象
        stroke.getPaint().setColor(Color.parseColor(bgColor));
        stroke.getPaint().setAntiAlias(true);
        stroke.getPaint().setStyle(Paint.Style.FILL);
        return stroke;
    }
}
