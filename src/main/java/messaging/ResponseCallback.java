/*
 * Receives one string reply; DefaultMessageHandler uses it for fixed text.
 */
package messaging;

public interface ResponseCallback {

    void onCallBack(String message);
}
