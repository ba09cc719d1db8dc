/*
 * Builds a signed image download URL: the query carries ak as client_id, deviceSN as device_id,
 * the current CloudManager token and fileId, and sig is the MD5 of sk joined by "&" to that query.
 */
package com.v2.clhttpclient.api.model.util;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.nhe.dns.CLDNS;

import com.v2.nhe.common.utils.MD5Utils;

public class FormatUtil
{

    public static String getDownloadPhotoUrl(String ak, String sk, String deviceSN, String serverIp, String fileId) {

        if(CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg || CLDNS.getServerEnv() == CLDNS.ServerEnv.StgInt) {
            serverIp = serverIp.replaceFirst("https", "http");
        }

        String sigOrig = String.format("client_id=%s&device_id=%s&token=%s", ak, deviceSN, CloudManager.getInstance().getToken());
        String sigFinal = sk + "&" + sigOrig;
        String sigVal = MD5Utils.md5(sigFinal);

        String urlEncodedString = String.format("%s/core/v1/image/download?client_id=%s&device_id=%s&token=%s&sig=%s&file_id=%s", serverIp, ak, deviceSN, CloudManager.getInstance().getToken(), sigVal, fileId);

        return urlEncodedString;
    }


}
