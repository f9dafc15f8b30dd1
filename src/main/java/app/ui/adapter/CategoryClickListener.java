/*
 * Opens SecondActivity for a tapped category and passes a type code and a title as extras. Index 1
 * sends type "e" with the title "Examples". Index 0 and every other index send type "b" with
 * "Books", so any extra category would also open the book list.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import ncert.maths.class12.hindi.books.SecondActivity;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int index;

    public CategoryClickListener(CategoryAdapter categoryAdapter, int index) {
        this.adapter = categoryAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SecondActivity.class);

        if(index == 0){
            intent.putExtra("type", "b");
            intent.putExtra("title", "Books");
        } else if(index == 1){
            intent.putExtra("type", "e");
            intent.putExtra("title", "Examples");
        } else {
            intent.putExtra("type", "b");
            intent.putExtra("title", "Books");
        }
        adapter.context.startActivity(intent);
    }
}
