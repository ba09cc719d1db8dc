/*
 * Reads the thirdPartyAlarmPro field from a JSON string. It returns "0" for null input or text
 * that cannot be parsed, and optString gives an empty string when the key is absent.
 */
package com.priberio.common.util;

import org.json.JSONObject;

/**
 * description:阿里报警联动工具类
 */
public abstract class AlarmProUtils {

    public static final String proValue(String additionalInfo) {
        if (additionalInfo == null) {
            return "0";
        }

        Object value;
        try {
            value = new JSONObject(additionalInfo).optString("thirdPartyAlarmPro");
        } catch (Throwable failure) {
            value = "0";
        }

        return (String) value;
    }
}
