package com.solvolix.sdk.ad.base;

/** What a network wrapper is asked to load; its settings are read in the SDK's hidden code. */
public class NetworkAdConfig {
}
