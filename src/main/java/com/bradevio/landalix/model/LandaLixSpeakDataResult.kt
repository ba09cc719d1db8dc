/*
 * ApiResult that maps string keys to lists of speech entries and starts as an empty map.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixSpeakDataResult : ApiResult() {
    var data: MutableMap<String, List<LandaLixSpeakDataModel>> = mutableMapOf()
}
