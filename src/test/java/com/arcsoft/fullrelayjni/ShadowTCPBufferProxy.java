package com.arcsoft.fullrelayjni;

import com.ts.fullrelayjni.RelayCamera;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TimelineDef;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;


/**
 * Stand-in for the relay SDK's native library behind the JNI wrapper TCPBufferProxy (the library
 * can't load on the JVM): a session created is a live handle, with the configuration it was given,
 * until destroyed. The session leads to its device (RelayCamera): a command sent is
 * answered by the device through the callback the library calls by name, and the SD card queries
 * read the device's card. Its other native calls do nothing (no media).
 */
@Implements(TCPBufferProxy.class)
public class ShadowTCPBufferProxy {
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, TCPBufferConfig> SESSIONS = new ConcurrentHashMap<>();
    private static final ExecutorService DEVICE = Executors.newSingleThreadExecutor();

    @RealObject
    private TCPBufferProxy real;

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

    @Implementation
    protected int AM_Tcp_Buffer_Send_Xmpprelaymsg(long manager, String destjid, String msg, boolean bnotify, int msglen,
                                                  boolean bloopback, int datatype, int timeout, boolean bReleFlag,
                                                  int nType, String strPushAppId, String strDeviceToken, int limitTimer) {
        if (!SESSIONS.containsKey(manager)) {
            return -1;
        }
        // the session's needResponse goes in the loopback position
        final String relayed = RelayCamera.relay(destjid, msg);
        if (bloopback && relayed != null) {
            DEVICE.execute(() -> ReflectionHelpers.callInstanceMethod(real, "JNICBCommonTCPBuffer",
                    ClassParameter.from(String.class, relayed), ClassParameter.from(long.class, 0L)));
        }
        return 0;
    }

    @Implementation
    protected int AM_Tcp_Buffer_Query_SDCardInfo(long manager, Object infoBuilder, String path, String account) {
        TCPBufferConfig config = SESSIONS.get(manager);
        if (config == null) {
            return -1;
        }
        RelayCamera.of(config.getDstdeviceid()).usage((SDCardInfo.SDCardUsage) infoBuilder);
        return 0;
    }

    @Implementation
    protected int AM_Tcp_Buffer_Get_Timeline_Section_List(long manager, String path, int timezone, Object eventBuilder,
                                                          Object sectionBuilder, String account) {
        TCPBufferConfig config = SESSIONS.get(manager);
        return config == null ? -1 : RelayCamera.of(config.getDstdeviceid()).sections(
                (TimelineDef.InTimeLineParam) eventBuilder, (TimelineDef.OutTimeLineParam) sectionBuilder);
    }
}
