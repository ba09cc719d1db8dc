package brinomex.common;

/**
 * Holds only static values. The tag prefix can be read through getLogTag but has no setter.
 */
public final class CommonConstants {
    /**
     * log Tag 前缀
     */
    private static String logTagPrefix = "BRINOMEX-PRIVATES-";

    /**
     * 获取 log Tag 前缀
     */
    public static String getLogTag() {
        return logTagPrefix;
    }

    public static String UTF_8 = "UTF-8";
}
