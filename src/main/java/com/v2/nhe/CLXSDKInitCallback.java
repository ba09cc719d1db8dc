/*
 * Supplies a config prefix and receives the init outcome with DnsDomain entries.
 */
package com.v2.nhe;

import com.v2.nhe.model.DnsDomain;

import java.util.List;

/**
 * 用于 获取后台配置SDK初始化的配置
 */
public interface CLXSDKInitCallback {

    String getConfigPre();

    void onResult(boolean isSuccess,List<DnsDomain> data);
}
