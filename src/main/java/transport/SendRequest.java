package transport;

/**
 * A request a Sender2 writes to the device as is.
 */
public interface SendRequest {
    void setRequest();

    byte[] getRequest();

    int getRequestLength();

    int getProtocol();
}
