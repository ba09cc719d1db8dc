/*
 * Copies id, pan and tilt between Point objects field by field. Each call returns a fresh instance
 * and leaves the receiver unchanged.
 */
package com.vi.nhe.privarex.ext

import com.bradevio.settings.bean.Point as CLPoint

fun com.bradevio.settings.bean.Point.toPrivarexPoint(): CLPoint {
    return CLPoint().also { point ->
        point.id = this.id
        point.pan = this.pan
        point.tilt = this.tilt
    }
}

fun CLPoint.toNHEPoint(): com.bradevio.settings.bean.Point {
    return com.bradevio.settings.bean.Point().also { point ->
        point.id = this.id
        point.pan = this.pan
        point.tilt = this.tilt
    }
}
