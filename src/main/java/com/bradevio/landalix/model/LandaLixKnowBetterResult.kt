/*
 * ApiResult whose nullable data bundles an age, a device ID, a nickname and topic models.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult
import java.io.Serializable

class LandaLixKnowBetterResult : ApiResult() {
    var data: DataBean? = null

    class DataBean : Serializable {
        var age = 0
        var deviceId: String = ""
        var nickname: String = ""
        /**
         * Starts as an empty mutable list, though the declared type is a read-only List.
         */
        var topics: List<LandaLixTopicModel> = mutableListOf()
    }
}
