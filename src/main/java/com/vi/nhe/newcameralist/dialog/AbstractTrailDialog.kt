/*
 * Base for a centered offer dialog that cannot be cancelled. It inflates a shared frame with a
 * close icon, a content slot and an action button, then asks the subclass to supply the slot's
 * content and to set up the button. Both hooks run from onCreate, so a subclass must hold its data
 * before the dialog is first shown.
 */
package com.vi.nhe.newcameralist.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.priberio.common.util.SystemUtils
import com.vi.nhe.newcameralist.R

abstract class AbstractTrailDialog(context: Context) : Dialog(context) {
    private var closeListener: View.OnClickListener? = null
    protected lateinit var mIvTrailClose: ImageView
    protected lateinit var mFlTrailContainer: FrameLayout
    protected lateinit var mBtnTrailUse: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
    }

    private fun setupContent() {
        // Back presses and outside taps do nothing, so the dialog closes only through the close
        // icon or when a subclass calls dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.new_layout_trail_dialog, null)
        setContentView(view)

        mIvTrailClose = view.findViewById(R.id.iv_trail_close)
        mFlTrailContainer = view.findViewById(R.id.fl_trail_container)
        mBtnTrailUse = view.findViewById(R.id.btn_trail_use)
        val content = getContentView(mFlTrailContainer)
        // A view can have only one parent, so content already attached elsewhere is detached
        // first; otherwise addView would throw.
        if (content.parent != null) {
            val parent = content.parent as ViewGroup
            parent.removeView(content)
        }
        mFlTrailContainer.addView(content)
        // The dialog is dismissed before the optional close listener runs, and the listener
        // receives the close icon as its view.
        mIvTrailClose.setOnClickListener { view: View ->
            this.dismiss()
            closeListener?.onClick(mIvTrailClose)
        }
        setTrailUseBtnContent(mBtnTrailUse)

        window?.setGravity(Gravity.CENTER)
        // The width is 90% of the device width, so 1080 px becomes 972.
        window?.attributes?.width = (SystemUtils.getDeviceWidth(context) * 0.9f).toInt()
    }

    abstract fun getContentView(parent: ViewGroup): View

    abstract fun setTrailUseBtnContent(button: Button)

    fun setOnCloseListener(listener: View.OnClickListener) {
        closeListener = listener
    }

}
