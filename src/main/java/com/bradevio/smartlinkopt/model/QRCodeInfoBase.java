/*
 * Builds the newline-separated text carried by a QR code with user credentials and Wi-Fi
 * credentials, scrambling each password with strEncrytp, which shifts printable ASCII bytes by a
 * random offset and appends that offset as one extra character. toString gives the whole payload,
 * and toStringArray splits it into a part marked "1" and a part marked "2" when the whole payload
 * reaches 76 characters. In third-party mode the key, locale and security fields are left out and
 * the user password is sent as an MD5 hex digest instead. encryptAll scrambles the finished
 * payload once more as a whole. equals and hashCode treat null and empty strings as equal and both
 * ignore userKey.
 */
package com.bradevio.smartlinkopt.model;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class QRCodeInfoBase implements Cloneable {
    /**
     * When true, each finished payload is scrambled again as a whole after its passwords were
     * scrambled one by one, so the output gains a second trailing offset character.
     */
    private boolean encryptAll;
    private boolean thirdParty;
    private String locale;
    private String qrcodekey;
    /**
     * The no-arg constructor sets -1, which selects the layout without a security field; any value
     * of 0 or more is written as decimal text.
     */
    private int security;
    private String userKey;
    private String username;
    private String userpassword;
    private String wifipassword;
    private String wifissid;
    private static final int MIN_CHAR = 33;
    private static final int MAX_CHAR = 126;
    /**
     * Same value as the literal 76 in toStringArray: payloads of this length or longer are split
     * into two parts.
     */
    private static final int QRCODE_MAX_LENGTH = 76;

    public QRCodeInfoBase() {
        this.security = -1;
        this.encryptAll = false;
        this.thirdParty = false;
    }

    public String[] toStringArray() {
        // Scrambling keeps the text length and adds one character, so this length test does not
        // depend on the random offset; each part is built by its own calls and gets its own
        // offsets. A 90-character payload gives two elements, a 75-character one gives one.
        if (this.toString().length() >= 76) {
            return new String[]{this.toStringPart1(), this.toStringPart2()};
        }
        return new String[]{this.toString()};
    }

    public String toStringPart1() {
        String str;
        if (this.thirdParty) {
            // Third-party part 1 holds the username and the 32-digit MD5 hex of the user password,
            // with no key.
            str = "1" + this.username + "\n" + this.getHexString(this.userpassword) + "\n";
        } else {
            // A null field turns into the text "null" here, while a null password scrambles to "".
            str = "1" + this.qrcodekey + "\n" + this.username + "\n" + QRCodeInfoBase.strEncrytp(this.userpassword) + "\n";
        }
        if (this.encryptAll) {
            str = QRCodeInfoBase.strEncrytp(str);
        }
        return str;
    }

    public String toStringPart2() {
        String str;
        if (this.thirdParty) {
            str = "2" + this.wifissid + "\n" + this.wifipassword;
        } else if (this.security >= 0) {
            // Every field, security included, ends with a newline, so userKey follows directly.
            str = "2" + this.qrcodekey + "\n" + this.wifissid + "\n" + QRCodeInfoBase.strEncrytp(this.wifipassword) + "\n" + this.locale + "\n" + String.valueOf(this.security) + "\n";
            if (!TextUtils.isEmpty(this.userKey)) {
                str = str + this.userKey;
            }
        } else {
            str = "2" + this.qrcodekey + "\n" + this.wifissid + "\n" + QRCodeInfoBase.strEncrytp(this.wifipassword) + "\n" + this.locale + "\n";
            if (!TextUtils.isEmpty(this.userKey)) {
                // The extra newline leaves an empty field where security would sit, so userKey
                // stays in the same position as in the branch above.
                str = str + "\n" + this.userKey;
            }
        }
        if (this.encryptAll) {
            str = QRCodeInfoBase.strEncrytp(str);
        }
        return str;
    }

    @Override
    public boolean equals(Object object) {
        // Accepts an instance of this class or a subclass; null fails.
        if (!this.getClass().isInstance(object)) {
            return false;
        }
        QRCodeInfoBase qrCodeInfoBase = (QRCodeInfoBase)object;
        // userKey is not compared, and the booleans are compared through their text.
        return this.isSameString(this.username, qrCodeInfoBase.username) && this.isSameString(this.userpassword, qrCodeInfoBase.userpassword) && this.isSameString(this.wifissid, qrCodeInfoBase.wifissid) && this.isSameString(this.wifipassword, qrCodeInfoBase.wifipassword) && this.isSameString(this.qrcodekey, qrCodeInfoBase.qrcodekey) && this.isSameString(this.locale, qrCodeInfoBase.locale) && this.isSameString(String.valueOf(this.encryptAll), String.valueOf(qrCodeInfoBase.encryptAll)) && this.isSameString(String.valueOf(this.thirdParty), String.valueOf(qrCodeInfoBase.thirdParty)) && this.security == qrCodeInfoBase.security;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Mirrors isSameString: null and empty both add 0, so equal objects hash alike; userKey is
        // left out as in equals.
        for (String s : new String[]{this.username, this.userpassword, this.wifissid, this.wifipassword, this.qrcodekey, this.locale}) {
            result = 31 * result + (TextUtils.isEmpty(s) ? 0 : s.hashCode());
        }
        result = 31 * result + (this.encryptAll ? 1 : 0);
        result = 31 * result + (this.thirdParty ? 1 : 0);
        return 31 * result + this.security;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getQrcodeKey() {
        return this.qrcodekey;
    }

    public int getSecurity() {
        return this.security;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public String getUserName() {
        return this.username;
    }

    public String getUserPassword() {
        return this.userpassword;
    }

    public String getWifiPassword() {
        return this.wifipassword;
    }

    public String getWifiSSID() {
        return this.wifissid;
    }

    public boolean isEncryptAll() {
        return this.encryptAll;
    }

    public boolean isThirdParty() {
        return this.thirdParty;
    }

    public void setEncryptAll(boolean v) {
        this.encryptAll = v;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setQrcodeKey(String qrcodekey) {
        this.qrcodekey = qrcodekey;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public void setThirdParty(boolean thirdParty) {
        this.thirdParty = thirdParty;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public void setUserPassword(String userpassword) {
        this.userpassword = userpassword;
    }

    public void setWifiPassword(String wifipassword) {
        this.wifipassword = wifipassword;
    }

    public void setWifiSSID(String wifissid) {
        this.wifissid = wifissid;
    }

    @Override
    public String toString() {
        String str;
        if (this.thirdParty) {
            // Third-party form: four fields, with the Wi-Fi password in clear and the user
            // password as MD5 hex.
            str = this.username + "\n" + this.getHexString(this.userpassword) + "\n" + this.wifissid + "\n" + this.wifipassword;
        } else if (this.security >= 0) {
            str = this.qrcodekey + "\n" + this.username + "\n" + QRCodeInfoBase.strEncrytp(this.userpassword) + "\n" + this.wifissid + "\n" + QRCodeInfoBase.strEncrytp(this.wifipassword) + "\n" + this.locale + "\n" + String.valueOf(this.security);
            if (!TextUtils.isEmpty(this.userKey)) {
                str = str + "\n" + this.userKey;
            }
        } else {
            str = this.qrcodekey + "\n" + this.username + "\n" + QRCodeInfoBase.strEncrytp(this.userpassword) + "\n" + this.wifissid + "\n" + QRCodeInfoBase.strEncrytp(this.wifipassword) + "\n" + this.locale;
            if (!TextUtils.isEmpty(this.userKey)) {
                // The blank line fills the missing security slot, so userKey keeps its position.
                str = str + "\n\n" + this.userKey;
            }
        }
        if (this.encryptAll) {
            str = QRCodeInfoBase.strEncrytp(str);
        }
        return str;
    }

    private boolean isSameString(String first, String second) {
        if (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) {
            return true;
        }
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Shift s = offset*index + length*length depends on the byte position and the total byte
     * count, so unscrambling needs the same three values. Example: offset 5, index 2, length 4
     * gives s=26; 'A' (65) becomes 91; 'z' (122) gives 148 > 126, so (26-4)%94+33 = 55.
     */
    private static byte byteEncrytp(byte c, int offset, int index, int length, boolean isEncrypt) {
        byte b = c;
        int s = offset * index + length * length;
        // only printable ASCII characters are shifted, wrapping inside the 33..126 range
        if (c >= 33 && c <= 126) {
            if (isEncrypt) {
                int shifted = c + s;
                if (shifted > 126) {
                    b = (byte)((s - (126 - c)) % 94 + 33);
                } else {
                    b = (byte)shifted;
                }
            } else {
                // Reverses the wrap: for 55 with s=26, distance 22 < 26 gives 126-(4%94) = 122,
                // which is 'z' again.
                int distance = c - 33;
                if (distance < s) {
                    b = (byte)(126 - (s - distance) % 94);
                } else {
                    b = (byte)(c - s);
                }
            }
        }
        return b;
    }

    /**
     * Hashes the bytes in the platform default charset with MD5 and writes each byte as two
     * lowercase hex digits, giving 32 characters. Null input returns null, which prints as "null"
     * when concatenated. If MD5 is unavailable, it returns an empty string.
     */
    private String getHexString(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes());
            byte[] digest = messageDigest.digest();
            int i = 0;
            while (i < digest.length) {
                String hex = Integer.toHexString(digest[i] & 255);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                stringBuffer.append(hex);
                ++i;
            }
        }
        catch (NoSuchAlgorithmException e) {
            System.out.print("NoSuchAlgorithmException " + e.toString());
        }
        return stringBuffer.toString();
    }

    /**
     * A new offset from 0 to 79 is drawn on each call, so the same text scrambles differently each
     * time. Bytes outside 33..126 pass through unchanged, including UTF-8 multibyte bytes, which
     * are negative as Java bytes. Any exception, a null text included, yields "".
     */
    public static String strEncrytp(String text) {
        try {
            int offset = (int)(Math.random() * 80.0);
            byte[] bytes = text.getBytes("UTF-8");
            int i = 0;
            while (i < bytes.length) {
                bytes[i] = QRCodeInfoBase.byteEncrytp(bytes[i], offset, i, bytes.length, true);
                ++i;
            }
            new String(bytes, "UTF-8");
            // the offset is appended as a trailing printable character
            offset += 33;
            // The character is in the range 33..112; offset 5, for example, appends '&' (38).
            return new String(bytes, "UTF-8") + (char)offset;
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * Sets every field, userKey included; both flags start false.
     */
    public QRCodeInfoBase(String username, String userpassword, String wifissid, String wifipassword, String qrcodekey, int security, String locale, String userKey) {
        this.encryptAll = false;
        this.thirdParty = false;
        this.username = username;
        this.userpassword = userpassword;
        this.wifissid = wifissid;
        this.wifipassword = wifipassword;
        this.qrcodekey = qrcodekey;
        this.security = security;
        this.locale = locale;
        this.userKey = userKey;
    }

    @Override
    public QRCodeInfoBase clone() {
        try {
            super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Copies all ten fields into a new instance; the strings are shared, which is harmless
        // because they are immutable.
        QRCodeInfoBase qrCodeInfoBase = new QRCodeInfoBase();
        qrCodeInfoBase.username = this.username;
        qrCodeInfoBase.userpassword = this.userpassword;
        qrCodeInfoBase.wifissid = this.wifissid;
        qrCodeInfoBase.wifipassword = this.wifipassword;
        qrCodeInfoBase.qrcodekey = this.qrcodekey;
        qrCodeInfoBase.locale = this.locale;
        qrCodeInfoBase.encryptAll = this.encryptAll;
        qrCodeInfoBase.thirdParty = this.thirdParty;
        qrCodeInfoBase.security = this.security;
        qrCodeInfoBase.userKey = this.userKey;
        return qrCodeInfoBase;
    }

    /**
     * userKey stays null, so no key line is appended.
     */
    public QRCodeInfoBase(String username, String userpassword, String wifissid, String wifipassword, String qrcodekey, int security, String locale) {
        this.encryptAll = false;
        this.thirdParty = false;
        this.username = username;
        this.userpassword = userpassword;
        this.wifissid = wifissid;
        this.wifipassword = wifipassword;
        this.qrcodekey = qrcodekey;
        this.security = security;
        this.locale = locale;
    }
}
