package app.returnaction

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

class ReturnBinder(private val viewModel: LivePlayViewModel, private val lifecycleOwner: LifecycleOwner) {

    /** A tap goes back, as the system back key does, so the page's own back handling runs. */
    fun bind(view: View) {
        view.setOnClickListener {
            (lifecycleOwner as? ComponentActivity ?: view.context as? ComponentActivity)
                ?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
