package com.priberio.common.model

/**
 * One camera in the user's list order: its srcId (kept as "mac") and its name.
 */
data class OrderModel(
    val mac: String,
    val name: String
)
