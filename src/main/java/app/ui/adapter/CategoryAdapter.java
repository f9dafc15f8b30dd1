/*
 * Shows the home categories as rows of icon and title, pairing names[i] with icons[i]. The row
 * count comes from names, so icons must be at least as long as names or binding throws
 * ArrayIndexOutOfBoundsException. Tapping a row passes its position to CategoryClickListener,
 * which chooses what to open from that index alone.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ncert.maths.class12.hindi.books.R;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int[] icons;
    public String[] names;

    public CategoryAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        // Only names sets the count; icons is read at the same position in onBindViewHolder.
        return names.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.icon.setImageResource(icons[position]);
        viewHolder.title.setText(names[position]);
        // The listener captures the position at bind time, and each rebind replaces it with a new
        // one.
        viewHolder.itemView.setOnClickListener(new CategoryClickListener(CategoryAdapter.this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.category_lay, parent, false);

        return new CategoryViewHolder(view);
    }

    /**
     * The title and image views are looked up once per inflated row, so binding does not search
     * the view tree again.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.subjectname);
            icon = itemView.findViewById(R.id.subjectimage);

        }
    }
}
