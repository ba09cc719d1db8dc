/*
 * Shows a recording timer only while recording is on and the orientation matches the one this
 * binder was built for. Its text follows the recorded duration, read as seconds.
 */
package tl

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.vi.nhe.page.live.LivePlayViewModel

class RecordTimeBinder(private val expectedLandscape: Boolean, private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    fun bind(view: TextView) {
        // Sets the starting state at once, because observers fire only when the owner becomes
        // active.
        view.visibility = if (viewModel.recording.value == true && viewModel.isLandscape.value == expectedLandscape) View.VISIBLE else View.GONE
        view.text = formatDuration(viewModel.recordDuration.value ?: 0)

        // Merges both sources, so a change in either one recomputes visibility from the latest
        // value of the other.
        val visible = MediatorLiveData<Boolean>().apply {
            this.addSource(viewModel.recording) {
                value = it == true && viewModel.isLandscape.value == expectedLandscape
            }
            this.addSource(viewModel.isLandscape) {
                value = viewModel.recording.value == true && it == expectedLandscape
            }
        }
        visible.observe(lifecycleOwner) { view.applyVisibility(it) }
        viewModel.recordDuration.observe(lifecycleOwner) {
            view.text = formatDuration(it ?: 0)
        }
    }

    private fun TextView.applyVisibility(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Splits seconds into hours, minutes and seconds; for example, 3725 gives 1 h, 125 s left, 2
     * min, 5 s, which prints as "01:02:05".
     */
    private fun formatDuration(duration: Int): String {
        val time = duration
        val h = time / 3600
        val m = (time - (h * 3600)) / 60
        val s = time - (h * 3600 + m * 60)
        return String.format("%s:%s:%s", twoDigits(h), twoDigits(m), twoDigits(s))
    }

    private fun twoDigits(value: Int): String {
        // Pads single digits with a leading zero, so 7 becomes "07".
        return if (value < 10) "0$value" else "$value"
    }

}
