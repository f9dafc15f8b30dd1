/*
 * Cancels the download of one file row and brings back that row's download card. It finds the
 * request through the id the adapter stored for this position. It marks the request cancelled,
 * interrupts its task, posts a cancel event to the main thread, schedules deletion of the partial
 * file in the background and drops the request from the queue map. The row's views are reset even
 * when no request is found.
 */
package app.ui.adapter;

import android.view.View;

import java.util.concurrent.Future;

import prdownloader.*;

public class CancelDownloadListener implements View.OnClickListener {

    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public CancelDownloadListener(FileAdapter fileAdapter, int pos, FileAdapter.FileViewHolder fileViewHolder) {
        this.adapter = fileAdapter;
        this.position = pos;
        this.holder = fileViewHolder;
    }

    @Override
    public void onClick(View v) {

        // A row that never started a download holds 0 here, because the id array starts out
        // zero-filled.
        int downloadId = adapter.downloadIds[position];

        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        DownloadRequest downloadRequest = queue.requests.get(downloadId);

        if (downloadRequest != null) {
            downloadRequest.status = Status.CANCELLED;
            Future future = downloadRequest.future;
            if (future != null) {
                // Passing true interrupts the worker thread if the download is already running.
                future.cancel(true);
            }

            Core.getInstance().executorSupplier.mainThreadExecutor.execute(new CancelEvent(downloadRequest));

            // The temp path is worked out from the request's folder and file name before the
            // request is removed from the map.
            String tempPath = PRDownloader.getTempPath(downloadRequest.dirPath, downloadRequest.fileName);
            Core.getInstance().executorSupplier.backgroundExecutor.execute(new TempFileCleanup(downloadRequest.downloadId, tempPath));
            queue.requests.remove(downloadRequest.downloadId);
        }

        // This UI reset sits outside the null check, so it also runs when the id had no live
        // request.
        holder.downloadCard.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
