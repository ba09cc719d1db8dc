/*
 * Holds process-wide SDK settings and installs bundled asset files into the app files directory.
 * The product key and secret live in static fields, so constructing a BaseSdk or calling either
 * setter changes them for every caller, and the getters return whatever was stored last, or null
 * before any store. Subclasses drive asset setup through the protected init methods, which all
 * funnel into two copy routines: a byte copy that sends ca.crt through a DesCipher stream, and a
 * line-based copy that strips a path prefix from ini files. initServerFiles picks the cloud ini
 * that matches the current CLDNS server environment.
 */
package com.v2.allarex;

import android.content.Context;

import com.v2.nhe.dns.CLDNS;

import com.v2.nhe.common.utils.NHEDirectoryUtils;
import app.util.DesCipher;

import allarex.core.AllaRexLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.crypto.CipherOutputStream;

public class BaseSdk {
    /**
     * Package-private and not final, so code in this package can change what getSdkVersion
     * reports.
     */
    static String sdkVersion = "BaseFix_1.1.5.56-0deb11e2a";
    private static final String TAG = "BASESDK";
    /**
     * CLOUD_INI is the name every environment's file is installed under; the suffixed names are
     * asset names chosen by initServerFiles.
     */
    private static final String CLOUD_INI = "cloud.ini";
    private static final String CLOUD_INI_PRO = "cloud_pro.ini";
    private static final String CLOUD_INI_PRO_INT = "cloud_pro_int.ini";
    private static final String CLOUD_INI_STG = "cloud_stg.ini";
    private static final String CLOUD_INI_STG_INT = "cloud_stg_int.ini";

    private static final String CLOUD_INI_ORIGINAL = "cloud_original.ini";

    private static String pKey;
    private static String pSecret;

    /**
     * Writes the shared static fields, so the latest construction or setter call wins for all
     * instances.
     */
    public BaseSdk(String pKey, String pSecret) {
        BaseSdk.pKey = pKey;
        BaseSdk.pSecret = pSecret;
    }

    public static void enableDebugLog(boolean enableDebug) {
        // true maps to level 255 and false to 0; both reach AllaRexLog through setDebugLogLevel.
        int logLevel = enableDebug ? 255 : 0;
        setDebugLogLevel(logLevel);
    }

    public static void enableWF(Context context, boolean enable) {
        AllaRexLog.enableWF(context, enable);
    }

    public static String getProductKey() {
        return pKey;
    }

