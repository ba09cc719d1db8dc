/*
 * Presenter contract that cancels an account from a token, type and third-party id.
 */
package app.account;

import app.common.BasePresenter;

public interface CancelAccountPresenter extends BasePresenter {
    void cancelAccount(String token, String type, String thirdPartyId);

    @Override
    void start();
}
