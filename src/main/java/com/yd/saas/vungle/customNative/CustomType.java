/*
 * Custom type code under which VungleSpreadCustomAdapter is registered.
 */
package com.yd.saas.vungle.customNative;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CustomType {
    int Spread_Custom = 353;
}
