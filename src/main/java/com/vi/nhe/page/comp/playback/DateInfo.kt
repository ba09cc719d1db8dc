/*
 * Holds a calendar date as plain year, month and day integers.
 */
package com.vi.nhe.page.comp.playback

data class DateInfo(
    val year: Int,
    val month: Int,
    val day: Int
)
