/*
 * Lists cproductsItem products with image, name, description, price and id, and lets the user pick
 * a quantity per row with plus and minus buttons. Quantities stay between 1 and 50: a tap moves by
 * one, a long press by ten, clamped to the bounds. Each change is shown in qtynum and written to
 * the item's qty field, and binding reads qty back, so the list of items holds the chosen counts.
 */
package dalvilio.jaytech.javas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class cproductsAdapter extends RecyclerView.Adapter<cproductsAdapter.ProductViewHolder> {

    Context mContext;
    ArrayList<cproductsItem> mProductsList;
    /**
     * Scratch value for the new quantity, shared by all rows; each listener here sets it and reads
     * it back straight away.
     */
    int tmp;

    public cproductsAdapter(Context mContext, ArrayList<cproductsItem> mProductsList) {
        this.mContext = mContext;
        this.mProductsList = mProductsList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_cproduct, viewGroup, false);
        return new ProductViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ProductViewHolder productViewHolder, int i) {

        cproductsItem item = mProductsList.get(i);
        String pro_id, pro_name, pro_description, pro_price, pro_image;
        pro_id = item.getPro_id();
        pro_name = item.getPro_name();
        pro_description = item.getPro_description();
        pro_price = item.getPro_price();
        pro_image = item.getPro_image();

        Picasso.get().load(pro_image).into(productViewHolder.pro_image);
        productViewHolder.pro_name.setText(pro_name);
        productViewHolder.pro_description.setText(pro_description);
        productViewHolder.pro_price.setText(pro_price);
        productViewHolder.pro_id.setText(pro_id);
        // qty is an int, so it is turned into text by concatenating with an empty string;
        // setText(int) would instead be taken as a resource id.
        productViewHolder.qtynum.setText("" + item.qty);

        // The listeners are attached on every bind and capture this holder and its item. Each new
        // quantity is written back to the item, so a reused holder shows its own item's count.
        // The text must parse as an int, or parseInt throws NumberFormatException.
        productViewHolder.increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current count from the screen rather than from item.qty; the two agree
                // because every change below updates both.
                int a = Integer.parseInt(productViewHolder.qtynum.getText().toString());
                // At 50 the count stays and a toast says so; e.g. 49 becomes 50, and a further tap
                // only shows the toast.
                if (a < 50) {
                    tmp = Integer.parseInt(productViewHolder.qtynum.getText().toString()) + 1;
                    productViewHolder.qtynum.setText("" + tmp);
                    item.qty = tmp;

                } else {
                    Toast.makeText(mContext, "Max quantity is 50!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        productViewHolder.decrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int a = Integer.parseInt(productViewHolder.qtynum.getText().toString());
                // At 1 the tap does nothing and shows no message, so the quantity never falls
                // below 1.
                if (a > 1) {
                    tmp = Integer.parseInt(productViewHolder.qtynum.getText().toString()) - 1;
                    productViewHolder.qtynum.setText("" + tmp);
                    item.qty = tmp;

                }

            }
        });

        productViewHolder.increment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int a = Integer.parseInt(productViewHolder.qtynum.getText().toString());

                if (a < 50) {
                    // Adds ten but caps at 50: 30 becomes 40, while 45 would give 55 and is set to
                    // 50 instead.
                    if (Integer.parseInt(productViewHolder.qtynum.getText().toString()) + 10 < 50) {
                        tmp = Integer.parseInt(productViewHolder.qtynum.getText().toString()) + 10;
                        productViewHolder.qtynum.setText("" + tmp);

                    } else {
                        tmp = 50;
                        productViewHolder.qtynum.setText("" + tmp);

                    }
                    item.qty = tmp;

                } else {
                    Toast.makeText(mContext, "Max quantity is 50!", Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the long press, so the ordinary click does not also fire
                // and add one more.
                return true;
            }
        });

        productViewHolder.decrement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int a = Integer.parseInt(productViewHolder.qtynum.getText().toString());

                if (a > 1) {
                    // Takes ten but floors at 1: 25 becomes 15, while 8 would give -2 and is set
                    // to 1. At 1 the press changes nothing and shows no toast.
                    if (Integer.parseInt(productViewHolder.qtynum.getText().toString()) - 10 < 1) {
                        tmp = 1;
                        productViewHolder.qtynum.setText("" + tmp);
                    } else {
                        tmp = Integer.parseInt(productViewHolder.qtynum.getText().toString()) - 10;
                        productViewHolder.qtynum.setText("" + tmp);

                    }
                    item.qty = tmp;

                }
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mProductsList.size();
    }

    /**
     * The holder only caches the row's views; all listeners are set in onBindViewHolder because
     * they must capture the bound item.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView pro_name, pro_description, pro_price, pro_id, qtynum;
        ImageView pro_image, decrement, increment;

        public ProductViewHolder(View itemView) {
            super(itemView);

            pro_image = itemView.findViewById(R.id.pro_image);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_description = itemView.findViewById(R.id.pro_description);
            pro_price = itemView.findViewById(R.id.pro_price);
            pro_id = itemView.findViewById(R.id.pro_id);
            qtynum = itemView.findViewById(R.id.qtynum);

            increment = itemView.findViewById(R.id.increment);
            decrement = itemView.findViewById(R.id.decrement);

        }
    }
}
