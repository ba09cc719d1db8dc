package com.bradevio.landalix.net.http;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: SDKOnResultListener
 */
public interface SDKOnResultListener extends OnResultListener {
}
