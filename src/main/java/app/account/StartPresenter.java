/*
 * Presenter contract whose only operation is the inherited start call.
 */
package app.account;

import app.common.BasePresenter;

public interface StartPresenter extends BasePresenter {
    @Override
    void start();
}
