/*
 * Forwards analytics events. reportEvent passes the event and a fixed int to JniLib1754640761.cV.
 * The static tag and the HashSet registry are created once, when the class loads.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.core.analytics.EventType;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.HashSet;
import java.util.Set;

public final class EventReporter {

    private static final String tag;
    private static final Set<String>registry;

    static
    {
        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        registry = new HashSet();
    }
    
    public static void reportEvent(EventType event)
    {
        // Implemented in native code
        JniLib1754640761.cV(event, 3746);
    }

    public EventReporter()
    {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 3745;
        JniLib1754640761.cV(os);
    }

}
