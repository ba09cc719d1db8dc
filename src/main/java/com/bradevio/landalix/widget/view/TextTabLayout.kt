/*
 * A TabLayout whose tabs are text-only custom views. A listener registered at construction sets a
 * tab's custom view selected on select or reselect and clears it on unselect. That lets the view's
 * selected-state styling follow the current tab. addImageTab builds each tab and tags it for the
 * listeners.
 */
package com.bradevio.landalix.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bradevio.landalix.widget.databinding.LayoutTextTabLandalixBinding
import com.google.android.material.tabs.TabLayout

/**
 * Tabs of a name only; the selected tab's name shows the selected state.
 */
class TextTabLayout @JvmOverloads constructor(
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
    fun addImageTab(name: String, tag: String, selected: Boolean) {
        val item = LayoutTextTabLandalixBinding.inflate(LayoutInflater.from(context))
        item.tvTab.text = name
        // Marks the text selected at creation as well, not only through the listener, so a tab
        // added as selected shows that state from the start.
        item.tvTab.isSelected = selected
        addTab(newTab().setCustomView(item.root).setTag(tag), selected)
    }
}
