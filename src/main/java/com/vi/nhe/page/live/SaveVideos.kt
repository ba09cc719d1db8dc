/*
 * Hands each path, in order, to VideoFileSaver with the view model's context.
 */
package com.vi.nhe.page.live

import com.priberio.common.util.VideoFileSaver

suspend fun LivePlayViewModel.`SaveVideos`(paths: Array<out String?>) {
        for (path in paths) {
            VideoFileSaver.saveVideo(context, path)
        }
    }
