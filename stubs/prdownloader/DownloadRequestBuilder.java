/* Download library stand-in (see README): what a request is built from. */
package prdownloader;

public class DownloadRequestBuilder {

    public String url, dirPath, fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
