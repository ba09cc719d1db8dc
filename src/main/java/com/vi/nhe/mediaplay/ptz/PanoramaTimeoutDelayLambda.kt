package com.vi.nhe.mediaplay.ptz

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PanoramaTimeoutDelayLambda(private val timeMillis: Long) {

    // Yields 1 once the timeout has elapsed
    suspend operator fun invoke(it: CoroutineScope): Int {
        // Cancellation throws here, so 1 is returned only after the full delay.
        delay(timeMillis)
        return 1
    }
}
