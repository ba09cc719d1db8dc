/*
 * Validation helpers for account input (password rules, multi-byte detection, email and phone
 * formats) plus storage of a cloud token in the encrypted "GeneralInfo" preferences.
 * getCloudToken, getP2PToken and getPurchaseToken all read the same ".cloudtoken" key, and
 * clearCookie and clearToken both write it empty, so they all share one stored value.
 */
package com.priberio.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.preferences.EncryptedPreferences;

public class UserPasswordUtils {

    public static int getMinPasswordLength() {
        return 6;
    }

    public static int getMaxPasswordLength() {
        return 26;
    }

    private static String buildPasswordRegex() {
        // With 6 and 26 the lookaheads require a digit, a lowercase letter and an uppercase
        // letter, followed by 6 to 26 characters. String.matches tests the whole string, so
        // "Abc123" passes while "abc123" (no uppercase) and "Ab1" (too short) fail.
        String passwordRegex = String.format("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{%s,%s})",
                getMinPasswordLength(), getMaxPasswordLength());
        return passwordRegex;
    }


    public static boolean isChinese(char c) {
        // Inclusive range check on the UTF-16 value from 0x0391 to 0xFFE5, which also covers Greek
        // and many other non-Chinese characters.
        return c >= 0x0391 && c <= 0xFFE5;//中文字符
    }

    //判断是否有多字节字符
    public static boolean containMultiByteChar(String userName) {
        // getBytes uses the platform default charset. Under UTF-8 any non-ASCII character takes
        // several bytes, so "aé" gives 3 bytes against 2 chars and returns true.
        int len = userName.getBytes().length;// 包含中文
        int m = userName.length();//不包含中文
        if (len > m) {
            return true;
        }
        return false;
    }

    /** Index of the first multi-byte character in s, or fallback when there is none. */
    public static int indexOfMultiByteChar(CharSequence s, int fallback) {
        // Steps one code point at a time, so a surrogate pair is tested as one unit, and returns a
        // char index: "ab中" gives 2, and "abc" gives fallback.
        for (int i = 0; i < s.length(); i += Character.charCount(Character.codePointAt(s, i))) {
            int end = i + Character.charCount(Character.codePointAt(s, i));
            if (containMultiByteChar(s.subSequence(i, end).toString())) {
                return i;
            }
        }
        return fallback;
    }

    //判断用户名字符
    public static boolean isValidUserNameChar(char ch) {
        return true;
    }

    public static boolean isValidPasswordChar(char ch) {
        // Rejects only the space character (32); tabs and other whitespace pass.
        return ch != 32;
    }

    public static boolean isValidEmailFormat(String email) {
        // The local part starts with a letter or digit and allows single -, _ or . separators
        // between alphanumeric runs. The address ends with a 2–6 letter label plus an optional
        // second one, as in ".co.uk".
        String pattern = "^[A-Za-z0-9]([A-Za-z0-9]*[-_.]?[A-Za-z0-9]+)*@([A-Za-z0-9]*[-_]?[A-Za-z0-9]+)+[\\.][A-Za-z]{2,6}([\\.][A-Za-z]{2,6})?$"; //email格式
        Pattern patt = Pattern.compile(pattern);
        Matcher matcher = patt.matcher(email);
        return matcher.matches();
    }

    public static boolean isValidPhoneNumber(String number) {
        // Exactly 11 digits: a leading 1, then a digit from 3 to 8, then nine more digits.
        if (!Pattern.compile("^[1][3-8]\\d{9}$").matcher(number).matches()) {//手机号码
            return false;
        }
        return true;
    }

    /**
     * whether the password passes the complex rules for password setting
     *
     * @return true if there are no complex rules or the password matches them
     */
    public static boolean isMatchComplexPassword(String password) {
        String regex = buildPasswordRegex();
        if (TextUtils.isEmpty(regex)) {
            return true;
        }

        // A null or empty password returns false.
        if (TextUtils.isEmpty(password) || !password.matches(regex)) {
            return false;
        }
        return true;

    }

    public static void updateCloudToken(Context context, String token) {
        EncryptedPreferences preferences = EncryptedPreferences.getInstance(context, "GeneralInfo");
        // AutoLogin defaults to true here. When it is false, an empty string is stored in place of
        // the token.
        String finalToken = preferences.getBoolean("AutoLogin", true) ? token : "";
        preferences.putString(".cloudtoken", finalToken);
        preferences.commit();
        CLLog.i("UserPasswordUtils", "updateCloudToken autoLogin?=" + preferences.getBoolean("AutoLogin", false) + ", empty?=" + TextUtils.isEmpty(token));
    }

    public static String getCloudToken(Context context) {
        EncryptedPreferences preferences = EncryptedPreferences.getInstance(context, "GeneralInfo");
        return preferences.getString(".cloudtoken", "");
    }

    public static String getP2PToken(Context context) {
        EncryptedPreferences preferences = EncryptedPreferences.getInstance(context, "GeneralInfo");
        return preferences.getString(".cloudtoken", "");
    }

    public static void clearCookie(Context context) {
        EncryptedPreferences preferences = EncryptedPreferences.getInstance(context, "GeneralInfo");
        preferences.putString(".cloudtoken", "");
        preferences.commit();
        CLLog.i("UserPasswordUtils", "clearCookie editor token null");
    }

    public static void clearToken(Context context) {
        EncryptedPreferences preferences = EncryptedPreferences.getInstance(context, "GeneralInfo");
        preferences.putString(".cloudtoken", "");
        preferences.commit();
        CLLog.i("UserPasswordUtils", "clearToken editor token null");
    }

    public static String getPurchaseToken(Context context) {
        EncryptedPreferences preferences = EncryptedPreferences.getInstance(context, "GeneralInfo");
        return preferences.getString(".cloudtoken", "");
    }
}
