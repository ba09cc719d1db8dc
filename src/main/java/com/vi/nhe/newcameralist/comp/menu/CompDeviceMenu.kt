package com.vi.nhe.newcameralist.comp.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vi.nhe.newcameralist.R

/**
 * One menu entry, inflated from a layout. Its icon, upper text and red-dot image are public fields
 * so the menu components can drive them directly.
 */
class CompDeviceMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initial TextView is replaced in init by the one found in the layout.
     */
    var mUpper: TextView? = TextView(context)

    /**
     * mIcon is mutable so a caller can swap in an ImageView from outside this layout.
     */
    var mIcon: ImageView?

    val mRed: ImageView?

    init {
        val layoutId = R.layout.new_layout_device_menu_priberio
        LayoutInflater.from(context).inflate(layoutId, this, true)
        mIcon = findViewById(R.id.iv_device_menu)
        mUpper = findViewById(R.id.tv_device_menu_upper)
        mRed = findViewById(R.id.iv_device_menu_red)
    }
}
