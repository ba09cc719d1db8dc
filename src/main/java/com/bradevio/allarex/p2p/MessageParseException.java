package com.bradevio.allarex.p2p;

/**
 * A peer message whose bytes do not form a valid message.
 */
public class MessageParseException extends Exception {
}
