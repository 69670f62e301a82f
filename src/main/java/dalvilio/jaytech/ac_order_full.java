/*
 * Lists the lines of one order by posting the "mid" extra to user_orders.php and showing each
 * answered row with its quantity.
 */
package dalvilio.jaytech;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.javas.cartproductAdapter;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The products of the order named by the "mid" extra, each with its quantity.
 */
public class ac_order_full extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_list);
        final RecyclerView list = fr_home.list(this, R.id.list);
        // A missing extra is sent as the text "null", since String.valueOf of a null object gives
        // that.
        fr_home.load(this, "user_orders.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                // The list stays empty until this answer arrives; fr_home.cartItems keeps qty as
                // text for the adapter.
                list.setAdapter(new cartproductAdapter(ac_order_full.this, fr_home.cartItems(rows)));
            }
        }, "mid", String.valueOf(getIntent().getCharSequenceExtra("mid")));
    }
}
