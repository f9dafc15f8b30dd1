/* Download library stand-in (see README): the settings every download reads. */
package prdownloader;

public class DownloadConfig {

    public static final DownloadConfig INSTANCE = new DownloadConfig();

    /** In ms. */
    public int readTimeout, connectTimeout;
    public String userAgent;
    public HttpClient httpClient;
    public DbHelper dbHelper;
}
