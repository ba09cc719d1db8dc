package com.bradevio.v4.http.api.interfaces;

/**
 * Marks the request wrappers of the v4 cloud API.
 */
public interface NHEBaseRequest {
}
