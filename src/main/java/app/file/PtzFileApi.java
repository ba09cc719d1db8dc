/*
 * Contract that FileApiClient implements and FileApiProvider hands out: the general file
 * operations plus two PTZ-image shortcuts. Every method reports through an OnResultListener
 * instead of returning a value.
 */
package app.file;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import app.download.DownloadUrlFileInfo;

import java.io.File;
import java.util.List;

public interface PtzFileApi {

    /**
     * Saves image metadata without a duration; FileApiClient fixes the type to 5.
     */
    void savePTZImg(String name, long id, String description, long did,
                    OnResultListener<NHEBaseModel> call);

    void saveFile(String fileDuration, int type, String name, long id, String description, long did,
                  OnResultListener<NHEBaseModel> call);

    /**
     * FileRequestAPI passes url and apkName to the base upload as the bucket and object names.
     */
    void uploadFile(String url, File path,String apkName,  OnResultListener<NHEBaseModel> call);
    void createUrl(int isTemp, int day, int type, String contentType,
                   OnResultListener<Object> call);


    /**
     * Looks up download URLs for one device's PTZ images; FileApiClient uses type 5.
     */
    void getPTZImgUrl(long did, List<DownloadUrlFileInfo> fileInfo,
                      OnResultListener<Object> call);

    /**
     * @param type     文件类型
     * @param did      设备id
     * @param fileInfo 下载文件相关信息
     */
    void getDownloadUrl(int type, long did, List<DownloadUrlFileInfo> fileInfo,
                        OnResultListener<Object> call);

    /**
     * @param id   file的id
     * @param did  设备的id
     * @param type 文件类型
     */
    void deleteFile(long id, long did, int type,
                    OnResultListener<NHEBaseModel> call);
}
