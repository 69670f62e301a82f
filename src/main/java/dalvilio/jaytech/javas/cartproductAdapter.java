/*
 * Shows cartItem entries as read-only detail rows built from lay_cart_detail, each with image,
 * name, quantity, price and id. Unlike cartmainAdapter it sets no click handler, so tapping a row
 * does nothing.
 */
package dalvilio.jaytech.javas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class cartproductAdapter extends RecyclerView.Adapter<cartproductAdapter.CartViewHolder> {

    Context mContext;
    ArrayList<cartItem> mProductsList;

    public cartproductAdapter(Context mContext, ArrayList<cartItem> mProductsList) {
        this.mContext = mContext;
        this.mProductsList = mProductsList;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_cart_detail, viewGroup, false);
        return new CartViewHolder(view);
    }


    @Override
    public void onBindViewHolder( CartViewHolder productViewHolder, int i) {

        // Position i indexes the constructor's list directly, so the list must not shrink between
        // getItemCount and binding without the adapter being notified.
        cartItem item = mProductsList.get(i);
        String pro_id, pro_name, pro_price, pro_image,qty;
        pro_id = item.getPro_id();
        pro_name = item.getPro_name();
        pro_price = item.getPro_price();
        pro_image = item.getPro_image();
            // Quantity arrives as a string and is shown as given, e.g. "3" becomes "Qty: 3".
            qty = item.getQty();

        // Picasso loads the image asynchronously into pimage; the TextViews are filled straight
        // away.
        Picasso.get().load(pro_image).into(productViewHolder.pimage);
        productViewHolder.pname.setText(pro_name);
        productViewHolder.qty.setText("Qty: "+qty);
        productViewHolder.pprice.setText(pro_price);
        productViewHolder.pid.setText(pro_id);
    }

    @Override
    public int getItemCount() {
        return mProductsList.size();
    }

    /**
     * The holder caches the row's views once at creation so each bind only sets their content; it
     * keeps no click listener.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {

        TextView pname, pprice, pid,qty;
        ImageView pimage;

        public CartViewHolder(View itemView) {
            super(itemView);

            pimage = itemView.findViewById(R.id.pimage);
            pname = itemView.findViewById(R.id.pname);
            qty = itemView.findViewById(R.id.qty);
            pprice = itemView.findViewById(R.id.pprice);
            pid = itemView.findViewById(R.id.pid);


        }
    }
}
