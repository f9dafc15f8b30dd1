/*
 * Lists the downloadable files as one numbered row per FileItem and holds the download state for
 * each row. The constructor fills in the shared download settings, schedules OldDownloadsCleanup
 * with argument 30 on the background executor, and sizes downloadIds to the item count. Each bind
 * checks whether the file already exists under Documents/NCERTHM12 and shows either the read card
 * or the download card. It then attaches download, pause, cancel and open listeners. The first
 * three read and write downloadIds by row position and change the holder's views, so that array
 * and the holders are the state they share.
 */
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

import prdownloader.*;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<FileItem> items;
    /**
     * Holds one id per row position, each 0 until DownloadClickListener stores the id of a request
     * it started. The length is fixed in the constructor, so items added to the list later get no
     * slot.
     */
    public int downloadIds[];

    /**
     * Opened from the private "mysession" preferences file in the constructor.
     */
    public SharedPreferences sharedPreferences;

    public FileAdapter(Context context, ArrayList<FileItem> items) {

        // Settings are written into the shared config. The second block overwrites the first, so
        // its values are the ones in effect: 20000 for both timeouts, and AppDbHelper built with
        // the context.
        DownloadConfig config = DownloadConfig.INSTANCE;
        this.context = context;
        this.items = items;
        sharedPreferences = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // configure the download library
        HttpClient httpClient = new HttpClient();
        config.readTimeout = 20000;
        config.connectTimeout = 20000;
        config.userAgent = "PRDownloader";
        config.httpClient = httpClient;
        config.dbHelper = new DbHelper();

        DownloadRequestQueue.getInstance();
        HttpClient httpClient1 = new HttpClient();
        config.readTimeout = 20000;
        config.connectTimeout = 20000;
        config.userAgent = "PRDownloader";
        config.httpClient = httpClient1;
        config.dbHelper = new AppDbHelper(context);

        // The cleanup runs on the background executor, so the constructor does not wait for it.
        Core.getInstance().executorSupplier.backgroundExecutor.execute(new OldDownloadsCleanup(30));
        DownloadRequestQueue.getInstance();

        // Sized from items as they are at construction; every listener indexes this array with a
        // row position.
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

        // position + 1 numbers the rows from 1. The empty-string concatenation makes it text
        // instead of a resource id.
        viewHolder.fileNumber.setText((position + 1) + "");
        viewHolder.fileName.setText(item.title);

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
        String pdf_filename = item.fileName;
        // Only whether the finished file exists decides the row's state. The progress layout is
        // hidden on every bind either way.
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

        // New listeners are made on every bind to capture the current position, holder and item,
        // so a recycled holder acts on the row it now shows.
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

        /**
         * All nine child views are found once per inflated row and kept for binding and for the
         * listeners.
         */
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
