/*
 * Turns a snapshot capture result into a short dark toast, choosing the message by result code and
 * reading every string through the view model's context.
 */
package com.vi.nhe.page.live

import com.priberio.common.util.SnapshotManager
import com.priberio.commonbase.util.ToastUtil
import com.vi.nhe.mediaplay.R
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [LivePlayViewModel] that shows the result of a capture as a toast.
 */
class CaptureToastLambda(private val result: SnapshotManager.CaptureResult, private val viewModel: LivePlayViewModel) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // 0: saved, 2: low memory, anything else: failure
        when (result.code) {
            0 -> {
                val msg = viewModel.context.getString(R.string.live_capture_saved)
                // The saved message is a format pattern filled with the result's display path,
                // while the low-memory message below goes through String.format with no arguments.
                ToastUtil.showShortDarkToast(viewModel.context, String.format(msg, result.pathDisplayName))
            }
            2 -> {
                val msg = viewModel.context.getString(R.string.live_capture_low_memory)
                ToastUtil.showShortDarkToast(viewModel.context, String.format(msg))
            }
            else -> {
                ToastUtil.showShortDarkToast(viewModel.context, viewModel.context.getString(R.string.common_fail_et))
            }
        }
    }
}
