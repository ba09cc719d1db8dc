/*
 * Holds one weekday's id, its two names and a mutable selection flag.
 */
package com.bradevio.landalix.widget.model

data class WeekDay(
    val id: String,
    val fullName: String,
    val shortName: String,
    var isSelected: Boolean = false
)
