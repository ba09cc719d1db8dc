package com.priberio.main.download;

import com.priberio.database.sqlite.EntrySchema;

/**
 * The table of download records, one row per download, with the columns of the legacy "download"
 * table that DownloadDBHelper copies over.
 */
public class DownInfoEntry {
    public static final EntrySchema SCHEMA = new EntrySchema(
            "download",
            "d_convertsize INTEGER",
            "d_donesize INTEGER",
            "d_donetime INTEGER",
            "d_downurl TEXT",
            "d_name TEXT",
            "d_savepath TEXT",
            "d_serverid TEXT",
            "d_servername TEXT",
            "d_starttime INTEGER",
            "d_status INTEGER",
            "d_step INTEGER",
            "d_thumbpath TEXT",
            "d_token TEXT",
            "d_totalsize INTEGER",
            "d_type INTEGER");
}
