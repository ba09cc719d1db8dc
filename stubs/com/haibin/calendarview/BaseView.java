/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): the day grid
 * shared by month and week views; subclasses draw each day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View implements View.OnClickListener {
    CalendarViewDelegate mDelegate;

    protected Paint mCurMonthTextPaint = textPaint();
    protected Paint mOtherMonthTextPaint = textPaint();
    protected Paint mCurDayTextPaint = textPaint();
    protected Paint mSchemeTextPaint = textPaint();
    protected Paint mSelectTextPaint = textPaint();
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    List<Calendar> mItems = new ArrayList<>();
    private float mX = -1, mY = -1;

    public BaseView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    private Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is fixed at 14sp here and updateStyle sets only colours, where the library
        // takes day text sizes from the calendar's attributes.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        updateStyle();
    }

    /** Paints take the delegate's colours. */
    void updateStyle() {
        mCurMonthTextPaint.setColor(mDelegate.mCurrentMonthTextColor);
        mOtherMonthTextPaint.setColor(mDelegate.mOtherMonthTextColor);
        mCurDayTextPaint.setColor(mDelegate.mCurDayTextColor);
        mSchemeTextPaint.setColor(mDelegate.mSchemeTextColor);
        mSelectTextPaint.setColor(mDelegate.mSelectedTextColor);
        mSchemePaint.setColor(mDelegate.mSchemeColor);
        mSelectedPaint.setColor(mDelegate.mSelectedThemeColor);
        invalidate();
    }

    /** Gives each day the scheme the delegate holds for it. */
    void addSchemes() {
        for (Calendar c : mItems) {
            Calendar d = mDelegate.mSchemeDatesMap.get(c.toString());
            c.setScheme(d == null ? null : d.hasScheme() ? d.getScheme() : CalendarViewDelegate.SCHEME_TEXT);
        }
    }

    void measureItems(int width) {
        mItemWidth = width / 7;
        mItemHeight = mDelegate.mCalendarItemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mX = event.getX();
        mY = event.getY();
        return super.onTouchEvent(event);
    }

    /** The day under the last touch, or null. */
    protected Calendar getIndex() {
        if (mItemWidth == 0 || mItemHeight == 0 || mX < 0 || mY < 0) {
            return null;
        }
        int index = (int) (mY / mItemHeight) * 7 + Math.min(6, (int) (mX / mItemWidth));
        return index < mItems.size() ? mItems.get(index) : null;
    }

    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mDelegate.isIntercepted(calendar);
    }

    protected final boolean isInRange(Calendar calendar) {
        return mDelegate.isInRange(calendar);
    }

    /** A day the user picked: intercepted and out-of-range days are reported, the others selected. */
    boolean checkClick(Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        if (onCalendarIntercept(calendar)) {
            if (mDelegate.mCalendarInterceptListener != null) {
                mDelegate.mCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            }
            return false;
        }
        if (!isInRange(calendar)) {
            if (mDelegate.mCalendarSelectListener != null) {
                mDelegate.mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return false;
        }
        return true;
    }

    protected void onPreviewHook() {
    }

    protected void onDestroy() {
    }
}
