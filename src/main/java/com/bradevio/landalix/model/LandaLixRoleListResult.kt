/*
 * ApiResult holding a never-null, mutable role list that starts empty.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixRoleListResult : ApiResult() {
    val data = mutableListOf<LandaLixRoleModel>()
}
