/*
 * Builds the app-wide settings client once and hands it out on demand. getInstance creates it
 * lazily under double-checked locking on the volatile field. initSettings assembles a
 * BaseConfiguration from the product identifiers in AppInfo, flow info, user agent and the app's
 * source id, then wraps it with a DNS instance through Settings.createRequest.
 */
package com.v2.settings.proxy;

import android.app.Application;

import com.v2.clhttpclient.Dns;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.settings.impl.Settings;
import com.v2.settings.protocol.ISettings;

import app.config.AppInfo;

import appcontext.AppContextHolder;
import com.v2.nhe.common.utils.FlowUtils;

import app.camera.session.SessionDef2;

public class SettingsProxy {
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * client.
     */
    private static volatile ISettings instance;

    public static ISettings getInstance() {
        if (instance == null) {
            synchronized (SettingsProxy.class) {
                if (instance == null) {
                    instance = initSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Public and not locked: each direct call builds a new client and replaces the cached
     * instance, so later getInstance callers get the newest one.
     */
    public static ISettings initSettings() {
        BaseConfiguration.BaseConfigDataSource dataSource = new BaseConfiguration.BaseConfigDataSource() {
            @Override
            public String getProductKey() {
                return AppInfo.Product_Key;
            }

            @Override
            public String getProductSecret() {
                return AppInfo.Product_Secret;
            }
        };
        Application application = AppContextHolder.INSTANCE;
        BaseConfiguration baseConfig = BaseConfiguration.createConfig(dataSource
                , FlowUtils.getFlowInfo(application)
                , FlowUtils.mUserAgent
                , SessionDef2.getSelfSrcId(application));
        instance = Settings.createRequest(Dns.createInstance()
                , baseConfig);
        return instance;
    }
}
