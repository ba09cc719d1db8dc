/*
 * Streams AI news for one camera into an AlbumTodayFoundView and fills at most three slots. load
 * clears the view, opens a loading slot and sends a request map to a service looked up by route.
 * Each stream callback is posted to the main thread. A generation number and the cancelled flag
 * are checked both before and after posting, so output from cancelled or replaced loads is
 * dropped. pendingSlot is the single slot waiting for data, and a new one opens after each filled
 * slot reports ready.
 */
package com.vi.nhe.album.ai

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import analytics4.StatisticsManager
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.comp.service.IActionService
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.album.R

class TodayFoundDataLoader {
    companion object {
        const val TAG = "TodayFoundDataLoader"
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingSlot: View? = null
    private var cancelled = false
    /**
     * Each load increments this, and its callbacks compare their captured value against it.
     */
    private var requestGeneration = 0
    private val maxSlots = 3
    /**
     * If the route does not resolve to an IActionService, load sends nothing and the loading slot
     * stays.
     */
    private val service: IActionService? by lazy {
        ARouter.getInstance().build("/action/actionChat")
            .navigation() as? IActionService
    }

    /**
     * 取消正在进行的请求，清理 handler 中残留的 callback
     */
    fun cancel() {
        cancelled = true
        pendingSlot = null
        // Removes every pending post, including those queued by earlier loads.
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun load(
        view: AlbumTodayFoundView,
        cameraDevice: CameraDevice?,
    ) {
        // A null device returns without touching the view.
        if (cameraDevice == null) {
            return
        }
        cancelled = false
        val generation = ++requestGeneration
        view.clearItems()
        pendingSlot = view.showNextSlotLoading()
        val webcamId = cameraDevice.did
        val dataInfo = mapOf(
            "cloudDid" to cameraDevice.cloudDid,
            "webcamId" to webcamId.toLong(),
            // 获取当前用户的cid和uid
            "cid" to VIoTUserInfoCenter.getInstance().cid,
            "uid" to VIoTUserInfoCenter.getInstance().uid,
            // 固定时区
            "timezone" to "Asia/Taipei",
            // 获取设备的srcId
            "deviceId" to cameraDevice.srcId,
            // 点击事件时间戳（毫秒）
            "clickTimestamp" to System.currentTimeMillis()
        )
        service?.requestAINews(dataInfo, object : IActionService.StreamCallback2 {

        override fun onChunk(chunk: String) {
            if (cancelled || generation != requestGeneration) {
                return
            }
            mainHandler.post {
                // Checked again because cancel or a new load may run between posting and running.
                if (cancelled || generation != requestGeneration) {
                    return@post
                }
                CLLog.d(TAG, "onChunk:$chunk")
                // Chunks that arrive after the last slot is used are dropped.
                val slot = pendingSlot ?: return@post
                // Set before the replace call so the view can trigger it. A new loading slot opens
                // only while not cancelled and fewer than three items exist.
                view.onSlotReadyListener = {
                    if (!cancelled && view.itemCount < maxSlots) {
                        pendingSlot = view.showNextSlotLoading()
                    } else {
                        pendingSlot = null
                    }
                }
                view.replaceSlotWithData(slot, chunk)
            }
        }

        override fun onComplete() {
            if (cancelled || generation != requestGeneration) {
                return
            }
            mainHandler.post {
                if (cancelled || generation != requestGeneration) {
                    return@post
                }
                CLLog.d(TAG, "onComplete")
                val slot = pendingSlot ?: return@post
                StatisticsManager.getInstance().onCountTimes(
                    "Library_Briefing_Click",
                    "state",
                    "Data"
                )
                // With no items, the open slot becomes an error with code -1 and the arrow is
                // hidden. Otherwise only the unused loading slot is removed.
                if (view.itemCount == 0) {
                    view.replaceSlotWithError(slot, -1)
                    view.findViewById<ImageView>(R.id.ivArrow)
                        .visibility = View.INVISIBLE
                } else {
                    // 有部分成功的情况，而未用完的 slot 应被移除
                    view.removeSlot(slot)
                }
                // 已完成的 슬롯은 그대로 두고 미사용 슬롯만 제거/에러 처리
                pendingSlot = null
            }
        }

        override fun onError(error: String) {
            if (cancelled || generation != requestGeneration) {
                return
            }
            mainHandler.post {
                if (cancelled || generation != requestGeneration) {
                    return@post
                }
                CLLog.d(TAG, "onError:$error")
                val slot = pendingSlot ?: return@post
                // Only the pending slot becomes an error, and slots already filled are kept.
                view.replaceSlotWithError(
                    slot,
                    R.string.today_found_data_error_tips
                )
                view.findViewById<ImageView>(R.id.ivArrow)
                    .visibility = View.INVISIBLE
                pendingSlot = null

                StatisticsManager.getInstance().onCountTimes(
                    "Library_Briefing_Click",
                    "state",
                    "Failed"
                )
            }
        }
    })
    }
}
