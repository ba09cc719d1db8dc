/*
 * Binds a view to LivePlayViewModel: the view shows only while isLive is false, and a click starts
 * live play.
 */
package live

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class LiveViewBinder(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * 綁定 card 的狀態與事件
     */
    fun bind(view: View) {
        // 初始狀態
        view.visibility = if (viewModel.isLive.value == false) View.VISIBLE else View.GONE

        // 狀態變化時更新
        viewModel.isLive.observe(lifecycleOwner) { isLive ->
            updateVisibility(view, isLive)
        }

        // 綁定點擊事件：開始直播
        view.setOnClickListener {
            onClickStartLive()
        }
    }

    /**
     * A null isLive, as before any value is set, hides the view just as true does.
     */
    private fun updateVisibility(view: View, isLive: Boolean?) {
        view.visibility = if (isLive == false) View.VISIBLE else View.GONE
    }

    private fun onClickStartLive() {
        viewModel.startPlayLive(false)
    }
}
