/*
 * Draws a two-state switch at the right edge of a CompoundButton, with a track image and a thumb
 * image that the user can tap or drag. onMeasure sizes the track from the thumb width and the
 * track padding. onLayout places the track by gravity and snaps the thumb to the checked end, and
 * onDraw paints the track and then the clipped thumb. During a drag, onTouchEvent moves
 * mThumbPosition between 0 and getThumbScrollRange, and handleTouchRelease turns the release into
 * a checked value from the fling direction or from the half the thumb is in. The five static thumb
 * and track images are shared by every instance and reassigned by each constructor.
 */
package com.priberio.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;

import com.priberio.ipc.R;
import com.v2.nhe.common.CLLog;

import com.priberio.common.util.SystemUtils;

public class SettingsSwitch extends CompoundButton {
    private final static int[] N_ST = new int[]{};

    /**
     * Copy of the listener given to the base class, kept so setChecked(boolean, boolean) and
     * onRestoreInstanceState can detach it and then put it back.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private int mSwitchStyle = 1;
    private Drawable mTrackDrawable;
    private Drawable mThumbDrawable;
    /**
     * Distance in pixels a finger must move before a press becomes a drag; isTouchOnThumb also
     * uses it to widen the thumb hit box.
     */
    private int mTouchSlop;
    /**
     * Holds one of the TOUCH_MODE_* values; only a press that starts on the thumb of an enabled
     * switch leaves IDLE.
     */
    private int mTouchMode;

    /**
     * Switch geometry in view coordinates: width and height come from onMeasure, the four edges
     * come from onLayout, and onDraw and isTouchOnThumb read them.
     */
    private int mSwitchWidth;
    private int mSwitchHeight;
    private int mThumbWidth;
    private int mSwitchLeft;
    private int mSwitchTop;
    private int mSwitchRight;
    private int mSwitchBottom;

    /**
     * Drag anchor; x moves forward only when the thumb actually moves.
     */
    private float mTouchX;
    private float mTouchY;
    /**
     * Thumb offset in pixels from the track's inner left edge: 0 when off and
     * getThumbScrollRange() when on, with fractional values while dragging.
     */
    private float mThumbPosition;

    /**
     * Receives every touch event; its x velocity decides flings on release.
     */
    private VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    /**
     * Scratch rect reused for drawable paddings; each getPadding call overwrites it, so read it
     * right after.
     */
    private final Rect mTempRect = new Rect();

    private static final int TOUCH_MODE_IDLE = 0;
    private static final int TOUCH_MODE_DOWN = 1;
    private static final int TOUCH_MODE_DRAGGING = 2;

    private Context mContext;

    /**
     * 轨道
     */
    private static Drawable sTrackDrawable;
    /**
     * 开的滑动图片
     */
    private static Drawable sThumbOn;
    /**
     * 开的灰色滑动图片
     */
    private static Drawable sThumbOnDisabled;
    /**
     * 关的滑动图片
     */
    private static Drawable sThumbOff;
    /**
     * 关的灰色滑动图片
     */
    private static Drawable sThumbOffDisabled;

    private int mMinFlingVelocity;

