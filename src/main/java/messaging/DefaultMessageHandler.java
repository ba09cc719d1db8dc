/*
 * Fallback handler: ignores the message and replies with fixed text to any non-null callback.
 */
package messaging;

public class DefaultMessageHandler implements MessageHandler {

    String name = "DefaultHandler";

    @Override
    public void handler(String message,ResponseCallback callback) {
        if (callback != null) {
            callback.onCallBack("DefaultHandler response data");
        }
    }
}
