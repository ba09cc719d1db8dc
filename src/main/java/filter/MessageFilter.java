package filter;

import androidx.annotation.NonNull;

/**
 * 消息过滤器接口
 */
public interface MessageFilter {
    
    /**
     * 判断消息是否匹配过滤条件
     * @param message 待过滤的消息
     * @return true-消息通过过滤，false-消息被过滤掉
     */
    boolean matches(@NonNull Message message);
}
