/*
 * Shows a short, centered toast built from an inflated custom layout. show keeps the layout's icon
 * and uses a fixed thank-you string resource, while showTextOnly hides the icon, pads the message
 * and shows the caller's text. Each call inflates a fresh binding and creates a new Toast.
 */
package app.markdown2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.priberio.assistant.R
import com.priberio.debug.DensityUtils
import com.priberio.assistant.databinding.ToastFeedbackSuccessBinding

object FeedbackToast {
    fun show(context: Context) {
        val binding = ToastFeedbackSuccessBinding.inflate(LayoutInflater.from(context))
        binding.tvMessage.setText(R.string.assistant_feedback_thank)

        Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            view = binding.root
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    fun showTextOnly(context: Context, msg: String) {
        val binding = ToastFeedbackSuccessBinding.inflate(LayoutInflater.from(context))
        // 20 and 16 are converted by DensityUtils.toPx, then truncated to whole pixels.
        val horizontalPadding = DensityUtils.toPx(20).toInt()
        val verticalPadding = DensityUtils.toPx(16).toInt()
        binding.tvMessage.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // GONE removes the icon from layout, so the padded message alone sets the toast's size.
        binding.ivIcon.visibility = View.GONE
        binding.tvMessage.setText(msg)

        Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            view = binding.root
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
