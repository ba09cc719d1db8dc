package com.v2.nhe.common.utils;

/**
 * Thrown by the byte helpers when a value does not fit or an array is too short.
 */
public class UtilException extends Exception {

    public UtilException(String message) {
        super(message);
    }
}
