/*
 * Keeps one process-wide CLHttpClient, built from settings stored by init, and sends every request
 * through it. init stores the domains, security flag, DNS mode, protocol and refresh callback
 * under the class lock. The first getInstance after init creates the instance, whose client field
 * reads those statics. Before each request, the request's domain, minus any scheme prefix, joins
 * the shared domain list; a new domain rebuilds the client and carries its failure callbacks over.
 * uninit empties the list and drops the instance, so init must run again.
 */
package com.bradevio.httpclient;

import android.content.Context;
import android.text.TextUtils;

import com.bradevio.httpclient.http.CLHttpClient;
import com.bradevio.httpclient.http.CLRequest;
import com.bradevio.httpclient.http.CLResponse;
import com.bradevio.httpclient.http.DnsSelector;
import com.bradevio.httpclient.http.InnerCallback;
import com.bradevio.v4.httpclient.RefreshTokenCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;

/**
 * Process-wide holder of one CLHttpClient. init must run before getInstance, or getInstance throws
 * IllegalStateException.
 */
public class CLHttpClientManager {
    private static volatile CLHttpClientManager INSTANCE = null;
    private static final String TAG = "CLHttpClientManager";
    private static final String SPLIT = "://";
    /**
     * Every client built here is given this list, and each new request domain is appended to it
     * before the client is rebuilt.
     */
    private static List<String> mDomains = new ArrayList<>();
    private static boolean bInit = false;
    private static boolean mUseSecureClient;
    private static Context mContext;
    private static String mHttpProtocol = Protocol.HTTP_2.name();
    private static RefreshTokenCallback mRefreshTokenCallback;
    private static DnsSelector.Mode mSelector = DnsSelector.Mode.SYSTEM;

    /**
     * The field initializer reads the static settings when the instance is created, so it uses
     * whatever the last init stored before the first getInstance.
     */
    private volatile CLHttpClient mCLHttpClient = new CLHttpClient(mContext, mDomains, mUseSecureClient,
            mSelector, mHttpProtocol, mRefreshTokenCallback);

    public static void init(Context context,
                            List<String> domains,
                            boolean useSecureClient,
                            DnsSelector.Mode mode,
                            String protocol,
                            RefreshTokenCallback refreshTokenCallback) {
        synchronized (CLHttpClientManager.class) {
            mDomains = domains;
            mUseSecureClient = useSecureClient;
            mSelector = mode;
            bInit = true;
            // Only the application context is stored, so an activity passed in is not kept alive
            // by this static field.
            mContext = context.getApplicationContext();
            mHttpProtocol = protocol;
            mRefreshTokenCallback = refreshTokenCallback;
        }
    }

    private void checkHKPKDomain(String domain) {
        if (!TextUtils.isEmpty(domain)) {
            if (domain.contains(SPLIT)) {
                domain = domain.substring(domain.indexOf(SPLIT) + SPLIT.length());
            }

            synchronized (CLHttpClientManager.class) {
                // Tested again after stripping, since input that ends in the separator leaves an
                // empty string. The contains check stops a rebuild for a domain already present.
                if (!TextUtils.isEmpty(domain) && !mDomains.contains(domain)) {
                    mDomains.add(domain);
                    CLHttpClient client = new CLHttpClient(mContext, mDomains, mUseSecureClient,
                            mSelector, mHttpProtocol, mRefreshTokenCallback);
                    // The new client keeps the failure callbacks added to the one it replaces.
                    client.failureCallbacks = mCLHttpClient.failureCallbacks;
                    // The field is volatile, so later requests on any thread pick up the new
                    // client; a request that already read the old one finishes on it.
                    mCLHttpClient = client;
                }
            }
        }
    }

    private CLHttpClientManager() {
    }

    /**
     * Double-checked creation. Once the instance exists, the unlocked null test skips the lock.
     * Inside the lock, bInit is tested first, so a call before init, or after uninit, throws.
     */
    public static CLHttpClientManager getInstance() {
        if (INSTANCE == null) {
            synchronized (CLHttpClientManager.class) {
                if (!bInit) {
                    throw new IllegalStateException("Not init yet!");
                }

                if (INSTANCE == null) {
                    INSTANCE = new CLHttpClientManager();
                }
            }
        }
        return INSTANCE;
    }

    public void addOnFailureCallback(CLOnFailureCallback callback) {
        mCLHttpClient.addOnFailureCallback(callback);
    }

    public CLResponse perform(CLRequest clRequest) {
        // The domain is registered first, so the client read on the next line already includes it.
        checkHKPKDomain(clRequest == null ? null : clRequest.getDomain());
        return mCLHttpClient.perform(clRequest);
    }

    public void performAsync(final CLRequest clRequest,
                             final InnerCallback responseCallback) {
        checkHKPKDomain(clRequest == null ? null : clRequest.getDomain());
        // Async requests are stamped with the send time in milliseconds before they are queued;
        // the blocking perform does not stamp them.
        clRequest.setTimestamp(System.currentTimeMillis());
        // The wrapper lets responseCallback be null; in that case the response is simply dropped.
        mCLHttpClient.performAsync(clRequest, new InnerCallback() {
            @Override
            public void onResponse(CLResponse clResponse) {
                if (responseCallback != null) {
                    responseCallback.onResponse(clResponse);
                }
            }
        });
    }

    public void removeOnFailureCallback(CLOnFailureCallback callback) {
        mCLHttpClient.removeOnFailureCallback(callback);
    }

    /**
     * mDomains is the list object passed to init, so clear() also empties the caller's list. After
     * this call getInstance throws until init runs again.
     */
    public void uninit() {
        synchronized (CLHttpClientManager.class) {
            mDomains.clear();
            // Holders of the old instance keep using its client; only getInstance is cut off.
            INSTANCE = null;
            bInit = false;
        }
    }
}
