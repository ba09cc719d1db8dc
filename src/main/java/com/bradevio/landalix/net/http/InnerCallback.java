/*
 * Single-method callback interface that receives a CLResponse through onResponse.
 */
package com.bradevio.landalix.net.http;

import com.bradevio.landalix.net.http.get.CLResponse;

public interface InnerCallback {
    void onResponse(CLResponse response);
}
