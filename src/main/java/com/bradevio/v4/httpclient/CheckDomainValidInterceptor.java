/*
 * Sends requests whose host contains the pocket service domain to a fixed IP literal when DNS
 * lookup of that host fails. Every other request, and any pocket request whose host resolves,
 * passes down the chain unchanged.
 */
package com.bradevio.v4.httpclient;

import com.v2.nhe.common.CLLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CheckDomainValidInterceptor implements Interceptor {
    private final String mEsdPocketIp;
    private static final String TAG = "CheckDomainValidInterceptor";

    public CheckDomainValidInterceptor() {
        // IP literal used in place of the host name once resolution has failed.
        mEsdPocketIp = "203.0.113.10";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String host = url.host();
        String urlStr = url.toString();
        Request replaceRequest = null;
        if (host.contains("pocket.service.example")) {
            try {
                // The resolved addresses are discarded; the call only tests whether the host
                // resolves.
                InetAddress.getAllByName(host);
            } catch (UnknownHostException e) {
                CLLog.d(TAG, String.format("%s dns domain resolution failure", host));
                urlStr = urlStr.replace(host, mEsdPocketIp);
                replaceRequest =  request.newBuilder().url(urlStr).build();
            }
        }
        if (replaceRequest != null) {
            return chain.proceed(replaceRequest);
        } else {
            return chain.proceed(request);
        }
    }
}
