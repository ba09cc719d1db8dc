/*
 * Draws an onboarding overlay on top of the layout's children: a tinted mask with a cut-out or
 * custom highlight around a target rectangle, a wrapped text bubble with a pointing arrow, a
 * direction icon, a centered next button and a top-right skip button. Callers chain the setters to
 * describe one step, then call refresh to redraw. Each dispatchDraw pass paints these layers in a
 * fixed order, because later layers read positions the earlier ones store in fields: the arrow
 * apex x and the bubble's top and bottom. While not cleared, the layout intercepts touches and
 * sends taps through a GestureDetector that tests the stored skip and next rectangles. clear(true)
 * stops both drawing and interception until a setter that resets the cleared flag starts a new
 * step.
 */
package com.example.layout.guideMaskLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ui.bubble.BubbleContent;
import ui.bubble.BubbleStyle;
import ui.bubble.GestureHint;
import com.priberio.commonbase.util.StatusBarUtil;
import com.example.widget.R;
import app.events.DisplayUtils;
import factory.HighLightAreaFactory;
import highlight.HighLightArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户新手引导
 */
public class GuideMaskLayout2026 extends FrameLayout {

    /**
     * DST_OUT erases destination pixels wherever the source is drawn, so painting the highlight
     * path with it punches a hole in the mask color inside the saved layer.
     */
    private final PorterDuffXfermode hollowOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    /**
     * Used when the highlight is not a cut-out, so drawHighLightArea paints normally over the mask
     * inside the layer.
     */
    private final PorterDuffXfermode srcOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    /**
     * ARGB color filled over the whole view by drawMask, either directly or inside the offscreen
     * layer.
     */
    private int maskColor;
    /**
     * Target rectangle in this view's coordinates; null means no step is set, which skips the
     * bubble, arrow icon and both buttons and draws a plain mask.
     */
    private Rect highLightRect;
    private HighLightArea highLightArea;
    private Bitmap highLightBitmap;
    private boolean hollowOut = true;
    private Paint maskPaint;
    private boolean drawFrame = true;
    private Paint framePaint;
    private String bubbleText;
    private BubbleStyle bubbleStyle;
    /**
     * Apex x of the bubble arrow, stored by drawBubbleTip so drawArrowIcon can center the
     * direction icon on the same x within one draw pass.
     */
    private float tipCenterX;
    private float tipY;
    private Paint bubbleTextPaint;
    private Paint bubblePaint;
    /**
     * Side length of the arrow triangle in px, converted from 10dp once when the view is created.
     */
    private float tipArrowLength = DisplayUtils.dpToPx(getResources(), 10);
    private OnClickHighLightAreaListener highLightClickListener;
    private OnSkipClickListener skipListener;
    private GestureHint gestureIcon;
    /**
     * When true, dispatchDraw draws nothing over the children and onInterceptTouchEvent returns
     * false.
     */
    private boolean cleared = false;
    /**
     * "下一步"按钮区域
     */
    private RectF nextRect;
    /**
     * "下一步"按钮画笔
     */
    private Paint nextPaint;
    private Paint skipPaint;
    /**
     * "跳过"按钮区域
     */
    private RectF skipRect;
    private GestureDetector gestureDetector;
    /**
     * Top and bottom y of the last drawn bubble bitmap; drawNextButton places the button beyond
     * one of these edges, so they must be written earlier in the same pass.
     */
    private float bubbleTop;
    private float bubbleBottom;
    /**
     * Set to true by refresh unless the layout is cleared; reported by isShow.
     */
    private boolean shown;
    /**
     * 气泡是否已绘制，控制箭头图标是否绘制
     */
    private boolean bubbleDrawn = false;

    public GuideMaskLayout2026(Context context) {
        this(context, null);
    }

