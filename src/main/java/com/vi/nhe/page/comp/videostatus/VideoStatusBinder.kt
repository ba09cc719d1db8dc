/*
 * Shows or hides a status view from the live-play view model's idle flag and error code, and gives
 * the caller a matching click behaviour. bind merges the two LiveData sources into one stream of
 * event codes, and each change recomputes visibility from both current values. The observer passes
 * the caller an EventAction, whose action installs the click listener for that state when called
 * with a view.
 */
package com.vi.nhe.page.comp.videostatus

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.priberio.service.IWebService
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.page.live.LivePlayViewModel
import app.router.RouterManager

class VideoStatusBinder(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Resolved once when the binder is created; the cast throws if the provider is missing or is
     * not an IWebService.
     */
    private val webService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    /**
     * Events run from 1 to 7; 0 is reserved for a hidden view and never reaches the caller.
     */
    data class EventAction(val event: Int, val action: (View) -> Unit) {
        companion object {
            const val EVENT_RETEY_AGAIN = 1
            const val EVENT_DEVICE_STATUS_TURN_OFF = 4
            const val EVENT_IDLE = 2
            const val EVENT_DOORBELL_SLEEP = 5
            const val EVENT_NETWORK_DISCONNECT = 6
            const val EVENT_DEVICE_STATUS_OFFLINE = 3
            const val EVENT_INVALID_RECORD = 7
        }
    }

    fun bind(view: View, block: (EventAction) -> Unit) {
        // Sets visibility at once, before either source emits; the returned event is dropped here.
        requireBindVisibility(view, viewModel.errorCode.value ?: 0, viewModel.idle.value == true)
        // Whichever source changes, the other's current value is read, so the result always
        // reflects both.
        val liveData: MediatorLiveData<Int?> = MediatorLiveData<Int?>().apply {
            addSource(viewModel.idle, FunctionObserver { value: Boolean? ->
                this.value = requireBindVisibility(view, viewModel.errorCode.value ?: 0, value == true)
            })
            addSource(viewModel.errorCode, FunctionObserver { value: Int ->
                this.value = requireBindVisibility(view, value, viewModel.idle.value == true)
            })
        }
        // Null (nothing emitted yet) is skipped, and 0 matches no branch, so block runs only while
        // the view is shown.
        liveData.observe(lifecycleOwner, FunctionObserver { event: Int? ->
            event ?: return@FunctionObserver
            when (event) {
                EventAction.EVENT_RETEY_AGAIN -> block(EventAction(event, this::bindStopRetry))
                EventAction.EVENT_DEVICE_STATUS_TURN_OFF -> block(EventAction(event, this::bindCameraSwitch))
                EventAction.EVENT_IDLE -> block(EventAction(event, this::bindRetryPlay))
                EventAction.EVENT_DOORBELL_SLEEP -> block(EventAction(event, this::bindSettings))
                EventAction.EVENT_NETWORK_DISCONNECT -> block(EventAction(event, this::noopClick))
                EventAction.EVENT_DEVICE_STATUS_OFFLINE -> block(EventAction(event, this::bindSimManage))
                EventAction.EVENT_INVALID_RECORD -> block(EventAction(event, this::bindSimCard))
            }
        })
    }

    /**
     * Shows or hides [view] for the given state and returns the matching event,
     * or 0 when the view is hidden.
     */
    private fun requireBindVisibility(view: View, errorCode: Int, idle: Boolean): Int {
        val visibility: Int
        // Idle wins over any error: idle true with errorCode 5 still yields EVENT_IDLE (2).
        if (idle) {
            visibility = EventAction.EVENT_IDLE
            view.visibility = View.VISIBLE
        } else if (errorCode == 0) {
            visibility = 0
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // Any nonzero code not listed here maps to EVENT_RETEY_AGAIN.
            visibility = when (errorCode) {
                PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.code -> EventAction.EVENT_DEVICE_STATUS_OFFLINE
                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.code -> EventAction.EVENT_DEVICE_STATUS_TURN_OFF
                PlayErrorCodes.ERROR_DOORBELL_SLEEP.code -> EventAction.EVENT_DOORBELL_SLEEP
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code -> EventAction.EVENT_NETWORK_DISCONNECT
                PlayErrorCodes.ERROR_INVALID_RECORD.code -> EventAction.EVENT_INVALID_RECORD
                else -> EventAction.EVENT_RETEY_AGAIN
            }
        }
        return visibility
    }

    private fun bindSimCard(view: View) {
        view.setOnClickListener(this::openSimCard)
    }

    private fun openSimCard(it: View) {
        viewModel.cameraInfo.value?.apply {
            // Nothing opens when cameraInfo is null; a null iccid is passed as an empty string.
            webService.openSimManagePage(srcId, name, iccid ?: "", iccidOut)
        }
    }

    private fun bindRetryPlay(view: View) {
        view.setOnClickListener(::retryPlay)
    }

    private fun retryPlay(it: View) {
        // true asks the view model to retry playback; stopRetry passes false instead.
        viewModel.retryToPlay(true)
    }

    private fun bindStopRetry(view: View) {
        view.setOnClickListener(this::stopRetry)
    }

    private fun stopRetry(it: View) {
        viewModel.retryToPlay(false)
    }

    private fun bindSimManage(view: View) {
        view.setOnClickListener(this::openSimManage)
    }

    /**
     * Used directly as the network-disconnect action, so it installs no listener, and any listener
     * set for an earlier event stays on the view.
     */
    private fun noopClick(it: View) {
    }

    private fun openSimManage(it: View) {
        viewModel.cameraInfo.value?.apply {
            webService.openSimManagePage(srcId, name, iccid ?: "", iccidOut)
        }
    }

    private fun bindCameraSwitch(view: View) {
        view.setOnClickListener(this::switchCamera)
    }

    private fun switchCamera(it: View) {
        val cameraInfo = viewModel.cameraInfo.value
        // Does nothing when camera info is missing or the camera is a private share.
        if (cameraInfo != null && !cameraInfo.isPrivateShare) {
            viewModel.cameraSwitch()
        }
    }

    private fun bindSettings(view: View) {
        view.setOnClickListener(this::openSettings)
    }

    private fun openSettings(it: View) {
        val cameraInfo = viewModel.cameraInfo.value
        // Settings open only for a known, non-shared camera with live view disabled; every other
        // case, including null camera info, falls through to wakeUp.
        if (cameraInfo != null && !cameraInfo.isLiveViewEnable && !cameraInfo.isPrivateShare) {
            webService.openSettingPage(cameraInfo.srcId, cameraInfo.isDoorbellOrLowIpc)
            return
        }
        viewModel.wakeUp()
    }
}
