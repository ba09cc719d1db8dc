/*
 * LinkedList subclass with a maxSize of 20 whose add override returns the result from
 * JniLib1754640761. Other insert methods, such as addFirst and addAll, are inherited unchanged.
 */
package com.solvolix.sdk.ad.utils;

import com.fort.andJni.JniLib1754640761;

import java.util.LinkedList;

public class FixSizeLinkedList<T> extends LinkedList<T> {

    private static final long serialVersionUID = 3292612616231532364L;

    private int maxSize = 20;

    @Override
    public boolean add(T t) {
        return JniLib1754640761.cZ(this, t, 2376);
    }

}
