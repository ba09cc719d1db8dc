/*
 * Immutable value pairing a mac string with a name string.
 */
package com.priberio.appwidget.model

data class CameraOrderModel(val mac: String, val name: String)
