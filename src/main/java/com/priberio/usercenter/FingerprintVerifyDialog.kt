/*
 * Shows a dialog with a replaceable message and a cancel button that reports to a listener and
 * then closes the dialog. The constructor inflates the layout and looks up both views, so the
 * other methods can use them at once, and show() sizes the window as a centred box.
 */
package com.priberio.usercenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.login.CancelClickListener

class FingerprintVerifyDialog(private val owner: Context) : Dialog(owner) {
    private val tag: String = javaClass.simpleName
    private var contentText: TextView
    private var cancelButton: Button

    init {
        setContentView(R.layout.fingerprint_verify_dialog)
        setCanceledOnTouchOutside(false)
        // The !! makes construction fail at once if the layout lacks either view id.
        contentText = findViewById<TextView>(R.id.tv_fingerprint_content)!!
        cancelButton = findViewById<Button>(R.id.btn_fingerprint_cancel)!!
        setupWindow()
    }

    private fun setupWindow() {
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setWindowAnimations(R.style.dialogWindowAnim)
        }
    }

    val TAG: String
        get() = tag

    fun setOnCancelClickListener(listener: CancelClickListener) {
        cancelButton.setOnClickListener { v ->
            listener.onCancelClick(v)
            // The listener runs before dismissal, and the isShowing check skips dismiss when the
            // dialog is already gone.
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun setContentText(content: String?) {
        // Null or empty input leaves the current text unchanged.
        if (!content.isNullOrEmpty()) {
            Log.i(tag, "content = $content")
            contentText.text = content
        }
    }

    override fun show() {
        // Window sizing runs after super.show() and only for an Activity owner that is neither
        // finishing nor destroyed; otherwise the window keeps its default size.
        super.show()
        (owner as? Activity)?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                val attrs = window!!.attributes
                attrs.gravity = Gravity.CENTER
                // Width is three quarters of the screen's shorter side
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    attrs.width = context.resources.displayMetrics.heightPixels * 3 / 4
                } else {
                    // In portrait a 1080-pixel width gives 1080 * 3 / 4 = 810 pixels, rounded down
                    // by integer division.
                    attrs.width = context.resources.displayMetrics.widthPixels * 3 / 4
                }
                attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window!!.attributes = attrs
            }
        }
    }
}
