/*
 * Builds the door-bell settings page URL on the IoT H5 domain from CLDNS.
 */
package config;

import com.v2.nhe.dns.CLDNS;

public class DoorBellConfig {

    /**
     * Read once, when the class initializes.
     */
    private static final String iotH5Domain = CLDNS.getIotH5Domain();

    // 门铃配置页
    public static final String URL_DOOR_BELL_SETTING = iotH5Domain + "/rn/doorbellSetting/setting";
}
