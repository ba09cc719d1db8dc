package com.vi.nhe.web.hybirdbridge.protocol;

public interface IAbilityProtocol extends AbilityProtocolManager.IBaseProtocol, AbilityProtocolManager.ISettingProtocol,
        AbilityProtocolManager.IPurchaseProtocol {

}
