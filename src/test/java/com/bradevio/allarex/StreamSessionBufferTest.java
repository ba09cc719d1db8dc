/*
 * Checks StreamSessionBuffer's limit of twelve open sessions, evicting the least recently used,
 * and the result of closeItem. It uses proxy sessions that only log when uninit is called on them.
 */
package com.bradevio.allarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.allarex.protocol.CLStreamSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StreamSessionBufferTest {
    /**
     * Names of sessions whose uninit ran, in call order; shared by every session one test creates.
     */
    private final List<String> closed = new ArrayList<>();

    private CLStreamSession session(final String name) {
        return (CLStreamSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{CLStreamSession.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("uninit")) {
                        closed.add(name);
                    }
                    // Returns false for boolean methods and 0 for other non-void primitives, so a
                    // boolean or int result is not unboxed from null; void and object methods get
                    // null.
                    return method.getReturnType() == boolean.class ? false
                            : method.getReturnType().isPrimitive() && method.getReturnType() != void.class ? 0 : null;
                });
    }

    @Test
    public void keepsTheTwelveLastUsedSessionsOpen() {
        StreamSessionBuffer<CLStreamSession> buffer = new StreamSessionBuffer<>();
        for (int i = 0; i < 12; i++) {
            buffer.addWhenNew("dev" + i, session("dev" + i));
        }
        // using dev0 again keeps it; the 13th session closes the least recently used, dev1
        assertNotNull(buffer.getExist("dev0"));
        // Twelve are held and dev0 was just touched, so the oldest untouched one, dev1, is evicted
        // and uninit once.
        buffer.addWhenNew("dev12", session("dev12"));

        assertEquals(1, closed.size());
        assertEquals("dev1", closed.get(0));
        assertNull(buffer.getExist("dev1"));
        assertNotNull(buffer.getExist("dev0"));
    }

    @Test
    public void closingUnknownSessionDoesNothing() {
        StreamSessionBuffer<CLStreamSession> buffer = new StreamSessionBuffer<>();
        buffer.addWhenNew("dev", session("dev"));

        // An unknown key returns false without closing anything; the known one returns true and is
        // uninit exactly once.
        assertFalse(buffer.closeItem("other"));
        assertTrue(buffer.closeItem("dev"));
        assertEquals(1, closed.size());
    }
}
