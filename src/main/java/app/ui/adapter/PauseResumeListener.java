package app.ui.adapter;

import android.view.View;

import ncert.maths.class12.hindi.books.R;

/**
 * Toggles the row's download. RUNNING calls T and tints the button yellow; any other state calls W
 * and tints it green.
 */
public class PauseResumeListener implements View.OnClickListener {

    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public PauseResumeListener(FileAdapter fileAdapter, int pos, FileAdapter.FileViewHolder fileViewHolder) {
        this.adapter = fileAdapter;
        this.position = pos;
        this.holder = fileViewHolder;
    }

    @Override
    public void onClick(View v) {

        // The id is read from the adapter slot, which stays 0 until DownloadClickListener queues a
        // request.
        if (c.b.i.RUNNING == b.h.b.f.E(adapter.downloadIds[position])) {

            b.h.b.f.T(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        } else {

            b.h.b.f.W(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
