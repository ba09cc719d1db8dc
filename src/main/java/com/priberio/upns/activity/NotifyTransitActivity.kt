/*
 * Trampoline screen for tapped notifications: it reads the route path, flags and bundle packed by
 * getNotifyTransitIntent, navigates through the router, records push-click tracking from the
 * bundle's tplKey and .src values, then finishes at once. Both sides must agree on the PATH, FLAGS
 * and BUNDLE extra keys.
 */
package com.priberio.upns.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.router.RouterManager
import analytics4.TrackingFacade
import com.priberio.common.base.BaseActivity
import com.v2.nhe.common.CLLog

class NotifyTransitActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            val path = intent.getStringExtra("PATH")
            // -1 is the default when FLAGS is absent and is passed to navigation unchanged.
            val flags = intent.getIntExtra("FLAGS", -1)
            val bundle: Bundle? = intent.getBundleExtra("BUNDLE")

            if (!TextUtils.isEmpty(path)) {
                RouterManager.getInstance().navigation(path, bundle, flags)
            } else {
                CLLog.d("click push", "Parameter is invalid!")
            }


            // Tracking runs even when the path was empty; a missing bundle gives null values.
            val tplKey = bundle?.getString("tplKey", null)
            val srcID = bundle?.getString(".src", null)
            TrackingFacade.ostrichPushClick(tplKey, srcID, "")
            TrackingFacade.traceEventPushClick(tplKey,srcID)
        }

        // Called whether or not navigation happened, so this screen closes in every case.
        finish()
    }

    companion object {

        @JvmStatic
        fun getNotifyTransitIntent(context: Context, path: String, bundle: Bundle,
                                   flags: Int): Intent {
            val intent = Intent(context, NotifyTransitActivity::class.java)
            // The bundle goes in both as top-level extras and nested under BUNDLE; onCreate reads
            // only the nested copy.
            intent.putExtras(bundle)
            intent.putExtra("BUNDLE", bundle)
            intent.putExtra("PATH", path)
            intent.putExtra("FLAGS", flags)
            return intent
        }
    }
}
