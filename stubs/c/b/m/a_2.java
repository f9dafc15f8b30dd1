/* Stand-in for the download library, which is not served under these names (see README): the HTTP client. */
package c.b.m;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

    /** Opens url with the shared settings, asking for the bytes from offset on when it is above 0. */
    public HttpURLConnection a(String url, long offset) throws IOException {
        c.b.n.a_2 settings = c.b.n.a_2.f;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(settings.a);
        connection.setConnectTimeout(settings.b);
        connection.setRequestProperty("User-Agent", settings.c);
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return connection;
    }
}
