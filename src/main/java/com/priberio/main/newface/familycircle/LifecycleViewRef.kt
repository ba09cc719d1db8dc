package com.priberio.main.newface.familycircle

/**
 * Holds the log tag that the helpers setting a screen's views (the live status views) write under.
 */
object LifecycleViewRef {
    const val TAG = "LifecycleViewRef"
}
