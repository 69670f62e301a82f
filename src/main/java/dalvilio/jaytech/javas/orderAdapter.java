/*
 * Shows orderItem entries as rows from lay_order with product image, name, description, price,
 * order status, tracking number and an id, and opens ac_order_full for the tapped order. The id
 * shown in the mid TextView is what a tap passes on, under the "mid" extra.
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
import dalvilio.jaytech.ac_order_full;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class orderAdapter extends RecyclerView.Adapter<orderAdapter.OrderViewHolder> {

    Context mContext;
    ArrayList<orderItem> mOrderList;

    public orderAdapter(Context mContext, ArrayList<orderItem> mOrderList) {
        this.mContext = mContext;
        this.mOrderList = mOrderList;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_order, viewGroup, false);
        return new OrderViewHolder(view);
    }


    @Override
    public void onBindViewHolder( OrderViewHolder orderViewHolder, int i) {

        // Position i indexes the list given to the constructor, whose size getItemCount reports.
        orderItem item = mOrderList.get(i);
        String mid,pro_id,add_id,order_status,tracking_number,payment_method,full_address,pro_name,pro_description,pro_image,pro_price;
        mid = item.getMid();
        pro_id = item.getPro_id();
        add_id = item.getAdd_id();
        order_status = item.getOrder_status();
        tracking_number = item.getTracking_number();
        payment_method = item.getPayment_method();
        full_address = item.getFull_address();
        pro_name = item.getPro_name();
        pro_description = item.getPro_description();
        pro_image = item.getPro_image();
        pro_price = item.getPro_price();

        // Picasso fetches the image asynchronously; the TextViews below are set at once and need
        // no network.
        Picasso.get().load(pro_image).into(orderViewHolder.pro_image);
        orderViewHolder.pname.setText(pro_name);
        orderViewHolder.pdec.setText(pro_description);
        orderViewHolder.pprice.setText(pro_price);
        // Status and tracking number are shown as the strings the item holds, with no formatting
        // or fallback.
        orderViewHolder.pstatus.setText(order_status);
        orderViewHolder.trno.setText(tracking_number);
        // mid is stored on the row so the click listener can read it back.
        orderViewHolder.mid.setText(mid);
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView pname, pdec,pprice,pstatus,trno,mid;
        ImageView pro_image;

        /**
         * The holder finds its views once; each bind only changes their text and image.
         */
        public OrderViewHolder(View itemView) {
            super(itemView);

            pro_image = itemView.findViewById(R.id.pro_image);
            pname = itemView.findViewById(R.id.pname);
            pdec = itemView.findViewById(R.id.pdec);
            pprice = itemView.findViewById(R.id.pprice);
            pstatus = itemView.findViewById(R.id.pstatus);
            trno = itemView.findViewById(R.id.trno);
            mid = itemView.findViewById(R.id.mid);

            // Registered once per holder, it reads mid when tapped, so a recycled row opens the
            // order it now shows; the value is the TextView's CharSequence.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, ac_order_full.class);
                    i.putExtra("mid", mid.getText());
                    mContext.startActivity(i);
                }
            });
        }
    }
}
