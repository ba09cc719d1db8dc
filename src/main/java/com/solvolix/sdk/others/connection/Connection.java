/*
 * Defines the contract that the redirect logic works against: a caller sets headers, calls
 * connect, reads the status code, header fields and body stream, and then calls release.
 */
package com.solvolix.sdk.others.connection;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface Connection {
    void connect() throws IOException;

    Map<String, List<String>> getRequestProperties();

    void setHeader(String name, String value);

    boolean hasHeader(String name);

    int getResponseCode();

    Map<String, List<String>> getHeaderFields();

    String getHeaderField(String name);

    InputStream getInputStream();

    /**
     * RedirectFollower calls this on each redirecting connection before it opens the next one.
     */
    void release();
}
