/*
 * Wraps another SSLSocketFactory. Every createSocket overload lets the delegate build the socket
 * and then passes it through enableTls12, while cipher-suite queries go straight to the delegate
 * unchanged.
 */
package com.bradevio.httpclient.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that restricts created SSL sockets to TLS 1.2.
 */
public class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * One array is shared by every socket this factory configures.
     */
    private static final String[] TLS_PROTOCOLS = {"TLSv1.2"};

    final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        return enableTls12(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException, UnknownHostException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls12(Socket socket) {
        // Sockets that are not SSLSocket instances are returned untouched. For SSL sockets,
        // setEnabledProtocols replaces the whole enabled list rather than adding to it, and it
        // throws IllegalArgumentException if the delegate's sockets do not support TLSv1.2.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        // The socket is returned before any handshake has happened, so the restriction is already
        // in place when the handshake runs, including on the layered overload that wraps an
        // existing socket.
        return socket;
    }
}
