/*
 * Holds a Context, the last touch coordinates, and a width and height, and defines the callback
 * and filter types stored by TouchTracker$1 and TouchTracker$2. Recording a touch, laying out a
 * view, and searching a ViewGroup tree for a touched or clickable group all delegate to
 * JniLib1754640761. The two tree searches return a ViewGroup.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class TouchTracker {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context context;
    public float touchX;
    public float touchY;
    public int width;
    public int height;

    /**
     * Receives the MotionEvent of a touch-down; TouchTracker$1 keeps one alongside its tracker.
     */
    public interface TouchCallback {
        void onTouchDown(MotionEvent motionEvent);
    }

    /**
     * Answers true or false for each MotionEvent; TouchTracker$2 keeps one alongside its tracker.
     */
    public interface TouchFilter {
        boolean shouldConsumeTouch(MotionEvent motionEvent);
    }

    public TouchTracker(Context context) {
        JniLib1754640761.cV(this, context, 2396);
    }

    private void recordTouch(float x, float y) {
        JniLib1754640761.cV(this, Float.valueOf(x), Float.valueOf(y), 2399);
    }

    public static void layoutView(View v, int width, int height) {
        JniLib1754640761.cV(v, Integer.valueOf(width), Integer.valueOf(height), 2400);
    }

    private ViewGroup findTouchedGroup(ViewGroup rootLayoutView, TouchFilter touchFilter) {
        return (ViewGroup) JniLib1754640761.cL(this, rootLayoutView, touchFilter, 2398);
    }

    private int getWidth() {
        return width;
    }

    private int getHeight() {
        return height;
    }

    private ViewGroup findClickableGroup(ViewGroup rootView, Point point, TouchCallback touchCallback) {
        return (ViewGroup) JniLib1754640761.cL(this, rootView, point, touchCallback, 2397);
    }
}
