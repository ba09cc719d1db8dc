/*
 * Draws a circular progress ring with the current value as centred text such as "42%". The
 * constructor reads colours and stroke width from XML attributes over built-in defaults, and
 * onMeasure forces a square of the smaller spec size. onDraw paints a full circle in firstColor,
 * then an arc in secondColor whose sweep is progress over max, then the text. Some setters store
 * and invalidate, others only store for the next draw; setProgress with animate drives progress
 * from 0 to the target over one second.
 */
package com.vi.nhe.newcameralist.widget;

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

import com.vi.nhe.newcameralist.R;

public class CircleSeekProgressBar extends View {
    private int firstColor;
    private int secondColor;

    private int circleWidth;

    private Paint ringPaint;
    private Paint textPaint;

    /**
     * Denominator of the sweep; both setProgress overloads clamp progress into 0..max using the
     * max in effect at that call.
     */
    private int max = 100;
    private int progress = 0;
    /**
     * Recomputed on every draw, e.g. progress 25 of max 100 gives 90 degrees.
     */
    private float sweepAngle;
    private int[] colors = new int[]{Color.parseColor("#27B197"),Color.parseColor("#00A6D5")};

    /**
     * Appended after the number in the centre text; setDisplayTextTemple replaces it.
     */
    private String displayTextSuffix = "%";
    private int displayTextColor = Color.BLACK;
    /**
     * Passed straight to Paint.setTextSize, so it is in pixels, not sp.
     */
    private int displayTextSize = 40;

    public CircleSeekProgressBar(Context context) {
        this(context, null,0);
    }

    public CircleSeekProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleSeekProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes absent from the XML are never visited, so the defaults are set first.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.circleSeekProgressBar, defStyleAttr, 0);
        firstColor = Color.LTGRAY;
        secondColor = Color.BLUE;
        // 6 dp converted to pixels, e.g. 18 px at density 3.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6f, getResources().getDisplayMetrics());
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.circleSeekProgressBar_firstColor) {
                firstColor = a.getColor(attr, Color.LTGRAY);
            } else if (attr == R.styleable.circleSeekProgressBar_secondColor) {
                secondColor = a.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.circleSeekProgressBar_circleWidth) {
                circleWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        6f, getResources().getDisplayMetrics()));
            }
        }
        // The TypedArray goes back to the system here and must not be read afterwards.
        a.recycle();

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);
        ringPaint.setStrokeWidth(circleWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the width serves as both centre coordinate and outer radius, which relies on the
        // square size set in onMeasure.
        int viewFullRadius = getWidth()/2;
        // Insetting by half the stroke keeps the whole stroke inside the view, e.g. 150 - 18 / 2 =
        // 141.
        int progressRingRadius = viewFullRadius - (circleWidth/2);

        drawProgressRing(canvas, viewFullRadius, progressRingRadius);

        drawDisplayText(canvas, viewFullRadius, progressRingRadius);
    }

    private void drawProgressRing(Canvas canvas, int viewFullRadius, int progressRingRadius) {
        // Clears any shader so the solid colours set below are what gets painted.
        ringPaint.setShader(null);
        ringPaint.setColor(firstColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(viewFullRadius, viewFullRadius, progressRingRadius, ringPaint);

        RectF oval = new RectF(viewFullRadius - progressRingRadius, viewFullRadius - progressRingRadius
                , viewFullRadius + progressRingRadius, viewFullRadius + progressRingRadius);
        ringPaint.setColor(secondColor);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // Float division keeps fractions, e.g. progress 30 of max 120 gives 30 * 360 / 120 = 90
        // degrees.
        sweepAngle = (progress * 360.0f / max) * 1.0f;
        // Starts at -90 (twelve o'clock), and the negative sweep runs the arc anticlockwise.
        canvas.drawArc(oval, -90, -sweepAngle, false, ringPaint);
    }

    private void drawDisplayText(Canvas canvas, int viewFullRadius, int progressRingRadius){
        String progressStr = String.format("%s%s", progress, displayTextSuffix);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(displayTextColor);
        textPaint.setTextSize(displayTextSize);
        textPaint.setStrokeWidth(0);//去掉描边

        Rect bounds = new Rect();
        textPaint.getTextBounds(progressStr, 0, progressStr.length(), bounds);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Baseline that centres the font's top-to-bottom box on the centre, e.g. with top -40 and
        // bottom 10 the baseline is r + 50 / 2 - 10 = r + 15.
        int baseline = (viewFullRadius + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        canvas.drawText(progressStr, viewFullRadius, baseline, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller spec size whatever the spec modes, e.g. 400 by 300 becomes
        // 300 by 300.
        width = height = width < height ? width : height;
        setMeasuredDimension(width, height);
    }

    public void setCircleWidth(int circleWidth) {
        // The argument is in dp and is converted to pixels before being stored and applied to the
        // paint.
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                circleWidth, getResources().getDisplayMetrics());
        ringPaint.setStrokeWidth(this.circleWidth);
        invalidate();
    }

    public void setColorArray(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setDisplayTextColor(int displayTextColor) {
        // Takes effect on the next draw, since no invalidate is requested here; the same holds for
        // text size, suffix and max.
        this.displayTextColor = displayTextColor;
    }

    public void setDisplayTextSize(int displayTextSize) {
        this.displayTextSize = displayTextSize;
    }

    public void setDisplayTextTemple(String displayTextSuffix){
        this.displayTextSuffix = displayTextSuffix;
    }

    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        ringPaint.setColor(firstColor);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        // With max 100, -5 becomes 0 and 130 becomes 100.
        this.progress = Math.min(Math.max(0, progress), max);;
        invalidate();
    }

    public void setProgress(int progress, boolean animate) {
        int target = Math.min(Math.max(0, progress), max);
        if (animate) {
            // Always starts from 0, not from the current progress. The overshoot interpolator can
            // carry intermediate values past the target before settling, so progress can briefly
            // exceed it.
            ValueAnimator animator = ValueAnimator.ofInt(0, target);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    CircleSeekProgressBar.this.progress = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(1000);
            animator.start();
        } else {
            // Passes the raw argument on; setProgress(int) clamps it and invalidates.
            setProgress(progress);
        }
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        ringPaint.setColor(secondColor);
        invalidate();
    }
}
