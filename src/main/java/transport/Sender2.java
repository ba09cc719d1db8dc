package transport;

/**
 * Sends a request to the device over one transport (UDP discovery or TCP) and returns its answer.
 */
public interface Sender2 {
    Object send(SendRequest sendRequest);

    void setIp(String ip);

    void setPort(int port);

    void stop();
}
