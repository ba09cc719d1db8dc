/*
 * Partial SdkInfo that implements getCode, getChannel and getAppKey by calls to JniLib1754640761
 * with ids 967 to 969, making the last two final, while getName and getVersion stay abstract.
 */
package com.solvolix.sdk.others.model2;

import com.fort.andJni.JniLib1754640761;

/**
 * SDK信息扩展类
 */
public abstract class ExtendedSdkInfo extends SdkInfo {

    @Override
    public int getCode() {
        return JniLib1754640761.cI(this, 967);
    }

    @Override
    public final String getChannel() {
        return (String) JniLib1754640761.cL(this, 968);
    }

    @Override
    public final String getAppKey() {
        return (String) JniLib1754640761.cL(this, 969);
    }
}
