/*
 * Runs a logcat collector inside a started, unbound service, keyed by a bundle id passed as an
 * intent extra. The companion start() sends that extra, and onStartCommand creates and starts at
 * most one collector. The collector's completion callback may export the logs as an image and then
 * stops the service. onDestroy stops and drops the collector, whether it is reached through that
 * callback or through stop().
 */
package com.priberio.main.diagnose

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.logcat.LogImageExporter
import app.logcat.LogcatCollector

class LogCollectService : Service() {

    private var bundleId: String? = null
    private var collector: LogcatCollector? = null

    override fun onCreate() {
        Log.d(TAG, "LogCollectService-onCreate")
        super.onCreate()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy()")
        collector?.stopCollect()
        collector = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand,action:${intent?.action}")
        val bundleId = intent?.getStringExtra("extra_bundle_id")
        // Without a bundle id nothing starts, and the system is told not to recreate the service
        // for this command.
        if (bundleId == null) {
            return START_NOT_STICKY
        }
        this.bundleId = bundleId
        // Later start commands reuse the running collector, so a new bundle id only updates the
        // field.
        if(collector == null){
            // Only automatic completions with at least one log line are saved as an image; the
            // service stops itself either way.
            val collector = LogcatCollector(applicationContext, bundleId){ logs, isAuto->
                if(isAuto && logs.isNotEmpty()){
                    val bmp = LogImageExporter.logToBitmap(logs)
                    LogImageExporter.saveToGallery(applicationContext, bmp)
                }
                stopSelf()
            }
            collector.start()
            this.collector = collector
        }
        return START_STICKY
    }


    companion object {

        const val TAG = "LogCollectService"

        fun start(context: Context, bundleId: String){
            Log.d(TAG, "start,bundleId:$bundleId")
            val intent = Intent(context, LogCollectService::class.java)
            intent.putExtra("extra_bundle_id", bundleId)
            context.startService(intent)
        }

        /**
         * The bundle id is only logged here, because stopService targets the single running
         * instance.
         */
        fun stop(context: Context, bundleId: String){
            try {
                Log.d(TAG, "stop,bundleId:$bundleId")
                context.stopService(Intent(context, LogCollectService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
