/*
 * Wraps one mutable boolean, set at construction and changeable through setRefresh.
 */
package app.model;

public class RefreshState {
    private boolean refresh;

    public RefreshState(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
