/*
 * Returns a new OkHttpClient with library defaults on every call.
 */
package app.auth3;

import okhttp3.OkHttpClient;

public abstract class HttpClientFactory {
    static final OkHttpClient create() {
        return new OkHttpClient();
    }
}
