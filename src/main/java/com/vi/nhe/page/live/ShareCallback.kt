package com.vi.nhe.page.live

import android.app.Activity
import app.events.DialogUtils
import app.video.share.VideoDownloadPresenter
import com.vi.nhe.mediaplay.R

/**
 * Download progress of a clip the live screen shares: the loading circle stands while the clip
 * downloads and goes once it is finished (the presenter then shares it).
 */
class ShareCallback(private val activity: Activity) : VideoDownloadPresenter.DownloadListener {

    override fun onDownloadStart() {
        activity.runOnUiThread {
            DialogUtils.showProgressCircle(activity, activity.getString(R.string.left_drawer_downing_title))
        }
    }

    override fun onDownProgress(progress: Float, finish: Boolean) {
        if (progress >= 100 || finish) {
            activity.runOnUiThread { DialogUtils.hideProgressCircle() }
        }
    }
}
