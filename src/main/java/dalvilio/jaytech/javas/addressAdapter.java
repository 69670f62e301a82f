/*
 * Feeds a RecyclerView with addressItem rows, showing each address text next to its id, and opens
 * ac_new_address for the tapped row. The list passed to the constructor is used directly, so its
 * size and order set the rows.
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
import dalvilio.jaytech.ac_new_address;

import java.util.ArrayList;

public class addressAdapter extends RecyclerView.Adapter<addressAdapter.AddressViewHolder> {

    Context mContext;
    ArrayList<addressItem> mAddressList;

    public addressAdapter(Context mContext, ArrayList<addressItem> mAddressList) {
        this.mContext = mContext;
        this.mAddressList = mAddressList;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_address, viewGroup, false);
        return new AddressViewHolder(view);
    }


    @Override
    public void onBindViewHolder( AddressViewHolder addressViewHolder, int i) {

        addressItem item = mAddressList.get(i);
        String id,address;
        id = item.getId();
        address = item.getFull_address();

        addressViewHolder.mAddress.setText(address);
        // The id is kept in a TextView so the click handler can read it back from the row.
        addressViewHolder.rid.setText(id);
    }

    @Override
    public int getItemCount() {
        return mAddressList.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView mAddress, rid;


        public AddressViewHolder(View itemView) {
            super(itemView);
            mAddress = itemView.findViewById(R.id.rAddress);
            rid = itemView.findViewById(R.id.rid);

            // Registered once per holder; because rid is read at click time, a recycled holder
            // sends the id of whatever item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(mContext, ac_new_address.class);
                    i.putExtra("showdata", true);
                    // getText() returns a CharSequence, so "add_id" is stored as a CharSequence
                    // extra, alongside the "showdata" flag set to true.
                    i.putExtra("add_id", rid.getText());
                    mContext.startActivity(i);
                }
            });
        }
    }

}
