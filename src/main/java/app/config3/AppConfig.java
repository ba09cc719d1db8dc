/*
 * Keeps one shared set of four strings for the process: product key and secret, flow info and user
 * agent. getInstance hands out the single object, which is built on first use. Every field stays
 * null until initConfig or a setter fills it.
 */
package app.config3;

public class AppConfig {
    private String productKey;
    private String productSecret;
    private String flowInfo;
    private String userAgent;

    private AppConfig() {
    }

    /**
     * The holder class is initialized only when getInstance first touches it, and class
     * initialization runs once, so exactly one AppConfig is ever created.
     */
    private static class InstanceHolder {
        private final static AppConfig instance = new AppConfig();
    }

    public static AppConfig getInstance() {
        return InstanceHolder.instance;
    }

    public String getFlowInfo() {
        return flowInfo;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductSecret() {
        return productSecret;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void initConfig(String productKey, String productSecret, String flowInfo, String userAgent) {
        this.productKey = productKey;
        this.productSecret = productSecret;
        this.flowInfo = flowInfo;
        this.userAgent = userAgent;
    }

    public void setFlowInfo(String flowInfo) {
        this.flowInfo = flowInfo;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductSecret(String productSecret) {
        this.productSecret = productSecret;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
