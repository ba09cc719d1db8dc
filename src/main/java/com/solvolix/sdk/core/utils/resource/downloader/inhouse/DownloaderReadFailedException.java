/*
 * Checked exception for a failed read of a download's response body, carrying no message.
 */
package com.solvolix.sdk.core.utils.resource.downloader.inhouse;

public class DownloaderReadFailedException extends Exception {
    public DownloaderReadFailedException() {
    }
}
