/*
 * Shows productsItem entries as rows from lay_product_new with image, name, price and id, and
 * opens ac_productbuy for the product tapped. The id displayed on each row is the value the click
 * sends on.
 */
package dalvilio.jaytech.javas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.R;
import dalvilio.jaytech.ac_productbuy;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class latestproAdapter extends RecyclerView.Adapter<latestproAdapter.ProductViewHolder> {

    Context mContext;
    ArrayList<productsItem> mProductsList;

    public latestproAdapter(Context mContext, ArrayList<productsItem> mProductsList) {
        this.mContext = mContext;
        this.mProductsList = mProductsList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_product_new, viewGroup, false);
        return new ProductViewHolder(view);
    }


    @Override
    public void onBindViewHolder( ProductViewHolder productViewHolder, int i) {

        // Index i comes from RecyclerView and lies from 0 to getItemCount() minus one, which is
        // the size of the given list.
        productsItem item = mProductsList.get(i);
        String pro_id, pro_name, pro_description, pro_price, pro_image;
        pro_id = item.getPro_id();
        pro_name = item.getPro_name();
        pro_description = item.getPro_name();
        pro_price = item.getPro_price();
        pro_image = item.getPro_image();

        // Picasso loads the image off the main thread and sets it when it arrives; the text is set
        // right away.
        Picasso.get().load(pro_image).into(productViewHolder.pro_image);
        productViewHolder.pro_name.setText(pro_name);
        // Price is shown with a "Rs. " prefix, e.g. "499" becomes "Rs. 499".
        productViewHolder.pro_price.setText("Rs. "+pro_price);
        // The id is written to a TextView so the holder's click listener can read it back.
        productViewHolder.pro_id.setText(pro_id);
    }

    @Override
    public int getItemCount() {
        return mProductsList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView pro_name, pro_price, pro_id;
        ImageView pro_image;

        public ProductViewHolder(View itemView) {
            super(itemView);

            pro_image = itemView.findViewById(R.id.pro_image);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_price = itemView.findViewById(R.id.pro_price);
            pro_id = itemView.findViewById(R.id.pro_id);

            // The listener is set once per holder and reads pro_id when tapped, so after recycling
            // it sends the id of the item now shown, as a CharSequence extra under "pro_id".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(mContext, ac_productbuy.class);
                    i.putExtra("pro_id", pro_id.getText());
                    mContext.startActivity(i);
                }
            });
        }
    }
}
