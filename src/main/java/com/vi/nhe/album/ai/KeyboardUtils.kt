/*
 * Hides the soft keyboard and runs onClosed once, when the window's visible frame shows the
 * keyboard gone or after 300 ms, whichever comes first. Each path cancels the other: the layout
 * listener removes the timeout, and the timeout removes the listener.
 */
package com.vi.nhe.album.ai

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.priberio.common.util.SystemUtils
import kotlin.jvm.internal.Ref

fun Activity.hideKeyboard(edtView: View, onClosed: () -> Unit) {
    SystemUtils.hideSoftKeyboard(this, edtView)
    val decorView = window.decorView
    // The holder lets the listener lambda refer to and remove itself.
    val listenerRef = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()
    val timeoutRunnable = Runnable {
        removeListenerAndRun(decorView, listenerRef, onClosed)
    }

    listenerRef.element = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = decorView.rootView.height
        val keyboardHeight = screenHeight - rect.bottom
        // The keyboard counts as closed when the hidden height is under 15% of the root height.
        // For a 2000px root, that is under 300px.
        if (keyboardHeight < screenHeight * 0.15) {
            // 立即移除延迟回调和当前监听器，然后执行回调
            edtView.removeCallbacks(timeoutRunnable)
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(listenerRef.element)
            onClosed()
        }
    }

    decorView.viewTreeObserver.addOnGlobalLayoutListener(listenerRef.element)
    edtView.postDelayed(timeoutRunnable, 300)
}

private fun removeListenerAndRun(
    view: View,
    listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>,
    onClosed: () -> Unit
) {
    view.viewTreeObserver.removeOnGlobalLayoutListener(listenerRef.element)
    onClosed()
}
