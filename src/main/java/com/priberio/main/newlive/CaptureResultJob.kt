/*
 * Turns a snapshot capture result into tip text for the model: code 0 gives the saved message with
 * the file's display name, code 2 the low-memory message, and any other code the generic failure
 * text.
 */
package com.priberio.main.newlive

import android.content.Context
import com.priberio.common.util.SnapshotManager
import com.priberio.ipc.R

class CaptureResultJob(private val model: LiveViewModel,
                       private val result: SnapshotManager.CaptureResult, private val context: Context) {
    suspend operator fun invoke() {
        val text = when (result.code) {
            0 -> String.format(context.getString(R.string.live_capture_saved), result.pathDisplayName)
            2 -> String.format(context.getString(R.string.live_capture_low_memory))
            else -> context.getString(R.string.common_fail_et)
        }
        model.setTipText(text)
    }
}
