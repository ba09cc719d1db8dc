/*
 * A Listener that also takes a string value through configure with a Callback2.
 */
package com.solretix.ec;

public interface MessageSink extends Listener {
    @Override
    void cca_continue(ConnectionContext connectionContext);

    void configure(String value, Callback2 callback);
}
