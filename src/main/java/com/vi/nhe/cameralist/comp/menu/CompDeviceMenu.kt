/*
 * Provides a single menu cell whose layout is chosen by the theme flag at construction time. It
 * exposes the icon, upper text, red marker and title views of that layout for menu wrappers to
 * fill in.
 */
package com.vi.nhe.cameralist.comp.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feature.FeatureFlags
import com.vi.nhe.cameralist.R

class CompDeviceMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each of these is read once in init. Changing the theme flag later does not re-inflate an
     * existing cell, so its views keep the layout picked at creation.
     */
    val mIcon: ImageView?
    val mUpper: TextView?
    val mRed: ImageView?
    /**
     * Callers must null-check each view, since the theme's layout may lack that view.
     */
    val mTitle: TextView?

    init {
        // Layout depends on the selected theme
        val layoutRes = if (FeatureFlags.getUseNewTheme()) R.layout.layout_device_menu_easelife else R.layout.layout_device_menu_priberio
        // Attached to this view, so the lookups below search the chosen theme's layout.
        val view = LayoutInflater.from(context)
            .inflate(layoutRes, this, true)
        mIcon = view.findViewById(R.id.iv_device_menu)
        mUpper = view.findViewById(R.id.tv_device_menu_upper)
        mRed = view.findViewById(R.id.iv_device_menu_red)
        mTitle = view.findViewById(R.id.tv_device_menu_title)
    }
}
