/*
 * Draws a scrolling column of adapter items. Its position is a start index, initPosition, plus a
 * pixel offset, totalScrollY, and both drawing and getCurrentItem derive the middle row's item
 * from them. Touch moves change the offset directly. On release, the GestureDetector either starts
 * a fling, run as an InertiaScrollTask on a single-thread scheduled executor, or smoothScroll
 * schedules a SmoothScrollTask over the distance to the nearest whole item. Each start cancels the
 * previous future, so one scroll task runs at a time.
 */
package com.bradevio.landalix.widget.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.picker.FlingGestureListener;
import wheel.picker.InertiaScrollTask;
import wheel.picker.OnItemSelectedListener;
import wheel.picker.SmoothScrollTask;
import wheel.picker.WheelAdapter;

/**
 * A vertical wheel of items: the item in the middle row is the selected one. Dragging moves the
 * wheel, a fling runs on (InertiaScrollTask), and the wheel always settles on a whole item
 * (SmoothScrollTask), then reports it to the OnItemSelectedListener.
 */
public class WheelView extends View {

    // messages of the scroll tasks: redraw, settle on an item, report the item
    private static final int WHAT_INVALIDATE = 1000;
    private static final int WHAT_SMOOTH_SCROLL = 2000;
    private static final int WHAT_ITEM_SELECTED = 3000;

    /**
     * Bound to the main looper, so redraw, settle and report run on the UI thread whatever thread
     * sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_INVALIDATE:
                    invalidate();
                    break;
                case WHAT_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case WHAT_ITEM_SELECTED:
                    onItemSelected();
                    break;
            }
        }
    };

    /**
     * obtainExecutor replaces this executor after onDetachedFromWindow shuts it down, so a view
     * attached again can still scroll.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The one running scroll task; it is cancelled before another starts and when a touch begins.
     */
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private boolean isLoop = true;
    private boolean isAlphaGradient = false;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    /**
     * Pixel height of one row, lineSpacingMultiplier times the text size; every scroll position
     * here is measured against it.
     */
    private float itemHeight;

    /**
     * Index shown in the middle row while totalScrollY is 0.
     */
    private int initPosition;
    /**
     * Pixels scrolled away from initPosition; positive values move toward higher indexes.
     */
    private float totalScrollY;
    /**
     * Raw Y of the last touch event, used to turn each move into a delta.
     */
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18 sp converted to pixels for this display: at a scaled density of 2 the text is 36 px
        // and a row is 1.6 × 36 = 57.6 px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setTextSize(textSize);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        // Sets itemHeight before the first measure, since onMeasure and onDraw depend on it.
        measureItemHeight();
    }

    private void measureItemHeight() {
        itemHeight = lineSpacingMultiplier * paintCenter.getTextSize();
        requestLayout();
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts at index 0 with no offset.
        setCurrentItem(0);
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    /** Shows the item at index in the middle row, without reporting it. */
    public final void setCurrentItem(int index) {
        // A running fling or settle would otherwise keep moving totalScrollY after the new index
        // is set.
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /** The item in (or, while moving, nearest to) the middle row. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Rounds the offset to whole rows: initPosition 3 with an offset of 2.6 rows gives 3 + 3 =
        // 6.
        int index = initPosition + (itemHeight == 0 ? 0 : Math.round(totalScrollY / itemHeight));
        // Looping wraps both ways, so with 5 items index 6 gives 1 and -2 gives 3; otherwise the
        // index is clamped to 0..count-1.
        return isLoop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // A zero multiplier is ignored, which keeps this setter from making itemHeight zero.
        if (multiplier != 0) {
            lineSpacingMultiplier = multiplier;
            measureItemHeight();
        }
    }

    /** An odd count keeps the selected row in the middle; an even one is raised by one. */
    public void setItemsVisibleCount(int count) {
        // So 6 becomes 7, leaving three rows above the middle and three below.
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        isAlphaGradient = alphaGradient;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Runs a fling at the given vertical speed (pixels per second). */
    public final void scrollBy(float velocityY) {
        // The fling task runs every 5 ms from now on, until the next cancelFuture.
        cancelFuture();
        future = obtainExecutor().scheduleWithFixedDelay(new InertiaScrollTask(this, velocityY), 0, 5,
                TimeUnit.MILLISECONDS);
    }

    /** Settles the wheel on the nearest whole item. */
    public void smoothScroll() {
        cancelFuture();
        // Positive remainder of the offset within one row, in [0, itemHeight), even when
        // totalScrollY is negative: with 40 px rows, -50 gives 30.
        float offset = itemHeight == 0 ? 0 : ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        // Heads for the nearer row edge: an offset of 30 in a 40 px row is past half, so the
        // distance is +10 (to -40), while 15 gives -15; the cast drops fractions of a pixel.
        int distance = (int) (offset > itemHeight / 2 ? itemHeight - offset : -offset);
        // The settle task runs every 10 ms.
        future = obtainExecutor().scheduleWithFixedDelay(new SmoothScrollTask(this, distance), 0, 10,
                TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService obtainExecutor() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    public void cancelFuture() {
        // Cancels with interrupt; clearing future makes later calls do nothing until a new task
        // starts.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    protected final void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height for itemsVisible rows, truncated: 7 rows of 57.6 px give 403 px; resolveSize lets
        // the parent's spec limit it.
        int height = (int) (itemHeight * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        // There is nothing to draw without items, and a zero row height would divide by zero
        // below.
        if (count == 0 || itemHeight == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The item whose row starts at or above the middle; floor rather than a cast sends -0.5
        // rows to initPosition - 1 instead of initPosition.
        int first = initPosition + (int) Math.floor(totalScrollY / itemHeight);
        // Offset into that row, always in [0, itemHeight); every row is drawn shifted up by it.
        float offset = totalScrollY - (float) Math.floor(totalScrollY / itemHeight) * itemHeight;
        // One extra row on each side, so rows partly scrolled in at the edges are drawn too.
        int half = itemsVisible / 2 + 1;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        for (int i = -half; i <= half; i++) {
            int index = first + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index > count - 1) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            // Only the row within half a row of the middle uses the centre paint.
            Paint paint = distance < itemHeight / 2 ? paintCenter : paintOuter;
            // Fades linearly to 0 at centerY + itemHeight from the middle; with the gradient off,
            // alpha stays 255.
            int alpha = isAlphaGradient ? (int) (255 * Math.max(0f, 1f - distance / (centerY + itemHeight))) : 255;
            int color = paint.getColor();
            // Taking the minimum keeps any alpha the configured colour already has.
            paint.setColor(Color.argb(Math.min(alpha, Color.alpha(color)), Color.red(color), Color.green(color), Color.blue(color)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting by half of ascent + descent centres the glyphs vertically on y.
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, y - (fm.ascent + fm.descent) / 2, paint);
            // All rows share these paints, so the faded colour is restored before the next row.
            paint.setColor(color);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, and its result decides below whether a release
        // settles the wheel.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                // Raw coordinates keep the delta steady even if the view itself moves.
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up (Y falling) increases totalScrollY and moves toward higher indexes.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    // Limits for a non-looping wheel: the first and last items can reach the
                    // middle row but not pass it.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            // Up, cancel and any other action land here; if the detector handled the event, the
            // fling it started keeps running instead of a settle.
            default:
                if (!flung) {
                    smoothScroll();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // shutdownNow also interrupts a task still running; obtainExecutor makes a new executor if
        // the view scrolls again.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
