package smartlink;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeInfoTest {

    /** A clone keeps the account, locale and flags set after construction, so it equals the original. */
    @Test
    public void cloneKeepsAccountLocaleAndFlags() {
        QRCodeInfo info = new QRCodeInfo("key", "ssid", "pw", QRCodeInfo.SecurityType.WPA2, "app");
        info.setUserName("alice");
        info.setUserPassword("secret");
        info.setLocale("0de_DE");
        info.setEncryptAll(true);
        info.setThirdParty(true);
        QRCodeInfo copy = info.clone();
        assertEquals(info, copy);
        assertEquals("alice", copy.getUserName());
    }
}
