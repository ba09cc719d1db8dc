/*
 * Resizes a view to the window's visible area when the soft keyboard covers a large part of the
 * screen. assistActivity attaches a global-layout listener to the view. On each layout pass,
 * adjustLayout compares the visible frame height with the root view height. It then sets the
 * view's height either to the visible height or to -1 (MATCH_PARENT) and requests a new layout.
 */
package com.priberio.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class SoftKeyboardAssist {
    private View hostView;
    private int lastVisibleHeight;
    private ViewGroup.LayoutParams layoutParams;

    private SoftKeyboardAssist(final View hostView) {
        this.hostView = hostView;
        // With a null view, no listener is added and layoutParams stays null, so adjustLayout
        // returns at once.
        if (hostView != null) {
            ViewTreeObserver vto = hostView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adjustLayout();
                }
            });
            layoutParams = this.hostView.getLayoutParams();
        }
    }

    public static void assistActivity(View hostView) {
        // The registered listener keeps the new instance reachable, so the returned object does
        // not need to be kept.
        new SoftKeyboardAssist(hostView);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        hostView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    /**
     * 计算被遮挡的高度
     */
    private void adjustLayout() {
        if (layoutParams == null) {
            return;
        }
        int visibleHeight = getVisibleHeight();
        // Unchanged heights are skipped. lastVisibleHeight starts at 0, so the first layout pass
        // always adjusts.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }

        int rootViewHeight = hostView.getRootView().getHeight();
        int heightDifference = rootViewHeight - visibleHeight;
        // A hidden part larger than a quarter of the root counts as the keyboard. Example: root
        // 2000 and visible 1200 give 800 > 500, so the height becomes 1200. With visible 1900, the
        // difference of 100 resets the height to -1.
        if (heightDifference > rootViewHeight / 4) {
            layoutParams.height = visibleHeight;
        } else {
            layoutParams.height = -1;
        }

        hostView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
