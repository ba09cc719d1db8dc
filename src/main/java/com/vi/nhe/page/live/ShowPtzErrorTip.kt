/*
 * Maps PTZ error codes to string-resource events on _eventFlow, or stores some codes in
 * _dateLiveData; unlisted codes are ignored.
 */
package com.vi.nhe.page.live

import com.vi.nhe.mediaplay.R

suspend fun LivePlayViewModel.`ShowPtzErrorTip`(errorCode: Int) {
        when (errorCode) {
            -10011 -> {
                // Show the edge tip at most once every 4 seconds
                val now = System.currentTimeMillis()
                // lastPlayTime holds when the tip was last shown, so a second call 3000 ms later
                // is dropped while one 4001 ms later emits.
                if (now - lastPlayTime > 4000L) {
                    _eventFlow.emit(R.string.homepage_ptz_rotated_to_the_edge)
                    lastPlayTime = now
                }
            }
            -10010 -> {
                _eventFlow.emit(R.string.common_setting_failed)
            }
            -10009 -> {
                _eventFlow.emit(R.string.panoramic_isbeing_later_do)
            }
            -10008 -> {
                // These codes go to _dateLiveData instead of a message, as do -10004 through
                // -10001.
                _dateLiveData.value = errorCode }
            -10006 -> {
                _eventFlow.emit(R.string.failed_to_again)
            }
            -10005 -> {
                _eventFlow.emit(R.string.ptz_exceed_add_max_location_num_tip)
            }
            -10004, -10003, -10002, -10001 -> {
                _dateLiveData.value = errorCode
            }
            else -> {
            }
        }
    }
