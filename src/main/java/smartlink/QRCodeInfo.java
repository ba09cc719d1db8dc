/*
 * Builds QR provisioning data from a Wi-Fi network and the signed-in cloud account. The
 * constructor fills the inherited user fields from the CloudManager singleton, preferring the
 * short token over the password. The SecurityType enum keeps the inherited integer code in step
 * through setSecurityType. Visible carries -1, which selects the base layouts without a security
 * line; every other constant carries 0 or more and adds that line.
 */
package smartlink;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;

import app.language.LocaleUtils2;
import allarex.core.AllaRexLog;

public class QRCodeInfo extends QRCodeInfoBase
{
    private static String TAG = QRCodeInfo.class.getSimpleName();

    public static enum SecurityType
    {
        Visible(-1), OpenNetwork(0), WPA(1), WPA2(2), WEP(3);

        private final int value;

        private SecurityType(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    public QRCodeInfo(String qrcodeKey, String wifiSSID, String wifiPassword, SecurityType securityType)
    {
        this(qrcodeKey, wifiSSID, wifiPassword, securityType, "");
    }

    private SecurityType securityType;

    public SecurityType getSecurityType()
    {
        return securityType;
    }

    public void setSecurityType(SecurityType securityType)
    {
        this.securityType = securityType;
        // Writes the numeric code as well, so base serialisation sees the change; a null argument
        // fails here with NullPointerException.
        setSecurity(securityType.getValue());
    }

    public QRCodeInfo(String qrcodeKey, String wifiSSID, String wifiPassword, SecurityType securityType, String appId)
    {
        // Username, password and locale start empty and security starts at -1; the steps below
        // overwrite all four.
        super("", "", wifiSSID, wifiPassword, qrcodeKey, -1, "", appId);

        CloudManager cloudManager = CloudManager.getInstance();
        setUserName(cloudManager.getAccount());

        // Prefer the short token; fall back to the account password
        String password;
        if (!TextUtils.isEmpty(cloudManager.getShortToken()))
        {
            password = cloudManager.getShortToken();
            AllaRexLog.d(TAG, "use shortToken");
        }
        else
        {
            password = cloudManager.getPassword();
            AllaRexLog.d(TAG, "shortToken is empty, use password (is empty): " + TextUtils.isEmpty(password));
        }

        setUserPassword(password);
        setLocale(LocaleUtils2.getLocale(true));
        setSecurityType(securityType);
    }

    @Override
    public QRCodeInfo clone()
    {
        // Rebuilding through the constructor reads CloudManager again, so the lines below
        // overwrite those values with this object's own. Security is copied last, so a code set
        // directly through setSecurity survives the copy.
        QRCodeInfo info = new QRCodeInfo(getQrcodeKey(), getWifiSSID(), getWifiPassword(), getSecurityType(), getAppId());
        info.setUserName(getUserName());
        info.setUserPassword(getUserPassword());
        info.setLocale(getLocale());
        info.setSecurity(getSecurity());
        info.setEncryptAll(isEncryptAll());
        info.setThirdParty(isThirdParty());
        return info;
    }
}
