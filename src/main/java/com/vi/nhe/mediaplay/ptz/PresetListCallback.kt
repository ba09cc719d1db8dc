/*
 * Bridges a callback-based profile request into a coroutine by resuming a suspended continuation
 * with cruise points.
 */
package com.vi.nhe.mediaplay.ptz

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.settings.bean.Point
import com.bradevio.settings.bean.Profile
import kotlin.Result
import kotlin.coroutines.Continuation

internal class PresetListCallback<T>(private val coroutine: Continuation<List<Point>>) :CLCallback<Profile> {

    override fun onResponse(t: Profile?) {
        // A null anywhere in the chain yields an empty list, so the caller always resumes with a
        // non-null list.
        coroutine.resumeWith(Result.success(t?.general?.cruisePoint?.points?.point
                ?: emptyList<Point>()))
    }
}
