/*
 * Return a list's first or last element, or null when it is empty.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

fun <T> List<T?>.getFirstItem():T?{

    return if (this.size>0)this[0] else null

}

fun <T> List<T?>.getLastItem():T?{

    return if (this.size<1)null else this[this.size-1]

}
