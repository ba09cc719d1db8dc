/*
 * Holds one shared NHEHttpClient built from settings stored by init, and routes perform,
 * performAsync and upload through it. init must run before getInstance, which otherwise throws.
 * Before each request, the request's domain is added to the pin list; a domain not seen before
 * rebuilds the whole client.
 */
package com.bradevio.landalix.net.http;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Protocol;

/**
 * HTTP工具类
 */
public class NHEHttpClientManager {
    private static final String TAG = "NHEHttpClientManager";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile NHEHttpClientManager INSTANCE;
    private NHEHttpClient mNHEHttpClient;
    /**
     * After init this is the caller's own list, so added domains and uninit's clear also change
     * that list.
     */
    private static List<String> mDomains = new ArrayList<>();
    private static Context mContext;
    private static boolean mUseSecureClient;
    private static DnsSelector.Mode mSelector = DnsSelector.Mode.SYSTEM;
    private static RefreshTokenCallback mRefreshTokenCallback;
    private static String mHttpProtocol = Protocol.HTTP_2.name();
    private static final String SPLIT = "://";
    private static boolean bInit = false;

    private NHEHttpClientManager(){
        mNHEHttpClient = new NHEHttpClient(mContext, mDomains, mUseSecureClient, mSelector, mHttpProtocol, mRefreshTokenCallback);
    }


    /**
     * 新域名加入证书固定列表并重建client
     * @param domain 域名
     */
    private void checkHKPKDomain(String domain){
        if (TextUtils.isEmpty(domain)){
            return;
        }
        if (domain.contains(SPLIT)){
            domain = domain.substring(domain.indexOf(SPLIT) + SPLIT.length());
        }
        synchronized (NHEHttpClientManager.class){
            if (TextUtils.isEmpty(domain)){
                return;
            }
            if (mDomains.contains(domain)){
                return;
            }
            mDomains.add(domain);
            // The rebuild gives new requests a new OkHttp client and pool, while calls already
            // running continue on the old one.
            mNHEHttpClient = new NHEHttpClient(mContext, mDomains, mUseSecureClient, mSelector, mHttpProtocol, mRefreshTokenCallback);
        }
    }


    public static NHEHttpClientManager getInstance(){
        if (INSTANCE == null){
            synchronized (NHEHttpClientManager.class){
                // Checked only while no instance exists, so an instance created earlier stays
                // usable.
                if (!bInit){
                    throw new IllegalStateException("Not init yet!");
                }
                if (INSTANCE == null){
                    INSTANCE = new NHEHttpClientManager();
                }
            }
        }
        return INSTANCE;
    }

    public static void init(Context context, List<String> domains, boolean useSecureClient, DnsSelector.Mode selector, String httpProtocol, RefreshTokenCallback refreshCallback){
        synchronized (NHEHttpClientManager.class){
            mDomains = domains;
            mSelector = selector;
            mUseSecureClient = useSecureClient;
            mHttpProtocol = httpProtocol;
            bInit = true;
            // Keeps the application context so no shorter-lived context is held; a null context
            // throws here.
            mContext = context.getApplicationContext();
            mRefreshTokenCallback = refreshCallback;
        }
    }


    public NHEResponse perform(NHERequest request){
        checkHKPKDomain(request != null ? request.getDomain() : null);
        return mNHEHttpClient.perform(request);
    }

    public Call performAsync(NHERequest request, SDKOnResultListener listener){
        checkHKPKDomain(request != null ? request.getDomain() : null);
        return mNHEHttpClient.performAsync(request, listener);
    }

    /**
     * Afterwards getInstance throws until init runs again; a manager reference already held keeps
     * its old client.
     */
    public void uninit(){
        synchronized (NHEHttpClientManager.class){
            mDomains.clear();
            INSTANCE = null;
            bInit = false;
        }
    }

    public void upload(String url, File file, String contentType, SDKOnResultListener listener){
        mNHEHttpClient.upload(url, file, contentType, listener);
    }

}
