/*
 * Shows a camera's today-found events in a RecyclerView and opens an event when its row is tapped.
 * setData replaces the held list and redraws every row. Each bind hands the row to
 * EventDetailViewHolder and attaches a click listener tied to that row's item, which builds the
 * navigation bundle and records the click.
 */
package com.vi.nhe.album.ai

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics4.TrackingFacade
import app.common.AppBuildConfig
import app.router.RouterManager
import com.priberio.common.util.NetworkManager2
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.album.ai.data.TodayFoundModel
import appcontext.AppContextHolder

class TodayFoundAdapter(private val cameraInfo: CameraDevice) : RecyclerView.Adapter<EventDetailViewHolder>() {
    /**
     * This private copy is filled only by setData, so later changes to the caller's list are not
     * seen.
     */
    private val items: MutableList<TodayFoundModel.EventDetail> = mutableListOf()

    fun setData(list: List<TodayFoundModel.EventDetail>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailViewHolder {
        return EventDetailViewHolder(parent)
    }

    override fun onBindViewHolder(holder: EventDetailViewHolder, position: Int) {
        val item = items[position]
        holder.onBindViewHolder(cameraInfo, item)
        // The listener is reset on every bind so that a recycled view opens its current item, not
        // an earlier one.
        holder.itemView.setOnClickListener { v -> openEventDetail(item, v) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun openEventDetail(item: TodayFoundModel.EventDetail, view: View) {
        // Taps while offline do nothing: there is no navigation and no tracking event.
        if (!NetworkManager2.isNetworkActive(AppContextHolder.context)) {
            return
        }
        val bundle = Bundle()
        bundle.putString(".EVENTID", item.eventId.toString())
        bundle.putString(".src", cameraInfo.getSrcId())
        bundle.putLong(".starttime", item.startTime)
        bundle.putLong(".endtime", item.endTime)
        bundle.putString(".region", item.realServer)
        // In Priberio or BoyKeep builds, only multi-frame devices open LiveActivity and others open
        // MessageDetailActivity. Every other build always opens LiveActivity.
        val router = if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            if (cameraInfo.isMultiFrameDevice()) "/event/LiveActivity"
            else "/main/MessageDetailActivity"
        }
        else "/event/LiveActivity"
        RouterManager.getInstance().navigation(router, bundle)
        // Tracking runs only after navigation has been requested.
        TrackingFacade.traceEventClick(item.eventId.toString(), cameraInfo.getSrcId())
    }
}
