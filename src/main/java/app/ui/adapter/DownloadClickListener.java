/*
 * Starts, pauses or resumes the download of one file row when its download card is tapped. Without
 * read-storage permission, the tap only requests read and write permission (request code 100) on
 * Android 6 and later, and nothing is downloaded. With permission, it makes sure the NCERTHM12
 * folder exists under public Documents and swaps the download card for the progress layout. It
 * then checks the status of the row's stored id: a running download is paused and a paused one is
 * resumed. Otherwise a new request is built, given an id derived from a hash and submitted, and
 * that id is written back to the adapter so the row's pause and cancel listeners find it.
 */
package app.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ncert.maths.class12.hindi.books.R;
import ncert.maths.class12.hindi.books.SecondActivity;
import ncert.maths.class12.hindi.books.models.FileItem;

import prdownloader.*;

public class DownloadClickListener implements View.OnClickListener {

    public final FileAdapter adapter;
    public final FileAdapter.FileViewHolder holder;
    public final int position;
    public final FileItem item;

    public DownloadClickListener(FileAdapter fileAdapter, FileAdapter.FileViewHolder fileViewHolder, int pos, FileItem fileItem) {
        this.adapter = fileAdapter;
        this.holder = fileViewHolder;
        this.position = pos;
        this.item = fileItem;
    }

    @Override
    public void onClick(View v) {

        if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // This cast requires the adapter's context to be SecondActivity.
            Activity activity = (SecondActivity) adapter.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {

            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            File f = new File(path + "/NCERTHM12");
            if (!f.exists()) {
                // mkdir creates only this last folder, not any missing parents, and its result is
                // not checked.
                f.mkdir();
            }
            // The card is swapped before the status checks, so a tap that only pauses also leaves
            // the progress layout showing.
            holder.downloadCard.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.VISIBLE);

            // The status is looked up by the id stored for this position, which is 0 for a row
            // with no download started yet.
            if (Status.RUNNING == PRDownloader.getStatus(adapter.downloadIds[position])) {

                PRDownloader.pause(adapter.downloadIds[position]);
                return;
            }
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

            // A paused download is resumed after the bar has already turned indeterminate
            // green.
            if (Status.PAUSED == PRDownloader.getStatus(adapter.downloadIds[position])) {

                PRDownloader.resume(adapter.downloadIds[position]);
                return;
            }

            // The URL is three string resources joined with File.separator, which is "/" on
            // Android, followed by admin/files/ and the file name.
            String pdf_url = adapter.context.getResources().getString(R.string.MAIN_URL) + adapter.context.getResources().getString(R.string.u1) + File.separator + adapter.context.getResources().getString(R.string.u2) + File.separator + "admin/files/" + item.fileName;
            // The target folder matches the one created above and the one FileAdapter checks when
            // binding rows.
            DownloadRequestBuilder builder = new DownloadRequestBuilder(pdf_url, path + "/NCERTHM12/", item.fileName);
            DownloadRequest request = new DownloadRequest(builder);
            request.onProgressListener = new OnProgressListener() {
                @Override
                public void onProgress(long downloadedBytes, long totalBytes) {
                    // The multiplication is done in long before dividing. For example, 512000 of
                    // 2048000 bytes gives 51200000 / 2048000 = 25.
                    int percent = (int) (downloadedBytes * 100 / totalBytes);
                    // The first progress callback turns the indeterminate bar into a real
                    // percentage bar.
                    holder.progressBar.setIndeterminate(false);
                    holder.progressBar.setProgress(percent);
                    holder.percentageText.setText(percent + "%");
                }
            };
            request.onDownloadListener = new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    holder.progressLayout.setVisibility(View.GONE);
                    holder.readCard.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(String error) {
                    // On error the download card comes back, so the user can tap to try again.
                    holder.progressLayout.setVisibility(View.GONE);
                    holder.downloadCard.setVisibility(View.VISIBLE);
                }
            };
            request.onCancelListener = new OnCancelListener() {};
            request.onPauseListener = new OnPauseListener() {};
            request.onStartOrResumeListener = new OnStartOrResumeListener() {};

            // the download id is the hash code of the MD5 hex digest of the request key
            String key = request.url + File.separator + request.dirPath + File.separator + request.fileName;
            // The key depends only on the URL, folder and file name, so another tap for the same
            // file produces the same id.
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                // Both checked exceptions are rethrown unchecked. Java requires every platform to
                // support MD5 and UTF-8, so neither is expected here.
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                // Masking turns the signed byte into 0 to 255; for example, byte -1 becomes 255
                // and prints as "ff".
                int unsigned = value & 0xff;
                // Values below 16 get a leading zero, so 10 becomes "0a". Every byte then gives
                // two characters, 32 in all for the 16-byte digest.
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // String.hashCode folds the 32-character hex text into an int, so two different keys
            // can end up with the same id.
            request.downloadId = hex.toString().hashCode();

            DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
            // The request is put in the map and marked QUEUED before it is submitted, so a cancel
            // tap can look it up while it runs.
            queue.requests.put(request.downloadId, request);
            request.status = Status.QUEUED;
            // Each new request takes the next value of the queue's shared counter as its order
            // number.
            request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
            request.future = Core.getInstance().executorSupplier.downloadExecutor.submit(new DownloadRunnable(request));
            // The id is stored last; until this line the row still holds its previous id.
            adapter.downloadIds[position] = request.downloadId;
        }
    }
}
