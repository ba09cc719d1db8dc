/*
 * Coordinates module updates. setBaseConfiguration stores configuration and the module list in
 * static fields and must run first. setup then posts a signed version check and passes each
 * returned module to perModuleHandler, which downloads it, rolls it back or does nothing. Each
 * module lives under the download root in a folder named by its code, with subfolders code_old,
 * code_new and code_current; downloads pass through a zip file and a code_temp folder. Record
 * changes happen in success callbacks, synchronized on this class, and are saved through
 * HotUpdateStore.
 */
package app.hotupdate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import dalrenor.AnalyticsTracker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReactNativeHotUpdate  {

    /**
     * Static state shared by every method. localModules is the list sent in the version check.
     * moduleInfoList is reloaded on each check response and then edited by the update callbacks.
     */
    static boolean useStagingServer;
    static boolean useOverseasServer;
    static Context context;
    static ArrayList localModules;
    static ArrayList moduleInfoList;
    static int rnVersion;
    static int protocolVersion;
    static String productKey;

    /**
     * Restores the previous version by copying _old over both _current and _new. A code resolving
     * outside the download root returns without calling back, and an IOException is only logged.
     */
    static void rollback(final JSONObject moduleInfo, final SuccessCallback successCallback){
        String moduleName = moduleInfo.optString("code");
        final File rnDownLoadRootDir = FileUtils.downloadRootDir();
        File moduleDir = new File(rnDownLoadRootDir, moduleName);
        if (!isWithinDir(rnDownLoadRootDir, moduleDir)) {
            return;
        }
        FileUtils.mkdirsIfAbsent(moduleDir);

        try {
            FileUtils.copyDirectory(new File(moduleDir, moduleName + "_old"), new File(moduleDir, moduleName + "_current"));
            FileUtils.copyDirectory(new File(moduleDir, moduleName + "_old"), new File(moduleDir, moduleName + "_new"));
            successCallback.onSuccess();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Downloads the module zip to code.zip under the root, then compares its MD5 with fullFileMD5,
     * ignoring case. An empty expected hash or any mismatch stops without calling back.
     */
    static void downloadModule(JSONObject moduleInfo, final SuccessCallback successCallback) {

        String moduleName = moduleInfo.optString("code");
        String downUrl = moduleInfo.optString("fullFilePath");
        final String md5 = moduleInfo.optString("fullFileMD5");

        final File rnDownLoadRootDir = FileUtils.downloadRootDir();
        final File rnDownLoadZipFileName = new File(rnDownLoadRootDir, moduleName + ".zip");

        File moduleDir = new File(rnDownLoadRootDir, moduleName);
        if (!isWithinDir(rnDownLoadRootDir, moduleDir)) {
            return;
        }
        FileUtils.mkdirsIfAbsent(moduleDir);
        final File rnTempDirName =new File(rnDownLoadRootDir, moduleName + "_temp");

        HttpUtils.downloadFile(downUrl, rnDownLoadZipFileName, new SuccessCallback() {
            @Override
            public void onSuccess() {
                String fileMd5 = FileUtils.fileToMD5(rnDownLoadZipFileName.getAbsolutePath());
                if(TextUtils.isEmpty(md5)){
                    return;
                }
                if(!md5.toUpperCase().equals(fileMd5)){
                    return;
                }

                try {
                    FileUtils.UnZipFolder(rnDownLoadZipFileName.getAbsolutePath(), rnTempDirName.getAbsolutePath());
                    rnDownLoadZipFileName.delete();
                    // The current _new is saved into _old before it is overwritten, so rollback
                    // can later restore it.
                    FileUtils.copyDirectory(new File(moduleDir, moduleName + "_new"), new File(moduleDir, moduleName + "_old"));

                    // The archive is expected to hold a top-level folder named by the module code;
                    // its contents become both _new and _current.
                    FileUtils.copyDirectory(new File(rnTempDirName, moduleName), new File(moduleDir, moduleName + "_new"));
                    FileUtils.copyDirectory(new File(rnTempDirName, moduleName), new File(moduleDir, moduleName + "_current"));
                    FileUtils.deleteDirectory(rnTempDirName);
                    successCallback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * True only when dir is strictly below baseDir after canonical resolution. Codes "../x" and ""
     * both fail; with "" the module folder equals the root, and the root's path lacks the trailing
     * separator.
     */
    private static boolean isWithinDir(File baseDir, File dir) {
        try {
            return dir.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds a readable dump of the stored module records, indented four spaces, followed by the
     * configured version numbers.
     */
    public static String currentModuleInfo() {
        ArrayList modules = HotUpdateStore.localModuleInfo();
        StringBuffer infoBuffer = new StringBuffer();

        infoBuffer.append("\n------ReactNative Info------\n");
        try {
            infoBuffer.append(String.format("Local Modules:%s \n", new JSONArray(modules).toString(4)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        infoBuffer.append(String.format("RN Version: %d\n", rnVersion));
        infoBuffer.append(String.format("Protocol Version: %d\n", protocolVersion));
        infoBuffer.append("\n------ReactNative Info------\n");
        return infoBuffer.toString();
    }

    /**
     * Skips entries that need a newer protocolVersion than configured; status 2 marks a disabled
     * release. With no local record for the code, it downloads the module and appends a record. If
     * the release is enabled and newer, it downloads it and moves the current version into
     * oldReleaseVersion. If it is disabled and equal to the current version, it rolls back. Any
     * other case does nothing.
     */
    static public void perModuleHandler(JSONObject moduleInfo) {
        int status = moduleInfo.optInt("status");
        String code = moduleInfo.optString("code");
        final int releaseVersion = moduleInfo.optInt("releaseVersion");
        int newProtocolVersion = moduleInfo.optInt("protocolVersion");

        final Integer currentVersion;
        final Integer oldVersion;
        boolean disabled = status == 2 ? true : false;

        if(protocolVersion < newProtocolVersion) {
            return ;
        }

        HashMap info = null;
        // If codes are duplicated, the last matching record wins.
        for (int i = 0; i < moduleInfoList.size(); i++) {
            HashMap internalInfo  = (HashMap)moduleInfoList.get(i);
            if(((String)internalInfo.get("code")).equals(code)){
                info = internalInfo;
            }
        }

        if(info == null){

            downloadModule(moduleInfo, new SuccessCallback() {
                @Override
                public void onSuccess() {
                    synchronized (ReactNativeHotUpdate.class) {
                        // The new record has no oldReleaseVersion, so localModuleInfo later reads
                        // it back as 0.
                        moduleInfoList.add(new HashMap(){{
                            put("releaseVersion", releaseVersion);
                            put("code", code);
                            put("isRemoteVersion", true);
                        }});
                        HotUpdateStore.saveToLocalModuleInfo(moduleInfoList);
                    }
                }
            });
            return;
        }

        currentVersion = (Integer)info.get("releaseVersion");
        oldVersion = (Integer)info.get("oldReleaseVersion");

        if(!disabled && releaseVersion > currentVersion){
            final HashMap fInfo = info;
            downloadModule(moduleInfo, new SuccessCallback() {
                @Override
                public void onSuccess() {
                    synchronized (ReactNativeHotUpdate.class) {
                        fInfo.put("releaseVersion", releaseVersion);
                        fInfo.put("oldReleaseVersion", currentVersion);
                        fInfo.put("isRemoteVersion", true);
                        HotUpdateStore.saveToLocalModuleInfo(moduleInfoList);
                    }
                }
            });
        }else if(releaseVersion == currentVersion && disabled){
            final HashMap fInfo = info;
            rollback(moduleInfo, new SuccessCallback() {
                @Override
                public void onSuccess() {
                    synchronized (ReactNativeHotUpdate.class) {
                        // The record falls back to the older version and oldReleaseVersion is
                        // cleared to 0. isRemoteVersion becomes false when no older version was
                        // recorded.
                        fInfo.put("releaseVersion", oldVersion);
                        fInfo.put("oldReleaseVersion", 0);
                        if(oldVersion == null || oldVersion == 0){
                            fInfo.put("isRemoteVersion", false);
                        } else {
                            fInfo.put("isRemoteVersion", true);
                        }
                        HotUpdateStore.saveToLocalModuleInfo(moduleInfoList);
                    }
                }
            });
        }

    }

    /**
     * Must run before setup or any HotUpdateStore call that reads context. On the first launch of
     * an app version, the given list replaces the stored one; otherwise the stored list is used.
     */
    static public void setBaseConfiguration(Context applicationContext,
                                int reactNativeVersion,
                                String aProductKey,
                                int aProtocolVersion,
                                List moduleList,
                                boolean useStagingServer,
                                boolean useOverseasServer
    ){
        context         = applicationContext;
        rnVersion       = reactNativeVersion;
        productKey      = aProductKey;
        protocolVersion = aProtocolVersion;
        ReactNativeHotUpdate.useStagingServer = useStagingServer;
        ReactNativeHotUpdate.useOverseasServer = useOverseasServer;

        if(HotUpdateStore.isFirstLauched()){
            HotUpdateStore.saveToLocalModuleInfo(moduleList);
            localModules       =  new ArrayList(moduleList);
        }else{
            localModules = HotUpdateStore.localModuleInfo();
        }
    }

    /**
     * Builds the request from localModules and picks the host: useOverseasServer switches the
     * region part from cn to com, and useStagingServer selects the staging host.
     */
    static public void setup()  {
        JSONObject jsonObject = null;
        try {
            jsonObject = HotUpdateStore.createCheckVersionData(rnVersion, productKey, protocolVersion, localModules);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String serverT = "cn";
        if(useOverseasServer) {
            serverT = "com";
        }
        String baseUrl = useStagingServer ?
            String.format("https://codepush-stg-%s.example", serverT) :
            String.format("https://update-%s.example/auto-update", serverT);
        String URLPath = "/hotReplace/v1/rn/checkVersion";

        String url = baseUrl.concat(URLPath);

        Log.i(AnalyticsTracker.LOG_TAG, url);

        HttpUtils.post(url, jsonObject.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(AnalyticsTracker.LOG_TAG, e.toString());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String responseString = response.body().string();

                    if(TextUtils.isEmpty(responseString)){
                        return;
                    }

                    Log.i(AnalyticsTracker.LOG_TAG, responseString);

                    // Records are reloaded before the handlers run, so each check starts from what
                    // was last saved.
                    moduleInfoList = HotUpdateStore.localModuleInfo();

                    JSONObject responseBodyAsJson = new JSONObject(responseString);

                    int code = responseBodyAsJson.optInt("code");
                    JSONArray codeArray = responseBodyAsJson.optJSONArray("data");
                    // Modules are handled only when code is 0 and data is an array. Each handler
                    // may start its own download, so they can finish in any order.
                    if(code == 0 && codeArray != null) {

                        for (int i = 0; i < codeArray.length(); i++) {
                            JSONObject moduleInfo = codeArray.getJSONObject(i);
                            ReactNativeHotUpdate.perModuleHandler(moduleInfo);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Called only on success; failures are logged or dropped without calling it.
     */
    interface SuccessCallback {
        void onSuccess();
    }
}
