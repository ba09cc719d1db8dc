/*
 * Image view for device list rows that sizes itself to a stored width and height instead of its
 * measure specs, and can draw a play icon centered over the image. The default size spans the
 * screen minus side margins and frame strokes at a 16:9 ratio, and setSize replaces it. The icon
 * appears only when setDrawPlayIcon(true) was called and one of four build-flavor checks holds.
 */
package com.vi.nhe.cameralist.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.AppBuildConfig;

import com.priberio.common.util.SystemUtils;
import com.vi.nhe.cameralist.R;

public class DeviceListImageView extends ImageView {

    private boolean drawPlayIcon;

    private Bitmap thumbnail;

    private int width;
    private int height;

    private Paint paint;

    public DeviceListImageView(Context context) {
        super(context);
        init(context);
    }

    public DeviceListImageView(Context context,
                                @Nullable
                                        AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceListImageView(Context context,
                                @Nullable
                                        AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DeviceListImageView(Context context,
                                @Nullable
                                        AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    /**
     * Example: a 1080 px screen with a 32 px margin and a 4 px stroke gives width 1080 - 72 = 1008
     * and height 1008 * 9 / 16 = 567. If width is zero or less, height stays 0.
     */
    private void init(Context context) {
        int largeMarginHorizontal = context.getResources().getDimensionPixelSize(R.dimen.camera_item_large_margin_horizontal);
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.camera_item_large_frame_stroke_width);
        width = SystemUtils.getDeviceWidth(context) - (largeMarginHorizontal + strokeWidth) * 2;
        if (width > 0) {
            height = width * 9 / 16;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.image_device_list_thumbnail_play);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean drawIcon = AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdCamgo();
        if (drawIcon && drawPlayIcon) {
            // Centers the icon in the stored width and height, not in the view's actual bounds.
            canvas.drawBitmap(thumbnail,
                    (width - thumbnail.getWidth()) / 2f,
                    (height - thumbnail.getHeight()) / 2f,
                    paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both specs, so parents cannot constrain this view.
        setMeasuredDimension(width, height);
    }

    public void setDrawPlayIcon(boolean draw) {
        this.drawPlayIcon = draw;
        invalidate();
    }

    /**
     * Takes effect at the next measure; this setter requests neither layout nor redraw.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
