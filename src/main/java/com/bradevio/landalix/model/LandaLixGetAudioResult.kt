/*
 * ApiResult carrying one optional audio model in data, which defaults to null.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixGetAudioResult : ApiResult() {
    var data: LandaLixAudioModel? = null
}
