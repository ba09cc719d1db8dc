/*
 * An ImageView whose size is fixed from the screen width at a 16:9 ratio instead of coming from
 * its layout, and which can overlay a play icon at the centre of that area. initView computes the
 * size and loads the icon once. onMeasure reports that size and setSize replaces it. onDraw adds
 * the icon over the image when the flag is set and one of the build checks holds.
 */
package com.priberio.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import app.common.AppBuildConfig;
import com.priberio.common.util.SystemUtils;

/**
 * 设备列表图片
 */
public class DeviceListImageView extends ImageView {
    private int viewWidth;
    private int viewHeight;

    private Paint playIconPaint;
    private Bitmap playIcon;

    //是否在图片上绘制视频播放图标
    private boolean drawPlayIcon;

    public DeviceListImageView(Context context) {
        super(context);
        initView(context);
    }

    public DeviceListImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DeviceListImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DeviceListImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        int margin = context.getResources().getDimensionPixelSize(R.dimen.camera_item_large_margin_horizontal);
        int Stroke = context.getResources().getDimensionPixelSize(R.dimen.camera_item_large_frame_stroke_width);
        // Subtracts the horizontal margin and the frame stroke on both sides: a 1080 px screen
        // with margin 32 and stroke 4 gives 1080 - 72 = 1008 px wide, and 1008 * 9 / 16 = 567 px
        // high.
        viewWidth = SystemUtils.getDeviceWidth(context) - (margin + Stroke) * 2;
        // When the result is not positive, viewHeight keeps its default of 0.
        if (viewWidth > 0) {
            viewHeight = (viewWidth * 9) / 16;
        }
        playIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playIcon = BitmapFactory.decodeResource(getResources(),R.drawable.image_device_list_thumbnail_play);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdEn() ||
                AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdCamgo() ||
                AppBuildConfig.isHisense()) {
            if (drawPlayIcon) {
                // Centres the icon within viewWidth by viewHeight, the stored size, rather than
                // within the view's current bounds.
                canvas.drawBitmap(playIcon, (viewWidth - playIcon.getWidth()) / 2f,
                        (viewHeight - playIcon.getHeight()) / 2f, playIconPaint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs from the parent are ignored, and the stored size is always reported.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置是否在图片上绘制视频播放图标
     *
     * @param drawPlayIcon
     */
    public void setDrawPlayIcon(boolean drawPlayIcon) {
        this.drawPlayIcon = drawPlayIcon;
        invalidate();
    }

    /**
     * The new size takes effect at the next measure pass, because no layout is requested here.
     */
    public void setSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }
}
