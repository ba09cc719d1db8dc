/*
 * Holds account and Wi-Fi credentials for device provisioning and serializes them as
 * newline-separated text for a QR code. toString picks one of three layouts: a third-party one
 * with an MD5 of the password, or the standard one with or without a security value. toStringPart1
 * and toStringPart2 split the same data into two texts prefixed 1 and 2. In the standard layouts
 * the passwords, and with encryptAll the whole text, pass through strEncrytp, which shifts
 * printable ASCII bytes by a random seed and appends that seed, so the output can differ between
 * calls.
 */
package com.v4.nhe.device;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class QrCodeContent implements Cloneable {

    private String userName;
    private String userPassword;
    private String wifiSSID;
    private String wifiPassword;
    private String qrcodeKey;
    private String locale;
    private int security;
    private String userKey;

    private boolean encryptAll = false;
    private boolean thirdParty = false;

    public QrCodeContent() {
        // Starting at -1 makes a bare instance serialize without a security line.
        security = -1;
    }

    public QrCodeContent(String userName, String userPassword, String wifiSSID, String wifiPassword,
        String qrcodeKey, int security, String locale) {
        this.userName = userName;
        this.userPassword = userPassword;
        this.wifiSSID = wifiSSID;
        this.wifiPassword = wifiPassword;
        this.qrcodeKey = qrcodeKey;
        this.security = security;
        this.locale = locale;
    }

    public QrCodeContent(String userName, String userPassword, String wifiSSID, String wifiPassword,
        String qrcodeKey, int security, String locale, String userKey) {
        this.userName = userName;
        this.userPassword = userPassword;
        this.wifiSSID = wifiSSID;
        this.wifiPassword = wifiPassword;
        this.qrcodeKey = qrcodeKey;
        this.security = security;
        this.locale = locale;
        this.userKey = userKey;
    }

    // shifts printable ASCII bytes (0x21..0x7e) within that range
    private static byte shiftByte(byte b, int seed, int index, int length, boolean enc) {

        // For length 1, index 0 and seed 5 the offset is 1, so encoding turns 'A' (0x41) into 'B'
        // and decoding turns 'B' back into 'A'. Bytes of multi-byte UTF-8 characters are negative
        // as signed bytes and pass unchanged.
        int offset = length * length + index * seed;
        if (b >= 0x21 && b <= 0x7e) {
            if (enc) {
                int c = (int) b + offset;
                if (c > 0x7e) {
                    b = (byte) ((offset - (0x7e - (int) b)) % 0x5e + 0x21);
                } else {
                    b = (byte) c;
                }
            } else {
                int c = ((int) b - 0x21);
                if (c < offset) {
                    b = (byte) (0x7e - (offset - c) % 0x5e);
                } else {
                    b = (byte) ((int) b - offset);
                }
            }
        }
        return b;
    }

    /**
     * Returns null for null input, otherwise the 32-character lowercase hex MD5 of the string's
     * default-charset bytes, with each byte padded to two digits. If MD5 is unavailable, the
     * result is an empty string.
     */
    private String md5Hex(String message) {
        if (message == null) {
            return null;
        }
        StringBuffer hexValue = new StringBuffer();
        try {
            MessageDigest eMD5 = MessageDigest.getInstance("MD5");
            eMD5.update(message.getBytes());
            byte[] md5Bytes = eMD5.digest();
            for (int i = 0; i < md5Bytes.length; i++) {
                String e = Integer.toHexString(0xFF & md5Bytes[i]);
                while (e.length() < 2) {
                    e = "0" + e;
                }
                hexValue.append(e);
            }
        } catch (NoSuchAlgorithmException exc) {
            System.out.print("NoSuchAlgorithmException " + exc.toString());
        }
        return hexValue.toString();
    }

    /**
     * Null and empty count as equal, so a field left null matches one set to "".
     */
    private boolean equalsNullable(String str1, String str2) {
        if (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            return true;
        }

        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            return false;
        }

        return str1.equals(str2);
    }

    /**
     * The seed runs from 0 to 79, and the appended character is the seed plus 0x21, from '!' to
     * 'p'. Printable bytes keep their places, so ASCII input comes back one character longer. A
     * null input throws inside the try and yields "".
     */
    public static String strEncrytp(String str) {
        try {
            int seed = (int) (Math.random() * 0x50);
            byte[] b = str.getBytes("UTF-8");// couldn't be no "UTF-8"
            for (int i = 0; i < b.length; ++i) {
                b[i] = shiftByte(b[i], seed, i, b.length, true);
            }
            String encStr = new String(b, "UTF-8");// couldn't be no "UTF-8"
            return encStr + (char) (seed + 0x21);// added last byte for seed
        } catch (Exception e) {
            return "";
        }
    }

    public boolean equals(Object o) {
        // isInstance rejects null and any object that is not of this object's runtime class or a
        // subclass of it.
        if (!getClass().isInstance(o))
            return false;
        QrCodeContent qrCode = (QrCodeContent) o;
        // userKey takes no part in the comparison; the two flags are compared through their string
        // forms.
        return equalsNullable(this.userName, qrCode.userName)
            && equalsNullable(this.userPassword, qrCode.userPassword)
            && equalsNullable(this.wifiSSID, qrCode.wifiSSID)
            && equalsNullable(this.wifiPassword, qrCode.wifiPassword)
            && equalsNullable(this.qrcodeKey, qrCode.qrcodeKey)
            && equalsNullable(this.locale, qrCode.locale)
            && equalsNullable(String.valueOf(encryptAll), String.valueOf(qrCode.encryptAll))
            && equalsNullable(String.valueOf(thirdParty), String.valueOf(qrCode.thirdParty))
            && security == qrCode.security;
    }

    public String getLocale() {
        return locale;
    }

    public String getQrcodeKey() {
        return qrcodeKey;
    }

    public int getSecurity() {
        return security;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public boolean isEncryptAll() {
        return encryptAll;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    public void setEncryptAll(boolean encryptAll) {
        this.encryptAll = encryptAll;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setQrcodeKey(String qrcodeKey) {
        this.qrcodeKey = qrcodeKey;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public String toString() {

        String output = null;
        // The third-party text is user name, MD5 of the password, SSID and the plain Wi-Fi
        // password. qrcodeKey, locale, security and userKey are left out.
        if (this.thirdParty) {
            output = this.userName + "\n"
                + this.md5Hex(this.userPassword) + "\n"
                + this.wifiSSID + "\n"
                + this.wifiPassword;
        } else {

            // userKey lands on the eighth line in both standard layouts. With security 2 the lines
            // are key, user, shifted password, SSID, shifted Wi-Fi password, locale, 2, userKey.
            // Without security, an empty seventh line takes the place of the security value, and a
            // null or empty userKey adds nothing.
            if (this.security >= 0) {
                output = this.qrcodeKey + "\n"
                    + this.userName + "\n"
                    + strEncrytp(this.userPassword) + "\n"
                    + this.wifiSSID + "\n"
                    + strEncrytp(this.wifiPassword) + "\n"
                    + this.locale + "\n"
                    + String.valueOf(this.security);
                if (!TextUtils.isEmpty(userKey)) {
                    output += "\n" + userKey;
                }
            } else {
                output = this.qrcodeKey + "\n"
                    + this.userName + "\n"
                    + strEncrytp(this.userPassword) + "\n"
                    + this.wifiSSID + "\n"
                    + strEncrytp(this.wifiPassword) + "\n"
                    + this.locale;
                if (!TextUtils.isEmpty(userKey)) {
                    output += "\n\n" + userKey;
                }
            }
        }

        // The whole text is shifted again as one string, passwords included. Line breaks lie below
        // 0x21 and stay as they are.
        if (encryptAll)
            output = strEncrytp(output);
        return output;
    }

    public String[] toStringArray() {
        // Each part is built afresh with new random seeds; a serialization of 76 characters or
        // more gives two texts, and a shorter one gives one.
        if (this.toString().length() >= 76)
            return new String[]{toStringPart1(), toStringPart2()};
        else
            return new String[]{toString()};
    }

    public String[] toStringArrayNoSplit() {
        return new String[]{toString()};
    }

    public String toStringPart1() {
        String output = null;
        // Part 1 runs from the prefixed key, or the user name for thirdParty, through the password
        // line, ending with a line break.
        if (this.thirdParty) {
            output = "1" + this.userName +
                "\n" +
                this.md5Hex(this.userPassword) +
                "\n";
        } else {
            output = "1" + this.qrcodeKey +
                "\n" +
                this.userName +
                "\n" +
                strEncrytp(this.userPassword) +
                "\n";
        }
        if (encryptAll)
            output = strEncrytp(output);
        return output;
    }

    public String toStringPart2() {
        String output = null;
        // Part 2 repeats qrcodeKey after its prefix; for thirdParty it holds only the SSID and the
        // plain Wi-Fi password.
        if (this.thirdParty) {
            output = "2" + this.wifiSSID + "\n" + this.wifiPassword;
        } else {

            // userKey ends up on the sixth line either way: after the security value's trailing
            // line break, or after an empty fifth line when there is no security value.
            if (this.security >= 0) {
                output = "2" + this.qrcodeKey +
                    "\n" +
                    this.wifiSSID +
                    "\n" +
                    strEncrytp(this.wifiPassword) +
                    "\n" +
                    this.locale +
                    "\n" +
                    String.valueOf(this.security) +
                    "\n";
                if (!TextUtils.isEmpty(userKey)) {
                    output += userKey;
                }
            } else {
                output = "2" + this.qrcodeKey +
                    "\n" +
                    this.wifiSSID +
                    "\n" +
                    strEncrytp(this.wifiPassword) +
                    "\n" +
                    this.locale +
                    "\n";
                if (!TextUtils.isEmpty(userKey)) {
                    output += "\n" + userKey;
                }
            }
        }
        if (encryptAll)
            output = strEncrytp(output);
        return output;
    }

    @Override
    public QrCodeContent clone() {
        try {
            super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The copy is a new instance with every field assigned, userKey and both flags included.
        QrCodeContent qrCode = new QrCodeContent();
        qrCode.userName = this.userName;
        qrCode.userPassword = this.userPassword;
        qrCode.wifiSSID = this.wifiSSID;
        qrCode.wifiPassword = this.wifiPassword;
        qrCode.qrcodeKey = this.qrcodeKey;
        qrCode.locale = this.locale;
        qrCode.encryptAll = this.encryptAll;
        qrCode.thirdParty = this.thirdParty;
        qrCode.security = this.security;
        qrCode.userKey = this.userKey;
        return qrCode;
    }
}
