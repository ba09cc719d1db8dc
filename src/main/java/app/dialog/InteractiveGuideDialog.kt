/*
 * Shows a centered guide dialog whose text and image follow one of three modes. onCreate sizes the
 * window, binds both views, then applies the constructor mode. The Know button closes the dialog,
 * except that from press mode it first switches to the combined mode.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bradevio.landalix.widget.R

class InteractiveGuideDialog(context: Context, private var mode: Int) : Dialog(context) {

    private lateinit var tvTop: TextView
    private lateinit var ivBottom: ImageView

    companion object {
        const val MODE_PRESS = 1
        const val MODE_LISTENER = 2
        const val MODE_BOTH = 3
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 28dp at density 2.625 is 73.5,
     * plus 0.5 gives 74.
     */
    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Leaves 28dp on each side: at density 3 on a 1080px-wide screen, 1080 − 2 × 84 = 912px.
     */
    private fun computeDialogWidth(): Int {
        val metrics = context.resources.displayMetrics
        val horizontalPadding = dpToPx(28f) * 2
        return metrics.widthPixels - horizontalPadding
    }

    /**
     * From press mode the first tap swaps in the combined guide instead of closing. Storing
     * MODE_BOTH makes the next tap dismiss, since changeMode updates only the views.
     */
    private fun onKnowClicked(it: View) {
        if (mode == MODE_BOTH || mode == MODE_LISTENER) {
            dismiss()
        } else {
            changeMode(MODE_BOTH)
            mode = MODE_BOTH
        }
    }

    private fun applyWindowLayout() {
        val win = window
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = win.attributes
            lp.width = computeDialogWidth()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            win.attributes = lp
        }
    }

    /**
     * Needs tvTop and ivBottom bound by onCreate first, or the lateinit read throws. Any other
     * value leaves both views unchanged.
     */
    fun changeMode(newMode:Int) {
        when(newMode){
            MODE_PRESS->{
                ivBottom.setImageResource(R.drawable.img_guide_press)
                tvTop.text = context.resources.getString(R.string.landalix_interactive_press_guide_desc)
            }
            MODE_LISTENER->{
                ivBottom.setImageResource(R.drawable.img_guide_always)
                tvTop.text = context.resources.getString(R.string.landalix_interactive_always_guide_desc)
            }
            MODE_BOTH->{
                ivBottom.setImageResource(R.drawable.img_guide_both)
                tvTop.text = context.resources.getString(R.string.landalix_interactive_guide_desc)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_guide_interactive_mode)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        applyWindowLayout()
        // Buttons
        findViewById<TextView>(R.id.tvKnow).setOnClickListener { onKnowClicked(it) }
        tvTop = findViewById(R.id.tvTop)
        ivBottom = findViewById(R.id.ivBottom)
        changeMode(mode)
    }
}
