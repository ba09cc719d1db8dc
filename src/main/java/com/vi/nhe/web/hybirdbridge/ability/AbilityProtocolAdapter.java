/*
 * Adapts JS bridge calls, received through AbilityProtocolManager.IBaseProtocol, onto an
 * IUIProtocol by passing the data field of each request model to the UI method of the same name.
 * getPageParams instead passes the model's methods field. No state is kept beyond the IUIProtocol
 * given at construction.
 */
package com.vi.nhe.web.hybirdbridge.ability;

import android.content.Context;
import android.util.Log;

import dalrenor.AudioModel;
import dalrenor.JsCallback;

import com.vi.nhe.web.hybirdbridge.protocol.AbilityProtocolManager;
import com.vi.nhe.web.hybirdbridge.protocol.IUIProtocol;

public class AbilityProtocolAdapter implements AbilityProtocolManager.IBaseProtocol {
    private IUIProtocol uiProtocol;

    public AbilityProtocolAdapter(Context context, IUIProtocol uiProtocol) {
        this.uiProtocol = uiProtocol;
    }

    @Override
    public void adjustScreen(AudioModel bridgeModal) {
        // Every forwarding method except getPageParams reads bridgeModal.data directly, so callers
        // must pass a non-null model.
        this.uiProtocol.adjustScreen(bridgeModal.data);
    }

    @Override
    public void changeGobackType(AudioModel bridgeModal) {
    }

    @Override
    public void closeAllPages(AudioModel bridgeModal) {
        this.uiProtocol.closeAllPages(bridgeModal.data);
    }

    @Override
    public void closePage(AudioModel bridgeModal) {
        this.uiProtocol.closePage(bridgeModal.data);
    }

    @Override
    public void getPageParams(AudioModel bridgeModal) {
        // Unlike the rest, a null model is accepted and forwarded as null, and the model's methods
        // object is passed instead of its data.
        this.uiProtocol.getPageParams(bridgeModal == null ? null : bridgeModal.methods);
    }

    @Override
    public void goBuyServiceTrial(AudioModel bridgeModal) {
        this.uiProtocol.goBuyServiceTrial(bridgeModal.data);
    }

    @Override
    public void newPage(AudioModel bridgeModal) {
        this.uiProtocol.newPage(bridgeModal.data);
    }

    @Override
    public void openPage(AudioModel bridgeModal) {
        this.uiProtocol.openPage(bridgeModal.data);
    }

    @Override
    public void pushPage(AudioModel bridgeModal) {
        this.uiProtocol.pushPage(bridgeModal.data);
    }

    @Override
    public void receiveData(String data, JsCallback jsCallback) {
        Log.i("NormalPresenter", "receiveData data = " + data);
    }

    @Override
    public void returnPage(AudioModel bridgeModal) {
        this.uiProtocol.returnPage(bridgeModal.data);
    }

    @Override
    public void setPageTitle(AudioModel bridgeModal) {
        this.uiProtocol.setPageTitle(bridgeModal.data);
    }

    @Override
    public void setTheme(AudioModel bridgeModal) {
        this.uiProtocol.setTheme(bridgeModal.data);
    }

    @Override
    public void toPurchase(AudioModel bridgeModal) {
        this.uiProtocol.toPurchase(bridgeModal.data);
    }
}
