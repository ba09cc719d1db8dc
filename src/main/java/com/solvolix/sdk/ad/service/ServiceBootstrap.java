/*
 * Exposes a static init method whose body performs no work at all.
 */
package com.solvolix.sdk.ad.service;

public abstract class ServiceBootstrap {
    public static void init() {}
}
