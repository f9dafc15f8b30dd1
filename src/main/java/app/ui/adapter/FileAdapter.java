package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import ncert.maths.class12.hindi.books.R;
import ncert.maths.class12.hindi.books.models.FileItem;

/**
 * Lists downloadable files. downloadIds holds one download id per item position.
 */
public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<FileItem> items;
    public int downloadIds[];

    public SharedPreferences sharedPreferences;

    public FileAdapter(Context context, ArrayList<FileItem> items) {

        // Settings are written into the shared config f. The second block overwrites the first, so
        // its values are the ones in effect: 20000 for a and b, and c.b.k.a_2 built with the
        // context.
        c.b.n.a_2 config = c.b.n.a_2.f;
        this.context = context;
        this.items = items;
        sharedPreferences = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // configure the download library
        c.b.m.a_2 httpClient = new c.b.m.a_2();
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = httpClient;
        config.e = new c.b.k.e();

        c.b.n.b_2.a();
        c.b.m.a_2 httpClient1 = new c.b.m.a_2();
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = httpClient1;
        config.e = new c.b.k.a_2(context);

        ((c.b.j.b_2) c.b.j.a_2.a().a).b.execute(new c.b.p.b_2(30));
        c.b.n.b_2.a();

        // Sized once from items. If items grows later, listeners for the new positions throw
        // ArrayIndexOutOfBoundsException.
        downloadIds = new int[items.size()];

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.file_lay, parent, false);

        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;

        FileItem item = items.get(position);

        // Shown numbers are one-based, e.g. position 0 shows 1.
        viewHolder.fileNumber.setText((position + 1) + "");
        viewHolder.fileName.setText(item.title);

        // Row state comes only from the file on disk: if the file is present the read card shows,
        // otherwise the download card. The progress layout is always hidden on bind.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
        String pdf_filename = item.fileName;
        File f = new File(path + "/NCERTHM12/" + pdf_filename);
        if (!f.exists()) {
            viewHolder.downloadCard.setVisibility(View.VISIBLE);
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.readCard.setVisibility(View.GONE);

        } else {
            viewHolder.readCard.setVisibility(View.VISIBLE);
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.downloadCard.setVisibility(View.GONE);
        }

        // All four listeners are rebuilt on each bind so they carry this position and holder.
        viewHolder.downloadCard.setOnClickListener(new DownloadClickListener(FileAdapter.this, viewHolder, position, item));
        viewHolder.pauseButton.setOnClickListener(new PauseResumeListener(FileAdapter.this, position,  viewHolder));
        viewHolder.cancelButton.setOnClickListener(new CancelDownloadListener(FileAdapter.this, position, viewHolder));
        viewHolder.readCard.setOnClickListener(new OpenFileListener(FileAdapter.this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class FileViewHolder extends RecyclerView.ViewHolder {

        public TextView fileNumber;
        public TextView fileName;
        public CardView downloadCard, readCard;
        public TextView percentageText;
        public ProgressBar progressBar;
        public LinearLayout progressLayout;
        public ImageView pauseButton,cancelButton;

        public FileViewHolder(View v) {
            super(v);
            fileNumber = v.findViewById(R.id.fileno);
            fileName = v.findViewById(R.id.filename);
            downloadCard = v.findViewById(R.id.download);
            readCard = v.findViewById(R.id.read);
            percentageText = v.findViewById(R.id.percentagetxt);
            progressBar = v.findViewById(R.id.progressbar);
            progressLayout = v.findViewById(R.id.progresslayout);
            pauseButton = v.findViewById(R.id.dpause);
            cancelButton = v.findViewById(R.id.dcancel);

        }
    }
}
