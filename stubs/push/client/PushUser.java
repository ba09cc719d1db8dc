// Stand-in for the push SDK's user identity (the push service is not available here).
package push.client;

public class PushUser {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
