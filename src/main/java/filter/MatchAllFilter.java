/*
 * MessageFilter whose matches() accepts every message; the private constructor leaves INSTANCE as
 * the only object.
 */
package filter;

import androidx.annotation.NonNull;

/**
 * 匹配所有消息的过滤器
 */
public final class MatchAllFilter implements MessageFilter {
    
    public static final MatchAllFilter INSTANCE = new MatchAllFilter();
    
    private MatchAllFilter() {}
    
    @Override
    public boolean matches(@NonNull Message message) {
        // Holds no state, so the one shared instance can be used anywhere.
        return true;
    }
}
