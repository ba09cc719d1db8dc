/*
 * Core send contract: it hands out sequence numbers and sends a command body, either waiting for
 * an IMResponse or sending with no result.
 */
package app.im;

public interface IMSender {
    long getNextSendSeq();

    IMResponse sendMessage(int did, int businessType, long seq, String cmd, String connectorInfo, byte[] body, String shareId, int checkLoginState);

    void sendMessage(int did, int businessType, long seq, String cmd, byte[] body, int checkLoginState);
}
