/*
 * Draws a track with a highlighted span between two thumbs and turns touches into a start and end
 * hour. Every change, from touch or from code, goes through setRange, which clamps the values,
 * redraws and calls the listener only when something changed. xOf and hourAt convert between hours
 * and x positions over the same usable width, so drawing and touch agree.
 */
package com.example.widget.aicalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a range of whole hours within one day (0..24) with two thumbs on one track. The thumb
 * nearer the touch follows the finger; the range never shrinks below one hour.
 */
public class TimeRangeSliderView extends View {
    public static final int HOURS = 24;

    public interface OnRangeChangeListener {
        void onRangeChanged(int startHour, int endHour);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set once from density as 10 dp; it is also the inset at both ends of the track and half the
     * measured height.
     */
    private final float thumbRadius;
    private int startHour = 0;
    private int endHour = HOURS;
    /** The thumb being dragged: 0 none, 1 start, 2 end. */
    private int dragging;
    private OnRangeChangeListener listener;

    public TimeRangeSliderView(Context context) {
        this(context, null);
    }

    public TimeRangeSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(0xffdddddd);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(0xff2f7cf6);
        rangePaint.setStrokeWidth(4 * density);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    /** Sets the range, kept within 0..24 and at least one hour long. */
    public void setRange(int start, int end) {
        // For example setRange(30, 5) gives 23 to 24, and setRange(-3, 0) gives 0 to 1.
        int s = Math.max(0, Math.min(start, HOURS - 1));
        int e = Math.max(s + 1, Math.min(end, HOURS));
        // Unchanged values return early, so the listener is not called again while the finger
        // moves within one hour.
        if (s == startHour && e == endHour) {
            return;
        }
        startHour = s;
        endHour = e;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(startHour, endHour);
        }
    }

    /** True while the whole day is chosen. */
    public boolean isFullDay() {
        return startHour == 0 && endHour == HOURS;
    }

    private float xOf(int hour) {
        // Usable width excludes padding and one thumb radius at each end, so hours 0 and 24 put
        // the thumb centres just inside the view.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return getPaddingLeft() + thumbRadius + width * hour / HOURS;
    }

    private int hourAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        if (width <= 0) {
            return 0;
        }
        // With a 280 px view, no padding and a 20 px radius, width is 240 and x = 150 gives
        // round(130 / 240 * 24) = 13; touches past either end give hours below 0 or above 24,
        // which setRange clamps.
        return Math.round((x - getPaddingLeft() - thumbRadius) / width * HOURS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(0), y, xOf(HOURS), y, trackPaint);
        canvas.drawLine(xOf(startHour), y, xOf(endHour), y, rangePaint);
        canvas.drawCircle(xOf(startHour), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(endHour), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int hour = hourAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the one the touch lies beyond.
                dragging = Math.abs(hour - startHour) < Math.abs(hour - endHour)
                        || (hour < startHour) ? 1 : 2;
                // Stops a scrolling parent from taking over the drag until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // Each thumb is held one hour short of the other: with start 8 and end 12,
                    // dragging the start to hour 15 gives 11 to 12.
                    setRange(Math.min(hour, endHour - 1), endHour);
                } else if (dragging == 2) {
                    setRange(startHour, Math.max(hour, startHour + 1));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }
}
