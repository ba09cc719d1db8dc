/*
 * While rendering, copies the player's time and bitrate into the view model and refreshes the
 * timeline event types.
 */
package com.vi.nhe.page.live

import com.vi.nhe.player.base.Player
import app.timeline.TimelineDataManager

suspend fun LivePlayViewModel.`RefreshPlayState`(player: Player) {
        if (isRender.value == true) {
            val n = player.currentTime
            if (n != 0L) {
                updatePlayTime(n)
            }
            updateBitrate(player.bitrate)
            val n2 = currentTime.value
            // Falls back to the wall-clock now when no current time is set.
            val long1 = n2 ?: System.currentTimeMillis()
            val major = TimelineDataManager.getInstance().findEventTypes(long1)
            updateEventTypes(major)
        }
    }
