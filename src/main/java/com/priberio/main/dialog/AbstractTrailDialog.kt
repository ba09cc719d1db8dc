/*
 * Provides a centered dialog frame that cannot be cancelled, with subclasses supplying the body
 * view and setting up the action button. onCreate inflates the shared layout and binds the close
 * icon, the container and the button. It then inserts the subclass view and sizes the window to
 * 90% of the device width. The close icon dismisses the dialog before it notifies any listener set
 * with setOnCloseListener.
 */
package com.priberio.main.dialog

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
import com.vi.nhe.cameralist.R

abstract class AbstractTrailDialog(context: Context) : Dialog(context) {

    private var closeListener: View.OnClickListener? = null
    /**
     * These views are assigned only inside onCreate, so reading them earlier throws.
     */
    protected lateinit var mIvTrailClose: ImageView
    protected lateinit var mFlTrailContainer: FrameLayout
    protected lateinit var mBtnTrailUse: Button

    abstract fun getContentView(parent: ViewGroup): View
    abstract fun setTrailUseBtnContent(trailUseBtn: Button)

    private fun setupContent() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val content = LayoutInflater.from(context).inflate(R.layout.layout_trail_dialog, null)
        setContentView(content)
        mIvTrailClose = content.findViewById(R.id.iv_trail_close)
        mFlTrailContainer = content.findViewById(R.id.fl_trail_container)
        mBtnTrailUse = content.findViewById(R.id.btn_trail_use)
        val customContentView = getContentView(mFlTrailContainer)
        customContentView.apply {
            // A view that is already attached elsewhere is detached first, because addView rejects
            // a child that still has a parent.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
        }
        mFlTrailContainer.addView(customContentView)
        mIvTrailClose.setOnClickListener {
            dismiss()
            closeListener?.onClick(mIvTrailClose)
        }
        setTrailUseBtnContent(mBtnTrailUse)

        window?.setGravity(Gravity.CENTER)
        window?.attributes?.width = (SystemUtils.getDeviceWidth(context) * 0.9f).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
    }

    fun setOnCloseListener(listener: View.OnClickListener) {
        closeListener = listener
    }
}
