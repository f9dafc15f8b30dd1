/*
 * Shows the bookmarked pages as a RecyclerView list, one row per Bookmark, each row showing its
 * page number. Rows are inflated from bookmark_lay and filled in when bound. Binding attaches a
 * delete listener to the row's delete icon and a jump listener to the whole row. Both listeners
 * get this adapter so they can reach its context, which they cast to FinalpdfActivity, so the
 * adapter has to be created with that activity.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ncert.maths.class12.hindi.books.R;
import ncert.maths.class12.hindi.books.models.Bookmark;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The list is kept by reference and read directly by getItemCount and onBindViewHolder. If it
     * changes, the adapter has to be told before RecyclerView asks for rows again.
     */
    public ArrayList<Bookmark> bookmarks;

    public BookmarkAdapter(Context context, ArrayList<Bookmark> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        Bookmark bookmark = bookmarks.get(position);
        // Appending an empty string turns the int into text. Passing the int alone would make
        // setText treat it as a string resource id.
        viewHolder.pageNumber.setText(bookmark.pageNumber + "");

        // Each bind creates new listeners that capture this row's Bookmark, so a reused holder
        // always acts on the bookmark it currently shows.
        viewHolder.deleteButton.setOnClickListener(new BookmarkDeleteListener(BookmarkAdapter.this,bookmark));
        viewHolder.itemView.setOnClickListener(new PreviousPageListener(BookmarkAdapter.this, bookmark));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bookmark_lay, parent, false);
        return new BookmarkViewHolder(view);
    }


    public class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView pageNumber;
        public ImageView deleteButton;

        public BookmarkViewHolder(View v) {
            super(v);
            pageNumber = v.findViewById(R.id.pagenotxt);
            deleteButton = v.findViewById(R.id.deletebookmark);
        }
    }
}
