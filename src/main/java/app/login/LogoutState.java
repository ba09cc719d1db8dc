/*
 * Holds one logout flag that is set only at construction.
 */
package app.login;

public class LogoutState {
    private boolean logout;

    public LogoutState(boolean logout) {
        this.logout = logout;
    }

    public boolean isLogout() {
        return logout;
    }
}
