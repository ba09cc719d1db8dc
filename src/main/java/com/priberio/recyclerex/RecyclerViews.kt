/*
 * Wires RecyclerView and ViewPager2 to a ModelAdapter. setup creates the adapter, runs the
 * configuration block on it, and then installs it. setModels and getBindingAdapter reach the
 * adapter again through the view's adapter property.
 */
package com.priberio.recyclerex

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import recycler.ModelAdapter

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.setup(block: ModelAdapter.(RecyclerView) -> Unit): ModelAdapter {
    val modelAdapter = ModelAdapter()
    // The block runs before the adapter is attached, so its configuration is already in place for
    // the first bind.
    modelAdapter.block(this)
    adapter = modelAdapter
    return modelAdapter
}

fun ViewPager2.setup(block: ModelAdapter.(ViewPager2) -> Unit): ModelAdapter {
    val modelAdapter = ModelAdapter()
    modelAdapter.block(this)
    adapter = modelAdapter
    return modelAdapter
}

/**
 * Throws if the adapter is null or is not a ModelAdapter; getBindingAdapter is the variant that
 * returns null instead.
 */
fun RecyclerView.setModels(models: List<Any?>?) {
    (adapter as ModelAdapter).setModels(models)
}

fun RecyclerView.notifyDataSetChanged() {
    adapter?.notifyDataSetChanged()
}

fun RecyclerView.getBindingAdapter(): ModelAdapter? = adapter as? ModelAdapter