    public static String getProductSecret() {
        return pSecret;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setDebugLogLevel(int level) {
        AllaRexLog.setLogLevel(level);
    }

    public static void setProductKey(String pKey) {
        BaseSdk.pKey = pKey;
    }

    public static void setProductSecret(String pSecret) {
        BaseSdk.pSecret = pSecret;
    }

    /**
     * Copies an asset into the app files directory under saveFileName, and writes only when
     * reloadOnTest is set or the target does not exist yet. Only the asset named ca.crt takes the
     * cipher branch; every other name is copied byte for byte. I/O errors are logged and
     * swallowed, so callers get no signal that a copy failed.
     */
    protected void copyFileFromAsset(Context context, String assetFileName, String saveFileName,
            boolean reloadOnTest) {
        if (assetFileName.equals("ca.crt")) {
            InputStream is = null;
            FileOutputStream fos = null;
            CipherOutputStream cos = null;
            try {
                is = context.getAssets().open(assetFileName);
                // The directory is created first because FileOutputStream cannot create missing
                // parent directories.
                File parent = new File(NHEDirectoryUtils.getAppFilesDir());
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                File file = new File(NHEDirectoryUtils.getAppFilesDir(), saveFileName);

                // With reloadOnTest false and the file already present, nothing is written and
                // only the asset stream is closed.
                if (reloadOnTest || !file.exists()) {
                    byte[] buf = new byte[1024];
                    int len = 0;

                    // write
                    fos = new FileOutputStream(file);
                    // Bytes pass through the stream returned by DesCipher.getDecryptFileStream, so
                    // the saved file holds that cipher's output rather than the raw asset bytes.
                    // Closing cos is what writes the cipher's final block into fos.
                    cos = DesCipher.getDecryptFileStream(fos);
                    while ((len = is.read(buf)) > 0) {
                        cos.write(buf, 0, len);
                        cos.flush();
                    }

                    // close
                    cos.close();
                }
                is.close();
            } catch (IOException e) {
                AllaRexLog.info(TAG, e, "Copy asset file failed : " + assetFileName);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (cos != null) {
                        cos.close();
                    }
                } catch (IOException e) {
                    AllaRexLog.info(TAG, e, "close os failed");
                }
            }
        } else {
            InputStream is = null;
            FileOutputStream fos = null;
            try {

                is = context.getAssets().open(assetFileName);
                File parent = new File(NHEDirectoryUtils.getAppFilesDir());
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                File file = new File(NHEDirectoryUtils.getAppFilesDir(), saveFileName);

                if (reloadOnTest || !file.exists()) {
                    byte[] buf = new byte[1024];
                    int len = 0;

                    // write
                    fos = new FileOutputStream(file);

                    while ((len = is.read(buf)) > 0) {
                        fos.write(buf, 0, len);
                    }

                    // close
                    fos.flush();
                }
                is.close();
            } catch (IOException e) {
                AllaRexLog.info(TAG, e, "Copy asset file failed : " + assetFileName);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        AllaRexLog.info(TAG, e, "close os failed");
                    }
                }
            }
        }
    }

    /**
     * Rewrites a text asset line by line: input is decoded as GB2312, the first "LibDir/" in each
     * line is removed, and each line is written with a CRLF ending, so a last line without a
     * newline gains one. Example: the line "LibDir/x.so" is saved as "x.so" followed by CRLF. It
     * writes only when reloadOnTest is set or the target is missing, and logs rather than throws
     * on I/O errors.
     */
    protected void copyFileFromAssetWithReplace(Context context, String assetFileName,
            String saveFileName, boolean reloadOnTest) {

        try {
            InputStream is = context.getAssets().open(assetFileName);
            File parent = new File(NHEDirectoryUtils.getAppFilesDir());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            File file = new File(parent, saveFileName);

            if (reloadOnTest || !file.exists()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "gb2312"));

                String str = null;
                FileOutputStream fos = new FileOutputStream(file);
                StringBuilder sb = new StringBuilder();

                while ((str = reader.readLine()) != null) {
                    // The builder is cleared for each line so the bytes written hold only the
                    // current line.
                    sb.delete(0, sb.length());
                    String newStr = str.replaceFirst("LibDir/", "");
                    sb.append(newStr);
                    sb.trimToSize();
                    sb.append("\r\n");
                    // getBytes() encodes with the platform default charset, not with the GB2312
                    // used for reading.
                    byte[] bytes = sb.toString().getBytes();
                    fos.write(bytes, 0, bytes.length);
                }

                fos.flush();
                fos.close();
            }
            is.close();
        } catch (IOException e) {
            AllaRexLog.info(TAG, e, "copyFileFromAssetWithReplace");
        }
    }

    /**
     * Installs arcplugin.ini under the same name, with the LibDir/ prefix stripped from each line.
     */
    protected void initFullrelayFiles(Context context, boolean reloadOnTest) {

        copyFileFromAssetWithReplace(context, "arcplugin.ini", "arcplugin.ini", reloadOnTest);
    }

    protected void initPlayerFiles(Context context, boolean reloadOnTest) {
        
        copyFileFromAssetWithReplace(context, "mv3plugin.ini", "mv3plugin.ini", reloadOnTest);
    }

    /**
     * Installs ca.crt, then the cloud ini for the current CLDNS environment under both cloud.ini
     * and cloud_original.ini. reloadServerEnv affects only cloud.ini; ca.crt still follows
     * reloadOnTest alone.
     */
    protected void initServerFiles(Context context, boolean reloadOnTest, boolean reloadServerEnv) {
        copyFileFromAsset(context, "ca.crt", "ca.crt", reloadOnTest);
        String filename;

        // Any environment other than Stg, ProInt and StgInt falls back to cloud_pro.ini. Example:
        // with StgInt, cloud_stg_int.ini is the source for both targets.
        switch (CLDNS.getServerEnv()) {
        case Stg:
            filename = CLOUD_INI_STG;
            break;
        case ProInt:
            filename = CLOUD_INI_PRO_INT;
            break;
        case StgInt:
            filename = CLOUD_INI_STG_INT;
            break;
        default:
            filename = CLOUD_INI_PRO;
            break;
        }

        // An existing cloud.ini is kept unless reloadOnTest or reloadServerEnv is set.
        // cloud_original.ini is rewritten on every call, so it always matches the bundled asset
        // for the current environment.
        copyFileFromAsset(context, filename, CLOUD_INI, reloadOnTest || reloadServerEnv);
        copyFileFromAsset(context, filename, CLOUD_INI_ORIGINAL, true);

    }
    protected void initVADParamFiles(Context context, boolean reloadOnTest) {
        
        copyFileFromAssetWithReplace(context, "vadParam.ini", "vadParam.ini", reloadOnTest);
    }

    /**
     * select is passed straight through as reloadServerEnv, so true forces cloud.ini to be
     * rewritten from the current environment's asset.
     */
    public void resetServerFiles(Context context, boolean reloadOnTest, boolean select) {
        initServerFiles(context, reloadOnTest, select);
    }
}
