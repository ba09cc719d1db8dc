package com.arcsoft.fullrelayjni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the relay SDK's native library behind the JNI wrapper TCPBufferProxy (the library
 * can't load on the JVM): a session created is a live handle, with the configuration it was given,
 * until destroyed. Its other native calls do nothing (no device, no media).
 */
@Implements(TCPBufferProxy.class)
public class ShadowTCPBufferProxy {
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, TCPBufferConfig> SESSIONS = new ConcurrentHashMap<>();

    public static TCPBufferConfig configOf(long handle) {
        return SESSIONS.get(handle);
    }

    @Implementation
    protected static String AM_Tcp_Buffer_Get_Version() {
        return "stand-in";
    }

    @Implementation
    protected long AM_Tcp_Buffer_Create(TCPBufferConfig config, int traversaltype) {
        long handle = HANDLES.incrementAndGet();
        SESSIONS.put(handle, config);
        return handle;
    }

    @Implementation
    protected int AM_Tcp_Buffer_Destroy(long manager) {
        return SESSIONS.remove(manager) != null ? 0 : -1;
    }
}
