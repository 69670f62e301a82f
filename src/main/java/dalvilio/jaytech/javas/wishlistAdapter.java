/*
 * Shows the user's wishlist in a RecyclerView and lets each row be removed or opened. Rows are
 * bound from wishlistItem the same way product rows are, with the product id kept in a TextView.
 * Tapping the bin icon posts the stored phone and the row's product id to user_wishlist_delete.php
 * through the fr_home queue. Only a reply of exactly "success" removes the row locally and starts
 * fr_home. A long press opens ac_productbuy for that product.
 */
package dalvilio.jaytech.javas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.R;
import dalvilio.jaytech.ac_productbuy;
import dalvilio.jaytech.fr_home;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class wishlistAdapter extends RecyclerView.Adapter<wishlistAdapter.CartViewHolder> {

    Context mContext;
    ArrayList<wishlistItem> mProductsList;
    Boolean register;
    String regphone;
    /**
     * Filled from the "APEX" preferences in onCreateViewHolder, so regphone is set once the first
     * row is created and before any delete request can be sent.
     */
    SharedPreferences sharedPreferences;

    public wishlistAdapter(Context context, ArrayList<wishlistItem> productsList) {
        this.mContext = context;
        this.mProductsList = productsList;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.wishlist_adap_show, parent, false);
        // Preferences are reread on every holder creation, so the shared regphone holds the value
        // read at the most recent creation. It falls back to an empty string when "phone" is
        // absent.
        sharedPreferences = mContext.getSharedPreferences("APEX", Context.MODE_PRIVATE);

        register = sharedPreferences.getBoolean("registerComplete", false);

        regphone = sharedPreferences.getString("phone", "");

        return new CartViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int pos) {

        wishlistItem nowItem = mProductsList.get(pos);
        String id=nowItem.getPro_id();
        String pro_image = nowItem.getPro_image();
        String pro_name = nowItem.getPro_name();
        String pro_price = nowItem.getPro_price();
        Picasso.get().load(pro_image).into(holder.pro_image);
        holder.pro_name.setText(pro_name);
        holder.pro_price.setText(pro_price);
        holder.pro_id.setText(id);


    }


    @Override
    public int getItemCount() {
        return mProductsList.size();
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {

        ImageView pro_image,bin;
        TextView pro_name,pro_price,pro_id;
        public CartViewHolder(@NonNull View itemView) {
            super(itemView);

            pro_image=itemView.findViewById(R.id.pro_image);
            pro_name=itemView.findViewById(R.id.pro_name);
            pro_price=itemView.findViewById(R.id.pro_price);
            pro_id = itemView.findViewById(R.id.pro_id);

            bin=itemView.findViewById(R.id.bin);

            bin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds a form POST. Volley calls getParams below to encode the body when the
                    // request is sent.
                    StringRequest request = new StringRequest(Request.Method.POST, fr_home.API + "user_wishlist_delete.php",
                            new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            // This is an exact, case-sensitive match, so any other body, including
                            // one with surrounding whitespace, is treated as failure.
                            if (response.equals("success")) {



                                // The position is looked up when the response arrives rather than
                                // at click time. The same index is then removed from the list and
                                // reported to RecyclerView, so the row animates out without
                                // rebinding the rest.
                                int pos = getAdapterPosition();
                                mProductsList.remove(pos);
                                notifyItemRemoved(pos);
                                Toast.makeText(mContext, "Remove Product Successfully", Toast.LENGTH_SHORT).show();

                                Intent next = new Intent(mContext, fr_home.class);

                                mContext.startActivity(next);

                            }else {
                                Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network or HTTP errors show Volley's error description and leave the
                            // list untouched.
                            Toast.makeText(mContext, error.toString(), Toast.LENGTH_LONG).show();
                        }
                    }) {

                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> map = new HashMap<>();

                            map.put("auth", "auth");
                            map.put("phone", regphone);
                            // The product id comes from this row's id TextView, which holds the
                            // value bound in onBindViewHolder. "auth" is sent as a fixed value.
                            map.put("pro_id",(String) pro_id.getText());

                            return map;
                        }
                    };


                    fr_home.queue(mContext).add(request);

                }
            });


            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent next=new Intent(mContext,ac_productbuy.class);
                    next.putExtra("pro_id",pro_id.getText());
                    mContext.startActivity(next);
                    // Returning false marks the long press as not consumed.
                    return false;
                }
            });
        }
    }
}
