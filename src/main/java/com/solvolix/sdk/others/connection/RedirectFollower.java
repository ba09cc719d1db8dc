/*
 * Follows HTTP redirect responses by opening a new connection for each location, copying the
 * caller's request headers onto it. The chain stops when a response is not a redirect or when the
 * hop limit is reached. openConnection builds each hop and followRedirects drives the loop.
 */
package com.solvolix.sdk.others.connection;

import com.solvolix.sdk.downloader.util.FileDownloadUtils;
import com.solvolix.sdk.others.cipher.StringCipher;
import com.fort.andJni.JniLib1754640761;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedirectFollower {
    private static final int MAX_REDIRECTS = 10;

    // Follows redirect responses, reopening the connection with the same headers,
    // and reports the visited locations through redirectedUrls.
    public static Connection followRedirects(Map<String, List<String>> map, Connection connection, List<String> redirectedUrls) throws IOException, IllegalAccessException {
        // The status is read from the passed connection without calling connect on it; only the
        // reopened connections are connected here.
        int code = connection.getResponseCode();
        String location = connection.getHeaderField(StringCipher.decrypt(new byte[]{},
                new byte[]{}));
        List<String> visitedLocations = new ArrayList<>();
        int redirectCount = 0;
        // The codes 300, 301, 302, 303, 307 and 308 are followed. A 304 or any other code ends the
        // loop and returns that connection as it is.
        while (code == 301 || code == 302 || code == 303 || code == 300 || code == 307 || code == 308) {
            // A redirect with no location value cannot be followed, so an exception is thrown that
            // carries the status and all header fields.
            if (location == null) {
                throw new IllegalAccessException(FileDownloadUtils.formatString(StringCipher.decrypt(new byte[]{},
                        new byte[]{}), Integer.valueOf(code), connection.getHeaderFields()));
            }
            if (com.solvolix.sdk.downloader.util.d_2.a) {
                com.solvolix.sdk.downloader.util.d_2.c(RedirectFollower.class, StringCipher.decrypt(new byte[]{},
                        new byte[]{}), new Object[]{location, code, visitedLocations});
            }
            // The old connection is released before it is replaced, so only one connection per hop
            // stays open.
            connection.release();
            connection = openConnection(map, location);
            visitedLocations.add(location);
            connection.connect();
            code = connection.getResponseCode();
            location = connection.getHeaderField(StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
            // The check runs after the new response is read, so the tenth reopened connection
            // throws whatever its status. For example, nine redirects that end in a 200 return
            // normally, but a tenth hop throws.
            if (++redirectCount >= MAX_REDIRECTS) {
                throw new IllegalAccessException(FileDownloadUtils.formatString(StringCipher.decrypt(new byte[]{}, new byte[]{}), visitedLocations));
            }
        }
        // The visited list is copied out only on a normal return; when an exception is thrown,
        // redirectedUrls is left untouched.
        if (redirectedUrls != null) {
            redirectedUrls.addAll(visitedLocations);
        }
        return connection;
    }

    /**
     * Every header value in map is set on the fresh connection before it is returned, and the
     * caller connects it afterwards. Entries whose list is null are skipped, and a name with
     * several values gets setHeader called once per value.
     */
    private static Connection openConnection(Map<String, List<String>> map, String location) {
        Connection connection = com.solvolix.sdk.downloader.c.c_2.a_2.a().a(location);
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            String name = entry.getKey();
            List<String> values = entry.getValue();
            if (values != null) {
                for (String value : values) {
                    connection.setHeader(name, value);
                }
            }
        }
        return connection;
    }

    public RedirectFollower() {
        JniLib1754640761.cV(new Object[]{this, 4518});
    }
}