    public SettingsSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // switchStyle is read without a namespace and defaults to 2; any value other than 0, 1 or
        // 2 leaves the shared images as the last constructor set them.
        mSwitchStyle = attrs.getAttributeIntValue(null, "switchStyle", 2);
        switch (mSwitchStyle){
            case 0:
                sTrackDrawable = mContext.getResources().getDrawable(R.drawable.switch_small_bg);
                sThumbOn = mContext.getResources().getDrawable(R.drawable.switch_small_on);
                sThumbOnDisabled = mContext.getResources().getDrawable(R.drawable.switch_small_on_disable);
                sThumbOff = mContext.getResources().getDrawable(R.drawable.switch_small_off);
                sThumbOffDisabled = mContext.getResources().getDrawable(R.drawable.switch_small_off_disable);
                break;
            case 1:
                sTrackDrawable = mContext.getResources().getDrawable(R.drawable.switch_turn_bg);
                sThumbOn = mContext.getResources().getDrawable(R.drawable.switch_turn_on);
                sThumbOnDisabled = mContext.getResources().getDrawable(R.drawable.switch_turn_on_d);
                sThumbOff = mContext.getResources().getDrawable(R.drawable.switch_turn_off);
                sThumbOffDisabled = mContext.getResources().getDrawable(R.drawable.switch_turn_off_d);
                break;
            case 2:
                sTrackDrawable = mContext.getResources().getDrawable(R.drawable.switch_bg);
                sThumbOn = mContext.getResources().getDrawable(R.drawable.switch_on);
                sThumbOnDisabled = mContext.getResources().getDrawable(R.drawable.switch_on_disable);
                sThumbOff = mContext.getResources().getDrawable(R.drawable.switch_off);
                sThumbOffDisabled = mContext.getResources().getDrawable(R.drawable.switch_off_disable);
                break;
        }
        // A positive trackSlide resource id replaces the track for this instance only; the thumb
        // images stay shared.
        int trackResource = attrs.getAttributeResourceValue(null, "trackSlide", 0);
        if (trackResource > 0) {
            mTrackDrawable = context.getResources().getDrawable(trackResource);
        }else {
            mTrackDrawable = sTrackDrawable;
        }
        // Starting thumb, which onMeasure reads for its width; onDraw swaps in the image that
        // matches the state.
        mThumbDrawable = sThumbOn;

        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();

