package app.ui4

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class ScreenShotBinder(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    fun bind(view: View) {
        // Disabled until the view model says a shot can be taken.
        view.isEnabled = viewModel.screenShotEnable.value ?: false
        viewModel.screenShotEnable.observe(lifecycleOwner) { view.isEnabled = it ?: false }
        // The shot itself is taken by the view model once the storage permission is granted.
        view.setOnClickListener {
            viewModel.requestPermissionToScreenShot()
        }
    }
}
