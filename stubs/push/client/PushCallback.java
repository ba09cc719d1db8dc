// Stand-in for the push SDK's result callback (the push service is not available here).
package push.client;

public abstract class PushCallback {
    public abstract void onCallBack(int code, String message);
}
