package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.TimelineShareFileResult;

/**
 * Device data requests: sharing recorded files.
 */
public interface IData {
    <T extends TimelineShareFileResult> void shareFile(String owner, String status, String currentUser, String sharedUser, String description, CLCallback<T> callBack);
}
