/*
 * Reads and writes camera access-point records through a ContentResolver at
 * CameraApProvider.AP_CACHE_URI, so the provider must have attached and set that URI first. Each
 * lookup, update and delete filters on the ap_mac column. Rows are turned into CameraSearchInfo
 * objects by cursorToCameraAp. updateCameraAp inserts or updates depending on whether the MAC is
 * already stored. The single-field methods only change existing rows.
 */
package com.priberio.common.db

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor

import camera.discovery.CameraSearchInfo
import camerastorage.CameraApStore
import com.v2.nhe.ap.model.VIoTSearchInfo

/**
 * Stores camera access point records, keyed by MAC address, through [CameraApProvider].
 */
object CameraApRepositoryImpl : CameraApStore {
    /**
     * Reuses queryCameraAp, so it builds a full record just to test presence and throws in the
     * same cases that method does.
     */
    private fun hasCameraAp(resolver: ContentResolver, srcId: String): Boolean {
        return queryCameraAp(resolver, srcId) != null
    }

    /**
     * Reads the cursor's current row by column name, so the caller must have positioned the cursor
     * first; getColumnIndexOrThrow throws if a column is missing.
     */
    private fun cursorToCameraAp(cursor: Cursor): CameraSearchInfo {
        val apHost = cursor.getString(cursor.getColumnIndexOrThrow("ap_host"))
        val apImPort = cursor.getInt(cursor.getColumnIndexOrThrow("ap_im_port"))
        val apHttpPort = cursor.getInt(cursor.getColumnIndexOrThrow("ap_http_port"))
        val apStreamPort = cursor.getInt(cursor.getColumnIndexOrThrow("ap_stream_port"))
        val apPassword = cursor.getString(cursor.getColumnIndexOrThrow("ap_password"))
        val apModel = cursor.getString(cursor.getColumnIndexOrThrow("ap_model"))
        val apFwVersion = cursor.getString(cursor.getColumnIndexOrThrow("ap_fw_version"))
        val apVersion = cursor.getString(cursor.getColumnIndexOrThrow("ap_version"))
        val apProtocolVersion = cursor.getString(cursor.getColumnIndexOrThrow("ap_protocol_version"))
        val apMac = cursor.getString(cursor.getColumnIndexOrThrow("ap_mac"))
        val apSn = cursor.getString(cursor.getColumnIndexOrThrow("ap_sn"))
        val apThumbnailPath = cursor.getString(cursor.getColumnIndexOrThrow("ap_thumbnail_path"))
        val apName = cursor.getString(cursor.getColumnIndexOrThrow("ap_name"))
        val apSsid = cursor.getString(cursor.getColumnIndexOrThrow("ap_ssid"))
        val info = CameraSearchInfo()
        // Name, thumbnail path and password must be non-null here. A null value throws
        // NullPointerException, which queryCameraApList catches for each row but queryCameraAp
        // passes on to its caller.
        info.name = apName!!
        info.thumbnailPath = apThumbnailPath!!
        info.password = apPassword!!
        info.ip = apHost
        // The three port columns go into a new LanPlay object, the same fields that updateCameraAp
        // reads back from lanPlay.
        info.lanPlay = VIoTSearchInfo.LanPlay().also {
            it.port = apImPort
            it.httpport = apHttpPort
            it.streamport = apStreamPort
        }
        info.model = apModel
        info.fwVersion = apFwVersion
        info.version = apVersion
        info.lanProtoVersion = apProtocolVersion
        info.mac = apMac
        info.sn = apSn
        info.ssid = apSsid
        return info
    }

    override fun deleteCameraAp(resolver: ContentResolver, srcId: String): Boolean {
        // The MAC is passed in selectionArgs to fill the ? placeholder rather than being written
        // into the SQL text.
        val selection = String.format("%s=?", "ap_mac")
        val selectionArgs = arrayOf(srcId)
        // True only if at least one row was removed, so an unknown MAC gives false.
        return resolver.delete(CameraApProvider.AP_CACHE_URI, selection, selectionArgs) > 0
    }