        // setChecked syncs mThumbPosition with the current state, but the sizes are still 0 at
        // this point, so onLayout sets the position again after measuring.
        refreshDrawableState();
        setChecked(isChecked());
    }

    private void setCheckedInternal(boolean checked) {
        setChecked(checked);
    }

    /**
     * Sends a copy of the event as ACTION_CANCEL to the base class so it drops its pressed state.
     * The copy is recycled and the caller's event is left unchanged.
     */
    private void dispatchCancelEvent(MotionEvent cancel) {
        MotionEvent cancelEvent = MotionEvent.obtain(cancel);
        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
    }

    /**
     * The thumb counts as on when it is at or past the integer half of the range. Example: a range
     * of 30 gives 15, so position 15.0 is on and 14.9 is off.
     */
    private boolean getTargetCheckedState() {
        return mThumbPosition >= (float) (getThumbScrollRange() / 2);
    }

    /**
     * Hit test grown by the touch slop to the left, top and bottom. Example: switch left 100,
     * position 39.6 rounded to 40, slop 8, thumb width 30 and no padding give an exclusive x
     * window from 132 to 170.
     */
    private boolean isTouchOnThumb(float x, float y) {
        mThumbDrawable.getPadding(mTempRect);
        int top = mSwitchTop;
        int threshould = mTouchSlop;
        int thumbLeft = mSwitchLeft + (int) (mThumbPosition + 0.5F) - threshould;
        int thumbRight = thumbLeft + (mThumbWidth + mTempRect.left + mTempRect.right) + threshould;
        int bottom = mSwitchBottom + threshould;
        return x > thumbLeft && x < thumbRight && y > top - threshould && y < bottom;
    }

    /**
     * Ends a drag. Only an ACTION_UP on an enabled switch commits a new value; a cancel, or a
     * release on a disabled switch, keeps isChecked(). setCheckedInternal then snaps the thumb to
     * 0 or to the full range.
     */
    private void handleTouchRelease(MotionEvent event) {
        boolean checkState = false;
        mTouchMode = 0;
        boolean commitChange = event.getAction() == MotionEvent.ACTION_UP && isEnabled();
        // Runs whether or not the change is committed, so the base view always leaves its pressed
        // state.
        dispatchCancelEvent(event);

        if (commitChange) {
            // Units of 1000 give pixels per second, the same unit as the scaled minimum fling
            // velocity.
            mVelocityTracker.computeCurrentVelocity(1000);
            float xVelocity = mVelocityTracker.getXVelocity();
            // A fling faster than the minimum sets the switch on when moving right and off when
            // moving left; a slower release leaves the choice to the thumb's half.
            if (Math.abs(xVelocity) > (float) mMinFlingVelocity) {
                checkState = xVelocity > 0.0F;
            } else {
                checkState = getTargetCheckedState();
            }
        } else {
            checkState = isChecked();
        }
        setCheckedInternal(checkState);
    }


    /**
     * Picks the thumb image from the thumb position rather than isChecked(), so during a drag the
     * image flips as the thumb crosses the middle. A disabled or selected switch gets the gray
     * variant.
     */
    private Drawable getCurrentDrawable(){
        if (getTargetCheckedState()){
            if (!isEnabled() || isSelected()){
                return sThumbOnDisabled;
            }else {
                return sThumbOn;
            }
        }else {
            if (!isEnabled() ||isSelected()){
                return sThumbOffDisabled;
            }else {
                return sThumbOff;
            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for N_ST, which is merged in while checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, N_ST);
        }
        return drawableState;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout snaps the thumb to the end that matches isChecked(), discarding any position left
        // from a drag.
        mThumbPosition = isChecked() ? getThumbScrollRange() : 0.0f;
        int width = getWidth();
        int height = getHeight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingRight = getPaddingRight();
        // The switch sits flush against the right padding, and its left edge comes from the width
        // set in onMeasure.
        int switchRight = width - paddingRight;
        int switchLeft = switchRight - mSwitchWidth;
        int switchTop = 0;
        int switchBottom = 0;
        // Unknown vertical gravity falls through to TOP. Example for CENTER_VERTICAL: top and
        // bottom padding of 4, height 60 and switch height 30 give a top of (4 + 60 - 4) / 2 - 15
        // = 15 and a bottom of 45.
        switch (getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
            default:
            case Gravity.TOP:
                switchTop = paddingTop;
                switchBottom = switchTop + mSwitchHeight;
                break;

            case Gravity.CENTER_VERTICAL:
                switchTop = (paddingTop + height - paddingBottom) / 2 -
                        mSwitchHeight / 2;
                switchBottom = switchTop + mSwitchHeight;
                break;

            case Gravity.BOTTOM:
                switchBottom = height - paddingBottom;
                switchTop = switchBottom - mSwitchHeight;
                break;
        }

        mSwitchLeft = switchLeft;
        mSwitchTop = switchTop;
        mSwitchBottom = switchBottom;
        mSwitchRight = switchRight;
    }

    /**
     * 轨道，然后普通拖拽圆钮
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Drawable trackDrawable = mTrackDrawable;
        final Rect thumbRect = mTempRect;
        final int switchLeft = mSwitchLeft;
        final int switchTop = mSwitchTop;
        final int switchRight = mSwitchRight;
        final int switchBottom = mSwitchBottom;
        trackDrawable.setBounds(switchLeft, switchTop, switchRight, switchBottom);
        trackDrawable.draw(canvas);
        // Clips to the track's inner area inside its padding so the thumb never draws over the
        // track's padded edges; restore removes the clip afterwards.
        canvas.save();
        trackDrawable.getPadding(thumbRect);
        int switchInnerLeft = switchLeft + thumbRect.left;
        canvas.clipRect(switchInnerLeft, switchTop, switchRight - thumbRect.right, switchBottom);

        // The image is chosen again on every frame and stored back, so hit testing, measuring and
        // verifyDrawable use the same image.
        Drawable thumbDrawable = mThumbDrawable = getCurrentDrawable();
        thumbDrawable.getPadding(thumbRect);
        // +0.5F 用于四舍五入
        int thumbLeft = switchInnerLeft - thumbRect.left + (int) (mThumbPosition + 0.5F);
        // Both edges are shifted by the thumb's own padding, so its visible part starts at the
        // track's inner left edge plus the rounded position.
        int thumbRight = switchInnerLeft + (int) (mThumbPosition + 0.5F) + mThumbWidth + thumbRect.right;
        thumbDrawable.setBounds(thumbLeft, switchTop, thumbRight, switchBottom);
        thumbDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void drawableStateChanged() {
        // Passes the view's state to both images so state-dependent drawables follow it, then
        // redraws.
        super.drawableStateChanged();
        final int[] states = getDrawableState();
        if (mThumbDrawable != null) {
            mThumbDrawable.setState(states);
        }
        if (mTrackDrawable != null) {
            mTrackDrawable.setState(states);
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets the track and thumb images redraw this view when they invalidate themselves.
        return super.verifyDrawable(who) || who == mTrackDrawable || who == mThumbDrawable;
    }

    @Override
    public int getCompoundPaddingRight() {
        // Adds the switch width to the right compound padding so the button's text ends before the
        // switch area.
        int padding = super.getCompoundPaddingRight() + mSwitchWidth;
        return padding;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureSpecModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int measureSpecModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int measureSpecSize0 = MeasureSpec.getSize(widthMeasureSpec);
        int measureSpecSize1 = MeasureSpec.getSize(heightMeasureSpec);
        int maxTrackW = 0, maxTrackH = 0;

        mTrackDrawable.getPadding(mTempRect);
        // The width is read from whichever thumb image is current, so all four thumb images are
        // taken to share one width.
        mThumbWidth = mThumbDrawable.getIntrinsicWidth();
        //无论开关开关都有这么多大小
        maxTrackW = (mThumbDrawable.getIntrinsicWidth()) * 2 + mTempRect.left + mTempRect.right;
        maxTrackH = mTrackDrawable.getIntrinsicHeight();
        if (measureSpecModeWidth == MeasureSpec.AT_MOST) {
            Math.min(measureSpecSize0, maxTrackW);
        }
        if (measureSpecModeHeight == MeasureSpec.AT_MOST) {
            Math.min(measureSpecSize1, maxTrackH);
        }
        // The track width is two thumb widths plus the track padding, so the scroll range equals
        // one thumb width. Example: a thumb of 30 with padding of 2 and 2 gives a width of 64 and
        // a range of 64 - 30 - 4 = 30.
        mSwitchWidth = maxTrackW;
        mSwitchHeight = maxTrackH;
        // TextView's measurement uses getCompoundPaddingRight, which already includes the switch
        // width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        // The height is raised to the track's intrinsic height when the text alone measured
        // shorter.
        if (measuredHeight < maxTrackH) {
            setMeasuredDimension(getMeasuredWidth(), maxTrackH);
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        CLLog.i("SvenDebug", "dispatchPopulateAccessibilityEvent");
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    public interface SwitchEventListener {

    }


    /**
     * Sets the settings switch event listener; currently it is not used.
     *
     * @param listener Application-specific listener
     */
    public void setSettingsSwitchEventListener(SwitchEventListener listener) {
    }

    /**
     * With animation true, the listener hears the change as usual. With false, the listener is
     * detached for the call and restored from mOnCheckedChangeListener, so the change is silent.
     * In both cases the thumb snaps straight to its end.
     */
    public void setChecked(boolean checked, boolean animation) {
        if (animation) {
            this.setChecked(checked);
        } else {
            super.setOnCheckedChangeListener(null);
            this.setChecked(checked);
            super.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        // Every state change ends up here, including taps toggled by the base class, and snaps the
        // thumb to the end for the new state.
        super.setChecked(checked);
        mThumbPosition = checked ? getThumbScrollRange() : 0.0f;
        invalidate();
    }


    /**
     * Pixels the thumb can travel: switch width minus thumb width minus the track's left and right
     * padding. Returns 0 while no track image is set.
     */
    private int getThumbScrollRange() {
        if (mTrackDrawable != null) {
            mTrackDrawable.getPadding(mTempRect);
            return mSwitchWidth - mThumbWidth - mTempRect.left - mTempRect.right;
        } else {
            return 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the tracker, including events that the drag path consumes.
        mVelocityTracker.addMovement(event);
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                CLLog.i("SvenDebug", "MotionEvent.ACTION_DOWN");
                final float down_x = event.getX();
                final float down_y = event.getY();
                // The event still goes on to the base class, so a plain tap toggles the switch
                // through its click handling.
                if (isEnabled() && isTouchOnThumb(down_x, down_y)) {
                    mTouchMode = TOUCH_MODE_DOWN;
                    mTouchX = down_x;
                    mTouchY = down_y;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                switch (mTouchMode) {
                    case TOUCH_MODE_IDLE:
                        break;
                    case TOUCH_MODE_DOWN:
                        final float move_x = event.getX();
                        final float move_y = event.getY();
                        // Moving past the slop on either axis starts the drag. The parent is told
                        // not to intercept, so an enclosing scroller cannot take over the gesture,
                        // and the anchor restarts here so the thumb does not jump by the slop.
                        if (Math.abs(move_x - mTouchX) > mTouchSlop || Math.abs(move_y - mTouchY) > mTouchSlop) {
                            mTouchMode = TOUCH_MODE_DRAGGING;
                            getParent().requestDisallowInterceptTouchEvent(true);
                            mTouchX = move_x;
                            mTouchY = move_y;
                            return true;
                        }
                        break;
                    case TOUCH_MODE_DRAGGING:
                        CLLog.i("SvenDebug", "TOUCH_MODE_DRAGGING");
                        final float x = event.getX();
                        final float dX = x - mTouchX;
                        // The position is clamped between 0 and the range. The anchor moves only
                        // when the thumb does, so after the thumb hits an end the finger must come
                        // back past the point where it stopped before the thumb moves again.
                        float newPos = Math.max(0, Math.min(mThumbPosition + dX, getThumbScrollRange()));
                        if (newPos != mThumbPosition) {
                            mThumbPosition = newPos;
                            mTouchX = x;
                            invalidate();
                        }

                        return true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A finished drag is consumed and never reaches the base class, so it cannot also
                // count as a click; any other release resets the mode and the tracker.
                if (mTouchMode == TOUCH_MODE_DRAGGING) {
                    handleTouchRelease(event);
                    return true;
                }
                mTouchMode = TOUCH_MODE_IDLE;
                mVelocityTracker.clear();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Parcelable state that writes the checked flag after the base state; the parcel constructor
     * reads in the same order.
     */
    static class SavedState extends BaseSavedState {
        boolean checked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // readValue returns a boxed Boolean, matching writeValue of the autoboxed flag.
            checked = (Boolean) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(checked);
        }

        @Override
        public String toString() {
            return "SettingsSwitch.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " checked=" + checked + "}";
        }

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }



    /**
     * Save the checked state for bundle saving
     */
    @Override
    public Parcelable onSaveInstanceState() {
        // Only when SystemUtils.isPhone is true is the state wrapped in SavedState;
        // setFreezesText(true) also has TextView store its text.
        if (SystemUtils.isPhone(mContext)) {
            setFreezesText(true);
            Parcelable superState = super.onSaveInstanceState();
            SavedState ss = new SavedState(superState);
            ss.checked = isChecked();
            CLLog.i("TestState", String.format("onSaveInstanceState, switch=[%s], checked=[%s]", this, ss.checked));
            return ss;
        }else{
            return super.onSaveInstanceState();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (SystemUtils.isPhone(mContext)) {
            // The cast holds only for state produced by the phone branch of onSaveInstanceState.
            SavedState ss = (SavedState) state;
            // The listener is detached while the base state is restored, so restoring fires no
            // change callback.
            super.setOnCheckedChangeListener(null);
            super.onRestoreInstanceState(ss.getSuperState());
            super.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }else{
            super.setOnCheckedChangeListener(null);
            super.onRestoreInstanceState(state);
            super.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
        // The new layout pass runs onLayout, which moves the thumb to match the restored checked
        // state.
        requestLayout();
    }
}
