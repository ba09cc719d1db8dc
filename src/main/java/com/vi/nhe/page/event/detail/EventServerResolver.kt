/*
 * Works out which server address and start time to use for an event and reports both through a
 * callback. checkEvent returns early for sim IPC devices and for regions already given as a URL.
 * Otherwise it makes sure RegionManager has its regions loaded, on the IO dispatcher if needed,
 * and then calls resolveServer to map the region to an address. A positive time is passed straight
 * through. Otherwise the event is fetched and its vrsServer and endTime are used, or the fallback
 * address with -1 when the fetch fails.
 */
package com.vi.nhe.page.event.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.RegionManager
import com.bradevio.clhttpclient.api.model.EventInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A -1 start time tells the caller that no time is known; a null region becomes an empty server
 * string.
 */
private fun invokeWithServer(callback: (server: String, startTime: Long) -> Unit, region: String?, event: EventInfo?) {
    if (event != null) {
        callback(event.vrsServer, event.endTime)
    } else {
        callback(region ?: "", -1L)
    }
}

/**
 * The region argument serves both as the region for the query and as the fallback server if no
 * event comes back.
 */
private fun queryVrsServer(cameraInfo: CameraDevice, eventId: String?, callback: (server: String, startTime: Long) -> Unit, region: String?) {
    APIEventDetailAdapter(cameraInfo).queryEvent(region, eventId) {
        invokeWithServer(callback, region, it)
    }
}

// Prefers the region's VRS server, falling back to its VRM server; queries the event when no time is known
private fun resolveServer(region: String?, time: Long, callback: (server: String, startTime: Long) -> Unit,
                          cameraInfo: CameraDevice, eventId: String?) {
    val regionManager = RegionManager.getInstance()

    // An empty vrsServer falls through to vrmServer; an unknown region leaves serverUrl null, and
    // the next line turns it into an empty string.
    var serverUrl = regionManager.getRegionInfo(region)?.serverAddresses?.let {
        it.vrsServer?.takeIf { s -> s.isNotEmpty() }
                ?: it.vrmServer
    }
    serverUrl = serverUrl ?: ""
    // Only a positive time is trusted; 0 or -1 triggers an event lookup.
    if (time > 0) {
        callback(serverUrl, time)
    } else {
        queryVrsServer(cameraInfo, eventId, callback, serverUrl)
    }
}

fun CameraDevice.checkEvent(activity: FragmentActivity, region: String?, eventId: String?, time: Long, callback: (server: String, startTime: Long) -> Unit) {
    if (this.isSimIpc) {
        callback("", time)
        return
    }
    // An empty region argument counts as missing and falls back to the device's own region.
    val serverRegion = region?.takeIf { it.isNotEmpty() } ?: this.region
    serverRegion?.let {
        // A region given as a URL is already a server address
        if (it.startsWith("http")) {
            queryVrsServer(this, eventId, callback, it)
            return
        }
    }
    val regionManager = RegionManager.getInstance()
    if (regionManager.hasRegion()) {
        resolveServer(serverRegion, time, callback, this, eventId)
    } else {
        // The callback runs in the activity's lifecycleScope, so it is dropped if the activity is
        // destroyed before the region load ends.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                regionManager.prepareRegionSync()
            }
            resolveServer(serverRegion, time, callback, this@checkEvent, eventId)
        }
    }
}

/**
 * Gives Java callers a static entry point to the extension function.
 */
object EventServerResolver {
    @JvmStatic
    fun checkEvent(cameraInfo: CameraDevice, activity: FragmentActivity, region: String?, eventId: String?, time: Long,
                   callback: (server: String, startTime: Long) -> Unit) =
        cameraInfo.checkEvent(activity, region, eventId, time, callback)
}
