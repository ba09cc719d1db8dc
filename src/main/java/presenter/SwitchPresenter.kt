package presenter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class SwitchPresenter(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    /** Reports the camera's on/off state to [block] now and on every change. */
    fun bind(view: View, block: (Boolean) -> Unit) {
        block(viewModel.deviceSwitch.value == true)
        viewModel.deviceSwitch.observe(lifecycleOwner) { block(it == true) }
    }

    /** Turns the camera off when it is on, and on when it is off. */
    fun changeSwitchStatus() {
        viewModel.cameraSwitch()
    }
}
