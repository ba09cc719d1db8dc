/*
 * ApiResult holding a fixed, mutable list of speech tab models that starts empty.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixSpeakTabListResult : ApiResult() {
    val data = mutableListOf<LandaLixSpeakTabModel>()
}
