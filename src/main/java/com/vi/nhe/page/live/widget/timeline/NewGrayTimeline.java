/*
 * Draws a scrollable, zoomable strip of recent days with recording sections, typed events, time
 * ticks, a centre cursor and, in manager mode, a draggable selection range. Pixels frameX to
 * frameX + frameWidth map linearly onto the span from the start of the day dayCount - 1 days
 * before the anchor day to the anchor day's end. Gestures move or rescale that frame through the
 * FrameController, which keeps the reference pixel viewWidth - centerX inside it. Flings run
 * through a Scroller polled in computeScroll, and a Handler delivers delayed selections. onDraw
 * rebuilds the per-type lists that findRecordByTime searches.
 */
package com.vi.nhe.page.live.widget.timeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.Scroller;

import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.SystemUtils;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.EventInfo.EventType;
import com.vi.nhe.mediaplay.R;

import app.events.DisplayUtils;
import app.timeline.ObjectsRoster;
import app.timeline.TimelineDataManager;
import app.timeline.TimelineItem;
import app.ui5.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class NewGrayTimeline extends View {
    /**
     * Duration in milliseconds handed to the Scroller for each fling started in onFling.
     */
    public static final int AUTO_SCROLL_TIME = 3000;
    public static final int DAY_MARGIN = 1;
    public static final long DURATION_DEFAULT = 30 * 1000;
    public static final long DURATION_MAX = 599 * 1000;
    public static final long DefaultLeftSelectionDurationMs = 10000;
    public static final long DefaultSelectionDurationMs = 30000;
    public static final long MaxSelectionDurationMs = 10 * 60000;
    /**
     * MILLIS_PER_DAY is 24 of these, 86,400,000 ms; every day-span computation below subtracts
     * (dayCount - 1) of them from the anchor day's start mark.
     */
    public static final long MILLIS_PER_HOUR = 1000 * 60 * 60;
    public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
    /**
     * Values passed to TimelineListener.onScrollStateChanged. SCROLL_STATE_START (2) is also the
     * Handler message code that clears the scrolling flag in handleMessage, which is why
     * computeScroll removes and re-sends messages with that value.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SCROLLING = 1;
    public static final int SCROLL_STATE_START = 2;
    public static final int SCROLL_STATE_END = 3;
    public static final int SCROLL_TO_END = 4;
    public static final int SCROLL_TO_NOT_END = 5;

    /**
     * Initial zoom chosen by reset: Day lays out one day per view width, Hour one hour per view
     * width, TenMinutes ten minutes per view width.
     */
    public enum ScaleType {
        Day,
        Hour,
        TenMinutes;
    }

    /**
     * Callbacks to the host view or screen. Every call site in this class checks delegate for null
     * first, so the timeline works with no delegate set.
     */
    public interface TimelineListener {
        void onTouchState(MotionEvent event);

        void onScrollStateChanged(int scrollState);

        void onRecordSelected(TimelineItem selectedItem, long timeStamp, boolean showOptionList);

        void onDateChanged(long date);

        void onScaleCompleted();

        void onScrollToEnd(boolean bEnd);

        void onReset();

        void onSelectedTimeChanged(ClipDragInfo clipDragInfo);

        void onRefPosChanged(boolean resetBackground);
    }

    /**
     * Tick layout for one zoom band, filled by createScaleParams and read by drawDayScale:
     * nScratch steps across one hour width, a label each tickInterval steps, and the label clock
     * advanced by tInterval minutes each time a label step is passed.
     */
    private class ScaleParams {
        public int nScratch = 1;
        public int labelInterval;
        public int mediumInterval;
        public int smallInterval;
        public int tickInterval;
        public int tInterval;
    }

    private FrameController frameController;
    private TimelineListener delegate;

    /**
     * originX is 0, so every density * originX inset below vanishes and the frame ends are exactly
     * the ends of the time span. maxZoom and minZoom bound scaleFactor: at 1 a day fills one view
     * width, at 24 an hour does, at 1440 a minute does.
     */
    private final float originX = 0;
    private final double maxZoom = 1440;
    private final double minZoom = 1;
    /**
     * Height in dp of the tick strip along the bottom; sections, event bars and the cursor line
     * stop at viewHeight minus density times this value.
     */
    private final float scaleHeightFactor = 20;

    private ScaleGestureListener scaleListener;
    /**
     * Divisor that turns fling velocity into a scroll distance in onFling; init rescales it by
     * maxFlingVelocity / 6000, so a device maximum of 24000 px/s makes it 4000.
     */
    private float flingScale = 1000;
    /**
     * Horizontal speed in px/s a fling must exceed before onFling starts the Scroller.
     */
    private float flingThreshold = 200;
    private int minFlingVelocity = 75;
    private int maxFlingVelocity = 6000;
    private TimelineScaleDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ScrollGestureListener scrollListener;
    private GestureDetector.OnDoubleTapListener doubleTapListener;
    private Scroller scroller;
    private int viewWidth;
    private int viewHeight;
    /**
     * Half the view width. viewWidth - centerX is the reference pixel used for selection, zoom
     * pivots and edge tests; it equals centerX for even widths and is one more for odd widths,
     * e.g. 541 for 1081.
     */
    private int centerX;
    /**
     * Target pixel for scrollTo(long): reset and gotoNowPlaying set it to the reference pixel,
     * while updateRefPos sets it to the pixel of currentPlayTime.
     */
    private float refPos;
    private float density;
    private Context context;

    /**
     * currentPlayTime places the cursor triangles and refPos; the later of cameraTime and the
     * clock is the latest time the frame may scroll to, and cameraTime's day start seeds the tick
     * labels.
     */
    private long currentPlayTime;
    private long cameraTime;
    private long endTime;
    /**
     * Whole days added to the anchor calendar by getCurrentTimestamp; init sets it to 0.
     */
    private int dayOffset;
    /**
     * Number of days the frame spans, the anchor day included; initScaleDays sets it to days + 1.
     */
    private int dayCount = 30; // displaying days count
    /**
     * How many days on either side of focusDayIndex drawDays draws ticks for; recomputeDayCache
     * sets it again after every zoom change.
     */
    public int DAY_CACHE = 2;
    /**
     * init multiplies this by density, e.g. 6 * 3.0 = 18 px, and computeScroll divides the
     * remaining fling distance by it each frame.
     */
    public int AUTO_SCROLL_STEP = 6; // divisor for auto-scroll steps
    /**
     * After reset, frameWidth equals viewWidth * dayCount * scaleFactor, and both scaling paths
     * multiply frameWidth and scaleFactor by the same ratio, so that relation holds while zooming.
     */
    private double scaleFactor;
    /**
     * Zoom to restore when manager mode is left; it stays 0 until setManagerMode(true) has saved a
     * value.
     */
    private double savedScaleFactor;
    /**
     * frameX is the pixel of dayStart and frameX + frameWidth the pixel of dayEnd; frameX is
     * usually far negative because only a small slice of the frame is on screen.
     */
    private float frameX;
    private float frameWidth;
    private ScaleType scaleType = ScaleType.Hour;
    /**
     * Anchor for getCurrentTimestamp: created at the current time in timeZone and moved only by
     * updSliderTimestamp.
     */
    private GregorianCalendar calendar;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);

    /**
     * Set on each ACTION_DOWN by updateDragTarget from the handle rectangles of the last drawn
     * selection.
     */
    private int dragTarget; // 0x00 no drag action, 0x01 drag start,
                            // 0x02 drag end.
    private float downX;
    /**
     * Action codes of the current gesture written as digits, e.g. "0221" for down, two moves and
     * up; onTouchEvent matches it to tell a plain drag from taps and pinches.
     */
    private StringBuilder touchLog;
    /**
     * Set when a touch-down stops a running fling, so the following up is still handled as an
     * interaction even if the finger did not move.
     */
    private boolean flingAborted = false;
    /**
     * Index of the day under the last notified time, 0 for the earliest day; fields initialise in
     * order, so it starts at 29 from dayCount 30.
     */
    private long focusDayIndex = dayCount - 1;
    private short flags;
    /**
     * Once close() sets this, handleMessage drops every message, pending ones included.
     */
    private boolean closed = false;
    /**
     * When false, touches are ignored and applyZoom and applyZoomWithAnimation do nothing.
     */
    private boolean enabled = true;

    private int bgAlpha = 255;

    /**
     * Shared source of sections and events, read on every draw and by the record lookups.
     */
    private TimelineDataManager dataManager = TimelineDataManager.getInstance();

    // events grouped by type, rebuilt on every draw
    protected List<TimelineItem> motionEvents = new ArrayList<>();
    protected List<TimelineItem> soundEvents = new ArrayList<>();
    protected List<TimelineItem> faceEvents = new ArrayList<>();
    protected List<TimelineItem> peopleEvents = new ArrayList<>();
    protected List<TimelineItem> dontRecordFaceEvents = new ArrayList<>();
    protected List<TimelineItem> offEvents = new ArrayList<>();
    protected List<TimelineItem> deletedEvents = new ArrayList<>();
    protected List<TimelineItem> updatingEvents = new ArrayList<>();
    protected List<TimelineItem> pirEvents = new ArrayList<>();
    protected List<TimelineItem> ringLivingEvents = new ArrayList<>();
    protected List<TimelineItem> ringAnsweredEvents = new ArrayList<>();
    protected List<TimelineItem> missedEvents = new ArrayList<>();
    protected List<TimelineItem> forceDestroyEvents = new ArrayList<>();
    protected List<TimelineItem> cryEvents = new ArrayList<>();
    protected List<TimelineItem> otherEvents = new ArrayList<>();

    private Paint bgPaint;
    private Paint sectionPaint;
    private Paint eventPaint;
    private Paint textPaint;
    private Paint scalePaint;
    private Paint dragPaint;
    private Paint clearPaint;
    private Paint cursorPaint;
    private Paint axisPaint;
    private Paint soundPaint;
    private Paint facePaint;
    private Paint pirPaint;
    private Paint peoplePaint;

    /**
     * Handle bounds recomputed by drawSelection and hit-tested by updateDragTarget, so a touch is
     * matched against where the handles were last drawn.
     */
    private Rect leftClipRect;
    private Rect rightClipRect;

    /**
     * Selection bounds in epoch milliseconds; resetSelectedTime sets both to 0, and drawSelection
     * treats a start of 0 as no selection when dragging is off.
     */
    private long selectedStartTime;
    private long selectedEndTime;

    /**
     * Becomes true once updSliderTimestamp accepts a positive time in live, non-manager mode.
     */
    private boolean prepared;
    private boolean managerMode;

    private Bitmap leftClipBitmap;
    private Bitmap rightClipBitmap;
    private boolean landscape;

    private final boolean autoFocusEnabled;
    private boolean allowDrag;

    /**
     * Tick strip height saved by drawDayScale and read by drawSelection; it stays 0 until some day
     * scale has been drawn.
     */
    private float scaleBottomOffset;
    private boolean is24Hour = true;
    private boolean liveMode;
    // what == 1: select at the center position, what == 2: scrolling finished
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // After close() no selection or flag change is made, even for messages sent earlier.
            if (closed) {
                return;
            }
            int what = message.what;
            if (what != 1) {
                if (what == 2) {
                    scrollListener.setScrolling(false);
                    CLLog.d("NewTimeline", "setScrolling false");
                }
            } else {
                // obj carries the logTask flag put there by onTouchEvent; selection always happens
                // at the reference pixel, wherever the finger lifted.
                boolean logTask = (Boolean) message.obj;
                frameController.onSelection(viewWidth - centerX, logTask);
            }
        }
    };

    /**
     * Zone used for the anchor calendar and for the tick labels; setTimeZone replaces it.
     */
    private TimeZone timeZone = TimeZone.getDefault();

    /**
     * Field initialisers have already run, so scaleType is still Hour and scaleFactor starts at 24
     * until reset lays out the frame. Both constructors do the same setup before init.
     */
    public NewGrayTimeline(final Context context) {
        super(context);
        scaleFactor = (scaleType == ScaleType.Day ? 1 : 24) * 1.0;
        autoFocusEnabled = true;
        allowDrag = true;

        selectedEndTime = 0;
        selectedStartTime = 0;
        savedScaleFactor = 0;
        dragTarget = 0x00;
        leftClipRect = new Rect();
        rightClipRect = new Rect();
        init(context);
    }

    /**
     * Layout-inflation path; same setup as the one-argument constructor.
     */
    public NewGrayTimeline(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        scaleFactor = (scaleType == ScaleType.Day ? 1 : 24) * 1.0;
        autoFocusEnabled = true;
        allowDrag = true;
        selectedEndTime = 0;
        selectedStartTime = 0;
        savedScaleFactor = 0;
        dragTarget = 0x00;

        leftClipRect = new Rect();
        rightClipRect = new Rect();
        init(context);
    }

    /**
     * Turns one-finger drags into frame moves or handle drags, and flings into Scroller runs.
     * scrolling gates scrollTo and scrollToEvent; atRightSide, set when the latest time reaches
     * the reference pixel, blocks flings.
     */
    private class ScrollGestureListener implements OnGestureListener {

        private float lastTouchX;
        private boolean atRightSide;
        private boolean scrolling;

        @Override
        public boolean onDown(final MotionEvent arg0) {
            CLLog.i("NewTimeline", "timeline onDown....");
            this.lastTouchX = arg0.getX();

            scrolling = true;
            CLLog.d("NewTimeline", "mIsScroling is " + scrolling);
            if (delegate != null) {
                delegate.onScrollStateChanged(SCROLL_STATE_START);

            }
            updateDate(viewWidth - centerX);
            return false;
        }

        @Override
        public void onShowPress(final MotionEvent arg0) {
            CLLog.i("NewTimeline", "timeline onShowPress....");
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent arg0) {
            CLLog.i("NewTimeline", "timeline onSingleTapUp....");
            scrolling = false;
            CLLog.d("NewTimeline", "mIsScroling is " + scrolling);
            return false;
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            CLLog.i("NewTimeline", "timeline onScroll....");
            // The frame moves only while scrolling is true (it is cleared by a pinch start, a
            // single tap and fling end) and no handle is held.
            if (scrolling && !isDragMode()) {
                // Measured against the previous callback rather than taken from distanceX:
                // positive means the finger moved right, which moves the frame right and brings
                // earlier times toward the centre.
                float deltaX = e2.getX() - this.lastTouchX;
                this.lastTouchX = e2.getX();

                // Same test as atLatestEdge: after a move of deltaX, would the later of cameraTime
                // and now sit at or left of the reference pixel? The answer sets atRightSide,
                // which onFling reads.
                if ((int) timeToX(Math.max(cameraTime, System.currentTimeMillis())) <= viewWidth - centerX - deltaX) {
                    atRightSide = true;

                    CLLog.i("NewTimeline", "timeline onScroll....right side is true");
                    if (delegate != null) {
                        delegate.onScrollStateChanged(SCROLL_TO_END);
                    }
                } else {
                    atRightSide = false;

                    CLLog.i("NewTimeline", "timeline onScroll....right side is false");
                    if (delegate != null) {
                        delegate.onScrollStateChanged(SCROLL_TO_NOT_END);
                    }
                }
                if (delegate != null) {
                    delegate.onScrollStateChanged(SCROLL_STATE_SCROLLING);
                }
                frameController.onSwiping(deltaX);
            }

            // With a handle held, finger motion resizes the selection instead of moving the frame.
            if (isDragMode()) {
                float deltaX = e2.getX() - this.lastTouchX;
                this.lastTouchX = e2.getX();

                dragSelection(deltaX, false);
            }

            updateDate(viewWidth - centerX);

            return false;
        }

        @Override
        public void onLongPress(final MotionEvent arg0) {}

        /**
         * Flings slower than flingThreshold, or started while pinned at the latest edge, are
         * ignored; in drag mode the fling is swallowed. Every path returns true.
         */
        @Override
        public boolean onFling(final MotionEvent arg0, final MotionEvent arg1, final float velocityX, final float velocityY) {
            if (Math.abs(velocityX) > flingThreshold && !atRightSide) {
                if (isDragMode()) {
                    return true;
                }
                // Drops a selection message queued by onTouchEvent for this same up event, so a
                // fling selects only when it settles in computeScroll.
                handler.removeMessages(1);
                // Example: viewWidth 1080, velocityX 2000, minFlingVelocity 150 and flingScale
                // 4000 give 1080 * 1850 / 4000 = 499 px; negative velocities give negative
                // distances.
                int delta = (int) (viewWidth * (velocityX - minFlingVelocity) / flingScale);
                CLLog.i("NewTimeline", "timeline onFling.... velocityX : " + velocityX + " delta : " + delta + " MIN_FLING_VELOCITY : " + minFlingVelocity +
                        " MAX_FLING_VELOCITY : " + maxFlingVelocity + " mDensScaleFactor : " + density);
                // Only the Scroller's numbers are used; computeScroll reads them each frame and
                // turns them into onSwiping steps over AUTO_SCROLL_TIME.
                scroller.startScroll(getScrollX(), 0, delta, 0, AUTO_SCROLL_TIME);

            }

            return true;
        }
        /**
         * Also called from the Handler, computeScroll, stopScrolling and the touch-up path; while
         * true, scrollTo and scrollToEvent do nothing.
         */
        public void setScrolling(final boolean isScrolling) {
            scrolling = isScrolling;
            CLLog.d("NewTimeline", "mIsScroling is " + scrolling);
        }

        public boolean isScrolling() {
            return scrolling;
        }
    }

    /**
     * Pinches zoom around the reference pixel, not around the fingers, in steps driven by the
     * change in finger span.
     */
    private class ScaleGestureListener implements OnScaleGestureListener {

        private float lastSpan;
        private float focusX;
        private boolean scaling;

        public boolean isScaling() {
            return scaling;
        }

        /**
         * dSpan is the span change in pixels since the last callback; positive zooms in. Returning
         * false keeps the detector measuring from the gesture's start span, while lastSpan keeps
         * the step incremental.
         */
        @Override
        public boolean onScale(final ScaleGestureDetector detector) {
            float span = detector.getCurrentSpan();
            float dSpan = span - lastSpan;
            this.lastSpan = span;
            float pos = viewWidth - centerX;
            frameController.onScaling(pos, dSpan);

            return false;
        }

        @Override
        public boolean onScaleBegin(final ScaleGestureDetector detector) {
            CLLog.i("NewTimeline", "NewTimeline scale begin!!!!!!!!!!!");
            this.focusX = detector.getFocusX();
            this.lastSpan = detector.getCurrentSpan();
            // Stops frame scrolling so the fingers' movement during a pinch is not also read as a
            // drag.
            scrollListener.setScrolling(false);
            CLLog.d("NewTimeline", "setScrolling false");
            scaling = true;
            return true;
        }

        @Override
        public void onScaleEnd(final ScaleGestureDetector detector) {
            CLLog.i("NewTimeline", "NewTimeline scale end!!!!!!!!!!!");
            scrollListener.setScrolling(false);
            CLLog.d("NewTimeline", "setScrolling false");
            scaling = false;
        }
        public void setIsScaling(final boolean isScaling) {
            scaling = isScaling;
        }
    }

    /**
     * Passes touches straight to ScaleGestureDetector.
     */
    public class TimelineScaleDetector extends ScaleGestureDetector {

        public TimelineScaleDetector(final Context context, final OnScaleGestureListener listener) {
            super(context, listener);
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event) {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Every change to frameX, frameWidth and scaleFactor after reset goes through these methods;
     * the one implementation is the anonymous class built in init.
     */
    private interface FrameController {
        void onScaling(float refPos, float adjust);

        void onScaling(float refPos, double factor);

        void adjustFramePosition();

        void onSwiping(float dX);

        void onSelection(float pos, boolean logTask);

        void onInteractionFinished();
    }

    /**
     * Payload for onSelectedTimeChanged: startTime in ms, during in whole seconds, showTime the
     * time of the edge being dragged, locationX that edge's pixel, showTips whether a time tip
     * should show.
     */
    public static class ClipDragInfo {
        public boolean showTips;
        public boolean showDragImage;
        public long startTime;
        public int during;
        public long showTime;
        public int locationX;

        ClipDragInfo(long startTime, int during, long showTime, int locationX, boolean showTips) {
            showDragImage = true;
            this.startTime = startTime;
            this.during = during;
            this.showTime = showTime;
            this.locationX = locationX;
            this.showTips = showTips;
        }

        ClipDragInfo(long startTime, int during) {
            showTips = false;
            showDragImage = true;
            this.startTime = startTime;
            this.during = during;
        }

        @Override
        public String toString() {
            return "ClipDragInfo{startTime=" + startTime + ", during=" + during + ", showTime=" + showTime
                    + ", locationX=" + locationX + ", showTips=" + showTips + ", showDragImage=" + showDragImage + "}";
        }
    }

    /**
     * A handle hit counts as a drag only when manager mode is on and dragging is allowed;
     * otherwise the same touch scrolls the frame.
     */
    public boolean isDragMode() {

        return (dragTarget != 0) && isManagerMode() && isAllowDrag();
    }

    /**
     * Linear scan returning the first non-null item whose includes() accepts the time; an empty
     * list gives null.
     */
    private TimelineItem findRecordInList(final List<TimelineItem> records, final long timeStamp) {
        TimelineItem ret = null;
        int count = records.size();
        for (int i = 0; i < count; i++) {
            ret = records.get(i);
            if (ret != null) {
                if (ret.includes(timeStamp)) { return ret; }
            }
        }
        return null;
    }

    /**
     * Lists are searched in a fixed priority, so where items overlap the earlier list wins. The
     * lists are those drawEvents built on the last draw, so nothing is found before the first draw
     * except through the data manager's section lookup, which is the last fallback.
     */
    public TimelineItem findRecordByTime(final long timeStamp) {
        // first find in dont-record-face and deleted records
        TimelineItem record = findRecordInList(dontRecordFaceEvents, timeStamp);
        if (record != null) { return record; }
        record = findRecordInList(deletedEvents, timeStamp);
        if (record != null) { return record; }
        // then in off records
        record = findRecordInList(offEvents, timeStamp);
        if (record != null) { return record; }
        record = findRecordInList(dontRecordFaceEvents, timeStamp);
        if (record != null) { return record; }
        record = findRecordInList(faceEvents, timeStamp);
        if (record != null) { return record; }
        record = findRecordInList(soundEvents, timeStamp);
        if (record != null) { return record; }

        record = findRecordInList(peopleEvents, timeStamp);
        if (record != null) { return record; }
        record = findRecordInList(motionEvents, timeStamp);
        if (record != null) { return record; }

        // pir event
        record = findRecordInList(pirEvents, timeStamp);
        if (record != null) { return record; }

        // cry event
        record = findRecordInList(cryEvents, timeStamp);
        if (record != null) { return record; }
        // ring living event
        record = findRecordInList(ringLivingEvents, timeStamp);
        if (record != null) { return record; }
        // ring answered event
        record = findRecordInList(ringAnsweredEvents, timeStamp);
        if (record != null) { return record; }
        // missed event
        record = findRecordInList(missedEvents, timeStamp);
        if (record != null) { return record; }
        record = findRecordInList(forceDestroyEvents, timeStamp);
        if (record != null) { return record; }
        record = dataManager.findRecSectionByTime(timeStamp);
        if (record != null) { return record; }
        return null;
    }

    /**
     * Runs after init has set density, since the label size is 8 * density px. The event, sound,
     * face, PIR and people paints all share one colour.
     */
    private void initPaints(Context context) {
        bgPaint = new Paint();
        bgPaint.setColor(Color.TRANSPARENT);
        bgPaint.setStyle(Style.FILL);
        bgPaint.setStrokeWidth(0);

        sectionPaint = new Paint();
        sectionPaint.setColor(getResources().getColor(R.color.nl_live_v2_timeline_section_color));
        sectionPaint.setStyle(Style.FILL);
        sectionPaint.setStrokeWidth(0);

        int normalColor = getResources().getColor(R.color.color_event_section_color);
        eventPaint = new Paint();
        eventPaint.setColor(normalColor);
        eventPaint.setStyle(Style.FILL);
        eventPaint.setStrokeWidth(0);

        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(8 * density);

        scalePaint = new Paint();
        scalePaint.setColor(Color.parseColor("#3DFFFFFF"));
        scalePaint.setStyle(Style.FILL);
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(DisplayUtils.dpToPx(getResources(), 1));

        soundPaint = new Paint();
        soundPaint.setColor(normalColor);
        soundPaint.setStyle(Style.FILL);
        soundPaint.setStrokeWidth(0);

        facePaint = new Paint();
        facePaint.setColor(normalColor);
        facePaint.setStyle(Style.FILL);
        facePaint.setStrokeWidth(0);

        pirPaint = new Paint();
        pirPaint.setColor(normalColor);
        pirPaint.setStyle(Style.FILL);
        pirPaint.setStrokeWidth(0);

        peoplePaint = new Paint();
        peoplePaint.setColor(normalColor);
        peoplePaint.setStyle(Style.FILL);
        peoplePaint.setStrokeWidth(0);

        dragPaint = new Paint();
        dragPaint.setColor(Color.parseColor("#1AFF0019"));
        dragPaint.setStrokeWidth(0);
        dragPaint.setStyle(Style.FILL);

        axisPaint = new Paint();
        axisPaint.setColor(Color.TRANSPARENT);
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Style.FILL);

        cursorPaint = new Paint();
        cursorPaint.setColor(Color.WHITE);
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Style.FILL);


    }
    /**
     * Order matters: density must be set before initPaints, and viewWidth here is a provisional
     * device width until onSizeChanged reports the real size.
     */
    private void init(final Context context) {

        CLLog.i("NewTimeline", "timeline init");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        centerX = 0;
        density = metrics.density;
        calendar = new GregorianCalendar(timeZone);
        dayOffset = 0;
        currentPlayTime = System.currentTimeMillis();
        cameraTime = System.currentTimeMillis();
        // endTime is kept only for getEndTime and setEndTime; drawing and scrolling use cameraTime
        // and the clock.
        endTime = System.currentTimeMillis()-MILLIS_PER_DAY;
        flags |= 0x01;
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // Scales the fling divisor with the device's maximum fling velocity so the same relative
        // flick travels a similar share of the view.
        flingScale = flingScale * maxFlingVelocity / 6000.0f;
        AUTO_SCROLL_STEP = (int) (AUTO_SCROLL_STEP * metrics.density);
        initPaints(context);
        scroller = new Scroller(context);
        this.context = context;

        // Portrait width as a first guess so centerX and the reference pixel are non-zero before
        // layout.
        int minWidth = getPortraitWidth(context);
        this.viewWidth = minWidth;
        centerX = this.viewWidth / 2;
        scrollListener = new ScrollGestureListener();
        doubleTapListener = new GestureDetector.OnDoubleTapListener() {

            @Override
            public boolean onSingleTapConfirmed(final MotionEvent e) {
                CLLog.i("NewTimeline", "timeline onSingleTapConfirmed....");

                return false;
            }

            @Override
            public boolean onDoubleTapEvent(final MotionEvent e) {
                touchLog = null;

                return false;
            }

            @Override
            public boolean onDoubleTap(final MotionEvent e) {
                CLLog.i("NewTimeline", "timeline onDoubleTap....");
                // Any zoom other than the maximum jumps straight to the maximum; only the maximum
                // goes back to the minimum.
                if (scaleFactor == maxZoom) {
                    applyZoom(minZoom);
                }else if(scaleFactor == minZoom){
                    applyZoom(maxZoom);
                }else {
                    applyZoom(maxZoom);
                }
                return false;
            }
        };
        gestureDetector = new GestureDetector(context, scrollListener);
        gestureDetector.setOnDoubleTapListener(doubleTapListener);
        scaleListener = new ScaleGestureListener();
        scaleDetector = new TimelineScaleDetector(context, scaleListener);

        frameController = new FrameController() {

            // Called after every scale step: moves refPos to the play time's new pixel and tells
            // the delegate.
            void notifyScaleCompleted() {
                updateRefPos();
                if (delegate != null) {
                    delegate.onScaleCompleted();
                }
            }

            @Override
            public void onScaling(final float refPos, final float adjust) {
                // Acts only when the zoom can still move in the gesture's direction, so pinching
                // past a limit leaves the frame unchanged and sends no callbacks.
                if (((adjust > 0) && (scaleFactor < maxZoom)) || ((adjust < 0) && (scaleFactor > minZoom))) {
                    // normalized grows from 0 at zoom 1 to 4 at zoom 240, so the same pinch zooms
                    // faster when zoomed in. Example at 24 with a 108 px span gain on a 1080 px
                    // view: normalized = 23 * 4 / 239 = 0.385, factorChange = 0.1 * 1.385 + 1 =
                    // 1.1385, new zoom about 27.3.
                    double normalized = (scaleFactor - 1) * 4 / 239;
                    double factorChange = adjust / viewWidth * (1 + normalized) + 1;
                    scaleFactor *= factorChange;

                    // If the step overshoots a limit, factorChange is rescaled so scaleFactor
                    // lands exactly on it and frameWidth is multiplied by the same ratio.
                    if (scaleFactor <= maxZoom) {
                        if (scaleFactor < minZoom) {
                            factorChange = (factorChange * minZoom) / scaleFactor;
                            scaleFactor = minZoom;
                        }
                    } else {
                        factorChange = (factorChange * maxZoom) / scaleFactor;
                        scaleFactor = maxZoom;
                    }
                    recomputeDayCache();

                    // Scaling about refPos keeps the time under refPos at the same pixel: refPos
                    // 540, frameX -1000 and factorChange 2 give frameX 540 - 2 * 1540 = -2540.
                    frameWidth *= factorChange;
                    frameX = (float) (refPos - factorChange * (refPos - (frameX)));
                    frameController.adjustFramePosition();
                    notifyScaleCompleted();
                    invalidate();
                }
            }

            // Clamps the frame so it always covers the reference pixel: a right end left of it is
            // pulled back to it, and a left end right of it is moved onto it.
            @Override
            public void adjustFramePosition() {
                if ((frameX + frameWidth) < (viewWidth - centerX)) {
                    frameX = viewWidth - centerX - frameWidth;
                }
                if (frameX > (viewWidth - centerX)) {
                    frameX = viewWidth - centerX;
                }

            }

            @Override
            public void onSwiping(final float dX) {
                // A move that would carry either frame end past the reference pixel is dropped;
                // otherwise the time edges may snap the frame instead of applying the move.
                if (frameX + dX > (viewWidth - centerX)) {
                    // beyond the right end, ignore
                } else if ((frameX + frameWidth + dX) < (viewWidth - centerX)) {
                    // beyond the left end, ignore
                } else {
                    boolean ret = true;
                    // dX < 0 brings later times to the centre, so only the latest edge can stop
                    // it; dX > 0 checks the earliest edge. A dX of 0 only repaints.
                    if (dX < 0) {
                        ret = !atLatestEdge(dX);
                    } else if (dX > 0) {
                        ret = !atEarliestEdge(dX);
                    }
                    if (ret) {
                        frameX += dX;
                        invalidate();
                    }
                }
            }

            // Absolute variant used by applyZoom, the zoom animation and double tap. It has no
            // early exit, so a call with the current factor still re-clamps, notifies and
            // repaints.
            @Override
            public void onScaling(final float refPos, final double factor) {
                double previousFactor = scaleFactor;
                double factorChange = factor / scaleFactor;
                scaleFactor = factor;

                if (scaleFactor <= maxZoom) {
                    if (scaleFactor < minZoom) {
                        // Lower clamp: the ratio from the old factor to minZoom, so the frame ends
                        // exactly at minimum zoom.
                        factorChange = minZoom / previousFactor;
                        scaleFactor = minZoom;
                    }
                } else {
                    factorChange = (factorChange * maxZoom) / scaleFactor;
                    scaleFactor = maxZoom;
                }
                recomputeDayCache();

                frameWidth *= factorChange;
                frameX = (float) (refPos - factorChange * (refPos - (frameX)));
                frameController.adjustFramePosition();
                notifyScaleCompleted();
                invalidate();
            }

            // Run when a drag or fling ends: moves refPos to the play time, clamps the frame and
            // repaints.
            @Override
            public void onInteractionFinished() {

                updateRefPos();
                adjustFramePosition();
                NewGrayTimeline.this.invalidate();
            }

            // Maps pixel pos back to a time with the inverse of timeToX, notifies the date, and
            // reports the record found there, or null, to the delegate.
            @Override
            public void onSelection(final float pos, final boolean logTask) {
                CLLog.i("NewTimeline", "onSelection pos : " + pos + " mFrameX : " + frameX + " mFrameW : " + frameWidth + " mDensScaleFactor : " + density);

                long current = getCurrentTimestamp();
                long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * (MILLIS_PER_DAY);

                Long dayEnd = DateUtils.getDayEndMark(current);

                double recordStartX = frameX + density * originX;
                double recordEndX = frameX + frameWidth - density * originX;
                // Example at Day zoom, 1080 px, 30 days: frameX is 1080 - 32,400 = -31,320, and
                // pos 540 gives (540 + 31,320) / 32,400 = 0.9833 of the span, about 29.5 days
                // after dayStart, near noon of the anchor day.
                long selectTime = (long) (dayStart + ((dayEnd - dayStart) * (pos - recordStartX)) / (recordEndX - recordStartX));

                notifyDate(selectTime);
                TimelineItem record = findRecordByTime(selectTime);
                if (record == null) {
                    record = dataManager.findRecSectionByTime(selectTime);
                } else {
                    // For an event whose status string is not "4", the section covering the same
                    // time lends its section info to the event item.
                    if (record.getEventInfo() != null && !"4".equals(record.getEventInfo().getStatus())) {
                        TimelineItem timelineItem = dataManager.findRecSectionByTime(selectTime);
                        if (timelineItem != null && timelineItem.getSectionInfo() != null) {
                            record.setSectionInfo(timelineItem.getSectionInfo());
                        }
                    }
                }
                // Times before the cut-off never report a record, even when one exists there.
                if ((record != null) && (selectTime >= getCutOffTime())) {
                    if (delegate != null) {
                        // If the record does not contain the time, the reported time is snapped to
                        // the record's start.
                        if (!record.includes(selectTime)) {
                            selectTime = record.startsAt();
                        }
                        delegate.onRecordSelected(record, selectTime, logTask);
                    }
                } else {
                    if (delegate != null) {
                        delegate.onRecordSelected(null, selectTime, logTask);
                    }
                }
            }
        };
    }

    /**
     * Items ending before this are skipped and items straddling it are drawn from it. With
     * dayCount 30 it is 29 days and 15 s before now, so the earliest day shows only from the
     * present clock time onward.
     */
    private long getCutOffTime() {
        long start = System.currentTimeMillis() - (dayCount - 1) * MILLIS_PER_DAY - 15000;
        return start;
    }

    /**
     * days below 1 count as 1; dayCount includes the anchor day, so 7 gives dayCount 8 and
     * focusDayIndex 7, the last day. The frame is rebuilt only once a width is known.
     */
    public void initScaleDays(final int days) {
        CLLog.i("NewTimeline", "timeline initScaleDays mViewW : " + viewWidth + " days : " + days);
        int scaleDay = days;
        if (days <= 0) {
            scaleDay = 1;
        }
        dayCount = scaleDay + 1;
        focusDayIndex = scaleDay;
        if (viewWidth > 0) {
            reset(viewWidth, viewWidth);
        }
    }

    public void initScaleType(final ScaleType type) {
        this.scaleType = type;

    }

    /**
     * Uses the stored viewWidth; the arguments are only logged. It discards any scroll or zoom,
     * rebuilds the frame from scaleType, and notifies onReset.
     */
    public void reset(final int width, final int oldw) {
        CLLog.i("NewTimeline", "timeline reset width : " + width + " oldw : " + oldw);
        // viewWidth / centerX is 2 for any width above 1, so the Hour branch places current minus
        // 30 minutes at pixel 0 and current at the centre; with centerX 0 it is 1 and current sits
        // at the right edge.
        int scale = centerX == 0 ? 1 : viewWidth / centerX;
        if (scaleType == ScaleType.Hour) {
            long current = getCurrentTimestamp();
            long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
            Long dayEnd = DateUtils.getDayEndMark(current);
            // Example, 1080 px and 30 days: frameWidth is 1080 * 24 * 30 = 777,600 px, 1080 px per
            // hour, and frameX is minus 777,600 times the share of the span elapsed at current -
            // 30 min.
            frameX = (int) (viewWidth * -1 * 24 * dayCount * (current - dayStart - (MILLIS_PER_HOUR / scale)) / (dayEnd - dayStart));
            frameWidth = viewWidth * 24 * dayCount;
            scaleFactor = 24d;
        } else if (scaleType == ScaleType.TenMinutes) {
            long current = getCurrentTimestamp();
            long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
            Long dayEnd = DateUtils.getDayEndMark(current);
            // Same layout at 144 view widths per day, with current minus 5 minutes at pixel 0.
            frameX = (int) (viewWidth * -1 * 144 * dayCount * (current - dayStart - ((MILLIS_PER_HOUR / 6) / scale)) / (dayEnd - dayStart));
            frameWidth = viewWidth * 144 * dayCount;
            scaleFactor = 144d;
        } else {
            // One view width per day with dayEnd on the right edge, so the anchor day fills the
            // screen.
            frameX = viewWidth - viewWidth * dayCount;
            frameWidth = viewWidth * dayCount;
            scaleFactor = 1d;
        }
        // Reset puts refPos on the reference pixel rather than on the play time.
        refPos = viewWidth - centerX;

        recomputeDayCache();
        frameController.adjustFramePosition();
        invalidate();
        if (delegate != null) {
            delegate.onReset();
        }
    }

    /**
     * Fewer days need ticks when zoomed in. Below 24 the count rises as zoom falls: at 1 with 30
     * days it is (int) (2 + 23 * 30 / 24) = 30, covering every day; at 12 it is 17.
     */
    private void recomputeDayCache() {
        if (scaleFactor > 100) {
            DAY_CACHE = 1;
        } else if (scaleFactor > 24) {
            DAY_CACHE = 2;
        } else {
            DAY_CACHE = (int) (2d + (24d - scaleFactor) * dayCount / 24d);
        }

        CLLog.i("NewTimeline", "initScaleDays---recompute DAY_CACHE : " + DAY_CACHE);
    }

    /**
     * The earliest allowed time is dayCount - 1 days before the later of cameraTime and now. If
     * moving by dX would carry its pixel to or right of the reference pixel, frameX shifts so that
     * time sits exactly on it, any fling stops, and the delegate hears onScrollToEnd(false).
     */
    private boolean atEarliestEdge(final float dX) {
        long earliest = Math.max(cameraTime, System.currentTimeMillis()) - (dayCount - 1) * MILLIS_PER_DAY;
        float pos = timeToX(earliest);
        if ((int) (pos) >= viewWidth - centerX - dX) {
            // adjust value;
            frameX += (viewWidth - centerX - pos);
            stopScrolling();
            onScrollToEnd(false);
            return true;
        }
        return false;
    }

    /**
     * Linear map from time to pixel over [dayStart, dayEnd]; times outside that range clamp to the
     * frame ends instead of extrapolating.
     */
    private float timeToX(final long time) {

        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        if ((time >= dayStart) && (time <= dayEnd)) {
            float recordStartX = density * originX + frameX;
            float pos = recordStartX + (frameX + frameWidth - density * originX - recordStartX) * (time - dayStart) / (dayEnd - dayStart);
            return pos;
        } else if (time < dayStart) { return (float) (frameX); }
        return (float) (frameX + frameWidth);
    }

    /**
     * Same map for currentPlayTime with the frame ends passed in, without clamping, so a play time
     * outside the span gives a pixel outside the frame.
     */
    private double playTimeToX(final float left, final float right) {

        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        double recordStartX = left + density * originX;
        double recordEndX = right - density * originX;
        double pos = recordStartX + (recordEndX - recordStartX) * (currentPlayTime - dayStart) / (dayEnd - dayStart);
        return pos;
    }

    /**
     * Example: reference pixel 540, latest pixel 560, dX -30: 560 <= 570, so frameX moves by -20
     * to put the latest time on 540, the requested move is refused, and onScrollToEnd(true) is
     * sent.
     */
    private boolean atLatestEdge(final float dX) {
        float pos = timeToX(Math.max(cameraTime, System.currentTimeMillis()));
        if ((int) (pos) <= (viewWidth - centerX) - dX) {
            // adjust value;
            frameX += (viewWidth - centerX - pos);
            stopScrolling();
            onScrollToEnd(true);
            return true;
        } else {
            return false;
        }
    }

    public void onScrollToEnd(final boolean isEnd) {
        if (delegate != null) {
            delegate.onScrollToEnd(isEnd);
        }
    }

    /**
     * Moves the selection to the chosen time, then centres and selects its start.
     */
    public void updateSelectedTimeByChoose(final long timeSelectedChanged) {
        updateClipDragPosition(timeSelectedChanged, System.currentTimeMillis());
        scrollTo(selectedStartTime, true);
    }

    /**
     * Moves the selection to start at the chosen time, keeping its length but never running past
     * now. With a 30 s selection and now T: choosing T - 5 s gives [T - 30 s, T], T - 20 s gives
     * [T - 20 s, T], T - 60 s gives [T - 60 s, T - 30 s].
     */
    public void updateClipDragPosition(final long timeSelectedChanged, final long currentTimeMs) {
        long currentDuration = selectedEndTime - selectedStartTime;
        if ((timeSelectedChanged + DefaultLeftSelectionDurationMs) > currentTimeMs) {
            selectedEndTime = currentTimeMs;
            selectedStartTime = currentTimeMs - DefaultSelectionDurationMs;
        } else if ((timeSelectedChanged + currentDuration) >= currentTimeMs) {
            selectedStartTime = timeSelectedChanged;
            selectedEndTime = currentTimeMs;
        } else {
            selectedStartTime = timeSelectedChanged;
            selectedEndTime = timeSelectedChanged + currentDuration;
        }
        if (delegate != null) {

            ClipDragInfo info = new ClipDragInfo(selectedStartTime, getSelectedSeconds());
            delegate.onSelectedTimeChanged(info);
        }
        invalidate();
    }

    /**
     * The left handle wins where the two rectangles overlap; a miss clears dragTarget so the
     * gesture scrolls the frame instead.
     */
    private void updateDragTarget(final int x, final int y) {
        if (leftClipRect.contains(x, y)) {
            dragTarget = 0x01;
        } else if (rightClipRect.contains(x, y)) {
            dragTarget = 0x02;
        } else {
            dragTarget = 0x00;
        }
    }

    /**
     * expanded sets only the start. Otherwise the range snaps to the event under the time, or to
     * 30 s inside the section under it: with the section ending at E and time E - 5 s, 30 s do not
     * fit, so the range becomes [E - 10 s, E + 20 s].
     */
    private void selectRange(final long time, final boolean expanded) {
        if (expanded) {
            selectedStartTime = time;
        } else {
            TimelineItem record = findRecordByTime(time);
            // try to find a record including this time
            if (record != null) {
                if (record.isEvent()) {
                    selectedStartTime = record.getEventInfo().getStartTime();
                    selectedEndTime = record.getEventInfo().getEndTime();
                } else {

                    // Strictly more than 30 s must remain before the section end for the range to
                    // start at the chosen time.
                    if ((record.getSectionInfo().getEndTime() - time > DefaultSelectionDurationMs)) {
                        selectedStartTime = time;
                        selectedEndTime = selectedStartTime + DefaultSelectionDurationMs;
                    } else {
                        long end = record.getSectionInfo().getEndTime();
                        selectedStartTime = end - DefaultLeftSelectionDurationMs;
                        selectedEndTime = selectedStartTime + DefaultSelectionDurationMs;
                    }
                }
            } else {
                long curTime = System.currentTimeMillis();
                CLLog.d("NewTimeline", "start time is " + time + ", curTime time is " + curTime + ", is over 30s : " + (time + 30 * 1000 > curTime));
                CLLog.d("NewTimeline", "start time is live mode : " + isbLiveMode());
                // In live mode with nothing recorded there, the range is the 30 s ending at the
                // time under the reference pixel, not at the passed time.
                if (isbLiveMode()) {
                    long centerTime = getCenterTime();
                    selectedStartTime = centerTime - 30 * 1000;
                    selectedEndTime = centerTime;
                } else {
                    selectedStartTime = time;
                    selectedEndTime = selectedStartTime + DefaultSelectionDurationMs;
                }
            }
        }
        if (delegate != null) {
            delegate.onSelectedTimeChanged(new ClipDragInfo(selectedStartTime, getSelectedSeconds()));
        }
        invalidate();
    }

    /**
     * After a left-handle drag, centres and selects the new selection start; a right-handle drag
     * leaves the view where it is.
     */
    private void scrollToSelectedStart(final long time) {
        if (dragTarget == 0x01) {
            scrollTo(selectedStartTime, true);
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }



    /**
     * Polled by the view system while drawing; it does work only while the Scroller runs, and
     * postInvalidate below keeps the polling going until it finishes.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {

            // Message 2 (the value of SCROLL_STATE_START) clears the scrolling flag; re-arming it
            // every frame makes it fire 5 s after the last fling frame.
            handler.removeMessages(SCROLL_STATE_START);
            handler.sendEmptyMessageDelayed(SCROLL_STATE_START,5000);

            int delta = scroller.getFinalX() - scroller.getStartX();
            // With a Scroller start of 0 this is the remaining distance divided by
            // AUTO_SCROLL_STEP, so steps shrink as the fling runs out: 399 px left with a divisor
            // of 18 moves about 22 px.
            float dX = (delta - scroller.getCurrX()) / AUTO_SCROLL_STEP;
            CLLog.i("NewTimeline",
                      "computeScroll getFinalX() : " + scroller.getFinalX() + " getStartX() :  getCurrX() : " + scroller.getCurrX() + " totalX : " + delta + " swipe : "
                            + dX);
            // Within 1.1 px of the end the fling counts as settled.
            if (Math.abs((float) (scroller.getCurrX() - scroller.getFinalX())) > 1.1f) {
                frameController.onSwiping(dX);
                scrollListener.setScrolling(true);

                CLLog.d("NewTimeline", "setScrolling true");
            } else {
                // Only the first settled frame selects, because the flag is cleared right after.
                if (scrollListener.isScrolling()) {

                    frameController.onSelection(viewWidth - centerX, true);
                    frameController.onInteractionFinished();
                    scrollListener.setScrolling(false);

                    CLLog.d("NewTimeline", "setScrolling false");
                }
            }

            updateDate(viewWidth - centerX);
            if (delegate != null) {
                // Sent on every fling frame, not only the last.
                delegate.onScrollStateChanged(SCROLL_STATE_END);
            }
            postInvalidate();
        }

    }

    /**
     * Converts dX pixels into milliseconds at the current zoom: at Hour zoom on a 1080 px view one
     * pixel is about 3,333 ms, so a 30 px drag moves the edge about 100 s.
     */
    private void dragSelection(float dX, boolean showDragImage) {
        long current = getCurrentTimestamp();
        long currentTimeMs = System.currentTimeMillis();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        double recordStartX = frameX + density * originX;
        double recordEndX = frameX + frameWidth - density * originX;
        if (dragTarget == 0x01) {
            // The start may come no closer than 10 s to the end; it has no lower bound here.
            selectedStartTime = (long) (selectedStartTime + ((double) (dayEnd - dayStart) * (dX)) / (recordEndX - recordStartX));
            if (selectedStartTime > selectedEndTime - DefaultLeftSelectionDurationMs) {
                selectedStartTime = selectedEndTime - DefaultLeftSelectionDurationMs;
            }
        } else {
            selectedEndTime = (long) (selectedEndTime + ((double) (dayEnd - dayStart) * (dX)) / (recordEndX - recordStartX));
            // The end is clamped to now, then kept at least 10 s after the start; if both apply
            // the 10 s rule wins and the end can pass now.
            if (selectedEndTime >= currentTimeMs) {
                selectedEndTime = currentTimeMs;
            }
            if (selectedEndTime < (selectedStartTime + DefaultLeftSelectionDurationMs)) {
                selectedEndTime = selectedStartTime + DefaultLeftSelectionDurationMs;
            }
        }
        if (delegate != null) {
            long selected = dragTarget == 0x01 ? selectedStartTime : selectedEndTime;
            double scale = ((recordEndX - recordStartX) / (dayEnd - dayStart));

            // Pixel of the moved edge plus the right handle's width; rightClipBitmap must already
            // be decoded, which onSizeChanged and drawSelection take care of.
            int location = ((int) (recordStartX + ((selected - dayStart) * scale)) + rightClipBitmap.getWidth());
            ClipDragInfo info = new ClipDragInfo(selectedStartTime, getSelectedSeconds(), selected, location, true);
            info.showDragImage = showDragImage;
            delegate.onSelectedTimeChanged(info);
        }

        invalidate();
    }

    /**
     * Converts the pixel to a time with the same inverse map as onSelection and reports it,
     * without looking up any record.
     */
    public void updateDate(final float posX) {
        long current = getCurrentTimestamp();
        Long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        double recordStartX = frameX + density * originX;
        double recordEndX = frameX + frameWidth - density * originX;
        long selectTime = (long) (dayStart + ((dayEnd - dayStart) * (posX - recordStartX)) / (recordEndX - recordStartX));
        CLLog.i("NewTimeline", "updateDate : current:" + current + " dayStart:" + dayStart + " dayEnd:" + dayEnd);
        CLLog.i("NewTimeline", "updateDate : left:" + recordStartX + " right:" + recordEndX + " selectTime:" + selectTime);

        notifyDate(selectTime);
    }

    /**
     * A time of 0 is dropped, so neither the focus day nor the delegate changes.
     */
    private void notifyDate(final long date) {
        if (date == 0) { return; }
        this.computeFocusDayIndex(date);
        if (delegate != null) {
            delegate.onDateChanged(date);
        }
    }

    public long date() {
        return getCurrentTimestamp();
    }

    /**
     * Jumps to the zoom around the reference pixel and clears the scrolling flag so scrollTo works
     * right after.
     */
    public void applyZoom(final double zoom) {
        if (enabled) {
            float range = viewWidth - centerX;

            frameController.onScaling(range, zoom);
            scrollListener.setScrolling(false);
        }
    }

    /**
     * Runs 500 ms with deceleration, passing a zoom interpolated linearly from the start value to
     * the target into the absolute onScaling on each animation frame.
     */
    public void applyZoomWithAnimation(final double zoom) {
        if ((enabled) && (scaleFactor != zoom)) {
            final double current = scaleFactor;
            final float range = viewWidth - centerX;

            Animation anim = new Animation() {

                @Override
                protected void applyTransformation(final float interpolatedTime, final Transformation t) {
                    super.applyTransformation(interpolatedTime, t);

                    frameController.onScaling(range, current + (zoom - current) * interpolatedTime);
                }
            };
            anim.setDuration(500);
            anim.setInterpolator(new DecelerateInterpolator());
            this.startAnimation(anim);

        }
    }

    /**
     * Marks the view closed and empties two lists; the next draw fills every list from the data
     * manager again.
     */
    public void close() {
        this.closed = true;
        if (faceEvents != null) {
            faceEvents.clear();
        }
        if (motionEvents != null) {
            motionEvents.clear();
        }

    }

    /**
     * Decodes each handle image only when missing or recycled; RGB_565 stores no alpha channel and
     * uses 2 bytes per pixel.
     */
    private void loadClipBitmaps() {
        if ((leftClipBitmap == null) || leftClipBitmap.isRecycled()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Config.RGB_565;

            leftClipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_clip_left, options);
        }
        if ((rightClipBitmap == null) || rightClipBitmap.isRecycled()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Config.RGB_565;

            rightClipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_clip_right, options);
        }
    }

    /**
     * refPos follows the play time; the delegate is told with resetBackground false.
     */
    private void updateRefPos() {
        refPos = (float) playTimeToX(frameX, frameX + frameWidth);
        if (delegate != null) {
            delegate.onRefPosChanged(false);
        }
    }

    /**
     * Landscape width is the device's longer side minus 200 dp.
     */
    private int getLandscapeWidth(Context context) {
        return (int) (Math.max(SystemUtils.getDeviceWidth(context), SystemUtils.getDeviceHeight(context)) - CommonUtils2.dp2px(200));
    }

    /**
     * Portrait width is the device's shorter side.
     */
    private int getPortraitWidth(Context context) {
        return Math.min(SystemUtils.getDeviceWidth(context), SystemUtils.getDeviceHeight(context));
    }

    /**
     * Records the real size but does not rebuild the frame; frameX and frameWidth keep their old
     * pixel values until reset runs.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.centerX = w / 2;


        this.viewHeight = h;
        CLLog.i("NewTimeline", "timeline size changed width : " + w + " oldwidth : " + oldw + " height : " + h+"screenWidth:"+viewWidth);

        // resetBackground true, unlike updateRefPos.
        if (delegate != null) {
            delegate.onRefPosChanged(true);
        }
        loadClipBitmaps();
        invalidate();
    }

    /**
     * Routes each event through drag-target detection, the touchLog gesture classifier, the
     * gesture detector and then the scale detector, and forwards it to the delegate.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        boolean bRet = true;

        if (enabled) {
            int action = event.getAction();
            switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The handle hit test uses the rectangles from the last draw; a hit immediately
                // sends the edge time and pixel so the host can show a tip.
                updateDragTarget((int) event.getX(), (int) event.getY());
                if (dragTarget != 0x0 && delegate != null) {
                    ClipDragInfo info = new ClipDragInfo(selectedStartTime, getSelectedSeconds());
                    int location = 0;
                    if (dragTarget == 0x01) {
                        location = leftClipRect.centerX();
                        info.showTime = selectedStartTime;
                    } else {
                        location = rightClipRect.centerX();
                        info.showTime = selectedEndTime;
                    }
                    info.showTips = true;
                    info.locationX = location;
                    delegate.onSelectedTimeChanged(info);
                }
                this.downX = event.getX();
                // A touch that stops a running fling marks flingAborted, so its up selects even
                // without movement.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    flingAborted = true;
                }
                // Only a fresh gesture starts a new log; one cleared by a double tap or pinch
                // stays null until the next down.
                if (touchLog == null) {
                    this.touchLog = new StringBuilder(Integer.toString(action));
                }
                CLLog.i("NewTimeline", "timeline ontouchEvent mDownX : " + downX);
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                CLLog.i("NewTimeline", "timeline ontouchEvent x : " + upX);
                // An up that did not move and did not stop a fling skips selection and the scaling
                // reset.
                if ((this.downX != upX) || flingAborted) {
                    if (touchLog != null) {
                        touchLog.append(action);
                        // Matches a down, any number of moves and an up with nothing else; pinches
                        // clear the log on their moves and double taps in onDoubleTapEvent, so
                        // neither triggers a selection.
                        if (Pattern.matches("^02{0,}1$", touchLog.toString())) {
                            CLLog.i("NewTimeline", "timeline ontouchEvent x : " + event.getX());
                            touchLog = null;
                            if (!isDragMode()) {
                                // Queued rather than run now; onFling, which the gesture detector
                                // calls for this same up below, removes it when the gesture was a
                                // fling. Inside this branch isDragMode() is false, so obj is
                                // false.
                                Message message = new Message();
                                message.what = 1;
                                message.obj = isDragMode();
                                handler.sendMessageDelayed(message, 20);
                            }
                            frameController.onInteractionFinished();

                        }
                    }
                    // Every up that moved or stopped a fling clears the pinch flag.
                    scaleListener.setIsScaling(false);
                    if (flingAborted) {
                        flingAborted = false;
                    }
                }
                // Each up ends frame scrolling and reports SCROLL_STATE_END.
                if (scrollListener != null) {
                    scrollListener.setScrolling(false);
                    CLLog.d("NewTimeline", "setScrolling false");
                }

                if (delegate != null) {
                    delegate.onScrollStateChanged(SCROLL_STATE_END);
                }
                // At the end of a handle drag the final range is sent once more with the tip and
                // drag image settings of the two-argument constructor.
                if (isDragMode()) {
                    ClipDragInfo info = new ClipDragInfo(selectedStartTime, getSelectedSeconds());
                    if (delegate != null) {
                        delegate.onSelectedTimeChanged(info);
                    }
                    scrollToSelectedStart(dragTarget == 0x01 ? selectedStartTime : selectedEndTime);
                }

                break;
            // Moves are logged only while no pinch runs; a move during a pinch clears the log.
            case MotionEvent.ACTION_MOVE:
                if (touchLog != null) {
                    if (scaleListener != null && !scaleListener.isScaling()) {
                        touchLog.append(action);
                        break;
                    } else {
                        touchLog = null;
                    }
                }
            }

            CLLog.i("NewTimeline", "timeline onTouchEvent flag 11111 : " + false);
            // The scale detector sees the event only when the gesture detector reports it
            // unhandled, and its answer becomes the return value.
            bRet = gestureDetector.onTouchEvent(event);
            CLLog.i("NewTimeline", "onTouchEvent flag 22222 : " + bRet);
            if (!bRet) {
                bRet = scaleDetector.onTouchEvent(event);
            }
            CLLog.i("NewTimeline", "onTouchEvent flag 33333 : " + bRet);

            if (delegate != null) {
                delegate.onTouchState(event);
            }

        }
        // When disabled the method returns true, so the view keeps receiving the gesture without
        // acting on it.
        return bRet;
    }

    public void setAllowDrag(final boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    public boolean isAllowDrag() {
        return allowDrag;
    }



    /**
     * Drawing order is the layering: sections under events, then ticks, selection, borders and
     * cursor. drawDays must also run before drawSelection, which reads scaleBottomOffset set by
     * drawDayScale.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        CLLog.i("NewTimeline", "onDraw!!!!!!!!!!!!!!!");

        super.onDraw(canvas);
        drawBackground(canvas);

        drawSections(frameX, frameX + frameWidth, canvas);
        drawEvents(frameX, frameX + frameWidth, canvas);
        drawDays(canvas);
        drawSelection(frameX, frameX + frameWidth, canvas);
        drawBorderLines(frameX, frameX + frameWidth, canvas);
        drawCursor(frameX, frameX + frameWidth, canvas);
    }

    /**
     * Draws the fixed centre line and, while the play time is inside the span, a triangle at its
     * top and bottom; the cursor stays centred and the frame moves under it.
     */
    private void drawCursor(final float startX, final float endX, final Canvas canvas) {
        float scaleBottom = (int) (density * scaleHeightFactor);
        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);

        float cursorHalfW = density * 6;
        float cursorHalfH = density * 4;
        // A line density px wide at the view centre, from the top down to the tick strip.
        canvas.drawRect(viewWidth / 2 - density * 1 / 2, 0, viewWidth / 2 + density * 1 / 2, viewHeight - scaleBottom, cursorPaint);
        // 绘制游标
        if ((currentPlayTime >= dayStart) && (currentPlayTime <= dayEnd)) {

            // pos is always the view centre, so this inner check passes for any non-negative
            // width.
            double pos = viewWidth / 2.0;

            if ((pos >= 0) && (pos <= viewWidth)) {

                Path path = new Path();
                path.moveTo((float) (pos - cursorHalfH), 0f);
                path.lineTo((float) (pos + cursorHalfH), 0f);
                path.lineTo((float) pos, cursorHalfW);
                path.close();
                canvas.drawPath(path, cursorPaint);

                Path path1 = new Path();
                path1.moveTo((float) (pos - cursorHalfH), viewHeight - scaleBottom);
                path1.lineTo((float) (pos + cursorHalfH), viewHeight - scaleBottom);
                path1.lineTo((float) pos, viewHeight - scaleBottom - cursorHalfW);
                path1.close();
                canvas.drawPath(path1, cursorPaint);
            }
        }
    }

    /**
     * Rebuilds every per-type list from the roster on each call, walking it from last to first,
     * then paints the lists in a fixed order, later lists over earlier ones.
     */
    private void drawEvents(final float startX, final float endX, final Canvas canvas) {

        ObjectsRoster roster = dataManager.getTimelineData();

        // Clearing first means each draw reflects only the roster's current contents.
        motionEvents.clear();
        faceEvents.clear();
        dontRecordFaceEvents.clear();
        offEvents.clear();
        peopleEvents.clear();
        soundEvents.clear();
        deletedEvents.clear();
        updatingEvents.clear();
        pirEvents.clear();
        cryEvents.clear();
        ringLivingEvents.clear();

        ringAnsweredEvents.clear();
        missedEvents.clear();
        forceDestroyEvents.clear();
        otherEvents.clear();

        float scaleBottom = (int) (density * scaleHeightFactor);

        if ((roster != null) && (roster.objectEventCount() > 0)) {
            long current = getCurrentTimestamp();
            long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
            Long dayEnd = DateUtils.getDayEndMark(current);
            // Walking backwards makes each list hold items in reverse roster order, which decides
            // which overlapping item findRecordInList returns first.
            int count = roster.objectEventCount() - 1;
            for (int i = count; i >= 0; i--) {
                TimelineItem item = roster.objectEventAt(i);
                if (item == null) {
                    continue;
                } else {
                    // Non-event items are sections and are drawn by drawSections.
                    if (!item.isEvent()) {
                        continue;
                    }
                }
                // Branch order picks the list: PIR, TK_RING_LIVING, the three answered types, the
                // three missed types, Motion, Sound, Face; any other type except OffByManaul and
                // OffBySchedule is sorted by the dont-record-face flag, Deleted, the updating
                // flag, PEOPLE, FORCE_DESTROY, CryDetected, else other; the two off types go to
                // offEvents.
                if (item.getEventInfo().getEventType() == EventType.PIR) {
                    pirEvents.add(item);
                } else if ((item.getEventInfo().getEventType() == EventType.TK_RING_LIVING)) {
                    ringLivingEvents.add(item);
                } else if (item.getEventInfo().getEventType() == EventType.TK_RING_CALLING
                        || item.getEventInfo().getEventType() == EventType.IPC_RING_ANSWERED
                        || item.getEventInfo().getEventType() == EventType.VideoCallAnswered) {
                    ringAnsweredEvents.add(item);
                } else if (item.getEventInfo().getEventType() == EventType.TK_RING_MISSED
                        || item.getEventInfo().getEventType() == EventType.IPC_RING_MISSED
                        || item.getEventInfo().getEventType() == EventType.VideoCallMissed) {
                    missedEvents.add(item);
                } else if (item.getEventInfo().getEventType() == EventType.Motion) {
                    motionEvents.add(item);
                } else if (item.getEventInfo().getEventType() == EventType.Sound) {
                    soundEvents.add(item);
                } else if (item.getEventInfo().getEventType() == EventType.Face) {
                    faceEvents.add(item);
                } else if ((item.getEventInfo().getEventType() != EventType.OffByManaul) && (item.getEventInfo().getEventType() != EventType.OffBySchedule)) {
                    if (item.isDontRecordFaceEvent()) {

                        dontRecordFaceEvents.add(item);
                    } else {
                        if (item.getEventInfo().getEventType() == EventType.Deleted) {
                            deletedEvents.add(item);
                        } else if (item.isUpdatingEvent()) {

                            updatingEvents.add(item);
                        } else if (item.getEventInfo().getEventType() == EventType.PEOPLE) {
                            peopleEvents.add(item);
                        } else if (item.getEventInfo().getEventType() == EventType.FORCE_DESTROY) {
                            forceDestroyEvents.add(item);
                        } else if (item.getEventInfo().getEventType() == EventType.CryDetected) {
                            cryEvents.add(item);
                        } else {
                            otherEvents.add(item);
                        }
                    }
                } else {
                    offEvents.add(item);
                }
            }

            // Pixels per millisecond for the whole frame, shared by every list below.
            double scale = 0;
            double recordStartX = startX + density * originX;
            double recordEndX = endX - density * originX;
            scale = (recordEndX - recordStartX) / (dayEnd - dayStart);
            // draw sound events
            for (TimelineItem ev : soundEvents) {

                // Items that end before the cut-off are skipped; straddling items start their bar
                // at the cut-off.
                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);

                // Drawn when either end lies on screen or the bar covers the whole width; bars
                // fully off screen cost no draw call.
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {
                    // Bars narrower than one pixel become a hairline so very short events still
                    // appear.
                    if (x2 - x1 >= 1) {
                        // The left edge is rounded while the width is truncated, so bars may come
                        // out one pixel short.
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, eventPaint);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, eventPaint);
                    }
                }
            }
            // draw motion events
            for (TimelineItem ev : motionEvents) {
                if (ev == null) {
                    continue;
                }
                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, eventPaint);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, eventPaint);
                    }
                }
            }

            // draw people events
            for (TimelineItem ev : peopleEvents) {
                if (ev == null) {
                    continue;
                }
                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, peoplePaint);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, peoplePaint);
                    }
                }
            }
            // draw face events
            for (TimelineItem ev : faceEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);

                if (!(((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {
                    continue;
                }

                // Both branches use eventPaint whether or not the item is an FR event.
                if (x2 - x1 >= 1) {
                    if (ev.isFREvent()) {
                        Paint paint = eventPaint;
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, paint);
                    } else {
                        Paint paint = eventPaint;
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, paint);
                    }

                } else {
                    if (ev.isFREvent()) {
                        Paint paint = eventPaint;
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, paint);
                    } else {
                        Paint paint = eventPaint;
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, paint);
                    }
                }
            }

            // draw dont record face events with the background paint
            for (TimelineItem ev : dontRecordFaceEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);

                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    if (x2 - x1 >= 1) {
                        // These items, and the off and updating ones below, are painted with
                        // bgPaint over whatever earlier lists drew.
                        Paint p = bgPaint;
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        Paint p = bgPaint;
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }

            // draw off events
            for (TimelineItem ev : offEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);

                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    if (x2 - x1 >= 1) {
                        Paint p = bgPaint;
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        Paint p = bgPaint;
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }
            // draw deleted events
            for (TimelineItem ev : deletedEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);

                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    if (x2 - x1 >= 1) {
                        // Deleted items use the section paint for bars but the event paint for
                        // hairlines.
                        Paint p = sectionPaint;
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        Paint p = eventPaint;
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }

            // draw all updating motion events;
            for (TimelineItem ev : updatingEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);

                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    if (x2 - x1 >= 1) {
                        Paint p = bgPaint;
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        Paint p = bgPaint;
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }

            // draw ring living events
            for (TimelineItem ev : ringLivingEvents) {
                if (ev == null) {
                    continue;
                }
                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    // Ring-living items use the section paint for both bars and hairlines.
                    Paint p = sectionPaint;
                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }

            // draw ring answered events
            for (TimelineItem ev : ringAnsweredEvents) {
                if (ev == null) {
                    continue;
                }
                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    Paint p = eventPaint;
                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }
            // draw ring missed events
            for (TimelineItem ev : missedEvents) {
                if (ev == null) {
                    continue;
                }
                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {

                    Paint p = eventPaint;
                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }
            // draw cry events
            for (TimelineItem ev : cryEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {
                    Paint p = eventPaint;
                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }
            // draw pir events
            for (TimelineItem ev : pirEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {
                    Paint p = eventPaint;
                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }
            // draw force destroy events
            for (TimelineItem ev : forceDestroyEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {
                    Paint p = eventPaint;
                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }
            // draw other events
            for (TimelineItem ev : otherEvents) {
                if (ev == null) {
                    continue;
                }

                if ((ev.startsAt() + ev.duration() < getCutOffTime())) {
                    continue;
                }
                double x1 = recordStartX + ((ev.startsAt() >= getCutOffTime() ? ev.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((ev.startsAt() + ev.duration() - dayStart) * scale);
                if ((((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth)))) {
                    Paint p = eventPaint;
                    if (x2 - x1 >= 1) {
                        int left = (int) (x1 + 0.5);
                        canvas.drawRect(left, 0, left + (int) (x2 - x1), viewHeight - scaleBottom, p);
                    } else {
                        canvas.drawLine((int) (x1 + 0.5), 0, (int) (x1 + 0.5), viewHeight - scaleBottom, p);
                    }
                }
            }

        }
    }

    /**
     * Centres the given time, then returns the first roster event containing it. Returns null
     * without moving while a scroll or pinch is in progress.
     */
    public TimelineItem scrollToEvent(final long currentTimeStamp) {
        if ((scrollListener != null) && scrollListener.isScrolling()) { return null; }
        if ((scaleListener != null) && scaleListener.isScaling()) { return null; }

        ObjectsRoster roster = dataManager.getTimelineData();

        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);

        if ((currentTimeStamp >= dayStart) && (currentTimeStamp <= dayEnd)) {
            double recordStartX = frameX + density * originX;
            double recordEndX = frameX + frameWidth - density * originX;
            double pos = recordStartX + ((recordEndX - recordStartX) * (currentTimeStamp - dayStart)) / (dayEnd - dayStart);
            // A time outside the span leaves the frame unmoved, but the date is still notified.
            frameController.onSwiping((viewWidth - centerX) - (float) pos);
        }

        // refPos moves to the play time, not to the requested time.
        updateRefPos();
        TimelineItem selectedEvent = null;
        int count = roster != null ? roster.objectEventCount() : 0;
        for (int i = 0; i < count; i++) {
            TimelineItem event = roster.objectEventAt(i);
            if (event != null && event.includes(currentTimeStamp)) {
                selectedEvent = event;
                break;
            }
        }
        notifyDate(currentTimeStamp);
        invalidate();
        return selectedEvent;
    }

    /**
     * Same scroll, but the event is chosen by id: the first roster event whose id contains eventId
     * as a substring; an empty or null id returns null.
     */
    public TimelineItem scrollToEvent(final long currentTimeStamp, final String eventId) {
        if ((scrollListener != null) && scrollListener.isScrolling()) { return null; }
        if ((scaleListener != null) && scaleListener.isScaling()) { return null; }

        ObjectsRoster roster = dataManager.getTimelineData();

        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);

        if ((currentTimeStamp >= dayStart) && (currentTimeStamp <= dayEnd)) {
            double recordStartX = frameX + density * originX;
            double recordEndX = frameX + frameWidth - density * originX;
            double pos = recordStartX + ((recordEndX - recordStartX) * (currentTimeStamp - dayStart)) / (dayEnd - dayStart);
            frameController.onSwiping((viewWidth - centerX) - (float) pos);
        }

        updateRefPos();
        TimelineItem selectedEvent = null;
        int count = roster != null ? roster.objectEventCount() : 0;
        if (!TextUtils.isEmpty(eventId)) {
            for (int i = 0; i < count; i++) {
                TimelineItem event = roster.objectEventAt(i);
                if (event != null && event.getId().contains(eventId)) {
                    selectedEvent = event;
                    break;
                }
            }
        }
        notifyDate(currentTimeStamp);
        invalidate();
        return selectedEvent;
    }

    /**
     * Scrolls to the start of the section the data manager finds for this time and reports it as
     * selected; with no section, centres and selects the time itself.
     */
    public void scrollToRightNearestSection(final long timeStamp) {
        TimelineItem record = dataManager.findRightNearestSectionRecByTime(timeStamp);
        if (record != null) {
            scrollTo(record.startsAt(), false);
            if (delegate != null) {
                delegate.onRecordSelected(record, record.startsAt(), false);
            }
        } else {
            scrollTo(timeStamp, true);
        }
    }

    /**
     * Shades the selection and places the handle images, whose rectangles double as touch targets.
     * Only drawn in manager mode.
     */
    private void drawSelection(final float startX, final float endX, final Canvas canvas) {

        if (!isManagerMode()) { return; }

        long select_start = getSelectedStartTime();
        long select_end = getSelectedEndTime();
        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        double recordStartX = startX + density * originX;
        double recordEndX = endX - density * originX;
        double scale = (recordEndX - recordStartX) / (dayEnd - dayStart);
        // The start pixel is clamped to the cut-off like the event bars; the end is not clamped.
        double x1 = recordStartX + ((select_start >= getCutOffTime() ? select_start : getCutOffTime()) - dayStart) * scale;
        double x2 = recordStartX + ((select_end - dayStart) * scale);

        // Re-decodes the handles if the right bitmap was recycled; the left one is reloaded in the
        // same call.
        if ((rightClipBitmap == null) || rightClipBitmap.isRecycled()) {
            loadClipBitmaps();
        }
        // With dragging allowed, the range and both handles are drawn even when the selection is
        // empty.
        if (isAllowDrag()) {
            canvas.drawRect((int) x1, 0, (int) x2, viewHeight - scaleBottomOffset, dragPaint);
            leftClipRect.top = 0;
            // The left handle sits wholly left of the start pixel and the right handle wholly
            // right of the end pixel, so neither covers the shaded range.
            leftClipRect.left = (int) x1 - leftClipBitmap.getWidth();
            leftClipRect.right = (int) x1;
            leftClipRect.bottom = (int) (viewHeight - scaleBottomOffset);
            canvas.drawBitmap(leftClipBitmap, null, leftClipRect, null);
            rightClipRect.top = 0;
            rightClipRect.left = (int) x2;
            rightClipRect.right = (int) x2 + rightClipBitmap.getWidth();
            rightClipRect.bottom = (int) (viewHeight - scaleBottomOffset);
            canvas.drawBitmap(rightClipBitmap, null, rightClipRect, null);
        } else {
            // Without dragging, nothing is drawn until a start is set.
            if (selectedStartTime != 0) {
                // An end of 0 shades to the right edge of the view.
                int rectRight = selectedEndTime == 0 ? viewWidth : (int) x2;
                canvas.drawRect((int) x1, 0, rectRight, viewHeight - scaleBottomOffset, dragPaint);

                leftClipRect.top = 0;
                leftClipRect.left = (int) x1 - leftClipBitmap.getWidth();
                leftClipRect.right = (int) x1;
                leftClipRect.bottom = (int) (viewHeight - scaleBottomOffset);
                canvas.drawBitmap(leftClipBitmap, null, leftClipRect, null);
                if (selectedStartTime != 0) {
                    rightClipRect.top = 0;
                    rightClipRect.left = (int) x2;
                    rightClipRect.right = (int) x2 + rightClipBitmap.getWidth();
                    rightClipRect.bottom = (int) (viewHeight - scaleBottomOffset);
                    canvas.drawBitmap(rightClipBitmap, null, rightClipRect, null);
                }

            }
        }

    }
    /**
     * Top line and the line above the tick strip, drawn with axisPaint.
     */
    private void drawBorderLines(final float startX, final float endX, final Canvas canvas) {
        canvas.drawLine(0, 0, viewWidth, 0 + 2, axisPaint);
        canvas.drawLine(0, viewHeight - (int) (density * scaleHeightFactor), viewWidth, viewHeight - (int) (density * scaleHeightFactor) - 2, axisPaint);
    }

    /**
     * Same tick strip height in pixels that the drawing code subtracts.
     */
    public int getScaleBottom() {
        return (int) (density * scaleHeightFactor);
    }

    /**
     * First section in roster order whose start lies in [startTime, endTime], both ends inclusive;
     * a section that began before startTime is not returned.
     */
    public TimelineItem getSelectRecord(final long startTime, final long endTime) {
        ObjectsRoster roster = dataManager.getTimelineData();
        if ((roster != null) && (roster.objectSectionCount() > 0)) {
            int count = roster.objectSectionCount();
            for (int i = 0; i < count; i++) {
                TimelineItem item = roster.objectSectionAt(i);
                if (item.startsAt() >= startTime && item.startsAt() <= endTime) {
                    return item;
                }
            }
        }
        return null;
    }

    public long getSelectedStartTime() {
        return selectedStartTime;
    }

    public long getSelectedEndTime() {
        return selectedEndTime;
    }

    /**
     * Truncated to whole seconds: 29,999 ms gives 29.
     */
    public int getSelectedSeconds() {
        return (int) ((selectedEndTime - selectedStartTime) / 1000);
    }

    /**
     * With dragging not allowed the call only moves the start; otherwise the range snaps to the
     * record under the time.
     */
    public void setSelectedStartTime(long startTime) {
        selectRange(startTime, !allowDrag);
    }

    public void setSelectedEndTime(long endTime) {
        setSelectedEndTime(endTime, false);
    }

    /**
     * Unless expanded, the end is kept at least 10 s after the start: an end of start + 4 s
     * becomes start + 10 s.
     */
    public void setSelectedEndTime(long endTime, boolean expanded) {
        if (expanded) {
            selectedEndTime = endTime;
        } else if ((endTime > selectedStartTime) && ((endTime - selectedStartTime) >= DefaultLeftSelectionDurationMs)) {
            selectedEndTime = endTime;
        } else {
            selectedEndTime = selectedStartTime + DefaultLeftSelectionDurationMs;
        }
        invalidate();
    }
    /**
     * Zero for both means no selection to drawSelection when dragging is off.
     */
    public void resetSelectedTime() {
        selectedStartTime = 0;
        selectedEndTime = 0;
        invalidate();
    }

    /**
     * Always moves the play time; in live, non-manager mode a positive time also moves the anchor
     * calendar, which shifts the whole day span used by every mapping.
     */
    public void updSliderTimestamp(final long time) {
        currentPlayTime = time;
        if (liveMode && !managerMode) {
            if (time > 0) {
                cameraTime = time;
                calendar.setTimeInMillis(time);
                prepared = true;
            }
        }
        invalidate();

    }

    /**
     * Width ignores widthMeasureSpec and follows the device size, choosing landscape or portrait
     * from onOrientationChanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(landscape ? getLandscapeWidth(context) : getPortraitWidth(context), heightMeasureSpec);
    }

    public void setDelegate(final TimelineListener aDelegate) {
        delegate = aDelegate;
    }

    /**
     * Time under the reference pixel, by the same inverse map as onSelection.
     */
    public long getCenterTime() {

        float pos = viewWidth - centerX;
        CLLog.i("NewTimeline", "getCenterTime pos : " + pos + " mFrameX : " + frameX + " mFrameW : " + frameWidth + " mDensScaleFactor : " + density);
        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        double recordStartX = frameX + density * originX;
        double recordEndX = frameX + frameWidth - density * originX;
        return ((long) (dayStart + ((dayEnd - dayStart) * (pos - recordStartX)) / (recordEndX - recordStartX)));
    }

    /**
     * Stops any fling, puts refPos back on the reference pixel, and moves the frame so the play
     * time sits there; onSwiping may refuse at the edges.
     */
    public void gotoNowPlaying() {
        stopScrolling();
        refPos = viewWidth - centerX;
        if (delegate != null) {
            delegate.onRefPosChanged(true);
        }
        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        if ((currentPlayTime >= dayStart) && (currentPlayTime <= dayEnd)) {
            double recordStartX = frameX + density * originX;
            double recordEndX = frameX + frameWidth - density * originX;

            double sec = recordStartX + ((recordEndX - recordStartX) * (currentPlayTime - dayStart)) / (dayEnd - dayStart);
            frameController.onSwiping((viewWidth - centerX) - (float) sec);
        }
        notifyDate(currentPlayTime);
    }

    /**
     * alpha 0..1 maps to 0..255 on bgPaint, e.g. 0.5 gives 127.
     */
    public void updateBgAlpha(float alpha) {
        bgAlpha = (int) (alpha * 255);
        if (bgPaint != null) {
            bgPaint.setAlpha(bgAlpha);
            invalidate();
        }
    }

    /**
     * The anchor time shifted by dayOffset days; every dayStart and dayEnd in this class is
     * derived from it.
     */
    public long getCurrentTimestamp() {

        // Works on a clone so adding days never moves the anchor calendar itself.
        Calendar newDate = (Calendar) calendar.clone();
        newDate.add(Calendar.DATE, dayOffset);
        return newDate.getTimeInMillis();
    }

    public long getCurrentPlayTime() {
        return currentPlayTime;
    }

    public long getCameraTime() {
        return cameraTime;
    }

    /**
     * Entering and leaving both clear the selection before the zoom animates.
     */
    public void setManagerMode(boolean isManager) {
        this.managerMode = isManager;
        resetSelectedTime();
        if (isManager) {
            savedScaleFactor = scaleFactor;
            // 240 is 240 view widths per day, 6 minutes per width, and makes zoomScale 100, the
            // finest tick band.
            applyZoomWithAnimation(240);
        } else {
            // If manager mode was never entered, savedScaleFactor is 0 and the animation clamps at
            // minZoom, the one-day view.
            applyZoomWithAnimation(savedScaleFactor);
        }
    }

    public boolean isManagerMode() {
        return managerMode;
    }

    public boolean isScrolling() {
        return scrollListener != null && scrollListener.isScrolling();
    }

    public boolean isbLiveMode() {
        return liveMode;
    }

    public void setLiveMode(final boolean liveMode) {
        if (this.liveMode != liveMode) {
            this.liveMode = liveMode;
        }
    }

    public void setIs24Hour(final boolean is24Hour) {
        this.is24Hour = is24Hour;
    }

    /**
     * A null zone or one with the same ID is ignored; otherwise the anchor calendar and the tick
     * labels switch zones.
     */
    public void setTimeZone(final TimeZone zone) {
        if (zone == null) {
            return;
        }
        if (zone.getID().equals(timeZone.getID())) {
            return;
        }
        this.timeZone = zone;
        calendar.setTimeZone(zone);
    }

    /**
     * Only acts while a fling runs: stops it, finalises the frame and clears the scrolling flag.
     */
    public void stopScrolling() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            frameController.onInteractionFinished();
            scrollListener.setScrolling(false);
            CLLog.d("NewTimeline", "setScrolling false");
        }
    }

    /**
     * Moves the frame so the time lands on refPos, which may be the play time's pixel rather than
     * the centre; no date, selection or refPos update follows.
     */
    public void scrollTo(final long timeStamp) {

        if ((scrollListener != null) && scrollListener.isScrolling()) { return; }
        if ((scaleListener != null) && scaleListener.isScaling()) { return; }

        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        if ((timeStamp >= dayStart) && (timeStamp <= dayEnd)) {
            double recordStartX = frameX + density * originX;
            double recordEndX = frameX + frameWidth - density * originX;
            double pos = recordStartX + ((recordEndX - recordStartX) * (timeStamp - dayStart)) / (dayEnd - dayStart);
            // The shift needed to bring the time's pixel to refPos; onSwiping can still refuse it
            // at an edge.
            frameController.onSwiping(refPos - (float) pos);
        }
    }

    /**
     * Centres the time, refreshes refPos and the date, and, if isSelect, selects at the centre
     * with fromDrag as the log flag.
     */
    public void scrollTo(final long timeStamp, final boolean isSelect, final boolean fromDrag) {

        if ((scrollListener != null) && scrollListener.isScrolling()) { return; }
        if ((scaleListener != null) && scaleListener.isScaling()) { return; }

        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        if ((timeStamp >= dayStart) && (timeStamp <= dayEnd)) {
            float pos = viewWidth - centerX;
            double recordStartX = frameX + density * originX;
            double recordEndX = frameX + frameWidth - density * originX;
            double sec = recordStartX + ((recordEndX - recordStartX) * (timeStamp - dayStart)) / (dayEnd - dayStart);
            frameController.onSwiping(pos - (float) sec);
        }
        updateRefPos();
        notifyDate(timeStamp);
        invalidate();
        if (isSelect)
            frameController.onSelection(viewWidth - centerX, fromDrag);

    }

    /**
     * Same as the three-argument form with fromDrag false.
     */
    public void scrollTo(final long timeStamp, final boolean isSelect) {

        if ((scrollListener != null) && scrollListener.isScrolling()) { return; }
        if ((scaleListener != null) && scaleListener.isScaling()) { return; }

        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        if ((timeStamp >= dayStart) && (timeStamp <= dayEnd)) {
            float pos = viewWidth - centerX;
            double recordStartX = frameX + density * originX;
            double recordEndX = frameX + frameWidth - density * originX;
            double sec = recordStartX + ((recordEndX - recordStartX) * (timeStamp - dayStart)) / (dayEnd - dayStart);
            frameController.onSwiping(pos - (float) sec);
        }

        updateRefPos();
        notifyDate(timeStamp);
        invalidate();
        if (isSelect) {
            frameController.onSelection(viewWidth - centerX, false);
        }
    }

    /**
     * Scrolls to the exact time given; no rounding to the day's start happens here.
     */
    public void scrollToDay(final long timeStamp, final boolean isSelect) {
        scrollTo(timeStamp, isSelect);
    }

    public long getFocusDayIndex() {
        return focusDayIndex;
    }

    /**
     * Integer division maps the time to a day slot: with 30 days, noon on the earliest day gives
     * 30 * 12 h / 30 d = 0, and a time on the anchor day gives 29.
     */
    private void computeFocusDayIndex(final long timeStamp) {
        long current = getCurrentTimestamp();
        long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
        Long dayEnd = DateUtils.getDayEndMark(current);
        focusDayIndex = (dayCount)*(timeStamp - dayStart) / (dayEnd - dayStart);
        CLLog.i("NewTimeline", "computerFocusDayIndex : " + focusDayIndex);
    }

    /**
     * Only the view's own flag changes; the View superclass state is not updated.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /*
     * Notifies the Timeline when its host View's orientation changes.
     */
    public void onOrientationChanged(final boolean isLandscape) {
        this.landscape = isLandscape;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * 绘制焦点日期附近缓存的各天刻度
     */
    private void drawDays(final Canvas canvas) {

        // Clears the tick strip with clearPaint, then draws ticks only for days near the focus
        // day.
        canvas.drawRect(0, viewHeight - (int) (density * scaleHeightFactor), getWidth(), viewHeight - (int) (density * 2) + 10/* 刻度线高度 */, clearPaint);
        // The loop also covers one slot before and one after the frame, i = -1 and i = dayCount,
        // which lie outside the time span.
        for (int i = -1; i < dayCount + 1; i++) {
            if ((i <= (focusDayIndex + DAY_CACHE)) && (i >= (focusDayIndex - DAY_CACHE))) {

                // Pixel width of one hour of a day, never below 45: at zoom 1 on a 1080 px view it
                // is 1080 / 24 = 45.
                double remainderLength = Math.max(45, (frameWidth / dayCount - density * originX) / 24);
                // zoomScale is 0 at zoom 1, 100 at 240 and about 602 at 1440.
                ScaleParams drawingParams = createScaleParams((scaleFactor - 1) / 239 * 100);

                // Day i fills frameWidth / dayCount pixels starting that many slots right of
                // frameX.
                float left = frameX + frameWidth / dayCount * i;
                float right = left + frameWidth / dayCount;
                drawDayScale(left, right, remainderLength, drawingParams, canvas);
            }
        }
    }

    /**
     * 创造刻度、刻度高低间隔、时间文字之间的间隔
     */
    private ScaleParams createScaleParams(double zoomScale) {
        CLLog.i("NewTimeline", "drawDayScale d : " + zoomScale + " mScaleFactor :" + scaleFactor);
        // Every band must keep nScratch * tInterval / tickInterval equal to 60. drawDayScale takes
        // nScratch steps per hour and advances its clock tInterval minutes every tickInterval
        // steps. Break this and the labels drift away from their positions. The band for 8..30
        // (Hour scale, zoomScale about 9.6) gives 60 one-minute steps with a label every 10
        // minutes. The last band gives 10 s steps with a label every minute.
        ScaleParams params = new ScaleParams();
        // Bands are chosen in ascending zoomScale; everything from 75 upward, including manager
        // mode's 100, falls into the last band.
        if ((zoomScale >= 0) && (zoomScale < 0.5)) {
            params.nScratch = 1; // 标记线的个数
            params.labelInterval = 2;
            params.mediumInterval = 0;
            params.smallInterval = -1;
            params.tInterval = 240;
            params.tickInterval = 4; // 文字间隔
        } else if ((zoomScale >= 0.5) && (zoomScale < 1.5)) {
            params.nScratch = 2;
            params.labelInterval = 4;
            params.mediumInterval = 2;
            params.smallInterval = 0;
            params.tInterval = 120;
            params.tickInterval = 4;
        } else if ((zoomScale >= 1.5) && (zoomScale < 4)) {
            params.nScratch = 6;
            params.labelInterval = 6;
            params.mediumInterval = 3;
            params.smallInterval = 0;
            params.tInterval = 60;
            params.tickInterval = 6;
        } else if ((zoomScale >= 4) && (zoomScale < 8)) {
            params.nScratch = 12;
            params.labelInterval = 6;
            params.mediumInterval = 3;
            params.smallInterval = 0;
            params.tInterval = 30;
            params.tickInterval = 6;
        } else if ((zoomScale >= 8) && (zoomScale < 30)) {
            params.nScratch = 60;
            params.labelInterval = 10;
            params.mediumInterval = 5;
            params.smallInterval = 0;
            params.tInterval = 10;
            params.tickInterval = 10;
        } else if ((zoomScale >= 30) && (zoomScale < 75)) {
            params.nScratch = 120;
            params.labelInterval = 10;
            params.mediumInterval = 2;
            params.smallInterval = 0;
            params.tInterval = 5;
            params.tickInterval = 10;
        } else {
            params.nScratch = 360;
            params.labelInterval = 6;
            params.mediumInterval = 3;
            params.smallInterval = 0;
            params.tInterval = 1;
            params.tickInterval = 6;
        }
        return params;
    }

    /**
     * 绘制时间刻度
     */
    private void drawDayScale(final float left, final float right, final double remainderLength, final ScaleParams drawingParams, final Canvas canvas) {

        // Also stores the strip height for drawSelection.
        float scaleHeight = (int) (density * scaleHeightFactor);
        scaleBottomOffset = scaleHeight;
        // A fresh calendar at cameraTime's midnight in timeZone, so every day's labels restart at
        // 00:00 whichever day is drawn.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeZone(timeZone);
        calendar.setTimeInMillis(cameraTime);
        calendar.set(GregorianCalendar.HOUR_OF_DAY, 0);
        calendar.set(GregorianCalendar.MINUTE, 0);
        calendar.set(GregorianCalendar.SECOND, 0);
        calendar.set(GregorianCalendar.MILLISECOND, 0);

        float offsetX = (int) (density * 2);

        // Baseline of the strip, stretched by half of scaleFactor in pixels past each end of the
        // day.
        canvas.drawLine((float) (left - scaleFactor * 1 / 2), viewHeight - scaleHeight, (float) (right + scaleFactor * 1 / 2), viewHeight - scaleHeight, scalePaint);
        // One step in pixels; with nScratch 60 and a 1080 px hour, each step is 18 px.
        double remainderScaleLength = remainderLength / drawingParams.nScratch;
        double remainderX = left + originX * density;// 小时开始的那个刻度的横坐标
        // The 0.001 lets a tick landing exactly on the day's right end pass the <= test despite
        // rounding.
        Double rightEnd = right - originX * density + 0.001; // 小时结束的那个刻度的横坐标
        String text = "00:00";
        int drawIndex = 0;
        CLLog.i("NewTimeline", "drawDayScale left : " + left + " right : " + right + " step : " + remainderLength + " scaleStep : " + remainderScaleLength);
        CLLog.i("NewTimeline", "drawDayScale scaledrawingparams sl : " + drawingParams.labelInterval + " sM : " + drawingParams.mediumInterval + " sT : "
                        + drawingParams.tickInterval + " nScratch : " + drawingParams.nScratch);
        // Steps across the day, drawing only ticks inside the view while still advancing the clock
        // for off-screen steps.
        while (remainderX <= rightEnd) {
            if ((remainderX >= 0) && (remainderX <= viewWidth)) {
                // In every band a step draws only when drawIndex is a multiple of tickInterval,
                // since each such index also passes this outer test; other steps draw nothing.
                if ((drawIndex == 0)
                        || ((drawIndex % drawingParams.labelInterval) == 0)
                        || ((drawingParams.mediumInterval != 0) && ((drawIndex % drawingParams.mediumInterval) == 0))
                        || ((drawingParams.smallInterval != 0) && ((drawIndex % drawingParams.smallInterval) == 0))) {
                    // labelled tick
                    if ((drawIndex % drawingParams.tickInterval) == 0) {
                        text = DateUtils.formatTimeShort().format(calendar.getTime());
                        // In 24-hour mode the final tick of a day is labelled 00:00.
                        if ((remainderX + remainderScaleLength > right - originX * density) && (is24Hour)) {
                            text = "00:00";
                        }
                        // Reads the part before the first colon as the hour: 0 becomes 12 and 13
                        // to 23 lose 12, so "13:05" shows as "1:05"; the leading zero is lost, so
                        // "09:00" shows as "9:00"; a parse failure keeps the formatter's text.
                        if (!is24Hour) {
                            try {
                                String[] split = text.split(":");
                                Integer hour = Integer.valueOf(split[0]);
                                if (hour < 1) {
                                    hour = 12 + hour;
                                    text = hour + ":" + split[1];
                                } else if (hour >= 13 && hour < 24) {
                                    hour = hour - 12;
                                    text = hour + ":" + split[1];
                                } else if (hour == 12) {
                                    text = hour + ":" + split[1];
                                } else if (hour == 24) {
                                    hour = hour - 12;
                                    text = hour + ":" + split[1];
                                } else {
                                    text = hour + ":" + split[1];
                                }
                            } catch (Exception e) {
                                text = DateUtils.formatTimeShort().format(calendar.getTime());
                            }
                        }

                        float textLength = scalePaint.measureText(text);
                        float drawPointX = (float) (remainderX);
                        float drawPointY = viewHeight - offsetX; // 绘制文字的基线
                        // The label is centred on the tick position, while the tick line is drawn
                        // half a label width to the right, at the label's right end.
                        float lineStratX = drawPointX + textLength / 2;
                        float lineStartY = (int) (viewHeight - scaleHeight);
                        float lineStopX = drawPointX + textLength / 2;
                        float lineStopY = (int) (viewHeight - scaleHeight) + DisplayUtils.dpToPx(getResources(), 5); // 大刻度线长度
                        canvas.drawText(text, drawPointX - (textLength / 2), drawPointY, textPaint);
                        canvas.drawLine(lineStratX, lineStartY, lineStopX, lineStopY, scalePaint);

                    }
                }
            }
            remainderX += remainderScaleLength; // 刻度间隔
            // The clock advances right after a label step, so the next label shows tInterval
            // minutes later.
            if ((drawIndex % drawingParams.tickInterval) == 0) {
                calendar.add(Calendar.MINUTE, drawingParams.tInterval);
            }
            drawIndex++;
        }
    }
    /**
     * Draws every non-event item of the roster as a section bar, clipped to the cut-off and
     * skipped when off screen.
     */
    private void drawSections(final float startX, final float endX, final Canvas canvas) {
        ObjectsRoster roster = dataManager.getTimelineData();
        float scaleBottom = (int) (density * scaleHeightFactor);

        if ((roster != null) && (roster.objectSectionCount() > 0)) {
            long current = getCurrentTimestamp();
            Long dayStart = DateUtils.getDayStartMark(current) - (dayCount - 1) * MILLIS_PER_DAY;
            Long dayEnd = DateUtils.getDayEndMark(current);
            int count = roster.objectSectionCount();
            double recordStartX = startX + density * originX;
            double recordEndX = endX - density * originX;
            double scale = (recordEndX - recordStartX) / (dayEnd - dayStart);
            for (int i = 0; i < count; i++) {
                TimelineItem item = roster.objectSectionAt(i);

                if ((item == null) || item.isEvent()) {
                    continue;
                }

                // Sections that end before the cut-off are not drawn.
                if (item.startsAt() + item.duration() < getCutOffTime()) {
                    continue;
                }
                double x1 = recordStartX + ((item.startsAt() >= getCutOffTime() ? item.startsAt() : getCutOffTime()) - dayStart) * scale;
                double x2 = recordStartX + ((item.startsAt() + item.duration() - dayStart) * scale);

                if (((x1 >= 0) && (x1 < viewWidth)) || ((x2 > 0) && (x2 <= viewWidth)) || ((x1 <= 0) && (x2 >= viewWidth))) {

                    if ((x2 - x1) >= 1) {

                        // Unlike event bars, both ends are set directly, the left truncated and
                        // the right rounded.
                        canvas.drawRect((int) x1, 0, (int) (x2 + 0.5), viewHeight - scaleBottom, sectionPaint);
                    } else {
                        canvas.drawLine((int) x1, 0, (int) x1, viewHeight - scaleBottom, sectionPaint);
                    }
                }
            }
        }

    }
    /**
     * Fills the whole canvas with bgPaint before anything else is drawn.
     */
    private void drawBackground(final Canvas canvas) {
        canvas.drawPaint(this.bgPaint);

    }



}
