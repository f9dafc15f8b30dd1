package app.ui.adapter;

import android.view.View;

import java.util.concurrent.Future;

/**
 * Cancels the row's download when it is registered, then always shows the download card again.
 */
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

        int downloadId = adapter.downloadIds[position];

        c.b.n.b_2 queue = c.b.n.b_2.a();
        c.b.o.a_2 downloadRequest = queue.a.get(downloadId);

        // A missing request, e.g. a slot still at 0, skips cleanup but still resets the row.
        if (downloadRequest != null) {
            downloadRequest.q = c.b.i.CANCELLED;
            Future future = downloadRequest.e;
            if (future != null) {
                // cancel(true) interrupts the worker thread if the task is already running.
                future.cancel(true);
            }

            ((c.b.j.b_2) c.b.j.a_2.a().a).c.execute(new c.b.o.d_2(downloadRequest));

            String tempPath = b.h.b.f.G(downloadRequest.b, downloadRequest.c_4);
            ((c.b.j.b_2) c.b.j.a_2.a().a).b.execute(new c.b.p.a_2(downloadRequest.p, tempPath));
            // Removed from the map only after the cleanup tasks have been handed the request.
            queue.a.remove(Integer.valueOf(downloadRequest.p));
        }

        holder.downloadCard.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
