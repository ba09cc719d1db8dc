package app.common;

/**
 * Base of the account views: each view is handed its presenter.
 */
public interface BaseView {
    void setPresenter(Object presenter);
}
