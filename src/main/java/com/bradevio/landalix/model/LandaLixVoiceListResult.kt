/*
 * API result exposing a nullable voice list, so callers must handle null.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixVoiceListResult : ApiResult() {
    val data: ArrayList<LandaLixVoiceModel>? = null
}
