/*
 * Holds Wi-Fi and account credentials and renders them as newline-separated text for a QR code,
 * either as one string or as two halves prefixed "1" and "2". Passwords go through strEncrytp,
 * which shifts each printable ASCII byte by an amount derived from a random seed, the byte's
 * position and the total length, then appends the seed as a final character. With encryptAll the
 * whole rendered text is shifted again. thirdParty switches to a shorter layout with an MD5 hex of
 * the user password, and the sign of security chooses between the two other layouts. equals and
 * hashCode treat null and empty strings alike and ignore appId.
 */
package smartlink;

import android.text.TextUtils;

import allarex.core.AllaRexLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class QRCodeInfoBase implements Cloneable
{
    private String    locale;

    private String    qrcodekey;

    private String    username;

    private String    userpassword;

    private String    wifissid;

    private String    wifipassword;

    private String    appId;

    private boolean  encryptAll;

    private boolean   thirdParty;

    /**
     * The default of -1 selects the layouts that carry no security line.
     */
    private int       security    = -1;

    private final static String TAG          = "QRCodeInfoBase";

    /**
     * Rendered length at or above which toStringArray splits the content into two parts.
     */
    private final static int    QRCODE_MAX_LENGTH  = 76;

    /**
     * Together with MIN_CHAR, bounds the printable ASCII range '!'..'~' (94 codes) inside which
     * the shift wraps.
     */
    private final static int    MAX_CHAR = 126;

    private final static int    MIN_CHAR = 33;

    /**
     * Shifts one byte by seed*index + length*length, wrapping within 33..126; bytes outside that
     * range, such as space or parts of UTF-8 multibyte sequences (negative as signed bytes), pass
     * unchanged. Example: 'A' (65) with seed 2, index 3 and length 5 gets shift 31 and becomes 96;
     * with bEncrypt false, 96 minus 31 gives back 65. Wrapping example: 120 with shift 36
     * overflows, 126-120=6 and (36-6)%94+33=63; in reverse, 63-33=30 is below 36, (36-30)%94=6 and
     * 126-6=120.
     */
    private static byte shiftByte(byte waveByte, int seed, int index, int length, boolean bEncrypt) {
        int shiftValue = seed * index + length * length;
        if (waveByte < MIN_CHAR || waveByte > MAX_CHAR) {
            return waveByte;
        }

        if (bEncrypt){
            if ((waveByte + shiftValue) > MAX_CHAR) {
                int overflow = MAX_CHAR - waveByte;
                waveByte = (byte) ((shiftValue - overflow ) % (MAX_CHAR - MIN_CHAR + 1) + MIN_CHAR);
            }else{
                waveByte = (byte) (waveByte+shiftValue);
            }
        }else{
            if ((waveByte - MIN_CHAR) < shiftValue) {
                int beOverflow = (shiftValue - (waveByte - MIN_CHAR)) % (MAX_CHAR - MIN_CHAR + 1);
                waveByte = (byte) (MAX_CHAR - beOverflow);
            }else{
                waveByte = (byte) (waveByte - shiftValue);
            }
        }
        return waveByte;
    }

    public static String strEncrytp(String qrCodeString){
        try{
            // The seed is 0..79, so the trailing seed character falls within 33..112. Each call
            // picks a new seed, so the same input encrypts differently each time.
            int shiftSeed = (int) (Math.random()*80);
            String encrytpQRCode;
            byte[] bNewByte = qrCodeString.getBytes("UTF-8");
            for (int index = 0; index < bNewByte.length; index++) {
                bNewByte[index] = shiftByte(bNewByte[index], shiftSeed, index, bNewByte.length, true);
            }
            encrytpQRCode = new String(bNewByte, "UTF-8");
            encrytpQRCode = encrytpQRCode+ (char) (shiftSeed+MIN_CHAR);
            return encrytpQRCode;
        }catch(Exception e) {
            return "";
        }
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the password, using the platform default
     * charset. Null maps to null, which StringBuilder appends as "null". A missing MD5 provider
     * yields an empty string.
     */
    private String md5Hex(String userPassword)
    {
        if (userPassword == null)
        {
            return null;
        }

        StringBuffer sb = new StringBuffer();

        try
        {
            MessageDigest md5       = MessageDigest.getInstance("MD5");
            byte[]        inputData = userPassword.getBytes();

            md5.update(inputData);

            byte[] output = md5.digest();

            for (int k = 0; k < output.length; ++k)
            {
                String subval = Integer.toHexString(0xFF & output[k]);

                // toHexString drops leading zeros, so a byte 0x0a comes out as "a" and is padded
                // to "0a".
                while (subval.length() < 2)
                {
                    subval = "0" + subval;
                }

                sb.append(subval);
            }
        }
        catch (NoSuchAlgorithmException e)
        {
            System.out.print("NoSuchAlgorithmException " + e.toString());
        }

        return sb.toString();
    }

    /**
     * Null and empty count as equal, so a field that was never set matches one set to "".
     */
    private boolean equalsIgnoreEmpty(String a, String b)
    {
        if (TextUtils.isEmpty(a) && TextUtils.isEmpty(b))
        {
            return true;
        }

        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b))
        {
            return false;
        }

        return a.equals(b);
    }

    public QRCodeInfoBase()
    {}

    public QRCodeInfoBase(String username, String userpassword, String wifissid, String wifipassword,
                          String qrcodeKey, int security, String locale)
    {
        this.username = username;
        this.userpassword = userpassword;
        this.wifissid = wifissid;
        this.wifipassword = wifipassword;
        this.qrcodekey = qrcodeKey;
        this.security=security;
        this.locale = locale;
    }



    public QRCodeInfoBase(String username, String userpassword, String wifissid, String wifipassword,
                          String qrcodeKey, int security, String locale,String appId){
        this(username, userpassword, wifissid, wifipassword, qrcodeKey,
                security, locale);
        this.appId=appId;
    }

    @Override
    public boolean equals(Object obj)
    {
        // obj must be an instance of this object's runtime class; null and unrelated types fail.
        if (!getClass().isInstance(obj))
        {
            return false;
        }

        QRCodeInfoBase qrCodeInfo = (QRCodeInfoBase) obj;

        // appId is not compared. The boolean fields go through their string form, which is never
        // empty, so they compare by plain equality.
        return equalsIgnoreEmpty(this.username, qrCodeInfo.username)
                && equalsIgnoreEmpty(this.userpassword, qrCodeInfo.userpassword)
                && equalsIgnoreEmpty(this.wifissid, qrCodeInfo.wifissid)
                && equalsIgnoreEmpty(this.wifipassword, qrCodeInfo.wifipassword)
                && equalsIgnoreEmpty(this.qrcodekey, qrCodeInfo.qrcodekey)
                && equalsIgnoreEmpty(this.locale, qrCodeInfo.locale)
                && equalsIgnoreEmpty(String.valueOf(this.encryptAll), String.valueOf(qrCodeInfo.encryptAll))
                && equalsIgnoreEmpty(String.valueOf(this.thirdParty), String.valueOf(qrCodeInfo.thirdParty))
                && this.security==qrCodeInfo.security;
    }

    @Override
    public int hashCode()
    {
        int result = 17;
        for (String s : new String[]{username, userpassword, wifissid, wifipassword, qrcodekey, locale})
        {
            // Empty and null both add 0, matching equalsIgnoreEmpty so that equal objects hash
            // alike; appId is left out, as in equals.
            result = 31 * result + (TextUtils.isEmpty(s) ? 0 : s.hashCode());
        }
        result = 31 * result + (encryptAll ? 1 : 0);
        result = 31 * result + (thirdParty ? 1 : 0);
        return 31 * result + security;
    }

    public String getAppId(){
        return this.appId;
    }

    public String getLocale()
    {
        return locale;
    }

    public String getQrcodeKey()
    {
        return qrcodekey;
    }

    public int getSecurity(){
        return security;
    }

    public String getUserName()
    {
        return username;
    }

    public String getUserPassword()
    {
        return userpassword;
    }

    public String getWifiPassword()
    {
        return wifipassword;
    }

    public String getWifiSSID()
    {
        return wifissid;
    }

    public boolean isEncryptAll()
    {
        return encryptAll;
    }

    public boolean isThirdParty()
    {
        return thirdParty;
    }
    public void setAppId(String appId){
        this.appId=appId;
    }

    public void setEncryptAll(boolean encryptAll)
    {
        this.encryptAll = encryptAll;
    }

    public void setLocale(String locale)
    {
        this.locale = locale;
    }

    public void setQrcodeKey(String qrcodekey)
    {
        this.qrcodekey = qrcodekey;
    }

    public void setSecurity(int security){
        this.security = security;
    }

    public void setThirdParty(boolean thirdParty)
    {
        this.thirdParty = thirdParty;
    }

    public void setUserName(String username)
    {
        this.username = username;
    }

    public void setUserPassword(String userpassword)
    {
        this.userpassword = userpassword;
    }

    public void setWifiPassword(String wifipassword)
    {
        this.wifipassword = wifipassword;
    }

    public void setWifiSSID(String wifissid)
    {
        this.wifissid = wifissid;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Third-party layout: four lines with an MD5 hex of the user password and the Wi-Fi
        // password unshifted, and no key, locale or appId.
        if (thirdParty)
        {
            sb.append(username);
            sb.append("\n");
            sb.append(md5Hex(userpassword));
            sb.append("\n");
            sb.append(wifissid);
            sb.append("\n");
            sb.append(wifipassword);
        }
        else if(security >= 0){
            sb.append(qrcodekey);
            sb.append("\n");
            sb.append(username);
            sb.append("\n");
            sb.append(strEncrytp(userpassword));
            sb.append("\n");
            sb.append(wifissid);
            sb.append("\n");
            sb.append(strEncrytp(wifipassword));
            sb.append("\n");
            sb.append(locale);
            sb.append("\n");
            sb.append(String.valueOf(security));
            if(!TextUtils.isEmpty(appId)){
                sb.append("\n");
                sb.append(appId);
            }
        }
        else
        {
            sb.append(qrcodekey);
            sb.append("\n");
            sb.append(username);
            sb.append("\n");
            sb.append(strEncrytp(userpassword));
            sb.append("\n");
            sb.append(wifissid);
            sb.append("\n");
            sb.append(strEncrytp(wifipassword));
            sb.append("\n");
            sb.append(locale);
            // The extra blank line stands where the security code would be, so appId still lands
            // on the eighth line as in the branch above.
            if(!TextUtils.isEmpty(appId)){
                sb.append("\n");
                sb.append("\n");
                sb.append(appId);
            }
        }

        // The content carries credentials, so only its length is logged
        AllaRexLog.d(TAG, "length: " + sb.length());

        // The whole text is shifted once more, on top of the per-password shifts, and gets its own
        // seed character appended.
        if (encryptAll)
        {
            return strEncrytp(sb.toString());
        }

        return sb.toString();
    }

    public String[] toStringArray(){
        String toString = toString();
        // The check measures one rendering and then builds the returned text afresh. For example,
        // a 90-character rendering yields the two halves and a 60-character one yields a single
        // string.
        if(toString.length()>=QRCODE_MAX_LENGTH){
            return new String[]{toStringPart1(),toStringPart2()};
        }else{
            return new String[]{toString()};
        }
    }

    /**
     * First half of a split payload: a leading "1", then the account lines, each ending in a
     * newline. Outside the third-party layout the key comes first, so each half carries it.
     */
    public String toStringPart1()
    {
        StringBuilder sb = new StringBuilder();

        if (thirdParty)
        {
            sb.append("1");
            sb.append(username);
            sb.append("\n");
            sb.append(md5Hex(userpassword));
            sb.append("\n");
        } else
        {
            sb.append("1");
            sb.append(qrcodekey);
            sb.append("\n");
            sb.append(username);
            sb.append("\n");
            sb.append(strEncrytp(userpassword));
            sb.append("\n");

        }
        String scanedContent = sb.toString();
        if (encryptAll)
        {
            // Each half is shifted on its own, so each one carries its own seed character.
            scanedContent = strEncrytp(scanedContent);
        }
        AllaRexLog.d(TAG, "Part1: "+scanedContent.length());
        return  scanedContent;
    }

    /**
     * Second half: a leading "2", then the network lines; outside the third-party layout it
     * repeats the key. appId sits on the sixth line in both security branches, because the branch
     * without security leaves that line blank.
     */
    public String toStringPart2(){
        StringBuilder sb = new StringBuilder();
        if (thirdParty)
        {
            sb.append("2");
            sb.append(wifissid);
            sb.append("\n");
            sb.append(wifipassword);
        }
        else if(security >= 0){
            sb.append("2");
            sb.append(qrcodekey);
            sb.append("\n");
            sb.append(wifissid);
            sb.append("\n");
            sb.append(strEncrytp(wifipassword));
            sb.append("\n");
            sb.append(locale);
            sb.append("\n");
            sb.append(String.valueOf(security));
            sb.append("\n");
            if(!TextUtils.isEmpty(appId)){
                sb.append(appId);
            }
        }
        else
        {
            sb.append("2");
            sb.append(qrcodekey);
            sb.append("\n");
            sb.append(wifissid);
            sb.append("\n");
            sb.append(strEncrytp(wifipassword));
            sb.append("\n");
            sb.append(locale);
            sb.append("\n");
            if(!TextUtils.isEmpty(appId)){
                sb.append("\n");
                sb.append(appId);
            }
        }

        String scanedContent = sb.toString();
        if (encryptAll)
        {
            scanedContent = strEncrytp(scanedContent);
        }
        AllaRexLog.d(TAG, "Part2: "+scanedContent.length());
        return  scanedContent;

    }

    /**
     * Copies every field, appId included, into a fresh QRCodeInfoBase instead of using the result
     * of Object.clone, so the copy is always of the base type. QRCodeInfo overrides this method to
     * keep its own type.
     */
    @Override
    public QRCodeInfoBase clone() {
        try {
            super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        QRCodeInfoBase newObj = new QRCodeInfoBase();

        newObj.username = this.username;
        newObj.userpassword = this.userpassword;
        newObj.wifissid = this.wifissid;
        newObj.wifipassword = this.wifipassword;
        newObj.qrcodekey = this.qrcodekey;
        newObj.locale = this.locale;
        newObj.encryptAll = this.encryptAll;
        newObj.thirdParty = this.thirdParty;
        newObj.security = this.security;
        newObj.appId=this.appId;
        return newObj;
    }
}
