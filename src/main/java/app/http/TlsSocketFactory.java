/*
 * Wraps another SSLSocketFactory so that each SSL socket it creates is limited to TLSv1.2. Every
 * createSocket overload forwards its arguments to the delegate and passes the returned socket
 * through applyTlsProtocols. Cipher-suite queries go straight to the delegate with nothing
 * changed.
 */
package app.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    final SSLSocketFactory delegate;
    /**
     * This one static array is shared by all instances and handed to setEnabledProtocols on each
     * socket.
     */
    private static final String[] enabledProtocols = {"TLSv1.2"};

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }
    //主要还是设置SSL通道支持的协议
    private Socket applyTlsProtocols(Socket socket) {
        // Only SSLSocket results are restricted, and a plain Socket from the delegate is returned
        // untouched. setEnabledProtocols throws IllegalArgumentException if the socket does not
        // support TLSv1.2.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // The layered form wraps an already open socket, and the new SSL layer gets the same
        // protocol limit.
        return applyTlsProtocols(delegate.createSocket(socket, host, port, autoClose));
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
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return applyTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return applyTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
