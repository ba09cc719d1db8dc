package com.solvolix.sdk.ad.base;

/** Marks the callback type that a network wrapper of one ad kind reports to. */
public interface AdBase {
}
