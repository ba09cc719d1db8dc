package com.vi.nhe.web.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * Adding a camera by QR code: the page chooses the QR way and asks for the code of its Wi-Fi; the
 * code (one part) is built from the Wi-Fi name and password, the account with its short token and
 * the check id the cloud gave the account; without a check id there is no code.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceByQrCodeTest extends AddDeviceTestBase {

    @Test
    public void theWifiBecomesACodeWithTheAccountsCheckId() throws Exception {
        tell("{activity:addDeviceWays,addWayCode:0,isPrivarex:true}");

        JSONObject code = ask("{activity:getQrcodeStr,version:3,wifi:'{\"ssid\":\"Home\",\"password\":\"pw12345\"}'}");

        assertEquals("0", code.getString("code"));
        assertEquals(1, code.getJSONArray("qrcodeStr").length());
        assertEquals(1, cloud.checkIdsOf(account).size());
    }

    @Test
    public void theSimpleCodeCarriesARegisterCodeTheCloudIssuesForTheAccount() throws Exception {
        tell("{activity:addDeviceWays,addWayCode:0,isPrivarex:true}");

        JSONObject code = ask("{activity:getQrcodeStr,version:4,wifi:'{\"ssid\":\"Home\",\"password\":\"pw12345\"}'}");

        assertEquals("0", code.getString("code"));
        assertEquals(1, code.getJSONArray("qrcodeStr").length());
        assertEquals(2, cloud.checkIdsOf(account).size()); // the check id, then the register code
    }

    @Test
    public void aCheckIdTheCloudRefusesGivesThePageAFailureAndNoCode() throws Exception {
        cloud.issueToken(account); // the app's token is no longer the account's
        tell("{activity:addDeviceWays,addWayCode:0,isPrivarex:true}");

        JSONObject code = ask("{activity:getQrcodeStr,version:3,wifi:'{\"ssid\":\"Home\",\"password\":\"pw12345\"}'}");

        assertEquals("1", code.getString("code"));
        assertEquals(0, code.getJSONArray("qrcodeStr").length());
    }

    @Test
    public void theVersion2CodeCarriesAnAuthCodeInPartsOfTheAskedLength() throws Exception {
        tell("{activity:addDeviceWays,addWayCode:0,isPrivarex:true}");

        JSONObject code = ask("{activity:getQrcodeStr,version:2,splitMaxLen:20,wifi:'{\"ssid\":\"Home\",\"password\":\"pw12345\"}'}");

        assertEquals("0", code.getString("code"));
        assertTrue(code.getJSONArray("qrcodeStr").length() > 1);
        assertEquals(1, cloud.checkIdsOf(account).size()); // the auth code
    }

    @Test
    public void aWifiNameOfWideCharactersIsCutIntoPartsNoLongerThanAsked() throws Exception {
        tell("{activity:addDeviceWays,addWayCode:0,isPrivarex:true}");

        JSONObject code = ask("{activity:getQrcodeStr,version:2,splitMaxLen:20,wifi:'{\"ssid\":\"家里的无线网络\",\"password\":\"pw12345\"}'}");

        assertEquals("0", code.getString("code"));
        JSONArray parts = code.getJSONArray("qrcodeStr");
        assertTrue(parts.length() > 1);
        for (int i = 0; i < parts.length(); i++) {
            // a part (encoded twice for the page) is its type line, its index line and its payload,
            // then one seed character; the code shifts only printable ASCII, so lines and byte
            // lengths are kept
            String part = Uri.decode(Uri.decode(parts.getString(i)));
            String payload = part.substring(part.indexOf('\n', part.indexOf('\n') + 1) + 1, part.length() - 1);
            int bytes = payload.getBytes(StandardCharsets.UTF_8).length;
            assertTrue("part " + (i + 1) + " has " + bytes + " bytes", bytes > 0 && bytes <= 20);
        }
    }
}
