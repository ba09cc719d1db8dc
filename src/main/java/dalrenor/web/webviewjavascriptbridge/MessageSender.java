/*
 * Sends a string message, optionally with a callback for the response.
 */
package dalrenor.web.webviewjavascriptbridge;

public interface MessageSender {

    void send(String message);

    void send(String message, ResponseCallback callback);

}
