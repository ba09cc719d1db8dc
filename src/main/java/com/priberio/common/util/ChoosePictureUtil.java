/*
 * Lets an Activity pick files through the system content chooser once a media permission is
 * granted, then turns the returned Intent into URIs. choose() asks PermissionManager for
 * permission and starts ACTION_GET_CONTENT with FILECHOOSER_RESULTCODE only if it is granted. The
 * Activity must then pass its onActivityResult arguments to parseChooseResult, which returns the
 * picked URIs or null.
 */
package com.priberio.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.priberio.common.R;

import app.permission.PermissionResultListener;
import app.permission.PermissionGroup;
import app.permission.PermissionManager;

public class ChoosePictureUtil {
    /**
     * This request code both starts the chooser and identifies its result, so it must not clash
     * with other request codes used by the same Activity.
     */
    public static final int FILECHOOSER_RESULTCODE = 16;

    private Activity activity;
    /**
     * Holds the data string of the last parsed result; each result overwrites it.
     */
    private String dataString;

    public ChoosePictureUtil(Activity activity) {
        this.activity = activity;
    }

    private void openFileChooser() {
        Intent vintent = new Intent(Intent.ACTION_GET_CONTENT);
        vintent.addCategory(Intent.CATEGORY_OPENABLE);
        vintent.setType("*/*");
        activity.startActivityForResult(vintent, FILECHOOSER_RESULTCODE);
    }

    private Uri[] extractUris(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (resultCode == Activity.RESULT_OK
                    && intent != null) {
                if (intent.getData() != null || intent.getClipData() != null) {
                    dataString = intent.getDataString();
                    Log.d("ChoosePictureUtil", "dataString = " + dataString);
                    ClipData clipData = intent.getClipData();

                    // A multi-select result arrives as ClipData, which yields one Uri per item.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // A data string replaces the clip array with that single Uri, so when both are
                    // present the data URI wins.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }

                }

            }

        }
        // Returns null for a different request code, a cancelled result, a null intent, or an
        // intent carrying neither data nor clip data.
        return results;
    }

    public void choose() {
        PermissionManager.getInstance().request(activity,
                activity.getResources().getString(R.string.persmission_storage_title),
                activity.getResources().getString(R.string.persmission_storage_desc),
                new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(PermissionGroup.PermissionResult result) {
                        // If permission is denied, nothing happens: no chooser opens and no result
                        // is delivered.
                        if (result.isGranted(result.getStatus())) {
                            openFileChooser();
                        }
                    }
                }, PermissionManager.getSingleMediaPermission());

    }

    public Uri[] parseChooseResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            return extractUris(requestCode, resultCode, intent);
        }
        return null;
    }

}
