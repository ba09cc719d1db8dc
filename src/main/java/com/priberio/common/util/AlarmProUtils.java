package com.priberio.common.util;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

/**
 * description:阿里报警联动工具类
 */
public abstract class AlarmProUtils {

    /**
     * Returns the "thirdPartyAlarmPro" field of the JSON text. Null input or unparsable JSON gives
     * "0". A missing key gives the empty string from optString.
     */
    public static final String proValue(String additionalInfo) {
        if (additionalInfo == null) {
            return "0";
        }

        Object value;
        try {
            Result.Companion companion = Result.Companion;
            value = Result.constructor_impl(new JSONObject(additionalInfo).optString("thirdPartyAlarmPro"));
        } catch (Throwable failure) {
            Result.Companion companion = Result.Companion;
            value = Result.constructor_impl(ResultKt.createFailure(failure));
        }

        if (Result.isFailure_impl(value)) {
            value = "0";
        }

        return (String) value;
    }
}
