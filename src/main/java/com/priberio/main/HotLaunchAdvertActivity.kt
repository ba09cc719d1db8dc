/*
 * Shows a hot-launch splash advert in fl_container and closes once the advert is clicked, skipped
 * or finished, or fails to load. A 4-second timer also finishes the activity unless onSplashShow
 * cancels it first, so an advert that never shows cannot keep the screen open.
 */
package com.priberio.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.advert2.AdvertServiceProvider
import app.splash.SplashListener
import com.priberio.common.base.BaseActivity
import com.priberio.ipc.R
import com.v2.nhe.common.CLLog

class HotLaunchAdvertActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advert_launch_hot)

        val handler = Handler(Looper.getMainLooper())
        val c1 = Runnable{ finish() }
        val container = findViewById<FrameLayout>(R.id.fl_container)!!
        // Posting waits until the container has been laid out, so the advert gets its measured
        // width and height.
        container.post{ showSplashAdvert(container, this, handler, c1) }
        handler.postDelayed(c1, 4000)
    }

    private fun showSplashAdvert(container: FrameLayout, activity: HotLaunchAdvertActivity, handler: Handler,
                                 c1: Runnable
    ) {
        CLLog.d("Mediatom", "container width:" + container.width + ",height:" + container.height)
        AdvertServiceProvider.advertsService.showHotSplashAdvert(activity, container,
            object : SplashListener {
                override fun onSplashClick() {
                    activity.finish()
                }

                override fun onSplashFinish() {
                    activity.finish()
                }

                override fun onSplashShow() {
                    // Once the advert is visible, the timeout is dropped and the advert's own
                    // callbacks decide when to close.
                    handler.removeCallbacks(c1)
                    HotLaunchAdvertHelper.INSTANCE.onShow()
                }

                override fun onSplashSkip() {
                    activity.finish()
                }

                // Load success alone does nothing; the timeout still applies until onSplashShow.
                override fun onLoadSuccess() {
                }

                override fun onLoadFailure() {
                    activity.finish()
                }
            })
    }

    companion object
}
