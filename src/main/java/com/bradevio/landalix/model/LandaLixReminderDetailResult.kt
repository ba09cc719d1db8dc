/*
 * ApiResult with nullable reminder detail; the private setter stops code outside this class from
 * assigning it.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixReminderDetailResult : ApiResult() {
    var data: LandaLixReminderDetailModel? = null
        private set
}
