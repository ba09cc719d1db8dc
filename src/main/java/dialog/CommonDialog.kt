package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * A plain dialog over a layout or a ready view; the views inside it are found through getView.
 */
class CommonDialog private constructor(context: Context, private val contentView: View) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(contentView)
    }

    constructor(context: Context, layoutId: Int) :
        this(context, LayoutInflater.from(context).inflate(layoutId, null, false))

    /**
     * [view] fills the window: a tap on the view [cancelId] or on the view outside [contentId]
     * closes the dialog, a tap inside [contentId] does not.
     */
    constructor(context: Context?, view: View?, cancelId: Int, contentId: Int) : this(context!!, view!!) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.setOnClickListener { dismiss() }
        contentView.findViewById<View>(contentId)?.isClickable = true
        contentView.findViewById<View>(cancelId)?.setOnClickListener { dismiss() }
    }

    fun getView(id: Int): View = contentView.findViewById(id)
}
