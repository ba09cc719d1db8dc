/*
 * Callback that carries a save path and a SmallFileLoadListener captured when it is constructed.
 * It receives the HTTP lifecycle events, including a status code and message on failure and the
 * response bytes on success, and forwards each one to JniLib1754640761 with its own number.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.others.http.HttpCallback;
import com.fort.andJni.JniLib1754640761;

final class SmallFileUtils$1 implements HttpCallback {

    String val$savePath;
    SmallFileLoadListener val$smallFileListener;

    SmallFileUtils$1(String savePath, SmallFileLoadListener smallFileLoadListener) {
        JniLib1754640761.cV(this, savePath, smallFileLoadListener, 3293);
    }

    @Override
    public final void after() {
        JniLib1754640761.cV(this, 3288);
    }

    @Override
    public final void before() {
        JniLib1754640761.cV(this, 3289);
    }

    @Override
    public final void cancel() {
        JniLib1754640761.cV(this, 3290);
    }

    @Override
    public final void fail(int statusCode, String error) {
        JniLib1754640761.cV(this, statusCode, error, 3291);
    }

    @Override
    public final void success(byte[] responseData) {
        JniLib1754640761.cV(this, responseData, 3292);
    }
}
