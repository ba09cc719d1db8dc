/*
 * Drives external loading and empty views from the adapter's notifications. setAdapter shows
 * loadingView and moves the observer to the new adapter. Every change, insert or removal then
 * hides loadingView and shows either emptyView or the list.
 */
package com.priberio.main.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    var emptyView: View? = null
    var loadingView: View? = null
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateEmptyState()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }
    }

    private fun updateEmptyState() {
        val adapter = adapter
        // A null adapter counts as not empty, so the list stays visible and emptyView hidden.
        val isEmpty = adapter != null && adapter.itemCount == 0
        emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // The list itself is hidden when empty, so emptyView takes its place.
        visibility = if (isEmpty) View.GONE else View.VISIBLE
        loadingView?.visibility = View.GONE
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        val oldAdapter = getAdapter()
        // Removing the observer from the old adapter stops it from changing these views after
        // replacement.
        oldAdapter?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterObserver)
        // Stays visible until the adapter sends a change, insert or remove notification.
        loadingView?.visibility = View.VISIBLE
    }
}
