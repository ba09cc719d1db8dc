package com.priberio.common.util

/** This many dp in pixels at the device's density, as TimelineUtils.dp2px gives it. */
fun Number.dp2px(): Float = TimelineUtils.dp2px(toFloat())
