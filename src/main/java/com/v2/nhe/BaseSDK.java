/*
 * Prepares configuration files and settings on disk before the SDK is used. Static switches set
 * the log level, the DNS selection mode and whether plugin library paths point inside the APK;
 * initServerFiles copies the server address file chosen by environment and clears the cached DNS
 * file when the environment or DNS version changes. The copy helpers read APK assets into the app
 * files directory, and the plugin variants rewrite a LibDir placeholder with a native library
 * path, so compatNativePath must be called before them to take effect. The HTTP protocol choice is
 * kept in the same preferences file as the environment record.
 */
package com.v2.nhe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.bradevio.httpclient.http.DnsSelector;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.logger.LocalLogQueue;
import com.v4.nhe.cfg.SDKCfg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.Protocol;

public class BaseSDK extends SuperSDK {
    static DnsSelector.Mode dnsSelector = DnsSelector.Mode.SYSTEM;
    static String sdkVersion = BuildConfig.VERSION_NAME;
    private static final String TAG = "BASESDK";
    private static final String CLOUD_INI = "cloud_addr.ini";
    private static final String CLOUD_INI_PRO = "vi_cloud_prod.ini";
    private static final String CLOUD_INI_PRO_INT = "vi_cloud_prod_int.ini";
    private static final String CLOUD_INI_STG = "vi_cloud_stage.ini";
    private static final String CLOUD_INI_STG_INT = "vi_cloud_stage_int.ini";
    private static final String CLOUD_INI_LOCAL = "vi_cloud_local.ini";


    private static final String CONFIG_SP = "viot_config";

    private static boolean compatNativePath = false;

    public BaseSDK(String appId, String appKey) {
        super(appId, appKey);
    }

    /**
     * 插件配置中的库路径改用APK内的lib目录
     */
    public static void compatNativePath() {
        // Read on each line copied by copyFileFromAssetWithReplace, so only copies made after this
        // call use the in-APK path.
        compatNativePath = true;
    }

    /**
     * 设置日志调试开关
     *
     * @param enable true-开启，false-关闭
     */
    public static void enableDebugLog(boolean enable) {
        // Maps true to level 255, all logs, and false to 0, logging off.
        setDebugLogLevel(enable ? 255 : 0);
    }

    /**
     * 获取sdk版本
     *
     * @return sdk版本
     */
    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * 设置日志调试等级
     *
     * @param logLevel 日志调试等级,
     *                 0:关闭日志;
     *                 255:开启所有日志
     */
    public static void setDebugLogLevel(int logLevel) {
        CLLog.setLogLevel(logLevel);
    }

    public static void setDnsSelector(DnsSelector.Mode mode) {
        // Only stored here, in a package-visible static field.
        dnsSelector = mode;
    }

    /**
     * 设置本地日志文件的存放路径
     *
     * @param filePath 日志存放文件的绝对完整路径。
     */
    public static void setLocalLogPath(String filePath) {
        LocalLogQueue.setLogFilePath(filePath);
    }

