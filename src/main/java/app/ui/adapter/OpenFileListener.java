/*
 * Opens FinalpdfActivity for a downloaded file when a row's read card is tapped. The file name is
 * sent under the extra key "pdfname" and the display title under "filename", so the receiving code
 * must read the keys exactly as written here.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import ncert.maths.class12.hindi.books.FinalpdfActivity;
import ncert.maths.class12.hindi.books.models.FileItem;

public class OpenFileListener implements View.OnClickListener {

    public final FileAdapter adapter;
    public final FileItem item;

    public OpenFileListener(FileAdapter fileAdapter, FileItem fileItem) {
        this.adapter = fileAdapter;
        this.item = fileItem;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, FinalpdfActivity.class);
        intent.putExtra("pdfname", item.fileName);
        intent.putExtra("filename", item.title);
        adapter.context.startActivity(intent);
        
    }
}
