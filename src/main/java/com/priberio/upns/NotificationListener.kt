/*
 * Listens to the status bar and keeps a shared, static list of this app's own active
 * notifications. Each posted or removed notification triggers a refresh that reads all active
 * notifications and keeps those whose package name matches this app. The connection flag, set by
 * the connect and disconnect callbacks, gates that read so an empty array comes back instead of a
 * system query while disconnected.
 */
package com.priberio.upns

import android.app.Service
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

/**
 * 通知栏监听
 */
class NotificationListener : NotificationListenerService() {

    val TAG = "javaClass"


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY
    }


    /**
     * Overridden so callers get an empty array rather than null or an exception when the listener
     * is disconnected or the system call throws.
     */
    override fun getActiveNotifications(): Array<StatusBarNotification> {
        try {
            return if (mListenerConnected) {
                super.getActiveNotifications() ?: arrayOf()
            } else {
                arrayOf()
            }
        } catch (e: Exception) {
            return arrayOf()
        }

    }


    var mListenerConnected = false

    override fun onListenerConnected() {
        mListenerConnected = true
        Log.i(TAG, "onListenerConnected")
    }

    override fun onListenerDisconnected() {
        mListenerConnected = false
        Log.i(TAG, "onListenerDisconnected")
    }


    private fun updateActiveNotifications() {
        Log.i(TAG, "updateActiveNotifications")
        val sbnList: Array<StatusBarNotification> = activeNotifications
        // Replaces the shared list with a new one on each refresh, so readers holding the old list
        // do not see it change.
        activeNotificationsList = sbnList.filter {
            it.packageName ==  applicationContext.packageName
        }.toCollection(ArrayList())
    }


    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        updateActiveNotifications()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        updateActiveNotifications()
    }


    companion object {
        /**
         * Empty until the first notification is posted or removed while this listener runs.
         */
        var activeNotificationsList: ArrayList<StatusBarNotification> = ArrayList()
    }

}
