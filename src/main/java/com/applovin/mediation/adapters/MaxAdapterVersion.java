/*
 * Holds ten public string constants, each a dotted version string for one network integration; as
 * compile-time constants they are copied into any class that reads them, so a changed value
 * reaches those classes only when they are recompiled.
 */
package com.applovin.mediation.adapters;

/**
 * This class lists supported network sdk and adapter version.
 */
public class MaxAdapterVersion {
    public static final String BIGO_VERSION = "5.5.1.2";
    public static final String FYBER_VERSION = "8.3.8.0";
    public static final String IRONSOURCE_VERSION = "8.11.1.0.0";
    public static final String MTG_VERSION = "16.9.91.0";
    public static final String VUNGLE_VERSION = "7.5.1.0";
    public static final String INMOBI_VERSION = "10.8.7.0";
    public static final String ADMOB_VERSION = "24.7.0.0";
    public static final String PANGLE_VERSION = "7.6.0.5.0";
    public static final String YANDEX_VERSION = "7.13.0.0";
    public static final String METE_VERSION = "6.20.0.0";
}
