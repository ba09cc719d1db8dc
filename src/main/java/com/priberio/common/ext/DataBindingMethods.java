/*
 * Holds a static one-element Class array containing LayoutInflater and a static untyped map, both
 * exposed by getters; the same objects are returned each time, so one caller's changes are seen by
 * all.
 */
package com.priberio.common.ext;

import android.view.LayoutInflater;

import androidx.collection.ArrayMap;

public abstract class DataBindingMethods {
    private static final Class[] dataBindingMethodSignature = new Class[]{LayoutInflater.class};
    private static final ArrayMap dataBindingMethodMap = new ArrayMap();

    public static final Class<LayoutInflater>[] getDataBindingMethodSignature() {
        return dataBindingMethodSignature;
    }

    public static final ArrayMap getDataBindingMethodMap() {
        return dataBindingMethodMap;
    }
}
