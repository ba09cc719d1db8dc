/*
 * Loads key = value pairs from an INI file path or a raw resource into a single Properties object,
 * then serves lookups and in-place value updates. Both sources are read line by line through
 * parseLine, which creates the Properties lazily. An instance that parsed no line therefore
 * answers getValue with an empty string and update with false. Every read and parse error is
 * logged and swallowed, leaving whatever was loaded up to that point.
 */
package com.v2.nhe.dns;

import android.content.Context;
import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 *
 * 简单的标准INI文件读操作类,只读
 */
public class IniReader {

    private static final String TAG = "IniReader";
    /**
     * Null until the first non-empty line is parsed; repeated reads add to it unless clearing is
     * requested.
     */
    private Properties prop;

    /**
     * 构造方法 载入一INI文件
     *
     * @param fileName 文件名
     */
    public IniReader(String fileName) {
        read(fileName, false);
    }

    /**
     * 构造方法 载入raw文件件INI文件
     */
    public IniReader(Context context, int rawId) {
        // The raw resource is decoded as GB2312; on any failure the instance keeps whatever was
        // parsed so far.
        try {
            //读取raw文件
            InputStream inputStream = context.getResources().openRawResource(rawId);
            BufferedReader r = new BufferedReader(new InputStreamReader(inputStream, "gb2312"));

            read(r);

            r.close();
        }catch (Exception exception){
            CLLog.e(TAG, "Construct IniReader occur unexpected error: " + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Catches every exception itself, so a read error ends parsing at that line without reaching
     * the caller.
     */
    private void read(BufferedReader reader) throws IOException {
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                //逐行读取
                parseLine(line);
            }
        } catch (Exception exception) {
            CLLog.e(TAG, "Read buffer occur unexpected error: " + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * 载入INI文件，clearBeforRead 为 true 时先清空已读取的键值
     *
     * @param fileName 文件名
     */
    public void read(String fileName, boolean clearBeforRead) {

        // An empty name leaves the existing values untouched, even when clearing was requested.
        if(TextUtils.isEmpty(fileName)) {
            CLLog.e(TAG, "file name is empty");
            return;
        }

        if(clearBeforRead && prop != null) {
            prop.clear();
        }
        try {
            File f = new File(fileName);
            // A missing file is skipped without any log, and previously loaded values are kept.
            if(f.exists()) {
                FileReader FReader= new FileReader (f);
                BufferedReader r = new BufferedReader(FReader);
                try {
                    read(r);
                } catch (Exception e) {
                    CLLog.e(TAG, "Construct IniReader occur unexpected error: " + e.getMessage());
                    e.printStackTrace();
                }finally {
                    r.close();
                }
            }
        } catch (FileNotFoundException e1) {
            CLLog.e(TAG, "File not Found!!!");
            e1.printStackTrace();
        } catch (Exception exception) {
            CLLog.e(TAG, "Construct IniReader occur unexpected error: " + exception.getMessage());
            exception.printStackTrace();
        }
    }

    private void parseLine(String line) {
        if(TextUtils.isEmpty(line)) {
            return;
        }
        try {
            // Lines are trimmed first, so an indented '#' still marks a comment, and surrounding
            // spaces never reach keys or values.
            line = line.trim();
            if (prop == null) {
                prop = new Properties();
            }
            // 空行或以#开通的行为注释
            if (!line.startsWith("#")) {
                // The first '=' splits the line, so "a = b=c" stores key "a" with value "b=c". A
                // line without '=' makes substring throw; the catch logs it, and that line is
                // skipped.
                int i = line.indexOf('=');
                String name = line.substring(0, i).trim();
                String value = line.substring(i + 1).trim();
                // Entries with an empty key or an empty value are ignored; when a key repeats, the
                // later value wins.
                if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    prop.setProperty(name, value);
                }
            }
        } catch (Exception exception) {
            CLLog.e(TAG, "parseLine occur unexpected error: " + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Returns "" when nothing was loaded, but once something was loaded, Properties.getProperty
     * returns null for a missing key.
     */
    public String getValue(String key) {
        try {
            if(prop == null) {
                return "";
            }
            return prop.getProperty(key);
        } catch(Exception exception) {
            CLLog.e(TAG, "getValue occur unexpected error: " + exception.getMessage());
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Only replaces keys that already hold a non-empty value, and only with non-empty values; new
     * keys in doMain are ignored. Returns true whenever the properties exist, even if nothing
     * changed.
     */
    public boolean update(Map<String, String> doMain) {
        try {
            if(prop == null) {
                CLLog.d(TAG, "properties is null");
                return false;
            }else{
                Iterator<Map.Entry<String, String>> iterator = doMain.entrySet().iterator();
                while(iterator.hasNext()){
                    Map.Entry<String, String> dnsDomain= iterator.next();
                    if(dnsDomain != null){
                        CLLog.d(TAG, "dns update key is "+dnsDomain.getKey() +" value is "+dnsDomain.getValue());
                        if(!TextUtils.isEmpty(prop.getProperty(dnsDomain.getKey())) && !TextUtils.isEmpty(dnsDomain.getValue())){
                            prop.setProperty(dnsDomain.getKey(),dnsDomain.getValue());
                        }
                    }
                }
                return true;
            }
        } catch(Exception exception) {
            CLLog.e(TAG, "update occur unexpected error: " + exception.getMessage());
            exception.printStackTrace();
        }
        return false;
    }

}