    protected void initServerFiles(Context context, boolean overwrite, String mS3Version) {
        String cloudFile =null;
        // Stg, ProInt, StgInt and Local have their own files; any other environment value uses
        // vi_cloud_prod.ini.
        switch (CLDNS.getServerEnv()) {
            case Stg:
                cloudFile = CLOUD_INI_STG;
                break;
            case ProInt:
                cloudFile = CLOUD_INI_PRO_INT;
                break;
            case StgInt:
                cloudFile = CLOUD_INI_STG_INT;
                break;
            case Local:
                cloudFile = CLOUD_INI_LOCAL;
                break;
            default:
                cloudFile = CLOUD_INI_PRO;
        }
        if(!TextUtils.isEmpty(mS3Version)){
            // A non-empty version selects an asset subfolder, e.g. "v3" with Stg gives
            // "v3/vi_cloud_stage.ini".
            cloudFile = mS3Version + "/"+cloudFile;
        }
        // Whatever the source asset, the copy is saved as cloud_addr.ini, so readers use one fixed
        // name.
        copyFileFromAsset(context, cloudFile, CLOUD_INI, overwrite);

        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(CONFIG_SP, Context.MODE_PRIVATE);
        String preEnv = sharedPreferences.getString("env", "");
        int preDnsVersion = sharedPreferences.getInt("dns_version", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // An empty stored env means a first run: nothing is deleted and the current values are
        // just recorded.
        if (preEnv != null && !TextUtils.isEmpty(preEnv)) {
            // Same environment and DNS version as last time: return without touching the cache or
            // the preferences.
            if (preEnv.equals(CLDNS.getServerEnv().name()) && preDnsVersion == SDKCfg.DNS_VERSION) {
                return;
            }
            String cacheDnsPath = CLDNS.getCacheDnsPath();
            if (cacheDnsPath != null && !TextUtils.isEmpty(cacheDnsPath)) {
                File dnsFile = new File(cacheDnsPath);
                if (dnsFile.exists()) {
                    // The cached DNS file was built for another environment or DNS version, so it
                    // is removed before the new values are saved.
                    dnsFile.delete();
                }
            }
        }

        editor.putString("env", CLDNS.getServerEnv().name());
        editor.putInt("dns_version", SDKCfg.DNS_VERSION);
        editor.apply();

    }

    protected String getHttpProtocol(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(CONFIG_SP, Context.MODE_PRIVATE);
        // Defaults to the enum name of Protocol.HTTP_2, "HTTP_2", when nothing was saved; callers
        // get a name, not a Protocol.
        return sharedPreferences.getString("httpProtocol", Protocol.HTTP_2.name());
    }

    protected void saveHttpProtocol(Context context, String protocol) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(CONFIG_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("httpProtocol", protocol);
        // apply writes to disk asynchronously, while reads in this process see the new value at
        // once.
        editor.apply();
    }

    protected void copyFileFromAsset(Context context, String assetFileName, String fileName, boolean overwrite) {
        InputStream is = null;
        FileOutputStream os = null;
        // The asset is opened first, so a missing asset lands in the catch and no output file is
        // created or truncated.
        try {
            is = context.getAssets().open(assetFileName);
            File outputDir = new File(NHEDirectoryUtils.getAppFilesDir());
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File outputFile = new File(NHEDirectoryUtils.getAppFilesDir(), fileName);
            // With overwrite false an existing file is kept as is; otherwise it is truncated and
            // rewritten.
            if (!overwrite) {
                if (outputFile.exists()) {
                    is.close();
                    return;
                }
            }
            byte[] buffer = new byte[1024];
            int len = 0;
            os = new FileOutputStream(outputFile);
            // read returns -1 at end of stream, which ends the loop; each pass writes just the len
            // bytes read into the 1024-byte buffer.
            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
            is.close();
            os.flush();
        } catch (IOException e) {
            CLLog.info(TAG, e, "Copy asset file failed : " + assetFileName);
            e.printStackTrace();
            CLLog.d(TAG, e.getMessage());
        } finally {
            // The output stream is closed here whether or not the copy succeeded.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    CLLog.info(TAG, e, "close os failed");
                }
            }
        }
    }


    protected void copyFileFromAssetWithReplace(Context context, String assetFileName, String fileName, boolean overwrite) {
        try {
            InputStream is = context.getAssets().open(assetFileName);
            File outputDir = new File(NHEDirectoryUtils.getAppFilesDir());
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File outputFile = new File(outputDir, fileName);
            if (!overwrite) {
                if (outputFile.exists()) {
                    is.close();
                    return;
                }
            }
            String apkPath = context.getApplicationInfo().sourceDir;
            String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            // Path into the APK's own lib folder for the primary ABI, e.g.
            // "/data/app/x/base.apk!/lib/arm64-v8a".
            String dynamicDir = apkPath + "!/lib/" + Build.CPU_ABI;
            CLLog.d(TAG, "copyFileFromAssetWithReplace compatDir ---> " + dynamicDir + " nativeLibraryDir ---> " + nativeLibraryDir);
            //BufferedReader进行读取数据
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "gb2312"));
            // The asset is decoded as GB2312 text line by line, and lines are written back with
            // the platform default charset, which is UTF-8 on Android.
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                sb.delete(0, sb.length());
                if (compatNativePath) {
                    // Only the first LibDir on each line is replaced; the rest of the line is
                    // copied unchanged.
                    sb.append(line.replaceFirst("LibDir", dynamicDir));
                } else {
                    sb.append(line.replaceFirst("LibDir", nativeLibraryDir));
                }
                sb.trimToSize();
                // readLine strips line endings, so every output line ends with CRLF regardless of
                // the source.
                sb.append("\r\n");
                byte[] bytes = sb.toString().getBytes();
                fileOutputStream.write(bytes, 0, bytes.length);
            }
            is.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            CLLog.info(TAG, e, "copyFileFromAssetWithReplace");
        }
    }

    protected void initPlayerFiles(Context context, boolean overwrite) {
        String playerFile = "playerplugin.ini";
        // The output name differs from the asset name only in letter case.
        String playerOutFile = "PlayerPlugin.ini";
        copyFileFromAssetWithReplace(context, playerFile, playerOutFile, overwrite);
    }


    protected void initFullrelayFiles(Context context, boolean overwrite) {
        // Same placeholder rewrite as the player file, from audiotalkplugin.ini to
        // AudioTalkPlugin.ini.
        copyFileFromAssetWithReplace(context, "audiotalkplugin.ini", "AudioTalkPlugin.ini", overwrite);
    }
}
