/*
 * Thin static wrappers around the default greenrobot EventBus, so every caller posts to and
 * subscribes on one shared bus. register and unregister check the current registration state
 * first, which turns repeated or unmatched calls into no-ops.
 */
package app.events;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 工具
 */
public class EventBusUtils {
    /**
     * 取消事件投递
     */
    public static void cancelEventDelivery(Object event) {
        // EventBus permits cancelling only from a subscriber that is handling this event during
        // its posting.
        EventBus
            .getDefault()
            .cancelEventDelivery(event);
    }

    /**
     * 发送事件
     */
    public static void post(Object event) {
        EventBus
            .getDefault()
            .post(event);
    }

    /**
     * 发送黏性事件
     */
    public static void postSticky(Object event) {
        // The sticky event is kept for subscribers that register later, until removeSticky is
        // called for its type.
        EventBus
            .getDefault()
            .postSticky(event);
    }

    /**
     * 注册当前实例
     * <p>
     * 自动检测实例的类在 EventBus 注册状态，未注册进行注册
     * 
     * @param subscriber 订阅者实例
     */
    public static void register(Object subscriber) {
        if (!EventBus
            .getDefault()
            .isRegistered(subscriber))
            EventBus
                .getDefault()
                .register(subscriber);
    }

    /**
     * 移除黏性事件
     */
    public static <T> T removeSticky(Class<T> eventType) {
        // Returns the removed sticky event of that type, or null if none was stored.
        return EventBus
            .getDefault()
            .removeStickyEvent(eventType);
    }

    /**
     * 取消注册当前实例
     *
     * @param subscriber 订阅者实例
     */
    public static void unregister(Object subscriber) {
        if (EventBus
            .getDefault()
            .isRegistered(subscriber))
            EventBus
                .getDefault()
                .unregister(subscriber);
    }
}
