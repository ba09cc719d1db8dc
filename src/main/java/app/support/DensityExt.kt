package app.support

import com.priberio.debug.DensityUtils

/** This many dp in pixels on the current screen. */
fun Int.toPx(): Float = DensityUtils.toPx(this)
