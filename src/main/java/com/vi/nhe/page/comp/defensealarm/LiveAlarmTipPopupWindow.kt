/*
 * Shows a focusable tip window with a transparent background and a confirm button, and it closes
 * when touched outside. Its height is measured once at construction so callers can position it
 * before showing it. setEnable dims the tip and disables confirmation while the window stays open.
 */
package com.vi.nhe.page.comp.defensealarm

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.vi.nhe.mediaplay.R

/**
 * live tip popup window
 */
class LiveAlarmTipPopupWindow(val context: Context) : PopupWindow(context) {

    private val confirmView: TextView
    private val tipView: TextView
    private var windowHeight = 0

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        contentView = LayoutInflater.from(context).inflate(R.layout.window_live_alarm_tip, null)
        // Measured with no constraints so windowHeight is known before the first show; later
        // content changes do not update it.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        windowHeight = contentView.measuredHeight

        confirmView = contentView.findViewById(R.id.tv_alarm_confirm)
        tipView = contentView.findViewById(R.id.tv_alarm_tip)

        animationStyle = R.style.window_left_enter_animation

        // background
        setBackgroundDrawable(ColorDrawable(0x00000000))
        // dismiss when outside is touched
        isOutsideTouchable = true
        // enabled touch
        isTouchable = true
        // focus
        isFocusable = true
    }

    /**
     * get show window height
     */
    fun getWindowHeight(): Int {
        return windowHeight
    }

    fun setConfirmAlarmListener(listener: View.OnClickListener) {
        confirmView.setOnClickListener {
            // Dismisses before the listener runs, so the window is already closed whatever the
            // listener does.
            dismiss()
            listener.onClick(it)
        }
    }

    fun setEnable(enable: Boolean) {
        // The disabled colour is the same grey with 0x4D alpha; update() applies the change to a
        // window that is already showing.
        tipView.setTextColor(Color.parseColor(if (enable) "#333333" else "#4D333333"))
        confirmView.isEnabled = enable
        update()
    }
}
