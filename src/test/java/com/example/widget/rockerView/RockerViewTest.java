/*
 * Drives a RockerView through two synthetic gestures and checks the exact order of its listener's
 * direction and finish callbacks: first a hold dragged right, then, in horizontal mode, a brief
 * tap above the centre.
 */
package com.example.widget.rockerView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The PTZ rocker: holding turns the camera, a tap steps it; a horizontal-only camera refuses up and down. */
@RunWith(RobolectricTestRunner.class)
public class RockerViewTest {

    /**
     * Only direction and finish calls are recorded, in the order they arrive.
     */
    private final List<String> events = new ArrayList<>();

    private void touch(RockerView view, int action, long downTime, long time, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0));
    }

    @Test
    public void holdingReportsPressedDirectionAndTapOnHorizontalCameraIsNotValid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RockerView view = new RockerView(activity);
        // Puts the centre at (100, 100), against which the touches below are read.
        view.layout(0, 0, 200, 200);
        view.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction, boolean isPress, boolean isValid) {
                events.add(direction + " " + isPress + " " + isValid);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }

            @Override
            public void onTouch() {
            }
        }, false);

        touch(view, MotionEvent.ACTION_DOWN, 0, 0, 100, 100);
        // This point is 90 right and 10 down of centre, one second after the down, and is expected
        // as a pressed, valid right.
        touch(view, MotionEvent.ACTION_MOVE, 0, 1000, 190, 110);
        touch(view, MotionEvent.ACTION_UP, 0, 2000, 190, 110);

        view.setRockerPtzHorizontalModel(true);
        // This point is 90 above centre and is lifted 50 ms later, so it is a tap up, expected as
        // neither pressed nor valid.
        touch(view, MotionEvent.ACTION_DOWN, 3000, 3000, 100, 10);
        touch(view, MotionEvent.ACTION_UP, 3000, 3050, 100, 10);

        assertEquals(List.of("DIRECTION_RIGHT true true", "finish", "DIRECTION_UP false false", "finish"), events);
    }
}
