/*
 * Suspends for PrivarexSDK's detail of one eventId and resumes with whatever the callback passes.
 * A null detail is returned as null, not raised as an error.
 */
package com.vi.nhe.privarex.task

import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.clhttpclient.api.model.EventInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TimelineEventTask(private val eventId: String) : BasePrivarexTask<EventInfo?>() {

  override suspend fun doAfterPrivarexLogin(): EventInfo? {
    return suspendCoroutine { continuation ->
      PrivarexSDK.getTimelineEventDetail(eventId) {
        continuation.resume(it)
      }
    }
  }



}
