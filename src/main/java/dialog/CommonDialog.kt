package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * A dialog along the bottom of the window over a layout or a ready view. A click on one of the
 * [dismissIds] views closes it (a view that already has its own click listener keeps it); the
 * other views inside are found through getView.
 */
class CommonDialog(context: Context?, private val contentView: View?, vararg dismissIds: Int) : Dialog(context!!) {

    constructor(context: Context, layoutId: Int, dismissIds: IntArray = intArrayOf()) :
        this(context, LayoutInflater.from(context).inflate(layoutId, null, false), *dismissIds)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(contentView!!)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dismissIds.forEach { id ->
            contentView.findViewById<View>(id)?.takeUnless { it.hasOnClickListeners() }?.setOnClickListener { dismiss() }
        }
    }

    fun getView(id: Int): View = contentView!!.findViewById(id)
}
