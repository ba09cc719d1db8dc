/*
 * Draws a square ring-shaped progress indicator: a full background circle in one colour, an arc
 * over it in a second colour covering progress/max of a turn, and the progress number with a
 * suffix centred inside. The constructor sets defaults, overrides the width and colours from XML
 * attributes and builds the two paints. onMeasure forces a square, and onDraw derives the centre
 * and radius from the width and passes them to the arc and text steps. Most setters change a field
 * and call invalidate. The animated setProgress drives progress up from zero with a ValueAnimator,
 * and each frame writes the field and redraws.
 */
package com.priberio.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.priberio.main.R;

/**
 * Description： 圆形移动进度条
 */
public class CircleSeekProgressBar extends View {

    /**
     * 进度条(圆弧)的宽度
     */
    private int circleWidth;
    /**
     * 第一种颜色(底部圆环)
     */
    private int firstColor;
    /**
     * 第二种颜色(进度的圆环)
     */
    private int secondColor;
    /**
     * 颜色渐变数组
     */
    private int[] colorArray;
    /**
     * 绘制内容的画笔
     */
    private Paint textPaint;
    /**
     * 绘制进度圆环的画笔
     */
    private Paint circlePaint;
    /**
     * 显示的后缀字符串（百分号）
     */
    private String displayTextSuffix;
    /**
     * 内容显示的字体颜色
     */
    private int displayTextColor;
    /**
     * 内容显示的字体大小
     */
    private int displayTextSize;
    /**
     * 中间进度百分比，传递进来
     */
    private int progress = 0;
    /**
     * 最大进度
     */
    private int max = 100;
    /**
     * 进度圆弧扫过的角度
     */
    private float sweepAngle;

    public CircleSeekProgressBar(Context context) {
        this(context, null);
    }

