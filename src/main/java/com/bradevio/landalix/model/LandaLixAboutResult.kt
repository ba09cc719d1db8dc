/*
 * ApiResult whose optional about payload sits in data and defaults to null.
 */
package com.bradevio.landalix.model

import app.api2.ApiResult

class LandaLixAboutResult : ApiResult() {
    var data: LandaLixAboutModel? = null
}
