package com.v3.httpclient;

/**
 * Declares no methods; instances are only handed to the client's add and remove failure-callback
 * calls.
 */
public interface FailureCallback {
}
