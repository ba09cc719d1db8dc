/*
 * Content provider for download records, backed by the encrypted download database; its downs path
 * maps to the download-record schema.
 */
package com.priberio.main.download;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.priberio.database.sqlite.TableContentProvider;

public class DownloadDataProvider extends TableContentProvider {

    /**
     * 提供者名字
     */
    public static final String AUTHORITY = "com.priberio.ipc.provider.downdata";

    /**
     * 基础URI
     */
    public static final Uri BASE_URI = Uri.parse("content://" + "com.priberio.ipc.provider.downdata");

    /**
     * 下载记录URI
     */
    public static final Uri DOWNS_URI = Uri.withAppendedPath(BASE_URI, "downs");


    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // Set up after super.attachInfo, which supplies the context the helper needs; DOWNS_URI
        // resolves through this downs mapping.
        setDatabase(new CipherDownloadDBHelper(getContext()));
        addMapping(AUTHORITY, "downs", "vnd.cooliris.picasa.downs", DownInfoEntry.SCHEMA);
    }
}
