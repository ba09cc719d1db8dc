package com.example.widget.rockerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 云台摇杆：手指拖动摇杆指向上下左右，点按边缘转动一步
 * <p>
 * Holding the rocker in a direction reports it pressed; a tap reports the tapped side not pressed. With
 * the horizontal-only PTZ model, up and down are reported as not valid.
 */
public class RockerView extends View {

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN
    }

    /**
     * How the circle is cut into directions.
     */
    public enum DirectionMode {
        /**
         * Four quarters turned by 45 degrees: right, down, left and up each span 90 degrees around their axis.
         */
        DIRECTION_4_ROTATE_45
    }

    public interface OnShakeListener {
        void onStart();

        /**
         * @param isPress whether the rocker is held in the direction (false for a tap)
         * @param isValid whether the camera can turn that way
         */
        void direction(Direction direction, boolean isPress, boolean isValid);

        void onFinish();

        void onTouch();
    }

    /**
     * Part of the radius the finger must move before a direction counts.
     */
    private static final float DEAD_ZONE = 0.25f;

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnShakeListener shakeListener;
    private boolean horizontalModel;
    private boolean portrait = true;
    private Direction heldDirection;
    private float rockerX = -1, rockerY = -1;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rockerPaint.setColor(0xff0cb9e2);
        updateBaseColor();
    }

    public void setOnShakeListener(DirectionMode mode, OnShakeListener listener, boolean horizontalPtzModel) {
        shakeListener = listener;
        horizontalModel = horizontalPtzModel;
    }

    /**
     * Only left and right are valid for a camera that turns horizontally.
     */
    public void setRockerPtzHorizontalModel(boolean horizontalPtzModel) {
        horizontalModel = horizontalPtzModel;
    }

    /**
     * Over the video in landscape the base is drawn see-through.
     */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        updateBaseColor();
        invalidate();
    }

    private void updateBaseColor() {
        basePaint.setColor(portrait ? 0xffeef1f5 : 0x66000000);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /**
     * The direction of the point from the centre, or null inside the dead zone.
     */
    private Direction directionOf(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (Math.hypot(dx, dy) < radius() * DEAD_ZONE) {
            return null;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx > 0 ? Direction.DIRECTION_RIGHT : Direction.DIRECTION_LEFT;
        }
        return dy > 0 ? Direction.DIRECTION_DOWN : Direction.DIRECTION_UP;
    }

    private boolean isValid(Direction direction) {
        return !horizontalModel || direction == Direction.DIRECTION_LEFT || direction == Direction.DIRECTION_RIGHT;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                heldDirection = null;
                moveRocker(x, y);
                if (shakeListener != null) {
                    shakeListener.onTouch();
                    shakeListener.onStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveRocker(x, y);
                Direction direction = event.getEventTime() - event.getDownTime() > ViewConfiguration.getTapTimeout()
                        ? directionOf(x, y) : null;
                if (direction != null && direction != heldDirection) {
                    heldDirection = direction;
                    if (shakeListener != null) {
                        shakeListener.direction(direction, true, isValid(direction));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (heldDirection == null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    Direction tapped = directionOf(x, y);
                    if (tapped != null && shakeListener != null) {
                        shakeListener.direction(tapped, false, isValid(tapped));
                    }
                }
                heldDirection = null;
                rockerX = rockerY = -1;
                invalidate();
                if (shakeListener != null) {
                    shakeListener.onFinish();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The knob follows the finger, kept inside the base.
     */
    private void moveRocker(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = radius() * 0.6f;
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > max) {
            x = (float) (cx + (x - cx) * max / distance);
            y = (float) (cy + (y - cy) * max / distance);
        }
        rockerX = x;
        rockerY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius(), basePaint);
        canvas.drawCircle(rockerX < 0 ? cx : rockerX, rockerY < 0 ? cy : rockerY, radius() * 0.35f, rockerPaint);
    }
}
