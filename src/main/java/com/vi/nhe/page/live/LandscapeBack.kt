/*
 * Sets the screen orientation, and turns back in landscape into a return to portrait.
 */
package com.vi.nhe.page.live

import android.app.Activity
import android.content.pm.ActivityInfo

internal fun Activity.setOrientation(isLandscape: Boolean) {
    requestedOrientation =
        if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * Returns true when the caller should run the normal back, and false once back was spent on
 * rotating.
 */
internal fun Activity.handleLandscapeBack(viewModel: LivePlayViewModel): Boolean {
    if (viewModel.isLandscape.value == true) {
        setOrientation(false)
        return false
    }
    return true
}
