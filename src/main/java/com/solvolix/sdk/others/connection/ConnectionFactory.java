/*
 * Implements c_2.a_2 with a method a(long) and a constructor, both of which pass this and a fixed
 * index to JniLib1754640761.
 */
package com.solvolix.sdk.others.connection;

import com.solvolix.sdk.downloader.util.c_2;
import com.fort.andJni.JniLib1754640761;

public final class ConnectionFactory implements c_2.a_2 {
    @Override
    public final int a(long length) {
        return JniLib1754640761.cI(this, length, 4503);
    }

    public ConnectionFactory() {
        JniLib1754640761.cV(new Object[]{this, 4504});
    }
}
