/*
 * Keeps a TextView showing the view model's play info and refreshes it every two seconds on the
 * main thread while playDetailInfoShow is true. Otherwise it hides the view. bind sets the text
 * and visibility once. The LiveData observer then starts or stops a self-reposting refresher on
 * the shared handler, and an ON_DESTROY observer removes the pending posts.
 */
package app.playinfo

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.vi.nhe.page.live.LivePlayViewModel

/**
 * Makes [TextView] reactive with [LivePlayViewModel].
 *
 * 使[TextView]与[LivePlayViewModel]响应连接。
 */
class PlayInfoBinder(internal val viewModel: LivePlayViewModel,
                     private val lifecycleOwner: LifecycleOwner) {
    internal val handler = Handler(Looper.getMainLooper())

    internal class TextRefresher(private val view: TextView, private val binder: PlayInfoBinder)
        : Runnable {
        override fun run() {
            view.text = binder.viewModel.getPlayInfo()
            // Reposting itself keeps the loop running until removeCallbacks is called with this
            // same instance.
            binder.handler.postDelayed(this, 2000L)
        }
    }

    fun bind(view: TextView) {
        view.text = viewModel.getPlayInfo()
        view.visibility = if (viewModel.playDetailInfoShow.value == true) View.VISIBLE else
            View.GONE // set initial value when binding

        // Both observers capture this one instance, so removeCallbacks targets exactly the
        // runnable that was posted.
        val callback = TextRefresher(view, this)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacks(callback)
        })
            viewModel.playDetailInfoShow.observe(lifecycleOwner) { flag ->
                if (flag == true) {
                    handler.post(callback) // run callback on attached view
                    view.visibility = View.VISIBLE
                } else {
                    handler.removeCallbacks(callback)
                    view.visibility = View.GONE
                }
                view.visibility = if (flag == true) View.VISIBLE else View.GONE
            }
    }
}
