/*
 * Binds a view and a callback to the view model's camera rotation. The callback gets the current
 * value at once. The view's visibility is set a single time from the support and sharing flags.
 * Later rotation changes then reach the callback through the observer.
 */
package app.camera3

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class CameraRotationBinder(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {

    fun bind(view: View, onChange: (Int) -> Unit) {
        // Runs before observing, so the caller gets a value right away, 0 when none is set.
        onChange(curRotation)
        // The rotation control is only shown when supported and the camera is not privately shared
        val res = if (viewModel.isSupportCameraImageRotate && viewModel.cameraInfo.value?.isPrivateShare == false) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.visibility = res
        // A null emission is passed on as 0, matching curRotation.
        viewModel.cameraRotation.observe(lifecycleOwner) { onChange(it ?: 0) }
    }

    fun setCameraImageRotation() {
        viewModel.setCameraImageRotate()
    }

    val curRotation: Int
        get() = viewModel.cameraRotation.value ?: 0
}
