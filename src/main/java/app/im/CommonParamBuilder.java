/*
 * Builds the shared JSON parameters for a device request from a device id and an optional share
 * id.
 */
package app.im;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParamBuilder {

    public JSONObject generateCommonParam(int did, String shareId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("webcamDid", did);
            if (TextUtils.isEmpty(shareId)) {
                // A null or empty shareId counts as non-shared access and adds no authzInfo.
                jsonObject.put("authzType", 0);
            } else {
                jsonObject.put("authzType", 1);
                JSONObject authzInfoJo = new JSONObject();
                authzInfoJo.put("shareId", shareId);
                // authzInfo is stored as a JSON string, not a nested object: did 7 with shareId
                // "abc" gives authzType 1 and authzInfo "{\"shareId\":\"abc\"}".
                jsonObject.put("authzInfo", authzInfoJo.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public long getCidByRegionId(String cid) {
        return 0;
    }

}
