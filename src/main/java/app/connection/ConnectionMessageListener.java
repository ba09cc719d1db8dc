/*
 * Receives id-tagged messages when a connection opens, sends or closes.
 */
package app.connection;

public interface ConnectionMessageListener {

    void onOpen(int messageId, String message);

    void onSendResult(int messageId, String message);

    void onClose(int messageId, String message, boolean isRemote);
}
