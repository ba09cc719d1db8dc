package tracking

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class SmartTrackingPresenter(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    /** Reports whether motion tracking is on to [block] now and on every change. */
    fun bind(view: View, block: (Boolean) -> Unit) {
        block(viewModel.motionTrack.value == true)
        viewModel.motionTrack.observe(lifecycleOwner) { block(it == true) }
    }

    fun changeTrackingSwitch() {
        viewModel.changeMotionTrackSwitch()
    }
}
