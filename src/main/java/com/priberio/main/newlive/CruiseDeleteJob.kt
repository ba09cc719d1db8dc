/*
 * Replaces the model's positions with the given cruise point's points, or with an empty list when
 * the point or its nested lists are null, then passes the path and that list to
 * recruiseDeleteFile.
 */
package com.priberio.main.newlive

import com.priberio.common.util.TimelineUtils
import com.bradevio.settings.bean.CruisePoint
import com.bradevio.settings.bean.Point

class CruiseDeleteJob(private val model: LiveViewModel,
                      private val point: CruisePoint?,
                      private val path: String) {
    suspend operator fun invoke() {
        LiveDataUtils.setNewValue(model.positions, point?.points?.point ?: ArrayList<Point>())
        TimelineUtils.recruiseDeleteFile(path, model.positions.value)
    }
}
