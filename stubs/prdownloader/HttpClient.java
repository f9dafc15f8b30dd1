/* Download library stand-in (see README): the HTTP client. */
package prdownloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {

    /** Opens url with the shared settings, asking for the bytes from offset on when it is above 0. */
    public HttpURLConnection connect(String url, long offset) throws IOException {
        DownloadConfig config = DownloadConfig.INSTANCE;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(config.readTimeout);
        connection.setConnectTimeout(config.connectTimeout);
        connection.setRequestProperty("User-Agent", config.userAgent);
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return connection;
    }
}
