/*
 * Extension helpers for the event album list: a packed day number, finding and scrolling to a
 * position by time, padding in hour mode, measuring a row, hiding an ad container and reformatting
 * an eight-digit date string. fixFullHeight reads the shared HourCache.INSTANCE and writes its
 * fixHeight, which ties list layout to the hour request state.
 */
package com.vi.nhe.album.ai

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevio.clhttpclient.api.model.EventInfo
import com.vi.nhe.album.EventListAdapter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

fun Calendar.getFullDay(): Int {
    // Packs the date as yyyymmdd digits. Calendar.MONTH is zero-based, hence the +1.
    return get(Calendar.YEAR) * 10000 + (get(Calendar.MONTH) + 1) * 100 + get(Calendar.DAY_OF_MONTH)
}

fun ArrayList<EventInfo>.getNearestPosition(targetTime: Long): Int {
    val arrayList = ArrayList<Pair<Int, Long>>(this.size)
    forEachIndexed { position, item ->
        arrayList.add(Pair(position, item.startTime))
    }
    // The fold keeps the earliest element whose startTime is below targetTime. For start times
    // [50, 40, 30] and target 45, index 1 is returned. If no element is below the target, the
    // first element is kept and 0 is returned. An empty list also gives 0.
    return arrayList.fold<Pair<Int, Long>, Pair<Int, Long>?>(null) { best, curr ->
        if (best == null) {
            return@fold curr
        }
        val bestValid = best.second < targetTime
        val currValid = curr.second < targetTime
        if (bestValid == currValid) {
            best
        } else if (bestValid) {
            best
        } else {
            curr
        }
    }?.first ?: 0
}

/**
 * The target is shifted one hour later, and the matching row is placed at the top with no offset.
 * Nothing happens unless the layout manager is a LinearLayoutManager.
 */
fun EventListAdapter.scrollTime(recyclerView: RecyclerView, timestamp: Long) {
    (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
        list.getNearestPosition(timestamp + TimeUnit.HOURS.toMillis(1)),
        0
    )
}

fun RecyclerView.fixFullHeight(itemHeight: Int) {
    val hc = HourCache.INSTANCE
    if (!hc.isHourMode()) {
        return
    }
    // A head row is counted while later hours can still be or are being requested. A bottom row is
    // counted likewise for earlier hours.
    val showHead = hc.canRequestAfter() || hc.isLoadingAfter()
    val showBottom = hc.canRequestBefore() || hc.isLoadingBefore()
    val adapterCount = adapter?.itemCount ?: 0
    val headCount = if (showHead) 1 else 0
    val bottomCount = if (showBottom) 1 else 0
    val contentCount = adapterCount - headCount - bottomCount
    val visibleHeight = height
    // For example, height 1000 and item 300 give ceil(3.33) = 4 visible rows. With 2 content rows,
    // fixHeight becomes 600.
    val visibleCount = ceil(visibleHeight.toFloat() / itemHeight).toInt()
    if (contentCount < visibleCount) {
        hc.fixHeight = ((visibleCount - contentCount) * itemHeight).toInt()
    } else {
        hc.fixHeight = 0
    }
    Log.i(HourCache.TAG, ">>>fixFullHeight:${hc.fixHeight}, head:${headCount}, contentCount:${contentCount}, visibleHeight:${visibleHeight}, count:${childCount}")
}

fun Context.measureItemHeight(layoutId: Int): Int {
    // Inflating with a null parent drops the root's layout params. The view is then measured at
    // exact screen width with unspecified height.
    val itemView = LayoutInflater.from(this).inflate(layoutId, null, false)
    val width = Resources.getSystem().displayMetrics.widthPixels
    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    itemView.measure(widthSpec, heightSpec)

    return itemView.measuredHeight
}

fun ViewGroup.loadEventEmbedAds(activity: Activity?) {
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
        return
    }
    // Only an empty container reaches the steps below and gets hidden. A finishing or destroyed
    // activity leaves it as it is.
    if (childCount != 0) {
        return
    }
    removeAllViews()
    isVisible = false
}

fun String.convertPrivarexDate(): String {
    // The string needs at least eight characters, or substring throws. For example, "12345678"
    // becomes "1234-56-78".
    val year = substring(0, 4)
    val month = substring(4, 6)
    val day = substring(6, 8)
    return "${year}-${month}-${day}"
}
