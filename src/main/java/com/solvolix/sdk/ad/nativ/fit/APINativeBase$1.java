/*
 * Callback for an HTTP request, holding an APINativeBase and a list given at construction. The
 * before, after, cancel and fail events each pass this object and a fixed integer index to
 * JniLib1754640761.cV, while success ignores the returned bytes.
 */
package com.solvolix.sdk.ad.nativ.fit;

import com.solvolix.sdk.others.http.HttpCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class APINativeBase$1 implements HttpCallback {
    List val$list;
    APINativeBase val$base;

    /**
     * Packs this, base, list and index 829 into one Object array for a single cV call; no field is
     * assigned in Java here.
     */
    APINativeBase$1(APINativeBase base, List list) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = base;
        os[2] = list;
        os[3] = 829;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void after() {
        JniLib1754640761.cV(this, 825);
    }

    @Override
    public final void before() {
        JniLib1754640761.cV(this, 826);
    }

    @Override
    public final void cancel() {
        JniLib1754640761.cV(this, 827);
    }

    @Override
    public final void fail(int http_status, String exception) {
        // Both the HTTP status and the exception text travel with index 828.
        JniLib1754640761.cV(this, http_status, exception, 828);
    }

    @Override
    public final void success(byte[] b) {
    }
}
