package com.vi.nhe.cameralist.comp.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feature.FeatureFlags
import com.vi.nhe.cameralist.R

/**
 * One menu cell with an icon, upper text, red marker and title. The fields are nullable because
 * findViewById returns null when the inflated layout lacks an id.
 */
class CompDeviceMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView?
    private val upperView: TextView?
    private val redView: ImageView?
    private val titleView: TextView?

    init {
        // Layout depends on the selected theme
        val layoutRes = if (FeatureFlags.getUseNewTheme()) R.layout.layout_device_menu_easelife else R.layout.layout_device_menu_priberio
        val view = LayoutInflater.from(context)
            .inflate(layoutRes, this, true)
        iconView = view.findViewById(R.id.iv_device_menu)
        upperView = view.findViewById(R.id.tv_device_menu_upper)
        redView = view.findViewById(R.id.iv_device_menu_red)
        titleView = view.findViewById(R.id.tv_device_menu_title)
    }

    /**
     * Callers must null-check each getter, since the theme's layout may lack that view.
     */
    val mIcon: ImageView? get() = iconView

    val mUpper: TextView? get() = upperView

    val mRed: ImageView? get() = redView

    val mTitle: TextView? get() = titleView
}
