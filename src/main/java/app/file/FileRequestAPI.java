/*
 * Builds JSON bodies for the file service and sends them asynchronously to the Soul server, with
 * results going to the caller's listener. Save, URL creation, download-URL lookup and deletion
 * each wrap their fields in a top-level data object and post to a path under /egret/file;
 * uploadFile instead hands the file to the base upload. Save, URL creation and download lookup
 * leave out optional fields rather than send them empty or zero.
 */
package app.file;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import app.download.DownloadUrlFileInfo;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileRequestAPI extends NHERequestWrapper implements FileApi {

    public FileRequestAPI(IDns dns) {
        mDns = dns;
    }

    @Override
    public void uploadFile(String bucketName, File file, String objectName, OnResultListener<NHEBaseModel> callback) {
        upload(bucketName, file, objectName, callback);
    }

    @Override
    public void saveFile(String fileDuration, int type, String name, long id, String description, long did, OnResultListener<NHEBaseModel> callback) {
        JSONObject o = new JSONObject();
        JSONObject d = new JSONObject();
        try {
            // Null or empty strings are omitted, type and id are always sent, and did only when
            // non-zero, e.g. type 5, id 7, did 0 and no strings give {"data":{"type":5,"id":7}}.
            if (!TextUtils.isEmpty(fileDuration)) {
                d.put("fileDuration", fileDuration);
            }

            d.put("type", type);

            if (!TextUtils.isEmpty(name)) {
                d.put("name", name);
            }
            d.put("id", id);
            if (!TextUtils.isEmpty(description)) {
                d.put("description", description);
            }
            if (did != 0) {
                d.put("did", did);
            }
            o.put("data", d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a put threw, carrying whatever fields were added before the exception.
        requestAsync(mDns.getSoulServer(), "/egret/file/save", o.toString(), 1, callback);
    }

    @Override
    public void createUrl(int isTemp, int day, int type, String contentType, OnResultListener<Object> callback) {
        JSONObject o = new JSONObject();
        JSONObject d = new JSONObject();
        try {
            d.put("isTemp", isTemp);
            // Only a positive day is sent; 0 or a negative value omits the field.
            if (day > 0) {
                d.put("day", day);
            }
            d.put("type", type);
            if (!TextUtils.isEmpty(contentType)) {
                d.put("contentType", contentType);
            }
            o.put("data", d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/egret/file/url/create", o.toString(), 1, callback);
    }

    @Override
    public void getDownloadUrl(int type, long did, List<DownloadUrlFileInfo> fileInfo, OnResultListener<Object> callback) {
        JSONObject d = new JSONObject();
        JSONObject o = new JSONObject();
        try {

            // Here a type of 0 and a did of 0 are both treated as absent.
            if (type != 0) {
                d.put("type", type);
            }
            if (did != 0) {
                d.put("did", did);
            }

            // fileInfoList is always present; a null list sends an empty array.
            JSONArray fileInfoList = new JSONArray();
            if (fileInfo != null) {
                for (DownloadUrlFileInfo item : fileInfo) {
                    JSONObject i = new JSONObject();
                    // Each entry carries only the file id and its isTemp flag.
                    i.put("id", item.getId());
                    i.put("isTemp", item.getIsTemp());
                    fileInfoList.put(i);
                }
            }
            d.put("fileInfoList", fileInfoList);
            o.put("data", d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/egret/file/getDownloadUrl", o.toString(), 1, callback);
    }

    @Override
    public void deleteFile(long id, long did, int type, OnResultListener<NHEBaseModel> callback) {
        JSONObject o = new JSONObject();
        JSONObject d = new JSONObject();
        try {
            // Unlike the other requests, deletion sends id, did and type even when they are zero.
            d.put("id", id);
            d.put("did", did);
            d.put("type", type);
            o.put("data", d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/egret/file/delete", o.toString(), 1, callback);
    }
}
