package com.vi.nhe.privarex.ext

import app.camera.events.CameraApi
import com.privarex.devicecomponents.model.CLXDeviceSession

/**
 * Returns busyStream for live use, otherwise cmdSession.
 */
fun CLXDeviceSession.getSession(forLive: Boolean): CameraApi = if (forLive) busyStream else cmdSession
