/*
 * Returns freshly made View, ViewGroup and RelativeLayout instances and offers attach, detach and
 * id reset helpers, all delegating to JniLib1754640761. The ten public static viewId fields are
 * process-wide mutable state, so any code may read or overwrite them between calls.
 */
package com.solvolix.sdk.ad.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fort.andJni.JniLib1754640761;

public final class ViewHelper2 {
    /**
     * These start at 0 and have no synchronization, so they are only reliably shared among code
     * running on a single thread, such as the UI thread.
     */
    public static int viewId1;
    public static int viewId2;
    public static int viewId3;
    public static int viewId4;
    public static int viewId5;
    public static int viewId6;
    public static int viewId7;
    public static int viewId8;
    public static int viewId9;
    public static int viewId10;

    private static View createView(int viewId, boolean useLayout, int layoutId) {
        return (View) JniLib1754640761.cL(Integer.valueOf(viewId), Boolean.valueOf(useLayout), Integer.valueOf(layoutId), 2449);
    }

    public static ViewGroup createGroup(String type) {
        return (ViewGroup) JniLib1754640761.cL(type, 2450);
    }

    private static View createButton(boolean useLayout, int layoutId) {
        return (View) JniLib1754640761.cL(Boolean.valueOf(useLayout), Integer.valueOf(layoutId), 2455);
    }

    private static View createImage(boolean useLayout, int layoutId) {
        return (View) JniLib1754640761.cL(Boolean.valueOf(useLayout), Integer.valueOf(layoutId), 2456);
    }

    public static RelativeLayout createRelativeLayout(boolean flag, int alignment) {
        return (RelativeLayout) JniLib1754640761.cL(Boolean.valueOf(flag), Integer.valueOf(alignment), 2451);
    }

    private static void resetViewIds() {
        JniLib1754640761.cV(2452);
    }

    private static void detachView(View view) {
        JniLib1754640761.cV(view, 2453);
    }

    private static void attachView(View view, int viewType) {
        JniLib1754640761.cV(view, Integer.valueOf(viewType), 2454);
    }

    public ViewHelper2() {
        JniLib1754640761.cV(this, 2448);
    }
}
