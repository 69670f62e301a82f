/*
 * Feeds a RecyclerView from a list of productsItem, inflating lay_product for each row and filling
 * its image, name, price and id views. Tapping a row opens ac_productbuy with the id shown in that
 * row, so the row's id TextView is what carries the product to the click handler.
 */
package dalvilio.jaytech.javas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.R;
import dalvilio.jaytech.ac_productbuy;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class productsAdapter extends RecyclerView.Adapter<productsAdapter.ProductViewHolder> {

    Context mContext;
    /**
     * The list is held by reference, not copied, so changes made to it elsewhere only show once
     * the adapter is notified.
     */
    ArrayList<productsItem> mProductsList;

    public productsAdapter(Context context, ArrayList<productsItem> productsList) {
        this.mContext = context;
        this.mProductsList = productsList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // The int parameter is the view type and is unused here. attachToRoot is false because
        // RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.lay_product, parent, false);
        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int pos) {

        productsItem nowItem = mProductsList.get(pos);
        String id=nowItem.getPro_id();
        String pro_image = nowItem.getPro_image();
        String pro_name = nowItem.getPro_name();
        String pro_price = nowItem.getPro_price();

        // Picasso loads the image URL asynchronously into the recycled ImageView, replacing any
        // pending request from the row's previous item.
        Picasso.get().load(pro_image).into(holder.pro_image);
        holder.pro_name.setText(pro_name);
        holder.pro_price.setText(pro_price);
        holder.pro_id.setText(id);

    }

    @Override
    public int getItemCount() {
        return mProductsList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        ImageView pro_image;
        TextView pro_name,pro_price,pro_id;
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            pro_image=itemView.findViewById(R.id.pro_image);
            pro_name=itemView.findViewById(R.id.pro_name);
            pro_price=itemView.findViewById(R.id.pro_price);
            pro_id = itemView.findViewById(R.id.pro_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent next=new Intent(mContext,ac_productbuy.class);
                    // getText() returns a CharSequence, so the extra is stored through the
                    // CharSequence overload and holds the id last bound to this holder.
                    next.putExtra("pro_id",pro_id.getText());
                    mContext.startActivity(next);
                }
            });
        }
    }
}
