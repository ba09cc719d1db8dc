/*
 * Callback for getThumbnail, receiving module id, file name, image bytes and url.
 */
package com.bradevio.allarex.protocol;

public interface IThumbnailCallback {

    void onThumbnail(int nModuleID, String fileName, byte[] image, String url);
}
