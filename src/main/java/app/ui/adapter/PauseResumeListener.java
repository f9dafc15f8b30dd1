/*
 * Pauses or resumes the download of one file row from its pause button, using the id that the
 * adapter's downloadIds holds for that position. The button's tint then shows which action was
 * taken.
 */
package app.ui.adapter;

import android.view.View;

import ncert.maths.class12.hindi.books.R;

import prdownloader.*;

/**
 * Toggles the row's download. RUNNING pauses and tints the button yellow; any other state resumes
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

        // The status is read fresh on every tap, so repeated taps switch between pause and resume
        // according to the library's current state.
        if (Status.RUNNING == PRDownloader.getStatus(adapter.downloadIds[position])) {

            PRDownloader.pause(adapter.downloadIds[position]);
            // getColorStateList turns the color resource into the tint list that setImageTintList
            // expects.
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        } else {

            PRDownloader.resume(adapter.downloadIds[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
