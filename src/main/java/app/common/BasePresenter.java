package app.common;

/**
 * Base of the account presenters: the view starts its presenter once it is set up.
 */
public interface BasePresenter {
    void start();
}
