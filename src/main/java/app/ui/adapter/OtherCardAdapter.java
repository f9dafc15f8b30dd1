/*
 * Shows the extra option cards as rows of title and icon, pairing titles[i] with icons[i]. The row
 * count comes from icons, so titles must be at least as long as icons. A tap passes the row
 * position to OptionClickListener, which chooses the action. Its first option casts the context to
 * MainActivity, so the adapter has to be created with that activity.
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

public class OtherCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String[] titles;
    public int[] icons;

    public OtherCardAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        // Here icons sets the count and titles is read at the same position.
        return icons.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OtherCardViewHolder viewHolder = (OtherCardViewHolder) holder;
        viewHolder.title.setText(titles[position]);
        viewHolder.icon.setImageResource(icons[position]);
        // The listener captures the position at bind time, and each rebind replaces it.
        viewHolder.itemView.setOnClickListener(new OptionClickListener(OtherCardAdapter.this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.othercard_lay, parent, false);

        return new OtherCardViewHolder(view);
    }

    public class OtherCardViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;

        /**
         * The title and image views are looked up once per inflated row for later binds.
         */
        public OtherCardViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.octitle);
            icon = itemView.findViewById(R.id.ocimage);
        }
    }
}
