package com.bradevio.httpclient.http;

/**
 * HTTP method of a typed request; an untyped request is a form POST.
 */
public enum RestfulType {
    POST, GET, DELETE, PUT
}