    public GuideMaskLayout2026(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before touch handling is set up; field initializers such as
     * tipArrowLength have already run after super, so getResources is usable there.
     */
    public GuideMaskLayout2026(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initTouchHandling();
    }

    private void resetClearState() {
        cleared = false;
    }

    public void clear() {
        clear(false);
    }

    /**
     * With skip false the flag stays false, so drawing continues: drawMask then fills the whole
     * view with maskColor because the rectangle is gone, and the bubble and buttons are skipped.
     * With skip true nothing is drawn and touches are no longer intercepted. The click listener is
     * dropped and skipRect is nulled so hit tests on skip fail.
     */
    public void clear(boolean skip) {
        cleared = skip;
        if (highLightRect != null) {
            highLightRect = null;
        }
        skipRect = null;
        if (highLightClickListener != null) {
            highLightClickListener = null;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first so that every overlay layer below paints over them.
        super.dispatchDraw(canvas);
        if (cleared) {
            return;
        }
        // Order matters: drawBubbleTip sets tipCenterX and bubbleDrawn used by drawArrowIcon, and
        // bubbleTop/bubbleBottom used by drawNextButton.
        drawMask(canvas);
        drawBubbleTip(canvas);
        drawArrowIcon(canvas);
        drawNextButton(canvas);
        drawSkipButton(canvas);
    }

    public BubbleStyle getBubbleStyleParam() {
        return bubbleStyle;
    }

    public boolean isShow() {
        return shown;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while active diverts every touch from the children to this layout's own
        // touch listener.
        return !cleared;
    }

    public void refresh() {
        // Only schedules a redraw; the overlay itself is built in the next dispatchDraw.
        invalidate();
        shown = true;
        if (cleared) {
            shown = false;
        }
    }

    public void setBubbleStyleParam(BubbleStyle bubbleStyleParam) {
        this.bubbleStyle = bubbleStyleParam;
    }

    /**
     * 设置气泡提示文本
     *
     * @param tip 文本
     * @return 当前引导布局
     */
    public GuideMaskLayout2026 setBubbleTip(String tip) {
        // Setting new content starts a fresh step, so a previous clear(true) no longer hides the
        // overlay.
        resetClearState();
        this.bubbleText = tip;
        return this;
    }

    /**
     * 设置气泡提示文本与样式
     *
     * @param tip   文本
     * @param style 样式
     * @return 当前引导布局
     */
    public GuideMaskLayout2026 setBubbleTip(String tip, BubbleStyle style) {
        resetClearState();
        this.bubbleText = tip;
        this.bubbleStyle = style;
        return this;
    }

    public GuideMaskLayout2026 setGestureIcon(GestureHint gestureHint) {
        resetClearState();
        this.gestureIcon = gestureHint;
        return this;
    }

    /**
     * 设置高亮区域
     *
     * @param tip  高亮区域类型
     * @param rect 高亮区域
     * @return 当前引导布局
     */
    public GuideMaskLayout2026 setHighLightArea(String tip, Rect rect) {
        // Defaults to a cut-out mask, no icon bitmap and a drawn frame.
        return setHighLightArea(tip, rect, true, null, true);
    }

    /**
     * 设置高亮区域
     *
     * @param tip  高亮区域类型
     * @param rect 高亮区域
     * @param mask 是否绘制高亮区域边框
     * @return 当前引导布局
     */
    public GuideMaskLayout2026 setHighLightArea(String tip, Rect rect, boolean mask) {
        // Despite the parameter name, this flag controls the frame; the mask is always a cut-out
        // here.
        return setHighLightArea(tip, rect, true, null, mask);
    }

    /**
     * 设置高亮区域，绘制高亮图标
     *
     * @param tip    高亮区域类型
     * @param rect   高亮区域
     * @param mask   是否镂空
     * @param bitmap 图标
     * @return 当前引导布局
     */
    public GuideMaskLayout2026 setHighLightArea(String tip, Rect rect, boolean mask, Bitmap bitmap) {
        return setHighLightArea(tip, rect, mask, bitmap, true);
    }

    /**
     * 设置高亮区域，绘制高亮图标
     *
     * @param tip    高亮区域类型
     * @param rect   高亮区域
     * @param mask   是否镂空
     * @param bitmap 图标
     * @param doDraw 是否绘制高亮区域边框
     * @return 当前引导布局
     */
    public GuideMaskLayout2026 setHighLightArea(String tip, Rect rect, boolean mask, Bitmap bitmap, boolean doDraw) {
        // The type string is turned into a HighLightArea by the factory; that object supplies the
        // cut-out path, the custom drawing and the frame used by drawMask.
        resetClearState();
        this.highLightRect = rect;
        this.highLightArea = HighLightAreaFactory.getHighLightAreaType(tip);
        this.hollowOut = mask;
        this.highLightBitmap = bitmap;
        this.drawFrame = doDraw;
        return this;
    }

    /**
     * 设置引导蒙层颜色
     *
     * @param maskColor 蒙层颜色
     * @return 当前引导布局
     */
    public GuideMaskLayout2026 setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public void setOnClickHighLightAreaListener(OnClickHighLightAreaListener listener) {
        this.highLightClickListener = listener;
    }

    public void setOnClickSkipListener(OnSkipClickListener listener) {
        this.skipListener = listener;
    }

    /**
     * 计算气泡图左边x坐标，保证气泡图在View内
     *
     * @param bitmapWidth 气泡图宽度
     * @param targetRect  目标区域
     * @param viewWidth   View宽度
     * @return 气泡图左边x坐标
     */
    private float computeBitmapLeft(int bitmapWidth, Rect targetRect, int viewWidth) {
        // 提示框中心点x坐标
        float tipBitmapCenterX = highLightRect.left + highLightRect.width() * 1.0f / 2;
        // 提示框左边x坐标
        float tipBitmapLeft = tipBitmapCenterX - bitmapWidth * 1.0f / 2;
        // 目标区域中心点x坐标
        float youareWantCenterX = targetRect.left + targetRect.width() * 1.0f / 2;
        // 目标区域中心点到View右边的距离
        float centerToRight = viewWidth - youareWantCenterX;
        // 目标区域中心到View左边的距离不大于其到右边的距离
        if (youareWantCenterX <= centerToRight) {
            // 提示框需要向右移动，保障提示框在屏幕内
            float detal = Math.max(bitmapWidth * 1.0f / 2 - youareWantCenterX, 0);
            tipBitmapLeft += detal;
        } else {
            // 提示框需要向左移动，保障提示框在屏幕内
            float detal = Math.max(bitmapWidth * 1.0f / 2 - centerToRight, 0);
            tipBitmapLeft -= detal;
        }
        return tipBitmapLeft;
    }

    /**
     * 点击是否在"下一步"区域
     */
    private boolean isInNextButton(MotionEvent event) {
        // nextRect is null until drawNextButton has run once with a highlight and bubble text.
        if (null == nextRect) {
            return false;
        }
        // Coordinates are truncated to int; Region.contains treats right and bottom as outside the
        // rectangle.
        Rect rect = new Rect((int) nextRect.left, (int) nextRect.top, (int) nextRect.right, (int) nextRect.bottom);
        return new Region(rect).contains((int) event.getX(), (int) event.getY());
    }

    /**
     * 点击是否在跳过区域
     */
    private boolean isInSkipButton(MotionEvent event) {
        if (null == skipRect) {
            return false;
        }
        // skipRect is rebuilt on every draw and nulled by clear, so the hit test follows the last
        // drawn button.
        Rect rect = new Rect((int) skipRect.left, (int) skipRect.top, (int) skipRect.right, (int) skipRect.bottom);
        return new Region(rect).contains((int) event.getX(), (int) event.getY());
    }

    /**
     * 创建气泡图
     *
     * @param textBlock      整个文本区域
     * @param style          气泡样式
     * @param backgroundPain 背景画笔
     * @param textPain       文本画笔
     * @return 气泡图
     */
    private Bitmap createBubbleBitmap(List<BubbleContent> textBlock, BubbleStyle style, Paint backgroundPain, Paint textPain) {
        // Bitmap size is the widest line plus horizontal padding on both sides, and the summed
        // line heights plus vertical padding on both sides.
        float[] textSize = measureTextBlock(textBlock);
        float width = textSize[0] + style.getBubbleTipPaddingHorizontal() * 2;
        float height = textSize[1] + style.getBubbleTipPaddingVertical() * 2;
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A corner radius of half the height turns the rounded rectangle into a capsule.
        float radius = height / 2;
        // The passed background paint is reset here, so any color set on it by the caller is
        // replaced by the gradient and the shader is removed again after the fill.
        resetPaint(backgroundPain);
        backgroundPain.setShader(new LinearGradient(0, 0, bitmap.getWidth(), 0, Color.parseColor("#0CB9E2"), Color.parseColor("#5DD8F0"), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, backgroundPain);
        backgroundPain.setShader(null);
        // 第一行文本基线y坐标
        Paint.FontMetrics fontMetrics = textPain.getFontMetrics();
        // fontMetrics.top is negative, so padding plus its absolute value puts the first baseline
        // where the tallest glyph touches the top padding; each later line moves down by that
        // line's stored height.
        float textTop = style.getBubbleTipPaddingVertical() + Math.abs(fontMetrics.top);
        // 文本左边x坐标
        float textLeft = style.getBubbleTipPaddingHorizontal();
        for (BubbleContent bubbleContent : textBlock) {
            String content = bubbleContent.getContent();
            canvas.drawText(content, textLeft, textTop, textPain);
            textTop += bubbleContent.getHeight();
        }
        return bitmap;
    }

    /**
     * 以(x, y)为顶点创建气泡箭头三角形路径
     *
     * @param sideType 箭头朝向
     * @return 箭头路径
     */
    private Path createArrowPath(float x, float y, BubbleStyle.Side sideType) {
        // The triangle's apex is (x, y). With sin 30° = 0.5 and cos 30° ≈ 0.866, the base is
        // tipArrowLength wide (half on each side) and about 0.866 × tipArrowLength away from the
        // apex. For TOP the base lies above the apex so the arrow points down toward the
        // highlight; for BOTTOM it lies below. Any other side leaves the path with no area.
        Path path = new Path();
        path.moveTo(x, y);
        switch (sideType) {
            case TOP:
                path.lineTo(
                        (float) (x + Math.sin(Math.PI / 6) * tipArrowLength),
                        (float) (y - Math.cos(Math.PI / 6) * tipArrowLength)
                );
                path.lineTo(
                        (float) (x - Math.sin(Math.PI / 6) * tipArrowLength),
                        (float) (y - Math.cos(Math.PI / 6) * tipArrowLength)
                );
                break;
            case BOTTOM:
                path.lineTo(
                        (float) (x + Math.sin(Math.PI / 6) * tipArrowLength),
                        (float) (y + Math.cos(Math.PI / 6) * tipArrowLength)
                );
                path.lineTo(
                        (float) (x - Math.sin(Math.PI / 6) * tipArrowLength),
                        (float) (y + Math.cos(Math.PI / 6) * tipArrowLength)
                );
                break;
        }
        path.lineTo(x, y);
        return path;
    }

    private void drawBubbleTip(Canvas canvas) {
        // Needs a style, a highlight rectangle and non-empty text; otherwise nothing is drawn and
        // bubbleDrawn keeps its previous value.
        if (bubbleStyle == null || highLightRect == null) {
            return;
        }
        if (TextUtils.isEmpty(bubbleText)) {
            return;
        }
        if (bubbleTextPaint == null) {
            bubbleTextPaint = new Paint();
        }
        if (bubblePaint == null) {
            bubblePaint = new Paint();
        }
        resetPaint(bubbleTextPaint);
        bubbleTextPaint.setTextSize(bubbleStyle.getBubbleTipTextSize());
        bubbleTextPaint.setColor(Color.WHITE);
        // Lines wrap at the full view width minus both horizontal paddings, so the padded bubble
        // can be at most as wide as the view.
        float maxTextWidth = getMeasuredWidth() - bubbleStyle.getBubbleTipPaddingHorizontal() * 2;
        List<BubbleContent> bubbleTextList = splitTextIntoLines(bubbleTextPaint, maxTextWidth, bubbleText);
        resetPaint(bubblePaint);
        bubblePaint.setColor(Color.parseColor("#0CB9E2"));
        float tipCenterX = highLightRect.left + highLightRect.width() * 1.0f / 2; // 高亮区域中心点x坐标
        float tipY = 0;
        float dirWidth = 0;
        float appPadding = DisplayUtils.dpToPx(getResources(), 11);
        // The direction icon is decoded only to read its height and recycled at once. For TOP the
        // arrow apex sits above the highlight by 11dp plus the icon height; for BOTTOM it sits the
        // same distance below, leaving room for the icon drawn by drawArrowIcon.
        switch (bubbleStyle.getGravity()) {
            case TOP:
                Bitmap directionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_guide_direct_up);
                if (directionBitmap != null) {
                    dirWidth = directionBitmap.getHeight();
                    directionBitmap.recycle();
                    directionBitmap = null;
                }
                tipY = highLightRect.top - appPadding - dirWidth;
                break;
            case BOTTOM:
                directionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_guide_direct_down);
                if (directionBitmap != null) {
                    dirWidth = directionBitmap.getHeight();
                    directionBitmap.recycle();
                    directionBitmap = null;
                }
                tipY = highLightRect.bottom + appPadding + dirWidth;
                break;
        }
        this.tipCenterX = tipCenterX;
        this.tipY = tipY;
        bubbleDrawn = true;
        // The arrow is drawn before the bubble bitmap, and the bitmap is later placed so its edge
        // meets the arrow's base.
        Path bubbleArrowPath = createArrowPath(tipCenterX, tipY, bubbleStyle.getGravity());
        bubblePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(bubbleArrowPath, bubblePaint);
        Bitmap bubbleBitmap = createBubbleBitmap(bubbleTextList, bubbleStyle, bubblePaint, bubbleTextPaint);
        float tipY2 = 0.0f;
        // For TOP the bitmap's bottom edge sits on the arrow base (apex y minus about 0.866 ×
        // tipArrowLength); for BOTTOM its top edge does. Example with tipArrowLength 30px, apex y
        // 500, bitmap height 100: TOP gives 500 - 26 - 100 = 374, BOTTOM gives 526.
        switch (bubbleStyle.getGravity()) {
            case TOP:
                tipY2 = (float) (tipY - Math.cos(Math.PI / 6) * tipArrowLength - bubbleBitmap.getHeight());
                break;
            case BOTTOM:
                tipY2 = (float) (tipY + Math.cos(Math.PI / 6) * tipArrowLength);
                break;
        }
        float bitmapLeft = computeBitmapLeft(bubbleBitmap.getWidth(), highLightRect, getMeasuredWidth());
        canvas.drawBitmap(bubbleBitmap, bitmapLeft, tipY2, bubblePaint);
        this.bubbleTop = tipY2;
        this.bubbleBottom = tipY2 + bubbleBitmap.getHeight();
    }

    private void drawArrowIcon(Canvas canvas) {
        // Relies on tipCenterX stored by drawBubbleTip, so it only runs once a bubble has been
        // drawn.
        if (!bubbleDrawn || bubbleStyle == null || highLightRect == null) {
            return;
        }
        float appPadding = DisplayUtils.dpToPx(getResources(), 11);
        switch (bubbleStyle.getGravity()) {
            case TOP:
                Bitmap directionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_guide_direct_up);
                if (directionBitmap == null) {
                    return;
                }
                // The up icon ends 11dp above the highlight, filling the gap left between the
                // highlight and the arrow apex.
                float top = highLightRect.top - appPadding - directionBitmap.getHeight();
                float left = tipCenterX - directionBitmap.getWidth() / 2f;
                canvas.drawBitmap(directionBitmap, left, top, null);
                directionBitmap.recycle();
                directionBitmap = null;
                break;
            case BOTTOM:
                Bitmap directionBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.icon_guide_direct_down);
                if (directionBitmap2 == null) {
                    return;
                }
                // The down icon starts 11dp below the highlight and ends at the arrow apex set by
                // drawBubbleTip.
                float top2 = highLightRect.bottom + appPadding;
                float left2 = tipCenterX - directionBitmap2.getWidth() / 2f;
                canvas.drawBitmap(directionBitmap2, left2, top2, null);
                directionBitmap2.recycle();
                directionBitmap2 = null;
                break;
        }
    }

    private void drawMask(Canvas canvas) {
        if (maskPaint == null) {
            maskPaint = new Paint();
        }
        if (framePaint == null) {
            framePaint = new Paint();
        }
        // Without a highlight the whole view is tinted and no layer is needed.
        if (highLightArea == null || highLightRect == null) {
            canvas.drawColor(maskColor);
            return;
        }
        resetPaint(maskPaint);
        // The offscreen layer keeps DST_OUT from erasing the children already drawn on the canvas;
        // only the mask color in the layer is cut, and after restore the hole shows the children
        // beneath.
        int layerId = canvas.saveLayer(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(maskColor);
        maskPaint.setXfermode(hollowOut ? hollowOutXfermode : srcOverXfermode);
        if (hollowOut) {
            Path path = highLightArea.getHollowedOutArea(getContext(), highLightRect);
            if (path != null) {
                // FILL_AND_STROKE with round joins erases both the path interior and its outline.
                maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                maskPaint.setStrokeJoin(Paint.Join.ROUND);
                canvas.drawPath(path, maskPaint);
            }
        } else {
            highLightArea.drawHighLightArea(getContext(), canvas, highLightRect, highLightBitmap, maskPaint);
        }
        // The xfermode is removed before restoring so later uses of this paint do not carry it.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(layerId);
        // The frame is drawn after the layer is restored, so it sits on top of the mask rather
        // than being erased with it.
        if (drawFrame) {
            resetPaint(framePaint);
            highLightArea.drawAreaFrame(getContext(), canvas, highLightRect, framePaint);
        }
    }

    /**
     * 绘制下一步按钮
     */
    private void drawNextButton(Canvas canvas) {
        if (highLightRect == null || TextUtils.isEmpty(bubbleText)) {
            return;
        }
        if (nextPaint == null) {
            nextPaint = new Paint();
        }
        resetPaint(nextPaint);
        nextPaint.setStyle(Paint.Style.FILL);
        Paint.Align textaAlt = Paint.Align.CENTER;
        nextPaint.setTextAlign(textaAlt);
        nextPaint.setTextSize(DisplayUtils.spToPx(getContext().getResources(), 14));
        String nextBtnText = getResources().getString(R.string.common_next);
        float[] nextBtnSize = measureTextSize(nextPaint, nextBtnText);
        float padding = DisplayUtils.dpToPx(getContext().getResources(), 20);
        float paddingVerti = DisplayUtils.dpToPx(getContext().getResources(), 6);
        float nextBtnWidth = nextBtnSize[0] + padding * 2;
        float nextBtnHeight = nextBtnSize[1] + paddingVerti * 2;
        float rectTop;
        // The button is centered horizontally in the view regardless of where the highlight is.
        float rectLeft = getMeasuredWidth() / 2.0f - nextBtnWidth / 2.0f;
        float dirHeight = DisplayUtils.dpToPx(getContext().getResources(), 12);
        // With the bubble above the highlight the button goes 12dp above the bubble; in every
        // other case it goes 12dp below, using the edges stored by drawBubbleTip.
        if (bubbleStyle != null && bubbleStyle.getGravity() == BubbleStyle.Side.TOP) {
            rectTop = bubbleTop - dirHeight - nextBtnHeight;
        } else {
            rectTop = bubbleBottom + dirHeight;
        }
        float rectRight = getMeasuredWidth() / 2.0f + nextBtnWidth / 2.0f;
        float rectBotton = rectTop + nextBtnHeight;
        nextRect = new RectF(rectLeft, rectTop, rectRight, rectBotton);
        nextPaint.setColor(Color.WHITE);
        float roundRadius = nextBtnHeight / 2.0f;
        canvas.drawRoundRect(nextRect, roundRadius, roundRadius, nextPaint);
        Paint.FontMetrics fontMetrics = nextPaint.getFontMetrics();
        nextPaint.setColor(Color.parseColor("#0CB9E2"));
        // Subtracting half of (top + bottom) from the vertical center centers the glyph box.
        // Example: top -20, bottom 5 gives a baseline 7.5px below the center.
        canvas.drawText(nextBtnText, nextRect.left + nextRect.width() / 2.0f, nextRect.top + nextRect.height() / 2.0f - (fontMetrics.top + fontMetrics.bottom) / 2, nextPaint);
    }

    /**
     * 绘制跳过按钮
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
        Paint.Align textAlignToCenter = Paint.Align.CENTER;
        skipPaint.setTextAlign(textAlignToCenter);
        skipPaint.setTextSize(DisplayUtils.spToPx(getContext().getResources(), 14));
        String nextBtnText = getContext().getString(R.string.guide_mask_skip);
        float[] nextBtnSize = measureTextSize(skipPaint, nextBtnText);
        float padding = DisplayUtils.dpToPx(getContext().getResources(), 16);
        float paddingVerti = DisplayUtils.dpToPx(getContext().getResources(), 6);
        skipRect = new RectF();
        float nextBtnWidth = nextBtnSize[0] + padding * 2;
        float rectTop;
        int[] outLocation = new int[2];
        getLocationInWindow(outLocation);
        // A window y of zero or less means the view starts at the window's top edge, so the button
        // is pushed down by the status bar height in addition to the 10dp margin.
        if (outLocation[1] <= 0) {
            rectTop = DisplayUtils.dpToPx(getContext().getResources(), 10) + StatusBarUtil.getStatusBarHeight(getContext());
        } else {
            rectTop = DisplayUtils.dpToPx(getContext().getResources(), 10);
        }
        // Right edge sits 16dp in from the view's right side; the width is the label plus 16dp
        // each side.
        skipRect.right = getMeasuredWidth() - DisplayUtils.dpToPx(getContext().getResources(), 16);
        skipRect.left = skipRect.right - nextBtnWidth;
        skipRect.top = rectTop;
        skipRect.bottom = skipRect.top + nextBtnSize[1] + paddingVerti * 2;
        skipPaint.setColor(Color.parseColor("#99333333"));
        canvas.drawRoundRect(skipRect, skipRect.height() / 2, skipRect.height() / 2, skipPaint);
        Paint.FontMetrics fontMetrics = skipPaint.getFontMetrics();
        skipPaint.setColor(Color.WHITE);
        canvas.drawText(nextBtnText, skipRect.left + skipRect.width() / 2.0f, skipRect.top + skipRect.height() / 2.0f - (fontMetrics.top + fontMetrics.bottom) / 2, skipPaint);
    }

    /**
     * @param textBlock 分行后的文本
     * @return 结果数组 index = 0 => 文本块的宽度
     * index = 1 => 文本块的高度
     */
    private float[] measureTextBlock(List<BubbleContent> textBlock) {
        // Empty input returns {0, 0}; width is the longest line, height is the sum of every line's
        // height.
        float maxTextWidth = 0.0f;
        float textHeight = 0.0f;
        for (BubbleContent bubbleContent : textBlock) {
            maxTextWidth = Math.max(maxTextWidth, bubbleContent.getWidth());
            textHeight += bubbleContent.getHeight();
        }
        return new float[]{maxTextWidth, textHeight};
    }

    private void readAttributes(AttributeSet attrs) {
        // The field has no initializer, so a default style is always created here and then filled
        // from XML attributes.
        if (bubbleStyle == null) {
            bubbleStyle = new BubbleStyle();
        }
        TypedArray t = getContext().obtainStyledAttributes(attrs,
            R.styleable.GuideMaskLayout);
        maskColor = t.getColor(R.styleable.GuideMaskLayout_maskBackgroundColor,
            getResources().getColor(R.color.color_common_view_mask_bg));
        // Text size is read as a plain integer, with a 16sp value converted to px as the default.
        bubbleStyle.setBubbleTipTextSize(t.getInt(R.styleable.GuideMaskLayout_bubbleTipTextSize, (int) DisplayUtils.spToPx(getResources(), 16)));
        bubbleStyle.setBubbleTipTextColor(t.getColor(R.styleable.GuideMaskLayout_bubbleTipTextColor, Color.parseColor("#333333")));
        bubbleStyle.setBubbleTipPaddingVertical(t.getDimensionPixelSize(R.styleable.GuideMaskLayout_bubbleTipPaddingVertical, DisplayUtils.dpToPx(getResources(), 20)));
        bubbleStyle.setBubbleTipPaddingHorizontal(t.getDimensionPixelSize(R.styleable.GuideMaskLayout_bubbleTipPaddingHorizontal, DisplayUtils.dpToPx(getResources(), 20)));
        bubbleStyle.setBubbleBackgroundColor(t.getColor(R.styleable.GuideMaskLayout_bubbleBackgroundColor, getResources().getColor(R.color.color_common_view_masktip_bg)));
        // Gravity is set to BOTTOM here rather than read from attributes, so the bubble starts
        // below the highlight until another style is supplied.
        bubbleStyle.setGravity(BubbleStyle.Side.BOTTOM);
        bubbleStyle.setSpace(DisplayUtils.spToPx(getResources(), 20));
        // The TypedArray must be recycled after reading.
        t.recycle();
    }

    private void initTouchHandling() {
        GestureListener gestureListener = new GestureListener();
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // Clickable lets the view consume the down event so the detector sees the full gesture.
        setClickable(true);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
    }

    /**
     * @param paint 画笔
     * @param text  文本
     * @return 结果数组 [文本宽度（单位 px），文本高度（单位 px）]
     */
    private float[] measureTextSize(Paint paint, String text) {
        float[] textSize = new float[2];
        // Empty or null text measures as {0, 0}.
        if (TextUtils.isEmpty(text)) {
            textSize[0] = 0.0f;
            textSize[1] = 0.0f;
            return textSize;
        }
        float singleRowTextWidth = paint.measureText(text, 0, text.length());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height comes from the font metrics alone, so every non-empty string measured with the
        // same paint gets the same height.
        float singleRowTextHeight = fontMetrics.bottom - fontMetrics.top;
        textSize[0] = singleRowTextWidth;
        textSize[1] = singleRowTextHeight;
        return textSize;
    }

    private void resetPaint(Paint paint) {
        if (paint != null) {
            // Reset clears shader, xfermode, alignment and color from earlier draws, so each use
            // starts from defaults plus anti-alias and dither.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setDither(true);
        }
    }

    /**
     * @param textPaint    文本画笔
     * @param maxTextWidth 每行最大宽度
     * @param text         文本
     * @return 结果数组 list 中的每个元素都保存了每一行的内容
     */
    private List<BubbleContent> splitTextIntoLines(Paint textPaint, float maxTextWidth, String text) {
        List<BubbleContent> textBlock = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return textBlock;
        }
        // Wraps one UTF-16 unit at a time with no word breaking. lastRowWidth is the space left on
        // the current row. Example with maxTextWidth 100 and 40px characters: 60 left, then 20,
        // then the third character starts row 1 with 60 left.
        int row = 0;
        float lastRowWidth = maxTextWidth;
        for (int i = 0; i != text.length(); ++i) {
            String word = text.substring(i, i + 1);
            float[] wordSize = measureTextSize(textPaint, word);
            // 将字符分行
            if (lastRowWidth >= wordSize[0]) {
                lastRowWidth -= wordSize[0];
            } else {
                ++row;
                lastRowWidth = maxTextWidth - wordSize[0];
            }
            // The row is looked up by index and created when the list is not yet that long.
            BubbleContent bc = textBlock.size() > row ? textBlock.get(row) : null;
            if (bc == null) {
                bc = new BubbleContent();
                textBlock.add(bc);
            }
            bc.appendContent(word);
            bc.addWidth(wordSize[0]);
            // Height is overwritten per character; with one paint the metric height is the same
            // for each.
            bc.setHeight(wordSize[1]);
        }
        return textBlock;
    }


    /**
     * Called on a tap on the next button or on any tap outside the skip button.
     */
    public interface OnClickHighLightAreaListener {
        void onClick(GuideMaskLayout2026 bubbleView);
    }

    /**
     * 点击跳过
     */
    public interface OnSkipClickListener {
        /**
         * Called before the layout clears itself with skip set, which also stops touch
         * interception.
         */
        void onSkipClick(GuideMaskLayout2026 guideMaskLayout);
    }

    // 手势识别
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap is handled like a single confirmed tap, so quick repeated taps are not
            // lost.
            return onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d("GuideMaskView2026", "onSingleTapConfirmed: ");
            // Skip is tested first, so a tap inside the skip button never reaches the next or
            // highlight listener.
            if (isInSkipButton(e)) {
                if (skipListener != null) {
                    skipListener.onSkipClick(GuideMaskLayout2026.this);
                }
                clear(true);
            } else if (isInNextButton(e)) {
                if (highLightClickListener != null) {
                    highLightClickListener.onClick(GuideMaskLayout2026.this);
                }
            } else {
                if (highLightClickListener != null) {
                    highLightClickListener.onClick(GuideMaskLayout2026.this);
                }
            }
            // The tap is always reported as consumed, whether or not any listener is set.
            return true;
        }
    }
}
