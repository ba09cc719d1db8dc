/*
 * Holds one debug switch entry, its current value and suggested values.
 */
package com.priberio.debug

class DebugItem<T>(val type: DebugSwitch, var title: String, var desc: String, var value: T, val recommends: List<T>? = null, val selectMode: Boolean = false)
