/*
 * Sends to a named target, with or without a reply callback.
 */
package messaging;

public interface MessageSender {

    void send(String target);

    void send(String target,ResponseCallback response);
}
