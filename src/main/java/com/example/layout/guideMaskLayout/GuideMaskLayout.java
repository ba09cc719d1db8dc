/*
 * Overlay layout that, after its children draw, paints a mask color with a highlighted area, a
 * wrapped text bubble pointing at that area, an optional gesture icon and a skip pill. Callers
 * chain the setters to choose the area, text and icon, then call refresh() to redraw and update
 * isShow(); clear() drops the area and click listener, and clear(true) also stops drawing and
 * touch interception. The skip rectangle is computed while drawing and later reused by the gesture
 * listener to hit-test taps, so a tap can only skip once a draw has placed the button. Taps
 * outside it go to the highlight-area listener.
 */
package com.example.layout.guideMaskLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.priberio.commonbase.util.StatusBarUtil;
import com.example.widget.R;

import app.events.DisplayUtils;
import factory.HighLightAreaFactory;
import highlight.HighLightArea;
import ui.bubble.BubbleContent;
import ui.bubble.BubbleStyle;
import ui.bubble.GestureHint;

import java.util.ArrayList;
import java.util.List;

public class GuideMaskLayout extends FrameLayout {

    /**
     * DST_OUT erases the mask wherever the highlight path is drawn (hollow mode); SRC_OVER lets
     * the area paint itself on top of the mask instead.
     */
    private final PorterDuffXfermode dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    private final PorterDuffXfermode srcOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);

    /**
     * Side length of the equilateral pointer triangle joining the bubble to the highlight.
     */
    private float bubbleTipSize = DisplayUtils.dpToPx(getResources(), 10);
    /**
     * Image handed to the highlight area when it is drawn rather than hollowed out.
     */
    private Bitmap highLightBitmap;

    private GestureDetector gestureDetector;
    /**
     * Updated only by refresh(), so isShow() reflects the dismissed flag as of the last refresh,
     * not of the last setter.
     */
    private boolean shown;
    /**
     * When true, dispatchDraw paints only the children and onInterceptTouchEvent lets touches
     * through; every content setter resets it to false.
     */
    private boolean dismissed = false;

    //蒙层属性设置
    private Rect highLightRect;
    private HighLightArea highLightArea;
    private String bubbleTip;
    private BubbleStyle bubbleStyleParam;
    //手势图标
    private GestureHint gestureIconParam;
    //遮罩颜色
    private int maskColor;
    //绘制遮罩
    private Paint maskPaint;
    //绘制高亮区域宽边以及圆角
    private Paint framePaint;
    private Paint skipPaint;
    private Paint bubbleTextPaint;
    private Paint bubblePaint;
    private Paint gestureIconPaint;
    /**
     * Bounds of the skip pill from the latest draw, in this view's coordinates; null until drawn
     * and after clear().
     */
    private RectF skipRect;
    private boolean hollowOut = true;
    private boolean frameVisible = true;

    private OnSkipClickListener onSkipClickListener;
    private OnClickHighLightAreaListener onClickHighLightAreaListener;

    public GuideMaskLayout(Context context) {
        this(context, null);
    }

    public GuideMaskLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before gesture handling is set up; both run once per instance.
     */
    public GuideMaskLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(attrs);
        initGestureHandling();
    }

    private void resetDismissed() {
        dismissed = false;
    }

    /**
     * Fills the default bubble style from XML attributes. Gravity is always set to BOTTOM and the
     * gap to 20sp here, since neither comes from an attribute.
     */
    private void readStyleAttributes(@Nullable AttributeSet attrs) {
        if (bubbleStyleParam == null){
                //判空
                bubbleStyleParam = new BubbleStyle();
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GuideMaskLayout);
        // The fallback mask color comes from a resource when the attribute is absent.
        maskColor = typedArray.getColor(R.styleable.GuideMaskLayout_maskBackgroundColor, getResources().getColor(R.color.color_common_view_mask_bg));

        //提示文字大小大小
        int titlePaintSize = (int) typedArray.getInt(R.styleable.GuideMaskLayout_bubbleTipTextSize, (int) DisplayUtils.spToPx(getResources(), 14));
        // The size attribute is read as a plain int, so it is taken as pixels; the 14sp default is
        // converted to pixels before being cast.
        bubbleStyleParam.setBubbleTipTextSize(titlePaintSize);
        //提示文字颜色
        int titlePaintColor = typedArray.getColor(R.styleable.GuideMaskLayout_bubbleTipTextColor, Color.parseColor("#333333"));
        bubbleStyleParam.setBubbleTipTextColor(titlePaintColor);
        //提示文字背景vertical距离
        int titleBgVerticalPadding = typedArray.getDimensionPixelSize(R.styleable.GuideMaskLayout_bubbleTipPaddingVertical, DisplayUtils.dpToPx(getResources(), 6));
        bubbleStyleParam.setBubbleTipPaddingVertical(titleBgVerticalPadding);
        //提示文字背景horizontal距离
        int titleBgHorizontalPadding = typedArray.getDimensionPixelSize(R.styleable.GuideMaskLayout_bubbleTipPaddingHorizontal, DisplayUtils.dpToPx(getResources(), 15));
        bubbleStyleParam.setBubbleTipPaddingHorizontal(titleBgHorizontalPadding);
        //提示文字背景颜色
        int titleBgColor = typedArray.getColor(R.styleable.GuideMaskLayout_bubbleBackgroundColor, getResources().getColor(R.color.color_common_view_masktip_bg));
        bubbleStyleParam.setBubbleBackgroundColor(titleBgColor);
        //提示文字方向
        bubbleStyleParam.setGravity(BubbleStyle.Side.BOTTOM);
        //设置下边距
        bubbleStyleParam.setSpace(DisplayUtils.spToPx(getResources(), 20));
        // A TypedArray must be recycled once read.
        typedArray.recycle();
    }

    /**
     * Routes every touch on this view through a GestureDetector so only taps and double taps are
     * reported.
     */
    private void initGestureHandling() {
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        // Being clickable makes the view's own onTouchEvent consume ACTION_DOWN when the detector
        // returns false for it, so the rest of the gesture still reaches the detector.
        setClickable(true);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public void clear() {
        clear(false);
    }

    /**
     * With immediately=false the mask keeps drawing, but with no highlight rectangle drawMask
     * fills the whole view and the bubble, icon and skip pill are skipped. With true, nothing is
     * drawn over the children and touches pass through. The skip listener is kept and the click
     * listener is removed.
     */
    public void clear(boolean immediately) {
        dismissed = immediately;
        if (highLightRect != null) {
            highLightRect = null;
        }
        skipRect = null;
        if (onClickHighLightAreaListener != null) {
            onClickHighLightAreaListener = null;
        }
        invalidate();
    }

    public boolean isShow(){
        return shown;
    }

    /**
     * 刷新
     */
    public void refresh() {
        invalidate();
        shown = !dismissed;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first so the mask and its decorations end up on top of them.
        super.dispatchDraw(canvas);
        if (dismissed) {
            return;
        }
        // Order is the stacking order: mask, then bubble, then gesture icon, then the skip pill on
        // top.
        drawMask(canvas);
        drawBubbleTip(canvas);
        drawGestureIcon(canvas);
       drawSkipButton(canvas);
    }

    public GuideMaskLayout setHighLightArea(String proxyClasName, Rect rect) {
        return setHighLightArea(proxyClasName, rect, true, null, true);
    }

    public GuideMaskLayout setHighLightArea(String proxyClasName, Rect rect, boolean hollowOut, Bitmap bitmap) {
        return setHighLightArea(proxyClasName, rect, hollowOut, bitmap, true);
    }


    public GuideMaskLayout setHighLightArea(String proxyClasName, Rect rect, boolean frameVisible) {
        return setHighLightArea(proxyClasName, rect, true, null, frameVisible);
    }

    /**
     * guide mask layout
     *
     * @param proxyClasName 类名
     * @param rect          高亮区域参数
     * @param hollowOut     内部是否镂空
     * @param bitmap        高亮区域的图片
     */
    public GuideMaskLayout setHighLightArea(String proxyClasName, Rect rect, boolean hollowOut, Bitmap bitmap, boolean frameVisible) {
        resetDismissed();
        this.highLightRect = rect;
        this.highLightArea = HighLightAreaFactory.getHighLightAreaType(proxyClasName);
        this.hollowOut = hollowOut;
        this.highLightBitmap = bitmap;
        this.frameVisible = frameVisible;
        return this;
    }

    /**
     * Takes effect on the next draw; unlike the other setters it does not reset the dismissed
     * state.
     */
    public GuideMaskLayout setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    /**
     * Replaces the whole bubble style; passing null stops the bubble from being drawn.
     */
    public GuideMaskLayout setBubbleTip(String tipStr, BubbleStyle param) {
        resetDismissed();
        this.bubbleTip = tipStr;
        this.bubbleStyleParam = param;
        return this;
    }

    public GuideMaskLayout setGestureIcon(GestureHint params) {
        resetDismissed();
        this.gestureIconParam = params;
        return this;
    }

    public GuideMaskLayout setBubbleTip(String tipStr) {
        resetDismissed();
        this.bubbleTip = tipStr;
        return this;
    }

    public BubbleStyle getBubbleStyleParam() {
        return bubbleStyleParam;
    }

    public void setBubbleStyleParam(BubbleStyle param) {
        this.bubbleStyleParam = param;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While shown, every touch is taken from the children and handled by this view's touch
        // listener; once dismissed, children receive touches normally.
        return !dismissed;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Fires only after the double-tap timeout, so a lone tap is reported with a delay.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d("GuideMaskView", "onSingleTapConfirmed: ");
         // A tap in the skip pill notifies the skip listener, then dismisses at once so drawing
         // and interception stop.
         if (isInSkipArea(e)){
             if (onSkipClickListener != null) {
                 onSkipClickListener.onSkipClick(GuideMaskLayout.this);
             }
             GuideMaskLayout.this.clear(true);
         }else {
             if (onClickHighLightAreaListener != null) {
                 onClickHighLightAreaListener.onClick(GuideMaskLayout.this);
             }
         }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap suppresses onSingleTapConfirmed, so it is forwarded here to count as
            // one tap.
            return onSingleTapConfirmed(e);
        }

    }

    /**
     * Hit-tests against the pill bounds from the last draw, truncated to whole pixels.
     */
    private boolean isInSkipArea(MotionEvent e){
        if (skipRect == null){
            return false;
        }
        Rect around = new Rect((int) skipRect.left,
                (int) skipRect.top,
                (int) skipRect.right,
                (int) skipRect.bottom );
        Region r = new Region(around);
        return r.contains((int) e.getX(), (int) e.getY());
    }

    /**
     * Lays out and draws the skip pill, storing its bounds in skipRect for tap handling. It is
     * drawn only while a highlight rectangle is set.
     */
    private void drawSkipButton(Canvas canvas) {
        if (highLightRect == null) {
            return;
        }
        if (skipPaint == null) {
            skipPaint = new Paint();
        }
        resetPaint(skipPaint);
        skipPaint.setStyle(Paint.Style.FILL);
        skipPaint.setTextAlign(Paint.Align.CENTER);
        skipPaint.setTextSize(DisplayUtils.spToPx(getContext().getResources(), 14));
        String guide_mask_skip = getContext().getString(R.string.guide_mask_skip);
        float[] textMeasure = measureText(skipPaint, guide_mask_skip);
     skipRect = new RectF();
        skipRect.left =  DisplayUtils.dpToPx(getContext().getResources(),16);
        int [] location = new int[2];
        getLocationInWindow(location);
        // A window y of 0 or less means the layout starts under the status bar, so the pill is
        // pushed down by the status bar height plus 10dp.
        if (location[1] <= 0) {
            skipRect.top = DisplayUtils.dpToPx(getContext().getResources(), 10) + StatusBarUtil.getStatusBarHeight(getContext());
        } else {
            skipRect.top = DisplayUtils.dpToPx(getContext().getResources(), 10);
        }
        // Pill size is the text size plus 16dp padding on each side horizontally and 4dp
        // vertically.
        skipRect.right = skipRect.left + textMeasure[0] + 2 * DisplayUtils.dpToPx(getContext().getResources(), 16);
        skipRect.bottom = skipRect.top + textMeasure[1] + 2 * DisplayUtils.dpToPx(getContext().getResources(), 4);
        skipPaint.setColor(Color.parseColor("#CCFFFFFF"));
        //绘制背景
        canvas.drawRoundRect(skipRect, skipRect.height(), skipRect.height(), skipPaint);

        Paint.FontMetrics fontMetrics = skipPaint.getFontMetrics();
        skipPaint.setColor(Color.parseColor("#FF333333"));
        // Baseline that centers the glyph box vertically: e.g. top -20 and bottom 5 put the
        // baseline 7.5px below the pill's center.
        float y = skipRect.top + skipRect.height() / 2 - (fontMetrics.top + fontMetrics.bottom) / 2;
        canvas.drawText(guide_mask_skip, skipRect.left + skipRect.width() / 2, y, skipPaint);
    }

    /**
     * Wraps the tip text, draws the pointer triangle at the highlight's horizontal center and then
     * the bubble bitmap beyond the triangle's base, clamped inside the view horizontally.
     */
    private void drawBubbleTip(Canvas canvas) {
        if (bubbleStyleParam == null || highLightRect == null) {
            return;
        }
        if (bubbleTextPaint == null) {
            bubbleTextPaint = new Paint();
        }
        if (bubblePaint == null) {
            bubblePaint = new Paint();
        }
        //绘制气泡文字
        resetPaint(bubbleTextPaint);
        bubbleTextPaint.setTextSize(bubbleStyleParam.getBubbleTipTextSize());
        bubbleTextPaint.setColor(bubbleStyleParam.getBubbleTipTextColor());
        // Lines are wrapped to the view width minus the horizontal padding on both sides.
        float maxWidth = (getMeasuredWidth() - bubbleStyleParam.getBubbleTipPaddingHorizontal() * 2);
        List<BubbleContent> bubbleContents = splitTextIntoLines(bubbleTextPaint, maxWidth, bubbleTip);

        //绘制气泡背景
        resetPaint(bubblePaint);
        bubblePaint.setColor(bubbleStyleParam.getBubbleBackgroundColor());

        float bubbleTipCenterX = highLightRect.left + highLightRect.width() * 1.0f / 2;
        float bubbleTipCenterY = 0;
        // The triangle's apex sits the style's space above (TOP) or below (BOTTOM) the highlight;
        // any other side leaves it at y=0.
        switch (bubbleStyleParam.getGravity()) {
         case TOP:
                bubbleTipCenterY = highLightRect.top - bubbleStyleParam.getSpace();
                break;
            case BOTTOM:
                bubbleTipCenterY = highLightRect.bottom + bubbleStyleParam.getSpace();
                break;
            default:
                break;
        }

        Path bubbleTipPath = createBubbleTipPath(bubbleTipCenterX, bubbleTipCenterY, bubbleStyleParam.getGravity());
        bubblePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(bubbleTipPath, bubblePaint);

        Bitmap bubbleBitmap = createBubbleBitmap(bubbleContents, bubbleStyleParam, bubblePaint, bubbleTextPaint);

        float bitmapTop = 0;
        switch (bubbleStyleParam.getGravity()) {
            case TOP:
                // cos(30°)*tipSize is the triangle's height (about 8.66dp for 10dp), so for TOP
                // the bitmap's bottom edge meets the triangle's base, and for BOTTOM its top edge
                // does.
                bitmapTop = (float) (bubbleTipCenterY - Math.cos(Math.PI / 6) * bubbleTipSize - bubbleBitmap.getHeight());
                break;
            case BOTTOM:
                bitmapTop = (float) (bubbleTipCenterY + Math.cos(Math.PI / 6) * bubbleTipSize);
                break;
            default:
                break;
        }
        canvas.drawBitmap(bubbleBitmap, computeBubbleX(bubbleBitmap.getWidth(), highLightRect, getMeasuredWidth()), bitmapTop, bubblePaint);
    }

    /**
     * Needs a style, its bitmap and a highlight rectangle; otherwise nothing is drawn.
     */
    private void drawGestureIcon(Canvas canvas) {
        if (gestureIconParam == null) {
            return;
        }
        if (gestureIconParam.getGestureIconBmp() == null) {
            return;
        }
        if (highLightRect == null) {
            return;
        }
        if (gestureIconPaint == null) {
            gestureIconPaint = new Paint();
        }
        resetPaint(gestureIconPaint);

        int gestureIconBmpWidth = gestureIconParam.getGestureIconBmp().getWidth();
        int gestureIconBmpHeight = gestureIconParam.getGestureIconBmp().getHeight();

        //图像缩放比例
        float widthScale = (gestureIconParam.getWidth() == 0) ? 1 : gestureIconParam.getWidth() * 1.0f / gestureIconBmpWidth;
        float heightScale = (gestureIconParam.getHeight() == 0) ? 1 : gestureIconParam.getHeight() * 1.0f / gestureIconBmpHeight;

        //设置绘制图片位置参数左上角
        float x = 0;
        float y = 0;

        Matrix gestureMatrix = new Matrix();

        //缩放
        gestureMatrix.setScale(widthScale, heightScale);
        // CENTER centers the scaled icon on the highlight. For the bottom corners, inside places
        // the icon fully within the corner and otherwise centers it on the corner point. Offsets
        // are added in every case; any other gravity leaves the icon at the view's top-left.
        switch (gestureIconParam.getGravity()) {
            case CENTER:
                x = highLightRect.left + highLightRect.width() * 1.0f / 2 - (gestureIconBmpWidth * widthScale) / 2 + gestureIconParam.getOffsetX();
                y = highLightRect.top + highLightRect.height() * 1.0f / 2 - (gestureIconBmpHeight * heightScale) / 2 + gestureIconParam.getOffsetY();
                break;
            case RIGHT_BOTTOM:
                x = highLightRect.right - ((gestureIconParam.isInside()) ? (gestureIconBmpWidth * widthScale) : (gestureIconBmpWidth * widthScale) / 2) + gestureIconParam.getOffsetX();
                y = highLightRect.bottom - ((gestureIconParam.isInside()) ? (gestureIconBmpHeight * heightScale) : (gestureIconBmpHeight * heightScale) / 2) + gestureIconParam.getOffsetY();
                break;
            case LEFT_BOTTOM:
                x = highLightRect.left - ((gestureIconParam.isInside()) ? 0 : (gestureIconBmpWidth * widthScale) / 2) + gestureIconParam.getOffsetX();
                y = highLightRect.bottom - ((gestureIconParam.isInside()) ? (gestureIconBmpHeight * heightScale) : (gestureIconBmpHeight * heightScale) / 2) + gestureIconParam.getOffsetY();
                break;
        }
        //移动
        gestureMatrix.postTranslate(x, y);

        canvas.drawBitmap(gestureIconParam.getGestureIconBmp(), gestureMatrix, gestureIconPaint);
    }

    /**
     * Without an area strategy or rectangle the whole view is filled with the mask color.
     * Otherwise the mask is built in an offscreen layer so DST_OUT only erases the mask, not the
     * children already drawn beneath it.
     */
    private void drawMask(Canvas canvas) {
        if (maskPaint == null) {
            maskPaint = new Paint();
        }
        if (framePaint == null) {
            framePaint = new Paint();
        }
        if (highLightArea == null || highLightRect == null) {
            canvas.drawColor(maskColor);
            return;
        }
        resetPaint(maskPaint);

        //先将所有待绘制的内容绘制到离屏缓存上
        int count = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        //绘制蒙版颜色
        canvas.drawColor(maskColor);
        //设置叠加效果
        maskPaint.setXfermode(hollowOut ? dstOutXfermode : srcOverXfermode);
        if (hollowOut) {
            Path hollowedOutArea = highLightArea.getHollowedOutArea(getContext(), highLightRect);
            if (hollowedOutArea != null) {
                maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                maskPaint.setStrokeJoin(Paint.Join.ROUND);
                // FILL_AND_STROKE with round joins lets the erased shape follow the path's stroke
                // width as well as its fill.
                canvas.drawPath(hollowedOutArea, maskPaint);
            }
        } else {
            highLightArea.drawHighLightArea(getContext(), canvas, highLightRect, highLightBitmap, maskPaint);
        }
        // The xfermode is cleared before the layer is composited and the paint reused.
        maskPaint.setXfermode(null);
        //直接将数据绘制到指定画布上
        canvas.restoreToCount(count);

        // The frame is drawn after the layer is restored, so it sits on top of the mask and is
        // unaffected by the xfermode.
        if (frameVisible) {
            resetPaint(framePaint);
            //绘制领域背景边框
            highLightArea.drawAreaFrame(getContext(), canvas, highLightRect, framePaint);
        }
    }

    /**
     * Paints are reused across draws, so each is reset before use to drop settings left over from
     * the previous pass.
     */
    private void resetPaint(Paint paint) {
        if (paint != null) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setDither(true);
        }
    }

    /**
     * Returns {width, height}, with height taken as the font's bottom minus top for the paint's
     * current text size, not as the glyph's bounds; empty text gives {0, 0}.
     */
    private float[] measureText(Paint paint,String text){
        float[] sizes = new float[2];
        if (TextUtils.isEmpty(text)) {
            sizes[0] = 0;
            sizes[1] = 0;
            return sizes;
        }
        sizes[0] = paint.measureText(text, 0, text.length());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        sizes[1] = metrics.bottom - metrics.top;
        return sizes;
    }

    /**
     * Centers the bubble on the highlight, then shifts it toward the side with more room if it
     * would cross the near edge. E.g. view width 1080, highlight center 100, bubble width 400:
     * start x is 100-200=-100 and the shift is 200-100=100, giving x=0.
     */
    private float computeBubbleX(int bubbleWith, Rect highRect, int measureWith) {
        float bubbleTipCenterX = highLightRect.left + highLightRect.width() * 1.0f / 2;
        float bubbleTipWidth = bubbleWith * 1.0f / 2;
        float bubbleX = bubbleTipCenterX - bubbleTipWidth;

        float highLightCenterX = highRect.left + highRect.width() * 1.0f / 2;
        // Horizontal room from the highlight center to the view's right edge.
        float highLightRightSideWith = measureWith - highLightCenterX;
        if (highLightCenterX <= highLightRightSideWith) {
            return bubbleX + Math.max(bubbleTipWidth - highLightCenterX, 0);
        }
        return bubbleX - Math.max(bubbleTipWidth - highLightRightSideWith, 0);
    }

    /**
     * 构建圆角矩形气泡Bitmap
     *
     * @param content 文本行
     */
    private Bitmap createBubbleBitmap(List<BubbleContent> content, BubbleStyle bubbleStyle, Paint createBubblePaint, Paint createBubbleForegroundPaint) {
        //计算整个bubble view的大小
        //对于多行多文本,width = 最大宽度, height = 多行行高总和
        //对于单行多文本,width = 文本宽度之和, height = 文本行高
        //bubblePaint需要设置TEXT大小，以及高度计算由FontMetrics top以及bottom差值，
        // bitmap左padding = 圆角矩形半径
        float[] measureBubbleContent = measureBubbleLines(content);
        float bubbleTextWidthWith = measureBubbleContent[0];
        float bubbleTextHeight = measureBubbleContent[1];
        int bubbleWidth = (int) (bubbleTextWidthWith + 2 * bubbleStyle.getBubbleTipPaddingHorizontal());// Left + right Bitmap padding
        int bubbleHeight = (int) (bubbleTextHeight + 2 * bubbleStyle.getBubbleTipPaddingVertical());//Top + bottom Bitmap padding

        Bitmap bitmap = Bitmap.createBitmap(bubbleWidth, bubbleHeight, Bitmap.Config.ARGB_8888);
        Canvas textCanvas = new Canvas(bitmap);
        RectF rectF = new RectF();
        rectF.top = 0;
        rectF.left = 0;
        rectF.bottom = bitmap.getHeight();
        rectF.right = bitmap.getWidth();

        textCanvas.drawRoundRect(rectF, bubbleStyle.getBubbleTipPaddingHorizontal(), bubbleStyle.getBubbleTipPaddingHorizontal(), createBubblePaint);

        Paint.FontMetrics fontMetrics = createBubbleForegroundPaint.getFontMetrics();
        //计算y轴
        float y =  bubbleStyle.getBubbleTipPaddingVertical() + Math.abs(fontMetrics.top);
        float x =  bubbleStyle.getBubbleTipPaddingHorizontal();
        for (BubbleContent bubbleContent : content) {
            textCanvas.drawText(bubbleContent.getContent(), x, y, createBubbleForegroundPaint);
            y += bubbleContent.getHeight();
        }
        return bitmap;
    }

    /**
     * Returns {widest line width, sum of line heights}.
     */
    private float[] measureBubbleLines(List<BubbleContent> bReviewBeans) {
        float singleMaxWidth = 0;
        float totalHeight = 0;
        for (BubbleContent bReviewBean : bReviewBeans) {
            singleMaxWidth = Math.max(singleMaxWidth, bReviewBean.getWidth());
            totalHeight += bReviewBean.getHeight();
        }

        return new float[]{singleMaxWidth, totalHeight};
    }

    /**
     * Greedy per-character wrapping: each character is measured alone and starts a new line once
     * it no longer fits in the remaining width. E.g. maxWidth 100 with 30px characters fits three
     * on a line (10 left), and the fourth opens a new line with 70 left.
     */
    private List<BubbleContent> splitTextIntoLines(Paint paint, float maxWidth, String text) {
        List<BubbleContent> bubbleContents = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return bubbleContents;
        }
        float remainingWidth = maxWidth;
        int lineIndex = 0;
        for (int i = 0; i < text.length(); i++) {
            String charStr = text.substring(i, i + 1);
            float[] charMeasuredText = measureText(paint, charStr);

            if (remainingWidth >= charMeasuredText[0]) {
                remainingWidth -= charMeasuredText[0];
            } else {
                lineIndex++;
                remainingWidth = maxWidth - charMeasuredText[0];
            }
            BubbleContent bubbleContent = null;
            if (bubbleContents.size() > lineIndex) {
                bubbleContent = bubbleContents.get(lineIndex);
            }
            if (bubbleContent == null) {
                bubbleContent = new BubbleContent();
                bubbleContents.add(bubbleContent);
            }
            bubbleContent.appendContent(charStr);
            bubbleContent.addWidth(charMeasuredText[0]);
            // Every character on a line has the same paint, so the last height written stands for
            // the line.
            bubbleContent.setHeight(charMeasuredText[1]);
        }
        return bubbleContents;
    }

    /**
     * Builds the equilateral pointer triangle with its apex at the given point and its base
     * tipSize wide, sin(30°)*tipSize to each side, and cos(30°)*tipSize away from the apex: above
     * it for TOP, below it for BOTTOM. Any other side yields a degenerate path with no area.
     */
    private Path createBubbleTipPath(float bubbleTipCenterX, float bubbleTipCenterY, BubbleStyle.Side side) {
        Path path = new Path();
        path.moveTo(bubbleTipCenterX, bubbleTipCenterY);
        switch (side) {
                case TOP:
                path.lineTo((float) (bubbleTipCenterX + Math.sin(Math.PI / 6) * bubbleTipSize), (float) (bubbleTipCenterY - Math.cos(Math.PI / 6) * bubbleTipSize));
                path.lineTo((float) (bubbleTipCenterX - Math.sin(Math.PI / 6) * bubbleTipSize), (float) (bubbleTipCenterY - Math.cos(Math.PI / 6) * bubbleTipSize));
                break;

            case BOTTOM:
                path.lineTo((float) (bubbleTipCenterX + Math.sin(Math.PI / 6) * bubbleTipSize), (float) (bubbleTipCenterY + Math.cos(Math.PI / 6) * bubbleTipSize));
                path.lineTo((float) (bubbleTipCenterX - Math.sin(Math.PI / 6) * bubbleTipSize), (float) (bubbleTipCenterY + Math.cos(Math.PI / 6) * bubbleTipSize));
                break;

            default:
                break;
        }
        path.lineTo(bubbleTipCenterX, bubbleTipCenterY);
        return path;
    }

    //设置点击区域点击事件
    public interface OnClickHighLightAreaListener {
        /**
         * Called with this layout for any tap outside the skip pill.
         */
        void onClick(GuideMaskLayout guideMaskLayout);
    }

    public void setOnClickHighLightAreaListener(OnClickHighLightAreaListener listener) {
        this.onClickHighLightAreaListener = listener;
    }

    //设置跳过点击事件
    public interface OnSkipClickListener {
        /**
         * Called before the layout dismisses itself after a tap inside the skip pill.
         */
        void onSkipClick(GuideMaskLayout guideMaskLayout);
    }

    public void setOnClickSkipListener(OnSkipClickListener listener) {
        this.onSkipClickListener = listener;
    }
}
