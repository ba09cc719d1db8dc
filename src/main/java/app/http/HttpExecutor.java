/*
 * Contract for sending an HttpRequest asynchronously, as GET, or blocking, and for cancelling it.
 */
package app.http;

public interface  HttpExecutor {
    public void  performAsync(HttpRequest request, ResponseCallback callback );
    public void  performAsyncGet(HttpRequest request, ResponseCallback callback );
    public HttpResult perform(HttpRequest request);
    public boolean cancel(HttpRequest  request);
}
