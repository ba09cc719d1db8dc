/*
 * Joins the base, setting and purchase protocols and adds a menu-list call for an audio model.
 */
package com.vi.nhe.web.hybirdbridge.protocol;

import dalrenor.AudioModel;

public interface IAbilityProtocol extends AbilityProtocolManager.IBaseProtocol, AbilityProtocolManager.ISettingProtocol,
        AbilityProtocolManager.IPurchaseProtocol {
    void callMenuList(AudioModel model);
}
