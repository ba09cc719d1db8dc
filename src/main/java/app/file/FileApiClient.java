/*
 * Front for file storage calls that checks each callback and forwards to one FileRequestAPI built
 * in the constructor with its own DNS helper. The PTZ image helpers fix the file type to 5 and
 * route through saveFile and getDownloadUrl, so they get the same check. Every forwarding method
 * throws InvalidParameterException for a null callback before any request is built.
 */
package app.file;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;

import app.download.DownloadUrlFileInfo;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.List;

public class FileApiClient implements PtzFileApi {
    private final FileApi api;

    public FileApiClient() {
        IDns dns = Dns.createInstance();
        api = new FileRequestAPI(dns);
    }

    @Override
    public void savePTZImg(String name, long id, String description, long did,  OnResultListener<NHEBaseModel> call) {
        // No duration is sent for PTZ images, because FileRequestAPI omits fileDuration when it is
        // null or empty.
        saveFile(null, 5, name, id, description, did, call);
    }

    @Override
    public void saveFile(String fileDuration, int type, String name, long id, String description, long did, OnResultListener<NHEBaseModel> callback) {
        // The requests are asynchronous and report only through the callback, so a missing one
        // fails here instead of losing the result.
        if (callback == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        api.saveFile(fileDuration, type, name, id, description, did, callback);
    }

    @Override
    public void uploadFile(String url, File file, String name, OnResultListener<NHEBaseModel> callback) {
        if (callback == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        api.uploadFile(url, file, name, callback);
    }


    @Override
    public void createUrl(int isTemp, int day, int type, String contentType, OnResultListener<Object> callback) {
        if (callback == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        api.createUrl(isTemp, day, type, contentType, callback);
    }

    @Override
    public void getPTZImgUrl(long did, List<DownloadUrlFileInfo> fileInfo,  OnResultListener<Object> call) {
        // Type 5 matches savePTZImg, so images saved there are looked up with the same type.
        getDownloadUrl(5, did, fileInfo, call);
    }

    @Override
    public void getDownloadUrl(int type, long did, List<DownloadUrlFileInfo> fileInfo, OnResultListener<Object> callback) {
        if (callback == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        api.getDownloadUrl(type, did, fileInfo, callback);
    }



    @Override
    public void deleteFile(long id, long did, int type,  OnResultListener<NHEBaseModel> callback) {
        if (callback == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        api.deleteFile(id, did, type, callback);
    }


}
