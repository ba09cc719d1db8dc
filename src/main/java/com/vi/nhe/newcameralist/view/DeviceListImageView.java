/*
 * Draws a device thumbnail with rounded corners in a 14:9 box sized from the screen width, and can
 * lay a centred play bitmap over it. initView works out contentWidth and contentHeight once, at
 * construction. onMeasure uses the spec width only when that gave nothing, cuts the height under
 * an AT_MOST spec, and then reports the stored pair. onDraw reads the same pair to centre the
 * icon. setSize overwrites both fields and does not request a new layout itself.
 */
package com.vi.nhe.newcameralist.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.priberio.common.util.SystemUtils;
import com.vi.nhe.newcameralist.R;

import app.common.AppBuildConfig;

/**
 * 设备列表缩略图控件
 * */
public class DeviceListImageView extends ImageView {
    private Paint paint;
    /**
     * Width in pixels that onMeasure reports and onDraw centres the icon in; it is written by
     * initView, onMeasure or setSize.
     */
    private int contentWidth;
    private int contentHeight;
    private Bitmap playIcon;
    /**
     * False until setDrawPlayIcon(true) is called.
     */
    private boolean drawPlayIcon;
    /**
     * Rounded-outline radius in pixels: 26 dp times the display density, e.g. 78 px at density 3.
     */
    private float cornerRadius;

    private Path clipPath;
    private RectF clipRect;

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

    public DeviceListImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr
            , int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context){
        //控件宽度 = 设备宽度 - 两侧间隔
        int margin = context.getResources().
                getDimensionPixelSize(R.dimen.camera_item_large_margin_horizontal);
        int margin2 = context.getResources().
                getDimensionPixelSize(R.dimen.camera_item_large_frame_stroke_width);
        // Screen width minus the margin and frame stroke on each side, e.g. 1080 - (30 + 3) * 2 =
        // 1014.
        contentWidth = SystemUtils.getDeviceWidth(context) - (margin + margin2) * 2;
        if (contentWidth > 0) {
            // Integer 14:9 height, e.g. 1014 * 9 / 14 = 651; with no positive width both stay 0,
            // which lets onMeasure take over.
            contentHeight = contentWidth * 9 / 14;
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        playIcon = BitmapFactory.decodeResource(getResources()
                , R.drawable.image_device_list_thumbnail_play);
        cornerRadius = 26 * context.getResources().getDisplayMetrics().density;
        clipPath = new Path();
        clipRect = new RectF();

        // Clipping to the outline is what rounds the drawn image; the provider reads the view's
        // current size each time the outline is asked for.
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is drawn only for the builds matched by these four AppBuildConfig checks, and
        // only after setDrawPlayIcon(true). It is centred in contentWidth by contentHeight, not in
        // getWidth() or getHeight().
        if ((AppBuildConfig.isBluebird() ||AppBuildConfig.isBluebirdEn()||AppBuildConfig.isBluebirdJsgd()
                ||AppBuildConfig.isBluebirdCamgo())&&drawPlayIcon) {
            canvas.drawBitmap(playIcon, (contentWidth
                    - playIcon.getWidth()) / 2f, (contentHeight - playIcon.getHeight()) / 2f, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //如果没有指定宽高，则使用14:9比例
        if (contentWidth <= 0 || contentHeight <= 0) {
            // Falls back to the spec width, e.g. a size of 700 gives 700 * 9 / 14 = 450; a zero
            // spec size leaves both at 0.
            int size = MeasureSpec.getSize(widthMeasureSpec);
            if (size > 0){
                contentWidth = size;
                contentHeight = contentWidth * 9 / 14;
            }
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An AT_MOST height of 400 cuts a computed 450 to 400 without changing the width. The cut
        // value stays stored for later passes.
        if (height > 0 && mode == MeasureSpec.AT_MOST
                && contentHeight > height){
            contentHeight = height;
        }
        setMeasuredDimension(contentWidth, contentHeight);
    }

    /**
     * 设置是否绘制播放按钮
     * @param drawPlayIcon true 绘制， false 不绘制
     * */
    public void setDrawPlayIcon(boolean drawPlayIcon) {
        this.drawPlayIcon = drawPlayIcon;
        invalidate();
    }

    /**
     * 设置大小
     * */
    public void setSize(int width, int height){
        // Values are stored as given, with no invalidate or requestLayout here, so they apply on
        // the next measure and draw.
        contentWidth = width;
        contentHeight = height;
    }
}
