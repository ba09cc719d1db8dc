package com.priberio.common.db

import android.content.Context
import android.content.pm.ProviderInfo
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.util.Log

import com.priberio.database.sqlite.TableContentProvider

class CameraApProvider : TableContentProvider() {
    companion object {
        @JvmStatic
        var AUTHORITY: String = ""

        @JvmStatic
        var AP_CACHE_URI: Uri = Uri.EMPTY
    }

    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)
        Log.d("TAG", "attachInfo: $info, context = $context")
        try {
            // With a null context nothing runs, so AUTHORITY and AP_CACHE_URI keep their empty
            // defaults.
            context?.run {
                AUTHORITY = info?.authority ?: ""
                AP_CACHE_URI = Uri.withAppendedPath(Uri.parse("content://$AUTHORITY"), "apcache")
                val helper = CameraApDbHelper(this)
                helper.writableDatabase
                database = helper
                addMapping(AUTHORITY, "apcache", "", CameraApInfoEntry.SCHEMA)
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        }
    }
}
