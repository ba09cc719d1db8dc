package com.vi.nhe.page.live

import android.app.Activity
import app.events.DialogUtils
import app.video.share.VideoDownloadPresenter

/**
 * Shows the progress circle on the live page while the event clip to share downloads, and hides it
 * when the download finishes.
 */
class ShareCallback(private val activity: Activity) : VideoDownloadPresenter.DownloadListener {

    override fun onDownloadStart() {
        DialogUtils.showProgressCircle(activity)
    }

    override fun onDownProgress(progress: Float, finish: Boolean) {
        if (finish) {
            DialogUtils.hideProgressCircle()
        }
    }
}
