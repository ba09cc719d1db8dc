package presenter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class WhiteLightPresenter(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {
    private var isOpen = false

    /** Reports whether the white light is on to [block] on every change. */
    fun bind(view: View, block: (Boolean) -> Unit) {
        viewModel.whiteLight.observe(lifecycleOwner) { state ->
            isOpen = state == true
            block(isOpen)
        }
    }

    /** Asks the camera for the opposite of the last reported state. */
    fun changeWhiteLightStatus() {
        viewModel.setWhiteLightStatus(!isOpen)
    }
}
