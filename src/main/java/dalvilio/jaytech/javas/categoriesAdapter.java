/*
 * Shows categoriesItem entries, each as an id and a name from lay_category, and opens
 * ac_subbycategories when a category is tapped. The tapped row's name, not its id, is what is
 * passed on, under the "cat_name" extra.
 */
package dalvilio.jaytech.javas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.R;
import dalvilio.jaytech.ac_subbycategories;

import java.util.ArrayList;

public class categoriesAdapter extends RecyclerView.Adapter<categoriesAdapter.CategoryViewHolder> {

    Context mCtx;
    ArrayList<categoriesItem> mCategoriesList;

    public categoriesAdapter(Context mCtx, ArrayList<categoriesItem> mCategoriesList) {
        this.mCtx = mCtx;
        this.mCategoriesList = mCategoriesList;
    }



    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.lay_category, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryHolder, int i) {
        categoriesItem item = mCategoriesList.get(i);
        String id, cat_name;
        id = item.getId();
        cat_name = item.getCat_name();

        // Both values are set on each bind, so a recycled holder never keeps the text of an
        // earlier category.
        categoryHolder.id.setText(id);
        categoryHolder.cat_name.setText(cat_name);
    }

    @Override
    public int getItemCount() {
        return mCategoriesList.size();
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView id, cat_name;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            id = itemView.findViewById(R.id.id);
            cat_name = itemView.findViewById(R.id.cat_name);


            // The listener is attached once per holder and reads cat_name when clicked, so it
            // follows whichever item is bound at that time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent s = new Intent(mCtx, ac_subbycategories.class);
                    // Sent as the TextView's CharSequence, so the receiving screen gets the name
                    // exactly as displayed.
                    s.putExtra("cat_name", cat_name.getText());
                    mCtx.startActivity(s);

                }
            });
        }
    }
}
