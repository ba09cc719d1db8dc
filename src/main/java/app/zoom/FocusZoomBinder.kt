/*
 * Ties a view and a callback to LivePlayViewModel state: the view shows only while focus zoom is
 * supported and the stream is live, is enabled only while rendering, and the callback gets the
 * focus zoom type, with SHORT used for null. Current values apply at once, then observers scoped
 * to lifecycleOwner keep them updated.
 */
package app.zoom

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.priberio.common.setting.FocusZoomType
import com.vi.nhe.page.live.LivePlayViewModel

class FocusZoomBinder(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {

    fun bind(view: View, onChange: (FocusZoomType) -> Unit) {
        // isSupportFocusZoom is read, not observed, so a change to it only takes effect on the
        // next isLive emission.
        view.visibility = if (viewModel.isSupportFocusZoom && viewModel.isLive.value == true) View.VISIBLE else View.GONE
        view.isEnabled = viewModel.isRender.value == true
        viewModel.isLive.observe(lifecycleOwner) { live ->
            view.visibility = if (viewModel.isSupportFocusZoom && live == true) View.VISIBLE else View.GONE
        }
        viewModel.isRender.observe(lifecycleOwner) { rendering ->
            view.isEnabled = rendering == true
        }
        onChange(viewModel.focusZoomType.value ?: FocusZoomType.SHORT)
        viewModel.focusZoomType.observe(lifecycleOwner) { type ->
            onChange(type ?: FocusZoomType.SHORT)
        }
    }

    fun changeFocusZoomType(type: FocusZoomType) {
        viewModel.changeFocusZoomType(type)
    }

    fun getFocusZoomType(): FocusZoomType {
        return viewModel.focusZoomType.value ?: FocusZoomType.SHORT
    }
}
