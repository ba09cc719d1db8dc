package bitrate

import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class VideoBitrateBinder(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    /** Hands each bitrate the player reports (bytes per second) to [show]. */
    fun bind(show: (Long) -> Unit) {
        viewModel.currentBitrate.observe(lifecycleOwner) { bitrate ->
            show(bitrate ?: 0L)
        }
    }
}
