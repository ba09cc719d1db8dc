package com.vi.nhe.web.hybirdbridge.protocol;

/**
 * Names the abilities the bridge's proxy serves: its interface list is IAbilityProtocol.
 */
public abstract class HyBirdAdapter implements IAbilityProtocol {
}
