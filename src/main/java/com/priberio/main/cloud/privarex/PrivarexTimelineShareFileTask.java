/*
 * Requests a share link for a timeline file through the Privarex client, with the same flow as the
 * IOT-based share task. start issues the asynchronous shareFile call, the response handler picks a
 * URL, and stop suppresses delivery of any later response. The response model comes from the
 * com.v2.clhttpclient package, while the callback interface comes from com.bradevio.clhttpclient.
 */
package com.priberio.main.cloud.privarex;

import android.text.TextUtils;

import com.arcsoft.privarex.Privarex;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.TimelineShareFileResult;
import com.v2.nhe.common.CLLog;

/**
 * Privarex-client counterpart of TimelineShareFileTask. It requests a share URL for a timeline file
 * and reports only the first URL returned.
 */
public class PrivarexTimelineShareFileTask {
    private PrivarexShareFileUrlCallback callback;
    private String fileId;
    private String shareKey;
    /**
     * start never resets this flag, so a stopped task stays silent if it is started again.
     */
    boolean stopped = false;
    private String fileName;
    private String folder;

    public interface PrivarexShareFileUrlCallback {
        void onGetShareFileUrlCompleted(PrivarexTimelineShareFileTask task, String shareUrl);
    }

    public PrivarexTimelineShareFileTask(String fileId, String shareKey, String folder, String fileName, PrivarexShareFileUrlCallback callback) {
        this.fileId = fileId;
        this.shareKey = shareKey;
        this.callback = callback;
        this.fileName = fileName;
        this.folder = folder;
    }

    public void start() {
        String sharedEmail = "share.user@mail.example";
        CLLog.i("TimelineShareFileTask", String.format("doInBackground start, mFileId=[%s], email=[%s]", this.fileId, sharedEmail));
        // A null or empty share key skips the request entirely, and the callback is never called.
        if (!TextUtils.isEmpty(this.shareKey)) {
            Privarex.getInstance().shareFile(sharedEmail, this.fileId, folder, this.shareKey, fileName, new CLCallback<TimelineShareFileResult>() {
                @Override
                public void onResponse(final TimelineShareFileResult response) {
                    if (stopped) {
                        return;
                    }

                    // A non-zero code, a null response or an empty URL list all yield the empty
                    // string, which is still passed to the callback.
                    String shareUrl = "";
                    int total = 0;
                    if (response != null && response.getCode() == 0) {
                        if (response.shareUrl != null && !response.shareUrl.isEmpty()) {
                            shareUrl = response.shareUrl.get(0);
                            total = response.shareUrl.size();
                        }
                    }

                    CLLog.i("TimelineShareFileTask", String.format("doInBackground end, shareUrl=[%s], total=[%s]", shareUrl, total));

                    // With a null callback, the result is only logged and then discarded.
                    if (callback != null) {
                        callback.onGetShareFileUrlCompleted(PrivarexTimelineShareFileTask.this, shareUrl);
                    }
                }
            });
        }
    }

    /**
     * Only sets the flag, so the Privarex request still runs and its response is merely not
     * forwarded.
     */
    public void stop() {
        stopped = true;
    }
}
