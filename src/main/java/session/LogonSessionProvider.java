/*
 * Builds one shared P2PClient on first request by calling the static getInstance of
 * LogonSessionImpl through reflection; if that lookup, call or cast throws an Exception, it prints
 * the trace and uses the StubLogonSession singleton instead.
 */
package session;

import java.lang.reflect.Method;

import com.v2.allarex.liboldp2p.LogonSessionImpl;

public class LogonSessionProvider {
    private static P2PClient instance;

    public synchronized static P2PClient getInstance() {
        if (instance == null) {
            try {
                // 读取静态字段以确保实现类已加载
                int initMarker = LogonSessionImpl.initMarker;
                Method instanceMethod = LogonSessionImpl.class.getDeclaredMethod("getInstance");
                instance = (P2PClient)instanceMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
                instance = StubLogonSession.getInstance();
            }
        }
        return instance;
    }
}
