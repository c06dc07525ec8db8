/*
 * Opens the category sub-screen for one category, passing its name under "cat_name" and its id
 * under "cat_id", and starts the activity from the owning adapter's context.
 */
package app.sticker.list;

import android.content.Intent;
import android.view.View;

import signal.stickers.models.PCategories;
import signal.stickers.ui.activities.Category_Sub_Activity;

public class CategoryClickListener implements View.OnClickListener {

    /**
     * Captured at bind time, so the click acts on the category that row was bound to.
     */
    public final PCategories.DataBean category;
    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter adapter, PCategories.DataBean category) {

        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, Category_Sub_Activity.class).
                putExtra("cat_name", category.getCategoryName()).putExtra("cat_id", category.getCategoryID()));

    }

}
