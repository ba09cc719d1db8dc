package com.bradevio.landalix.net.http;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: RestfulType
 */
public enum RestfulType {
    /**
     * Declaration order fixes ordinal(): POST is 0 and PUT is 3.
     */
    POST, GET, DELETE, PUT;
}
