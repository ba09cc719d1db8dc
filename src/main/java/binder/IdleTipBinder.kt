package binder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class IdleTipBinder(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    /** The tip shows only while the live view has gone idle. */
    fun bind(view: View) {
        view.visibility = if (viewModel.idle.value == true) View.VISIBLE else View.GONE
        viewModel.idle.observe(lifecycleOwner) {
            view.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }
}