    public CircleSeekProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults for the text, gradient, width and colours are set before the attributes are read,
     * because only attributes present in the XML are visited by the loop.
     */
    public CircleSeekProgressBar(Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        colorArray = new int[]{Color.parseColor("#27B197"), Color.parseColor("#00A6D5")};
        displayTextSuffix = "%";
        displayTextColor = Color.BLACK;
        displayTextSize = 40;
        // 6dp is converted to pixels for the current screen density, e.g. 18 px at density 3.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        firstColor = Color.LTGRAY;
        secondColor = Color.BLUE;
        // 获取自定义属性和默认值
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.circleSeekProgressBar, defStyle, 0);
        // getIndexCount counts only attributes actually set, so each matching branch below
        // overrides a default from above and any other index leaves its field unchanged.
        int n = mTypedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = mTypedArray.getIndex(i);
            switch (attr) {
                case 1: // 圆环宽度
                    // 默认设置为6dp
                    circleWidth = mTypedArray.getDimensionPixelSize(attr,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                                    getResources().getDisplayMetrics()));
                    break;
                case 2: // 第一种颜色
                    firstColor = mTypedArray.getColor(attr, Color.LTGRAY);
                    break;
                case 3: // 第二种颜色
                    secondColor = mTypedArray.getColor(attr, Color.BLUE);
                    break;
            }
        }
        // The TypedArray is recycled here because no value is read from it after this point.
        mTypedArray.recycle();
        // 初始化绘制圆圈的画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);// 消除锯齿
        circlePaint.setDither(true);// dither
        // The stroke width is set on the paint here and again in setCircleWidth, while onDraw
        // reads circleWidth for the radius, so the paint and the field must stay in step.
        circlePaint.setStrokeWidth(circleWidth);// 设置画笔宽度
        // 初始化绘制中间内容的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);// 消除锯齿
        textPaint.setDither(true);// dither
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view is measured as a square, so half the width serves as both the x and the y of
        // the centre.
        int centre = getWidth() / 2; //获取圆心的x坐标
        // Pulling the radius in by half the stroke keeps the ring inside the view: with width 200
        // and circleWidth 12, centre is 100 and radius is 94, so the stroke spans 88 to 100 from
        // the centre.
        int radius = (int) (centre - circleWidth / 2); //圆环的半径

        drawProgressArc(canvas, centre, radius);  //绘制进度弧线
        //绘制进度数值
        drawDisplayText(canvas, centre, radius);
    }

    /**
     * 绘制进度弧线
     * @param canvas 画布
     * @param centre 整个宽高的中心值
     * @param radius 圆环的半径
     */
    private void drawProgressArc(Canvas canvas, int centre, int radius) {
        // Clears any shader so that both rings are painted with the flat colours set below.
        circlePaint.setShader(null);
        /* 绘制底部圆环 */
        circlePaint.setColor(firstColor);  // 设置圆环的颜色
        circlePaint.setStyle(Paint.Style.STROKE); // 设置空心
        // The full ring in firstColor is drawn first so that the progress arc paints over it.
        canvas.drawCircle(centre, centre, radius, circlePaint); // 画出圆环

        /* 根据进度画圆弧 */
        // 用于定义的圆弧的形状和大小的界限
        RectF oval = new RectF(centre - radius, centre - radius,
                centre + radius, centre + radius);
        //设置进度圆环的颜色
        circlePaint.setColor(secondColor);
        //设置为圆角
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        //弧从startAngle=-90度开始，逆时针扫过（progress／max）*360度
        sweepAngle = progress * 360.0F / max * 1.0F;
        // The negative sweep turns the arc counterclockwise from the top: progress 25 of max 100
        // gives a sweepAngle of 90, so the arc runs from 12 o'clock to 9 o'clock. useCenter false
        // draws only the stroke, not a wedge.
        canvas.drawArc(oval, -90, -sweepAngle, false, circlePaint); // 根据进度画圆弧
    }

    /**
     * 绘制进度数值
     * @param canvas 画布
     * @param centre 整个宽高的中心值
     * @param radius 圆环的半径
     */
    private void drawDisplayText(Canvas canvas, int centre, int radius) {
        //绘制显示的内容
        String displayContent = String.format("%s%s", progress, displayTextSuffix);
        // Centre alignment makes the x passed to drawText the middle of the string, so centre can
        // be used unchanged.
        textPaint.setTextAlign(Paint.Align.CENTER); // 设置文本对齐方式
        textPaint.setColor(displayTextColor); //设置字体颜色
        textPaint.setTextSize(displayTextSize); //设置字体大小
        textPaint.setStrokeWidth(0); //设置字体粗细
        Rect bounds = new Rect();
        textPaint.getTextBounds(displayContent, 0, displayContent.length(), bounds);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int baseline = fontMetricsInt.bottom;
        // Places the baseline so that the line box from top to bottom is centred on centre: with
        // top -40 and bottom 10 the offset is (10 + 40) / 2 - 10 = 15, so y is centre + 15.
        int y = centre + (baseline - fontMetricsInt.top) / 2 - baseline;
        canvas.drawText(displayContent, centre, y, textPaint); // 画出显示的内容
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are read and the spec modes are ignored, so the view takes all the space
        // offered in its smaller direction.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 在此设置View的宽度和高度
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));
    }

    /**
     * 设置进度条厚度
     * @param dp 进度条厚度值(dp，此处换算成像素值)
     */
    public void setCircleWidth(int dp) {
        // The argument is in dp and is stored in pixels, so the paint stroke and the radius in
        // onDraw use the same unit.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(circleWidth); // 设置画笔宽度
        invalidate();
    }

    /**
     * 设置渐变颜色
     * @param colorArray 颜色数组
     */
    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * 设置中间内容的字体颜色
     * @param displayTextColor 内容的字体颜色
     */
    public void setDisplayTextColor(int displayTextColor) {
        // No invalidate is requested here, so the new colour shows when the view is next drawn.
        this.displayTextColor = displayTextColor;
    }

    /**
     * 设置中间内容的字体大小
     * @param displayTextSize 内容显示的字体大小
     */
    public void setDisplayTextSize(int displayTextSize) {
        this.displayTextSize = displayTextSize;
    }

    /**
     * 设置中间内容的字符串尾缀
     * @param displayTextSuffix 内容显示的字符串尾缀
     */
    public void setDisplayTextTemple(String displayTextSuffix) {
        this.displayTextSuffix = displayTextSuffix;
    }

    /**
     * 设置第一种颜色
     * @param firstColor
     */
    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        // drawProgressArc sets the paint colour itself on every draw, so the stored field is what
        // takes effect.
        circlePaint.setColor(firstColor);
        invalidate();
    }

    /**
     * 设置最大进度
     * @param max
     */
    public void setMax(int max) {
        // progress is not clamped again against the new max; it keeps its value until the next
        // setProgress call.
        this.max = max;
    }

    /**
     * 设置进度，限制在0到最大进度之间
     * @param progress
     */
    public void setProgress(int progress) {
        // Clamps to 0..max before redrawing, e.g. -5 becomes 0, and 150 with max 100 becomes 100.
        this.progress = Math.min(Math.max(0, progress), max);
        invalidate();
    }

    /**
     * 设置第二种颜色
     * @param secondColor
     */
    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        circlePaint.setColor(secondColor);
        invalidate();
    }

    /**
     * 设置进度，其中，animated = true，表示需要动画，反之不需要
     * @param progress 进度条的数值
     * @param animated 是否显示动画
     */
    public void setProgress(int progress, boolean animated) {
        // The target is clamped once here, and the animated path starts from 0 each time, whatever
        // the current progress is.
        int clamped = Math.min(Math.max(0, progress), max);
        if (animated) {
            // 设置属性动画，使平滑显示
            final ValueAnimator animator = ValueAnimator.ofInt(0, clamped);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Animated values are written straight to the field without clamping, so while
                    // the OvershootInterpolator swings past the end, the arc and text can briefly
                    // show more than the target before settling on it.
                    updateProgress(CircleSeekProgressBar.this, (Integer) animation.getAnimatedValue());
                    invalidate();
                }
            });
            // OvershootInterpolator：类型插补表达的速度，达到或超过范围的结束，并返回至最终值设定
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(1000);
            animator.start();
        } else {
            // Passes the unclamped value, because setProgress clamps it again and then redraws.
            setProgress(progress); // 直接显示
        }
    }

    /**
     * Writes the field directly and skips the clamp and invalidate in setProgress; the animation
     * listener calls invalidate itself.
     */
    private static void updateProgress(CircleSeekProgressBar progressBar,int progress){
        progressBar.progress = progress;
    }
}