    /**
     * Returns null when the resolver returns no cursor or the cursor has no rows; if several rows
     * share the MAC, only the first is read.
     */
    override fun queryCameraAp(resolver: ContentResolver, srcId: String): CameraSearchInfo? {
        var info: CameraSearchInfo? = null
        val selection = String.format("%s=?", "ap_mac")
        val selectionArgs = arrayOf(srcId)
        val cursor = resolver.query(CameraApProvider.AP_CACHE_URI, null,
            selection, selectionArgs, null)
        if (cursor != null) {
            // The finally block closes the cursor even when mapping the row throws.
            try {
                if (cursor.moveToFirst()) {
                    info = cursorToCameraAp(cursor)
                }
            } finally {
                cursor.close()
            }
        }
        return info
    }

    override fun queryCameraApList(resolver: ContentResolver): List<CameraSearchInfo> {
        val result = mutableListOf<CameraSearchInfo>()
        // Sorting by _id descending puts rows with higher ids first.
        val cursor = resolver.query(CameraApProvider.AP_CACHE_URI, null,
            null, null, "_id desc")
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // A row that fails to map is logged and skipped, so one bad record does not
                    // empty the whole list.
                    try {
                        result.add(cursorToCameraAp(cursor))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return result
    }

    /**
     * Upsert keyed on deviceApInfo.mac: a first call for MAC A inserts a row, and a later call for
     * A overwrites every non-key column of that row.
     */
    override fun updateCameraAp(resolver: ContentResolver, deviceApInfo: CameraSearchInfo): Boolean {
        var success: Boolean
        val values = ContentValues()
        values.put("ap_host", deviceApInfo.ip)
        values.put("ap_im_port", deviceApInfo.lanPlay.port)
        values.put("ap_http_port", deviceApInfo.lanPlay.httpport)
        values.put("ap_stream_port", deviceApInfo.lanPlay.streamport)
        values.put("ap_password", deviceApInfo.password)
        values.put("ap_model", deviceApInfo.model)
        values.put("ap_fw_version", deviceApInfo.fwVersion)
        values.put("ap_version", deviceApInfo.version)
        values.put("ap_protocol_version", deviceApInfo.lanProtoVersion)
        values.put("ap_sn", deviceApInfo.sn)
        values.put("ap_thumbnail_path", deviceApInfo.thumbnailPath)
        values.put("ap_name", deviceApInfo.name)
        values.put("ap_ssid", deviceApInfo.ssid)
        val selection = String.format("%s=?", "ap_mac")
        val selectionArgs = arrayOf(deviceApInfo.mac)
        if (hasCameraAp(resolver, deviceApInfo.mac)) {
            success = resolver.update(CameraApProvider.AP_CACHE_URI,
                values, selection, selectionArgs) > 0
        } else {
            // ap_mac is written only on insert, because on update it is the selection key and
            // stays as it is.
            values.put("ap_mac", deviceApInfo.mac)
            success = resolver.insert(CameraApProvider.AP_CACHE_URI, values) != null
        }
        return success
    }

    /**
     * Changes only ap_name of rows with this MAC; it returns false when no row matches and never
     * inserts.
     */
    override fun updateCameraApName(
        resolver: ContentResolver,
        srcId: String,
        name: String
    ): Boolean {
        val selection = String.format("%s=?", "ap_mac")
        val selectionArgs = arrayOf(srcId)
        val values = ContentValues()
        values.put("ap_name", name)
        return resolver.update(CameraApProvider.AP_CACHE_URI,
            values, selection, selectionArgs) > 0
    }

    /**
     * Same contract as updateCameraApName, applied to the ap_password column.
     */
    override fun updateCameraApPwd(
        resolver: ContentResolver,
        srcId: String,
        password: String
    ): Boolean {
        val selection = String.format("%s=?", "ap_mac")
        val selectionArgs = arrayOf(srcId)
        val values = ContentValues()
        values.put("ap_password", password)
        return resolver.update(CameraApProvider.AP_CACHE_URI,
            values, selection, selectionArgs) > 0
    }

    /**
     * Same contract again, applied to ap_thumbnail_path.
     */
    override fun updateCameraApThumbnailPath(
        resolver: ContentResolver,
        srcId: String,
        thumbnailPath: String
    ): Boolean {
        val selection = String.format("%s=?", "ap_mac")
        val selectionArgs = arrayOf(srcId)
        val values = ContentValues()
        values.put("ap_thumbnail_path", thumbnailPath)
        return resolver.update(CameraApProvider.AP_CACHE_URI,
            values, selection, selectionArgs) > 0
    }
}
