/*
 * Adapts a java.net.URLConnection to the Connection interface. A ConnectionBuilder produces
 * instances from a URL string, and ConnectionConfig carries an optional proxy and connect and read
 * timeouts.
 */
package com.solvolix.sdk.others.connection;

import com.fort.andJni.JniLib1754640761;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class UrlConnection implements Connection {
    /**
     * Wrapped connection; connect dereferences it directly, so it must be non-null before connect
     * is called.
     */
    protected URLConnection connection;

    /**
     * Holds a proxy and two timeouts as boxed Integers, so each value can be left null. The fields
     * are package-private and have no setters here.
     */
    public static final class ConnectionConfig {
        Proxy proxy;
        Integer connectTimeout;
        Integer readTimeout;
    }

    /**
     * Implements c_2.b_2; a(String) returns a Connection for the given URL through
     * JniLib1754640761 index 4505.
     */
    public static final class ConnectionBuilder implements com.solvolix.sdk.downloader.util.c_2.b_2 {
        private UrlConnection.ConnectionConfig config;

        public ConnectionBuilder() {
            JniLib1754640761.cV(new Object[]{this, 4506});
        }

        private ConnectionBuilder(byte flag) {
            JniLib1754640761.cV(new Object[]{this, flag, 4507});
        }

        @Override
        public final Connection a(String url) {
            return (Connection) JniLib1754640761.cL(this, url, 4505);
        }
    }

    @Override
    public final void connect() throws IOException {
        // connect is the only method of this class that works on the wrapped connection in plain
        // Java; the others pass this and an index to JniLib1754640761.
        connection.connect();
    }

    @Override
    public final Map<String, List<String>> getRequestProperties() {
        return (Map<String, List<String>>) JniLib1754640761.cL(this, 4511);
    }

    @Override
    public final void setHeader(String name, String value) {
        JniLib1754640761.cV(this, name, value, 4510);
    }

    @Override
    public final boolean hasHeader(String name) {
        return JniLib1754640761.cZ(this, name, 4512);
    }

    @Override
    public final int getResponseCode() {
        return JniLib1754640761.cI(this, 4514);
    }

    @Override
    public final Map<String, List<String>> getHeaderFields() {
        return (Map<String, List<String>>) JniLib1754640761.cL(this, 4513);
    }

    @Override
    public final String getHeaderField(String name) {
        return (String) JniLib1754640761.cL(this, name, 4509);
    }

    @Override
    public final InputStream getInputStream() {
        return (InputStream) JniLib1754640761.cL(this, 4508);
    }

    @Override
    public final void release() {
        JniLib1754640761.cV(this, 4515);
    }

    /**
     * There are two constructors, one taking a URL and one taking a String, each with a
     * configuration; both hand their arguments to JniLib1754640761.
     */
    private UrlConnection(URL url, ConnectionConfig configuration) {
        JniLib1754640761.cV(new Object[]{this, url, configuration, 4517});
    }

    public UrlConnection(String url, ConnectionConfig configuration) {
        JniLib1754640761.cV(new Object[]{this, url, configuration, 4516});
    }
}
