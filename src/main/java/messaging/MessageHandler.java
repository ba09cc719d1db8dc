/*
 * Processes one incoming message; any reply goes back through the callback.
 */
package messaging;

public interface MessageHandler {

    void handler(String message, ResponseCallback callback);
}
