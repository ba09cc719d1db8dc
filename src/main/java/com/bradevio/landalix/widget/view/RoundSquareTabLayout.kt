package com.bradevio.landalix.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bradevio.landalix.widget.databinding.LayoutImageTabLandalixBinding
import com.google.android.material.tabs.TabLayout

/**
 * Tabs of an image over a name; the selected tab's image and name show the selected state.
 */
class RoundSquareTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                tab.customView?.isSelected = true
            }

            override fun onTabUnselected(tab: Tab) {
                tab.customView?.isSelected = false
            }

            override fun onTabReselected(tab: Tab) {
                tab.customView?.isSelected = true
            }
        })
    }

    /** The tag names the tab to the listeners (tab.tag). */
    fun addImageTab(image: Drawable?, name: String, tag: String, selected: Boolean) {
        val item = LayoutImageTabLandalixBinding.inflate(LayoutInflater.from(context))
        item.ivTab.setImageDrawable(image)
        item.tvTab.text = name
        addTab(newTab().setCustomView(item.root).setTag(tag), selected)
    }
}
