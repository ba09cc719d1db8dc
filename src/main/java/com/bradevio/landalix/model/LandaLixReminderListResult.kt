/*
 * ApiResult holding a val list: the reference is fixed, but its contents can change.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixReminderListResult : ApiResult() {
    val data = mutableListOf<LandaLixReminderModel>()
}
