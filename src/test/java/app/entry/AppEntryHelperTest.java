/*
 * Exercises the page-entry helpers. Post data built from a page URL and its parameters is
 * decrypted back to check what it carries. It is then placed in a fragment's arguments so the
 * entry id can be appended to other URLs. Page messages in JSON are parsed into requests. Each
 * test builds its own data and shares no state.
 */
package app.entry;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppEntryHelperTest {

    @Test
    public void pageUrlCarriesTheEntryIdOfItsPostData() throws Exception {
        String url = "https://h5.local/monitor?vi_t=1";
        JSONObject params = new JSONObject().put("showBackButton", "1").put("appEntryId", "3-136");
        // The encrypted post data carries both the given parameters and the URL's own query, as
        // the decrypted vi_t value of 1 shows.
        String post = H5Protocol.generatePostDataDefault(url, params);

        JSONObject sent = H5Protocol.decryptPostData(post);
        assertEquals("3-136", sent.optString("appEntryId"));
        assertEquals("1", sent.optString("vi_t"));

        Fragment page = new Fragment();
        Bundle args = new Bundle();
        // appendAppEntryId reads the post data from the fragment arguments under whatever key it
        // is given, so the same key is passed in each call below.
        args.putString("..WebViewPostData", post);
        page.setArguments(args);
        // The entry id joins with "&" when the URL already has a query and with "?" when it has
        // none, as the shop URL shows.
        assertEquals(url + "&appEntryId=3-136", AppEntryHelper.appendAppEntryId(page, url, "..WebViewPostData"));
        assertEquals("https://h5.local/shop?appEntryId=3-136",
                AppEntryHelper.appendAppEntryId(page, "https://h5.local/shop", "..WebViewPostData"));
        // a url that already names its entry is left as it is
        assertEquals(url + "&appEntryId=9", AppEntryHelper.appendAppEntryId(page, url + "&appEntryId=9", "..WebViewPostData"));
    }

    @Test
    public void pageMessageIsReadIntoARequest() {
        H5Request request = H5Protocol.parseH5ReturnData(
                "{\"action\":\"message\",\"type\":\"get\",\"url\":\"/x\",\"data\":{\"activity\":\"getPageParams\"}}");
        // The action, url and data object come across from the message text unchanged, and the
        // data object is readable as the detail info.
        assertEquals("message", request.getAction());
        assertEquals("/x", request.getRequestUrl());
        assertEquals("getPageParams", request.getDetailInfo().optString("activity"));
    }

    @Test
    public void postMessageQueryGoesIntoTheBodyOnly() {
        H5Request request = H5Protocol.parseH5ReturnData(
                "{\"action\":\"message\",\"type\":\"post\",\"url\":\"/pay?name=a%20b&sig=YWI=\"}");
        // For a post message the query is cut from the request URL and its pairs are decoded into
        // the next post data: "a%20b" becomes "a b", while "YWI=" keeps its trailing "=", so each
        // pair splits at its first "=".
        assertEquals("/pay", request.getRequestUrl());
        JSONObject sent = H5Protocol.decryptPostData(request.getNextPostData());
        assertEquals("a b", sent.optString("name"));
        assertEquals("YWI=", sent.optString("sig"));
    }
}
