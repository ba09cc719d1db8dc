/*
 * Square view that draws a circular progress ring with the value as centered text. A full circle
 * in the first color forms the track, then an arc in the second color sweeps counterclockwise from
 * twelve o'clock in proportion to progress over max. The setters clamp progress to 0..max, and the
 * animated setter counts up from zero instead. Colors and stroke width come from XML attributes or
 * setters, while text color, size and suffix are read on each draw.
 */
package com.vi.nhe.cameralist.widget;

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

import com.vi.nhe.cameralist.R;

public class CircleSeekProgressBar extends View {
    private Paint progressPaint;
    private Paint textPaint;

    private int progress = 0;
    private int max = 100;
    private int firstColor;
    private int secondColor;
    /**
     * 画笔宽度，px
     */
    private int circleWidth;
    private int[] colorArray = {Color.parseColor("#27B197"), Color.parseColor("#00A6D5")};
    private String displayTextSuffix = "%";
    private int displayTextColor = Color.BLACK;
    private int displayTextSize = 40;
    //扇形扫描角度
    private float sweepAngle;


    public CircleSeekProgressBar(Context context) {
        this(context, null);
    }

    public CircleSeekProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSeekProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only attributes set in XML are visited, so the defaults are set first.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.circleSeekProgressBar, defStyleAttr, 0);
        firstColor = Color.LTGRAY;
        secondColor = Color.BLUE;
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            final int attr = typedArray.getIndex(i);
            if (attr == R.styleable.circleSeekProgressBar_firstColor) {
                firstColor = typedArray.getColor(attr, Color.LTGRAY);
            } else if (attr == R.styleable.circleSeekProgressBar_secondColor) {
                secondColor = typedArray.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.circleSeekProgressBar_circleWidth) {
                circleWidth = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
            }
        }
        typedArray.recycle();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(circleWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    /**
     * Example: progress 25 with max 100 gives 25 * 360 / 100 = 90 degrees, and the negative sweep
     * draws that quarter counterclockwise from -90, the top. The shader is cleared so the plain
     * track color applies.
     */
    private void drawProgressArc(Canvas canvas, int center, int radius) {

        progressPaint.setShader(null);
        progressPaint.setColor(firstColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center, center, radius, progressPaint);

        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);
        progressPaint.setColor(secondColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        sweepAngle = (progress * 360.0f / max) * 1.0f;
        canvas.drawArc(oval, -90, -sweepAngle, false, progressPaint);
    }

    /**
     * Baseline = center + (bottom - top) / 2 - bottom centers the glyph box vertically; with top
     * -40, bottom 10 and center 100 it gives 100 + 25 - 10 = 115.
     */
    private void drawProgressText(Canvas canvas, int center, int radius) {
        String displayText = String.format("%s%s", progress, displayTextSuffix);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(displayTextColor);
        textPaint.setTextSize(displayTextSize);
        textPaint.setStrokeWidth(0);
        Rect rect = new Rect();
        textPaint.getTextBounds(displayText, 0, displayText.length(), rect);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        float baseLine = center + (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        canvas.drawText(displayText, center, baseLine, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses width for both axes, which relies on onMeasure making the view square. The radius
        // pulls in by half the stroke so the ring stays inside: width 200 and stroke 12 give
        // center 100, radius 94 and an outer edge at 100.
        int center = getWidth() / 2;
        int radius = center - circleWidth / 2;

        drawProgressArc(canvas, center, radius);

        drawProgressText(canvas, center, radius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));
    }

    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    public void setDisplayTextColor(int displayTextColor) {
        this.displayTextColor = displayTextColor;
    }

    public void setDisplayTextSize(int displayTextSize) {
        // Like the text color and suffix setters, this stores the value without calling
        // invalidate, so it shows at the next draw.
        this.displayTextSize = displayTextSize;
    }

    /**
     * The string is appended after the number, so "/100" with progress 40 shows 40/100.
     */
    public void setDisplayTextTemple(String displayTextTemple) {
        this.displayTextSuffix = displayTextTemple;
    }

    /**
     * drawProgressArc reapplies both colors from the fields on each draw, so the paint color set
     * here is replaced there.
     */
    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        progressPaint.setColor(firstColor);
        invalidate();
    }

    /**
     * Takes dp and converts to px, while the XML attribute arrives already in px; for example, 4
     * at a density of 3 gives 12 px.
     */
    public void setCircleWidth(int circleWidth) {
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth, getResources().getDisplayMetrics());
        progressPaint.setStrokeWidth(this.circleWidth);
        invalidate();
    }

    /**
     * Expects max above zero, as drawProgressArc divides by it. The current progress is not
     * clamped again and no redraw is requested.
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Example with max 100: -5 becomes 0 and 150 becomes 100.
     */
    public void setProgress(int progress) {
        this.progress = Math.min(Math.max(0, progress), max);
        invalidate();
    }

    /**
     * With animation, progress counts from 0 to the clamped target over 1000 ms, and each frame
     * redraws; the overshoot interpolator carries values past the target before they settle.
     * Without animation this delegates to setProgress(int).
     */
    public void setProgress(int progress, boolean smoothAnimation) {
        final int tempProgress = Math.min(Math.max(0, progress), max);
        if (smoothAnimation) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, tempProgress);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    CircleSeekProgressBar.this.progress = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
            valueAnimator.setInterpolator(new OvershootInterpolator());
            valueAnimator.setDuration(1000);
            valueAnimator.start();
        } else {
            setProgress(progress);
        }
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        progressPaint.setColor(secondColor);
        invalidate();
    }
}
