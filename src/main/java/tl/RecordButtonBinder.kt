/*
 * Keeps a view's enabled and selected states in step with the view model's recordEnable and
 * recording LiveData, and sends clicks to the permission request.
 */
package tl

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class RecordButtonBinder(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    fun bind(view: View) {
        // Seeds the current values first, because observers fire only once the owner is active; a
        // null value counts as false.
        view.isEnabled = viewModel.recordEnable.value ?: false
        view.isSelected = viewModel.recording.value ?: false
        viewModel.recordEnable.observe(lifecycleOwner) { view.isEnabled = it ?: false }
        viewModel.recording.observe(lifecycleOwner) { view.isSelected = it ?: false }
        view.setOnClickListener {
            viewModel.requestPermissionToRecord()
        }
    }
}
