package app.file;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import app.download.DownloadUrlFileInfo;

import java.io.File;
import java.util.List;

/**
 * File service contract. FileRequestAPI builds the requests, and FileApiClient calls it only with
 * a non-null listener. In uploadFile the first argument is used as the bucket name and the third
 * as the object name.
 */
public interface FileApi {
    /**
     * 上传文件
     */
    void uploadFile(String url,File over,String path,  OnResultListener<NHEBaseModel> call);

    /**
     * 保存文件
     *
     * @param type        类型
     * @param name        名称
     * @param description 描述
     * @param did         设备ID
     */
    void saveFile(String fileDuration, int type, String name, long id, String description, long did,
                  OnResultListener<NHEBaseModel> call);

    /**
     * 获取上传文件的连接
     *
     * @param day         天数，大于0时生效
     * @param type        类型
     * @param contentType 文件类型
     */
    void createUrl(int isTemp, int day, int type, String contentType,
                   OnResultListener<Object> call);

    /**
     * 获取下载连接
     *
     * @param type     文件类型
     * @param did      设备id
     * @param fileInfo 下载文件相关信息
     */
    void getDownloadUrl(int type, long did, List<DownloadUrlFileInfo> fileInfo,
                        OnResultListener<Object> call);

    /**
     * 删除文件
     *
     * @param id   file的id
     * @param did  设备的id
     * @param type 文件类型
     */
    void deleteFile(long id, long did, int type, OnResultListener<NHEBaseModel> call);

}
