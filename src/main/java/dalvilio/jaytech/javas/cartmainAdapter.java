/*
 * Lists cartItem entries as rows with image, name, price and id, and opens ac_productbuy for the
 * tapped product. Rows are built from lay_cart_main and filled in onBindViewHolder from the list
 * handed to the constructor, and the id shown on each row is what the click sends on.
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

public class cartmainAdapter extends RecyclerView.Adapter<cartmainAdapter.CartViewHolder> {

    Context mContext;
    ArrayList<cartItem> mProductsList;

    public cartmainAdapter(Context mContext, ArrayList<cartItem> mProductsList) {
        this.mContext = mContext;
        this.mProductsList = mProductsList;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_cart_main, viewGroup, false);
        return new CartViewHolder(view);
    }


    @Override
    public void onBindViewHolder( CartViewHolder productViewHolder, int i) {

        cartItem item = mProductsList.get(i);
        String pro_id, pro_name, pro_price, pro_image;
        pro_id = item.getPro_id();
        pro_name = item.getPro_name();
        pro_price = item.getPro_price();
        pro_image = item.getPro_image();
        // Picasso fetches the image in the background and sets it into the ImageView when ready;
        // the text fields below are set at once.
        Picasso.get().load(pro_image).into(productViewHolder.pro_image);
        productViewHolder.pro_name.setText(pro_name);
        productViewHolder.pro_price.setText(pro_price);
        // The id goes into a TextView so the click listener, set up once in the holder, can pick
        // up the current item's id.
        productViewHolder.pro_id.setText(pro_id);
    }

    @Override
    public int getItemCount() {
        return mProductsList.size();
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {

        TextView pro_name, pro_price, pro_id;
        ImageView pro_image;

        public CartViewHolder(View itemView) {
            super(itemView);

            pro_image = itemView.findViewById(R.id.pro_image);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_price = itemView.findViewById(R.id.pro_price);
            pro_id = itemView.findViewById(R.id.pro_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(mContext, ac_productbuy.class);
                    // The id is read at click time from the row, so a recycled holder sends the
                    // product it now displays; it travels as a CharSequence extra under "pro_id".
                    i.putExtra("pro_id", pro_id.getText());
                    mContext.startActivity(i);
                }
            });
        }
    }
}
