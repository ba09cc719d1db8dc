/*
 * Shows the siren tip under a 100×100 anchor in a bare activity; the confirm listener records
 * whether the tip was still showing when it ran. Disabling and then enabling the tip before the
 * click checks that both states reach the confirm button.
 */
package com.vi.nhe.page.comp.defensealarm

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.vi.nhe.mediaplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveAlarmTipPopupWindowTest {

    /** Siren tip beside the alarm button: confirm closes the tip and then sounds the siren; while disabled it can't be confirmed. */
    @Test
    fun confirmClosesTheTipThenReports() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = View(activity)
        // The anchor must be attached to a window before showAsDropDown can place the popup under
        // it.
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 100, 100) })
        val tip = LiveAlarmTipPopupWindow(activity)
        val seen = mutableListOf<Boolean>()
        tip.setConfirmAlarmListener { seen += tip.isShowing }

        tip.showAsDropDown(anchor)
        tip.setEnable(false)
        val confirm = tip.contentView.findViewById<View>(R.id.tv_alarm_confirm)
        assertFalse(confirm.isEnabled)
        tip.setEnable(true)
        confirm.performClick()

        // A single false means the listener ran once, and only after the tip had closed.
        assertEquals(listOf(false), seen)
        assertFalse(tip.isShowing)
    }
}
