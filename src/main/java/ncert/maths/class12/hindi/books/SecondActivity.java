/*
 * Shows the files of one category. The "type" extra picks the examples or the books pair of string
 * arrays, and the two arrays are joined by index into FileItem rows that FileAdapter displays.
 * Only "e" picks the examples; a missing extra or any other value gives the books.
 */
package ncert.maths.class12.hindi.books;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.adapter.FileAdapter;
import ncert.maths.class12.hindi.books.models.FileItem;

/**
 * The files of one list type: "e" lists the examples, any other type the books.
 */
public class SecondActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        setTitle(getIntent().getStringExtra("title"));

        // Calling equals on the literal gives false for a missing extra instead of throwing.
        boolean examples = "e".equals(getIntent().getStringExtra("type"));
        String[] names = getResources().getStringArray(examples ? R.array.e_files : R.array.b_files);
        String[] titles = getResources().getStringArray(examples ? R.array.e_titles : R.array.b_titles);
        ArrayList<FileItem> items = new ArrayList<>();
        // names sets the count, so a title beyond it is ignored and a missing one throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            items.add(new FileItem(names[i], titles[i]));
        }

        RecyclerView files = findViewById(R.id.files);
        files.setLayoutManager(new LinearLayoutManager(this));
        files.setAdapter(new FileAdapter(this, items));
    }
}
