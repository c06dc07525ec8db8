/*
 * Renders a list of category entries as RecyclerView rows, each showing the category name and
 * opening that category's sub-screen when its container is tapped. The adapter keeps a reference
 * to the caller's list, so the row count and contents follow that list. Click handling goes to a
 * CategoryClickListener, which starts the activity from this adapter's context.
 */
package app.sticker.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import signal.stickers.R;
import signal.stickers.models.PCategories;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public Context context;
    public ArrayList<PCategories.DataBean> categories;

    public CategoryAdapter(Context context, ArrayList<PCategories.DataBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CategoryViewHolder
                (LayoutInflater.from(context).inflate
                        (R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {


        // The position is always within 0 to size minus 1, because getItemCount reports the size
        // of this same list.
        PCategories.DataBean category = categories.get(position);
        holder.label.setText(category.getCategoryName());

        // A new listener is attached on every bind, so a recycled row opens the category it
        // currently shows rather than the one it was first bound to.
        holder.container.setOnClickListener(new CategoryClickListener(this, category));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public RelativeLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(R.id.categoryLabel);
            container = itemView.findViewById(R.id.categoryRL);
        }
    }


}
