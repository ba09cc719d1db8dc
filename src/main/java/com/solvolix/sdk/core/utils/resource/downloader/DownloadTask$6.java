/*
 * Runnable that makes one download attempt and reports it to the task's listener. It calls onStart
 * and then execute(). If execute() returns true, it calls the task's onSuccess hook, reports the
 * full size as progress and logs the size. Otherwise it sends a message. Any Throwable thrown
 * along the way is logged and forwarded as a message, so run never passes an exception to the
 * thread that runs it.
 */
package com.solvolix.sdk.core.utils.resource.downloader;

import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

final class DownloadTask$6 implements Runnable {
    DownloadTask task;

    DownloadTask$6(DownloadTask downloadTask) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = downloadTask;
        args[2] = 3623;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void run() {
        try {
            task.listener.onStart(task);
            if (task.execute()) {
                long size = task.getSize();
                task.onSuccess();
                task.listener.onProgress(task, size);
                LogUtils.i(task.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
                return;
            }
            task.listener.onMessage(task, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignored) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.w(task.logTag, msg, ignored);
            task.listener.onMessage(task, msg + " " + ignored);
        }
    }
}
