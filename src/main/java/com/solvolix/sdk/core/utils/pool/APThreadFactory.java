/*
 * Supplies the ThreadFactory that APThreadPool gives its fixed pool. The constructor and newThread
 * both pass this object to JniLib1754640761, and no Java code here reads or writes group or
 * namePrefix.
 */
package com.solvolix.sdk.core.utils.pool;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.concurrent.ThreadFactory;

@Keep
public class APThreadFactory implements ThreadFactory {
    public static final String THREAD_NAME_TIMER = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private ThreadGroup group;
    private String namePrefix;

    public APThreadFactory() {
        JniLib1754640761.cV(this, 3526);
    }

    @Override
    public Thread newThread(Runnable r) {
        return (Thread) JniLib1754640761.cL(this, r, 3525);
    }
}
