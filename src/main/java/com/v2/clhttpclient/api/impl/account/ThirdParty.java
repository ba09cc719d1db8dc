/*
 * Sends place lookups to a public maps web API and a login request to the account server, each as
 * an asynchronous call through the inherited request helpers. The two place methods build a query
 * path and send it to the fixed maps host with requestAsyncGet. They then parse the reply text
 * into origin models, whose parse() gives the value handed to the callback. The login method posts
 * a JSON body to the host that mDns gives for the CAS server.
 */
package com.v2.clhttpclient.api.impl.account;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIDetailOrigin;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIDetailResult;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIResult;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIResultOrigin;
import com.v2.clhttpclient.api.protocol.account.IThirdParty;
import com.v2.clhttpclient.utils.GsonUtils;

import allarex.core.AllaRexLog;

import java.util.List;

import app.language.LocaleUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpResult;
import app.http.ResponseCallback;

public class ThirdParty extends BaseRequestWrapper implements IThirdParty {
    private static final String TAG = "Session";
    private String DOMAIN_GOOGLE_API = "https://maps.googleapis.com";
    private String GOOGLE_API_POI = "/maps/api/place/autocomplete/json";
    private String GOOGLE_API_PLACE_DETAIL = "/maps/api/place/details/json";

    private static final String CAS_FB_LOGIN_PATH = "/oauth/v2/auth/fbmqLogin";

    /**
     * Stores the resolver and configuration in the inherited fields that loginWithFBT reads.
     */
    public ThirdParty(@NonNull IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    /**
     * The query asks for address results ranked by distance and limited to one country.
     */
    @Override
    public void googlePOI(String input, double latitude, double longitude, int radius, String apiKey, final CLCallback<List<GooglePOIResult>> callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(GOOGLE_API_POI + "?input=" + Uri.encode(input));
        sb.append("&key=" + apiKey);

        sb.append("&rankby=distance");
        sb.append("&types=address");
        String country = LocaleUtils2.getLocale();
        // The country filter is the part after the first underscore of the locale string, so a
        // locale of en_US gives components=country:US.
        String[] strArr = country.split("_");
        sb.append("&components=country:" + strArr[1]);
        // A coordinate of exactly 0 counts as unset, so location is added only when both are
        // non-zero; %s prints each double with Double.toString, so 22.5 and 114.0 give
        // location=22.5,114.0.
        if (0 != latitude && 0 != longitude) {
            sb.append(String.format("&location=%s,%s", latitude, longitude));
        }
        if (0 != radius) {
            sb.append("&radius=" + radius);
        }

        requestAsyncGet(DOMAIN_GOOGLE_API, sb.toString(), new ResponseCallback() {
            @Override
            public void onResponse(HttpResult response) {
                List<GooglePOIResult> result = null;
                // A null response, a non-zero SDK code, an empty body or JSON that does not map to
                // the model each leave result null; a non-null callback is still called once, with
                // null.
                if (null != callback && null != response && 0 == response.getSdkCode() && !TextUtils.isEmpty(response.getMessage())) {
                    GooglePOIResultOrigin poiResultOrigin = GsonUtils.gsonToModel(response.getMessage(), GooglePOIResultOrigin.class);
                    if (null != poiResultOrigin) {
                        result = poiResultOrigin.parse();
                    }
                }

                if (null != callback) {
                    callback.onResponse(result);
                }
            }
        });
    }

    @Override
    public void googlePlaceDetail(String placeId, String apiKey, CLCallback<GooglePOIDetailResult> callback) {
        String path = String.format("%s?placeid=%s&key=%s", GOOGLE_API_PLACE_DETAIL, placeId, apiKey);
        requestAsyncGet(DOMAIN_GOOGLE_API, path, new ResponseCallback() {
            @Override
            public void onResponse(HttpResult response) {
                // Reply handling matches googlePOI: the callback gets the parsed detail, or null
                // on any of the same failures.
                GooglePOIDetailResult result = null;
                if (null != callback && null != response && 0 == response.getSdkCode() && !TextUtils.isEmpty(response.getMessage())) {
                    GooglePOIDetailOrigin poiResultOrigin = GsonUtils.gsonToModel(response.getMessage(), GooglePOIDetailOrigin.class);
                    if (null != poiResultOrigin) {
                        result = poiResultOrigin.parse();
                    }
                }
                if (null != callback) {
                    callback.onResponse(result);
                }
            }
        });
    }

    /**
     * If building the body throws, the error is logged and the request is still sent with the
     * fields set before the failure; the callback and its result type T go straight to
     * requestAsync.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithFBT(String openId, String accessToken, CLCallback<T> callback) {
        JSONObject request = new JSONObject();
        try {
            request.put("open_id", openId);
            request.put("token", accessToken);
            request.put("device_id", mConfig.getValue("device_uuid"));
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info(TAG, "loginWithPassword param error", e);
        }

        requestAsync(mDns.getCasServer(), CAS_FB_LOGIN_PATH, request.toString(), callback);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }
}
