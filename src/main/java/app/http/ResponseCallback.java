/*
 * Single-method callback taken by HttpExecutor's async calls to receive one HttpResult.
 */
package app.http;

public interface ResponseCallback {
    void onResponse(HttpResult result);
}
