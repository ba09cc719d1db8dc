/*
 * Suspends until PrivarexSDK returns the timeline event details for the given event ids, then
 * resumes with the callback's list unchanged, with no error mapping.
 */
package com.vi.nhe.privarex.task

import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.clhttpclient.api.model.EventInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TimelineEventListTask(private val eventIdList: List<String>) : BasePrivarexTask<List<EventInfo>>() {
  override suspend fun doAfterPrivarexLogin(): List<EventInfo> {
    return suspendCoroutine { continuation ->
      PrivarexSDK.getTimelineEventDetailList(eventIdList) {
        continuation.resume(it)
      }
    }


  }

}
