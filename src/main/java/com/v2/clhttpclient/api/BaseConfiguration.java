/*
 * Holds request configuration as a per-instance key-value map, while the product key and secret
 * come from a data source shared statically by all instances. createConfig stores that data source
 * and seeds a new instance with flow info, user agent, device id, and the token and unified id
 * read from CloudManager. getValue reads the map, but for the two product keys it always asks the
 * data source, so createConfig must run before them and uninit clears that source.
 */
package com.v2.clhttpclient.api;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;

import allarex.core.AllaRexLog;

import java.util.HashMap;
import java.util.Map;

public class BaseConfiguration {
    /**
     * Static, so each createConfig call replaces the source seen by every existing instance.
     */
    private static BaseConfigDataSource mDataSource = null;

    private Map<String, Object> mMap = new HashMap<>();//当前已经修改的配置。

    public static final BaseConfiguration createConfig(BaseConfigDataSource dataSource,
                                                       String strFlowInfo,
                                                       String strUserAgent,
                                                       String strDeviceUuid) {
        mDataSource = dataSource;
        BaseConfiguration baseConfiguration = new BaseConfiguration();
        baseConfiguration.setString("flow_info", strFlowInfo);//流程ID
        baseConfiguration.setString("user_agent", strUserAgent);
        baseConfiguration.setString("device_uuid", strDeviceUuid);
        baseConfiguration.setString("token", CloudManager.getInstance().getToken());
        baseConfiguration.setString("unified_id", CloudManager.getInstance().getUnifiedId());
        // token 不写入日志
        AllaRexLog.i("BaseConfiguration", String.format("createConfig:token=[%s]，UnifiedId=[%s]，CloudManager=[%s], accountInfo=[%s]",
                "***", CloudManager.getInstance().getUnifiedId(), CloudManager.getInstance(), CloudManager.getInstance().getAccountInfo()));
        return baseConfiguration;
    }

    public static void uninit() {
        mDataSource = null;
    }

    public Object getValue(String key) {
        Object value = null;
        if (mMap != null) {
            value = mMap.get(key);
        }

        // Runs after the map lookup and matches case-insensitively, so a stored "Product_Key"
        // entry never wins: getValue("product_key") returns the data source's value instead.
        if ("product_key".equalsIgnoreCase(key)) {
            value = mDataSource.getProductKey();
        } else if ("product_secret".equalsIgnoreCase(key)) {
            value = mDataSource.getProductSecret();
        }

        return value;
    }

    /**
     * 设置key-value对。
     */
    public void setString(String key, String value) {
        if (mMap != null) {
            // token 的值不写入日志
            String loggedValue = "token".equalsIgnoreCase(key) ? "***" : value;
            AllaRexLog.i("BaseConfiguration", String.format("setString:key=[%s],value=[%s],config=[%s]", key, loggedValue, Integer.toHexString(System.identityHashCode(this))));
            // Map keys are case-sensitive, so "token" and "Token" become separate entries; an
            // existing exact key is overwritten.
            mMap.put(key, value);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "mMap:" + mMap + super.toString();
    }

    /**
     * 设置map。
     */
    public void setString(Map map) {
        if (mMap != null) {
            // token 的值不写入日志
            Map<Object, Object> loggedMap = new HashMap<Object, Object>(map);
            for (Object k : map.keySet()) {
                if (k instanceof String && "token".equalsIgnoreCase((String) k)) {
                    loggedMap.put(k, "***");
                }
            }
            AllaRexLog.i("BaseConfiguration", "setString map:" + loggedMap);
            mMap.putAll(map);
        }
    }

    public interface BaseConfigDataSource {
        String getProductKey();

        String getProductSecret();
    }
}
