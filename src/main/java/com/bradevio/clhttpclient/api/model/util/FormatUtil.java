/*
 * Builds an image-download URL whose sig is the MD5 of signKey, "&" and the client, device and
 * token query.
 */
package com.bradevio.clhttpclient.api.model.util;

import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.MD5Utils;
import com.v2.nhe.dns.CLDNS;

public class FormatUtil {
    public static String getDownloadPhotoUrl(String clientId, String signKey, String deviceId, String baseUrl, String fileId) {
        String sig;
        if (CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg || CLDNS.getServerEnv() == CLDNS.ServerEnv.StgInt) {
            baseUrl = baseUrl.replaceFirst("https", "http");
        }
        String str = "client_id=%s&device_id=%s&token=%s";
        String query = String.format(str, clientId, deviceId, VIoTUserInfoCenter.getInstance().getToken());
        StringBuilder sb = new StringBuilder();
        sb.append(signKey);
        sb.append("&");
        sb.append(query);
        // file_id is appended after sig and is not part of the signed string.
        sig = MD5Utils.md5(sb.toString());
        return String.format("%s/core/v1/image/download?client_id=%s&device_id=%s&token=%s&sig=%s&file_id=%s", new Object[]{baseUrl, clientId, deviceId, VIoTUserInfoCenter.getInstance().getToken(), sig, fileId});
    }
}
