/*
 * Links a view and a callback to the night-vision state held in LivePlayViewModel. bind pushes the
 * current mode right away, sets the view's visibility once, and then observes the mode LiveData
 * for the lifecycle owner. The other members read the current or supported modes, or pass a change
 * back to the view model.
 */
package nightvision

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.priberio.common.setting.NightVisionMode
import com.vi.nhe.page.live.LivePlayViewModel

class NightVisionBinder(private val viewModel: LivePlayViewModel,
                        private val lifecycleOwner: LifecycleOwner) {

    fun bind(view: View, onChange: (NightVisionMode) -> Unit) {
        // Fires before observing, so the callback gets a value even when the LiveData is empty.
        // The observer may then deliver the same mode again.
        onChange(curNightVisionType)
        val cameraInfo = viewModel.cameraInfo.value
        // Visibility is decided only here. It is not updated if the support or camera info changes
        // later.
        view.visibility = if (viewModel.isSupportNightVision() == true && cameraInfo != null && !cameraInfo.isPrivateShare()) View.VISIBLE else View.GONE
        viewModel.nightVisionType.observe(lifecycleOwner,
                { nightVisionMode: NightVisionMode -> onChange(nightVisionMode) })
    }

    val curNightVisionType: NightVisionMode
        get() {
            // Falls back to OFF while the LiveData holds no value.
            var mode = NightVisionMode.OFF
            if (null != viewModel.nightVisionType.getValue()) {
                mode = viewModel.nightVisionType.getValue()!!
            }
            return mode
        }

    val supportNightVisionSet: List<NightVisionMode>
        get() = viewModel.getSupportNightVisionSet().orEmpty()

    fun changeNightVisionType(type: NightVisionMode) {
        viewModel.changeNightVisionType(type)
    }

}
