package com.priberio.common.db

import com.priberio.database.sqlite.EntrySchema

/**
 * The table of cameras reached over their own access point, one row per camera MAC.
 */
object CameraApInfoEntry {
    @JvmField
    val SCHEMA = EntrySchema(
        "camera_ap_info",
        "ap_mac TEXT",
        "ap_host TEXT",
        "ap_im_port INTEGER",
        "ap_http_port INTEGER",
        "ap_stream_port INTEGER",
        "ap_password TEXT",
        "ap_model TEXT",
        "ap_fw_version TEXT",
        "ap_version TEXT",
        "ap_protocol_version TEXT",
        "ap_sn TEXT",
        "ap_thumbnail_path TEXT",
        "ap_name TEXT",
        "ap_ssid TEXT"
    )
}
