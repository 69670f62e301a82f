/*
 * Lists subcategories in a RecyclerView, inflating lay_sub_category for each row and showing each
 * subcategoryItem's id and name. Tapping a row starts ac_productsbycategories with the row's
 * displayed name under the "cat_name" extra, so the next screen receives the subcategory name, not
 * its id.
 */
package dalvilio.jaytech.javas;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.R;
import dalvilio.jaytech.ac_productsbycategories;

import java.util.ArrayList;

public class subcatAdapter extends RecyclerView.Adapter<subcatAdapter.ProductViewHolder> {

    Context mContext;
    ArrayList<subcategoryItem> mProductsList;

    public subcatAdapter(Context context, ArrayList<subcategoryItem> productsList) {
        this.mContext = context;
        this.mProductsList = productsList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // Despite its name, the int parameter is the view type, and it is ignored, so every row
        // uses the same layout.
        View v = LayoutInflater.from(mContext).inflate(R.layout.lay_sub_category, parent, false);
        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int pos) {

        subcategoryItem nowItem = mProductsList.get(pos);
        String id=nowItem.getId();
        String sub_cat_name = nowItem.getSub_cat_name();

        // Both values come straight from the item. A null from either getter makes its TextView
        // show empty text.
        holder.id.setText(id);
        holder.sub_cat_name.setText(sub_cat_name);

    }

    @Override
    public int getItemCount() {
        return mProductsList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView sub_cat_name,id;
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            sub_cat_name=itemView.findViewById(R.id.sub_cat_name);
            id=itemView.findViewById(R.id.id);
            Log.e("test","sub cat name--: "+id+"-"+sub_cat_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent next=new Intent(mContext,ac_productsbycategories.class);
                    // The name is read from the TextView at click time, so it is whatever
                    // onBindViewHolder last set for this recycled holder.
                    next.putExtra("cat_name",sub_cat_name.getText());
                    mContext.startActivity(next);
                }
            });
        }
    }
}
