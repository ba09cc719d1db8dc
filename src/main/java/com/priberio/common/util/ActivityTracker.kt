package com.priberio.common.util

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the activity that was resumed last (set from the application's lifecycle callbacks).
 * Only a weak reference is kept, so a destroyed activity is not held.
 */
object ActivityTracker {

    private var currentActivityRef: WeakReference<Activity>? = null

    val currentActivity: Activity?
        @JvmName("currentActivity") get() = currentActivityRef?.get()

    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity

    fun setCurrentActivityRef(activity: Activity?) {
        currentActivityRef = activity?.let { WeakReference(it) }
    }
}
