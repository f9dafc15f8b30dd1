package ncert.maths.class12.hindi.books;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.OtherCardAdapter;

/**
 * Home screen: the category cards, then the option cards.
 */
public class MainActivity extends Activity {

    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The option cards read the Telegram channel from here.
        preferences = getSharedPreferences("mysession", MODE_PRIVATE);
        preferences.edit().putString("channel", getString(R.string.channel)).apply();

        // The order is the one CategoryClickListener maps to list types.
        RecyclerView categories = findViewById(R.id.categories);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.setAdapter(new CategoryAdapter(this, new String[]{"Books", "Examples"},
                new int[]{R.drawable.books, R.drawable.examples}));

        // The order is the one OptionClickListener switches on.
        RecyclerView options = findViewById(R.id.options);
        options.setLayoutManager(new GridLayoutManager(this, 2));
        options.setAdapter(new OtherCardAdapter(this, new String[]{"Telegram Channel", "Share App", "Rate App", "More Apps"},
                new int[]{R.drawable.telegram, R.drawable.share, R.drawable.rate, R.drawable.more}));
    }
}
