package com.priberio.main.newlive

import androidx.lifecycle.MutableLiveData

const val CLOSE_ALARM = 0
const val OPEN_ALARM = 1

inline fun <reified T>MutableLiveData<T>.getNewValue(): T = value as T

/**
 * An equal value is not re-assigned, so observers are not notified again.
 */
inline fun <T>MutableLiveData<T>.setNewValue(newValue: T)  {
    if (value != newValue) value = newValue
}

/** The same assignment in the call form the live model and its jobs use. */
object LiveDataUtils {
    fun <T> setNewValue(data: MutableLiveData<T>, newValue: T) = data.setNewValue(newValue)
}
