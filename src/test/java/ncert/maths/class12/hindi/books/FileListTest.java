/*
 * Robolectric tests of the file list and its download flow against a local HttpServer on the port
 * from R.string.MAIN_URL. Each test builds SecondActivity and takes the first row's view holder,
 * clicks its cards, and then polls with waitFor until the row or the files in Documents/NCERTHM12
 * reach the expected state. The server counts all requests and ranged ones, answers 404 while
 * missing is set, and sends slowly, so that pause and cancel land mid-download.
 */
package ncert.maths.class12.hindi.books;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.ui.adapter.FileAdapter;
import prdownloader.DownloadRequestQueue;

@RunWith(RobolectricTestRunner.class)
public class FileListTest {

    /**
     * At 8 KiB per 20 ms, these 256 KiB take 32 chunks, about 640 ms, to send.
     */
    private final byte[] content = new byte[256 * 1024];
    private final AtomicInteger requests = new AtomicInteger();
    private final AtomicInteger rangeRequests = new AtomicInteger();
    /**
     * volatile because the server thread reads it while the test thread sets it.
     */
    private volatile boolean missing;
    private HttpServer server;
    private File folder;
    private File temp;

    /** Serves content at MAIN_URL's port, 8 KiB at a time, honouring "bytes=N-" ranges. */
    @Before
    public void serve() throws Exception {
        // The fixed seed makes every run serve the same bytes.
        new Random(1).nextBytes(content);
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTHM12");
        // The unfinished download's file, which the pause and cancel tests watch grow and
        // disappear.
        temp = new File(folder, "chapter1.pdf.temp");
        // Only the port is taken from MAIN_URL, so the app's download requests to that port reach
        // this server.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.MAIN_URL)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/ncert/class12/admin/files/", exchange -> {
            requests.incrementAndGet();
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Every non-digit is stripped, so "bytes=65536-" gives an offset of 65536.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            if (missing) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // The length is what remains after the offset; for example, resuming at 64 KiB
                // announces 262144 - 65536 = 196608 bytes.
                exchange.sendResponseHeaders(range == null ? 200 : 206, content.length - from);
                if (range != null) {
                    rangeRequests.incrementAndGet();
                }
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int i = from; i < content.length; i += 8192) {
                        out.write(content, i, Math.min(8192, content.length - i));
                        out.flush();
                        // Sending slowly keeps the download running long enough to be paused or
                        // cancelled partway.
                        Thread.sleep(20);
                    }
                } catch (Exception e) {
                    // the client went away
                }
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Idling the main looper lets the RecyclerView lay out its rows;
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    private FileAdapter.FileViewHolder firstRow(String type) {
        SecondActivity list = Robolectric.buildActivity(SecondActivity.class,
                new Intent().putExtra("type", type).putExtra("title", "Books")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (FileAdapter.FileViewHolder) ((RecyclerView) list.findViewById(R.id.files)).findViewHolderForAdapterPosition(0);
    }

    /**
     * Grants both storage permissions first, because without them the click only asks for
     * permission and downloads nothing.
     */
    private FileAdapter.FileViewHolder startDownload() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileAdapter.FileViewHolder row = firstRow("b");
        row.downloadCard.performClick();
        return row;
    }

    /**
     * Polls every 20 ms for up to 20 s and fails the test on timeout; idling the main looper each
     * time runs the listener calls the download posts there.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listShowsNumberTitleAndDownloadOrRead() throws Exception {
        folder.mkdirs();
        // Only example1.pdf is present, so the examples row should offer Read and the book row
        // Download.
        Files.write(new File(folder, "example1.pdf").toPath(), content);
        FileAdapter.FileViewHolder book = firstRow("b");
        assertEquals("1", book.fileNumber.getText().toString());
        assertEquals("Chapter 1 Relations and Functions", book.fileName.getText().toString());
        assertEquals(View.VISIBLE, book.downloadCard.getVisibility());
        assertEquals(View.GONE, book.readCard.getVisibility());
        FileAdapter.FileViewHolder example = firstRow("e");
        assertEquals("Examples Chapter 1", example.fileName.getText().toString());
        assertEquals(View.VISIBLE, example.readCard.getVisibility());
        assertEquals(View.GONE, example.downloadCard.getVisibility());
    }

    @Test
    public void downloadWithoutPermissionOnlyAsksForIt() throws Exception {
        FileAdapter.FileViewHolder row = firstRow("b");
        row.downloadCard.performClick();
        // The adapter must ask with request code 100.
        assertEquals(100, shadowOf((SecondActivity) row.itemView.getContext()).getLastRequestedPermission().requestCode);
        // Gives a download that started anyway time to reach the server before checking that none
        // did.
        Thread.sleep(200);
        assertEquals(0, requests.get());
        assertEquals(View.VISIBLE, row.downloadCard.getVisibility());
    }

    @Test
    public void downloadArrivesWholeAndShowsRead() throws Exception {
        FileAdapter.FileViewHolder row = startDownload();
        waitFor(() -> row.readCard.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.progressLayout.getVisibility());
        assertEquals("100%", row.percentageText.getText().toString());
        assertArrayEquals(content, Files.readAllBytes(new File(folder, "chapter1.pdf").toPath()));
        // After the rename, no temp file is left behind.
        assertFalse(temp.exists());
    }

    @Test
    public void pausedDownloadStopsAndResumesToWholeFile() throws Exception {
        FileAdapter.FileViewHolder row = startDownload();
        // Waiting for the first bytes makes the pause land mid-download.
        waitFor(() -> temp.length() > 0);
        row.pauseButton.performClick();
        // A paused row tints the button yellow; after resuming, it turns green.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.yellow), row.pauseButton.getImageTintList().getDefaultColor());
        // The size is taken 300 ms after the pause, once the writer has stopped, and must not grow
        // over the next 300 ms.
        Thread.sleep(300);
        long paused = temp.length();
        Thread.sleep(300);
        assertEquals(paused, temp.length());
        assertTrue(paused < content.length);

        row.pauseButton.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.green), row.pauseButton.getImageTintList().getDefaultColor());
        waitFor(() -> row.readCard.getVisibility() == View.VISIBLE);
        // Exactly one ranged request shows that the resume went on from the temp file's length
        // instead of starting over.
        assertEquals(1, rangeRequests.get());
        assertArrayEquals(content, Files.readAllBytes(new File(folder, "chapter1.pdf").toPath()));
    }

    @Test
    public void cancelDropsRequestAndTempFile() throws Exception {
        FileAdapter.FileViewHolder row = startDownload();
        waitFor(() -> temp.length() > 0);
        row.cancelButton.performClick();
        assertEquals(View.VISIBLE, row.downloadCard.getVisibility());
        assertEquals(View.GONE, row.progressLayout.getVisibility());
        // Cancel must take the request out of the shared queue at once.
        assertTrue(DownloadRequestQueue.getInstance().requests.isEmpty());
        // The download thread may delete the temp file only after it sees the cancel, so the test
        // waits for that and then checks it does not come back.
        waitFor(() -> !temp.exists());
        Thread.sleep(300);
        assertFalse(temp.exists());
        assertFalse(new File(folder, "chapter1.pdf").exists());
    }

    @Test
    public void missingFileShowsDownloadAgain() throws Exception {
        // Every request now gets a 404.
        missing = true;
        FileAdapter.FileViewHolder row = startDownload();
        waitFor(() -> row.downloadCard.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.progressLayout.getVisibility());
        assertEquals(View.GONE, row.readCard.getVisibility());
        assertFalse(new File(folder, "chapter1.pdf").exists());
    }
}
