/*
 * Holds one shared NHEHttpClient built from settings that init keeps in static fields, and
 * getInstance refuses to create it until init has run. Each perform or performAsync call first
 * strips any scheme from the request's domain. If that value is not yet in the domain list, it is
 * appended and the client is rebuilt so the new list takes effect. The request then goes to the
 * current client. uninit empties the domain list and drops the instance, so init must run again
 * before the next getInstance.
 */
package com.bradevio.v4.httpclient;

import android.content.Context;
import android.text.TextUtils;

import com.bradevio.httpclient.http.DnsSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Protocol;

public class NHEHttpClientManager {

    private static Context mContext;

    /**
     * Domain list given to every NHEHttpClient this class builds; init replaces it with the
     * caller's list object, and checkHKPKDomain appends to it.
     */
    private static List<String> mDomains = new ArrayList<String>();
    private static DnsSelector.Mode mSelector = DnsSelector.Mode.SYSTEM;
    private static boolean mUseSecureClient;
    private NHEHttpClient mNHEHttpClient;
    private volatile static NHEHttpClientManager INSTANCE;
    private static boolean bInit = false;
    private static String mHttpProtocol = Protocol.HTTP_2.name();
    private static RefreshTokenCallback mRefreshTokenCallback;
    private static final String TAG = NHEHttpClientManager.class.getSimpleName();
    private static final String SPLIT = "://";

    private NHEHttpClientManager() {
        mNHEHttpClient = new NHEHttpClient(mContext, mDomains, mUseSecureClient, mSelector, mHttpProtocol, mRefreshTokenCallback);
    }

    private void checkHKPKDomain(String domain) {
        if (!TextUtils.isEmpty(domain)) {
            if (domain.contains(SPLIT)) {
                domain = domain.substring(domain.indexOf(SPLIT) + SPLIT.length());
            }
            // The check and the add run under the class lock that init and uninit also use, so two
            // threads seeing the same new domain add it only once.
            synchronized (NHEHttpClientManager.class) {
                if (!TextUtils.isEmpty(domain) && !mDomains.contains(domain)) {
                    mDomains.add(domain);
                    mNHEHttpClient = new NHEHttpClient(mContext, mDomains, mUseSecureClient, mSelector, mHttpProtocol, mRefreshTokenCallback);
                }
            }
        }
    }

    /**
     * Double-checked creation; the unlocked read relies on INSTANCE being volatile. It throws
     * IllegalStateException when no instance exists and init has not run or was undone by uninit.
     */
    public static NHEHttpClientManager getInstance() {
        if (INSTANCE == null) {
            synchronized (NHEHttpClientManager.class) {
                if (!bInit) {
                    throw new IllegalStateException("Not init yet!");
                }
                if (INSTANCE == null) {
                    INSTANCE = new NHEHttpClientManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only stores the settings, which are read when the instance or a rebuilt client is created. A
     * later init does not change a client already built until a new domain triggers a rebuild.
     * context must be non-null, and its application context is kept.
     */
    public static void init(Context context, List<String> domains, boolean useSecure,
                            DnsSelector.Mode selector, String http_protocol, RefreshTokenCallback refreshTokenCallback) {
        synchronized (NHEHttpClientManager.class) {
            mDomains = domains;
            mSelector = selector;
            mUseSecureClient = useSecure;
            mHttpProtocol = http_protocol;
            bInit = true;
            mContext = context.getApplicationContext();
            mRefreshTokenCallback = refreshTokenCallback;
        }
    }

    public NHEResponse perform(NHERequest request) {
        String domain = null;
        if (request != null) {
            domain = request.getDomain();
        }
        checkHKPKDomain(domain);
        return mNHEHttpClient.perform(request);
    }

    /**
     * Registers the domain the same way perform does before handing off; results arrive through
     * resultListener.
     */
    public Call performAsync(NHERequest request, SDKOnResultListener resultListener) {
        String domain = null;
        if (request != null) {
            domain = request.getDomain();
        }
        checkHKPKDomain(domain);
        return mNHEHttpClient.performAsync(request, resultListener);
    }

    /**
     * Unlike perform, upload does not add the url's host to the domain list.
     */
    public void upload(String url, File file, String filekey, SDKOnResultListener resultListener) {
        mNHEHttpClient.upload(url, file, filekey, resultListener);
    }

    /**
     * An instance method that resets shared static state: the next getInstance throws until init
     * runs again.
     */
    public void uninit() {
        synchronized (NHEHttpClientManager.class) {
            mDomains.clear();
            INSTANCE = null;
            bInit = false;
        }
    }

}
