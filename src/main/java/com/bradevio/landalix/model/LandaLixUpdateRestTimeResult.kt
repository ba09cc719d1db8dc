/*
 * API result whose data carries only an integer id, which defaults to zero.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult
import java.io.Serializable

class LandaLixUpdateRestTimeResult : ApiResult() {

    var data: DataBean = DataBean()

    class DataBean : Serializable {
        var id: Int = 0
    }
}
