/*
 * API result whose data holds topic models and defaults to an empty list.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixTopicListResult : ApiResult() {

    var data: List<LandaLixTopicModel> = ArrayList()

}
