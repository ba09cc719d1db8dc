package com.solvolix.sdk.ad.api;

public abstract class APIBaseAD {
    /** How a served ad's material takes clicks (held by the splash ads; set in native code). */
    public static class MaterialClickPatterns {
    }
}
