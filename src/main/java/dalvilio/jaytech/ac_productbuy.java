/*
 * Shows a single product with a quantity stepper: the "pro_id" extra is posted to products.php,
 * and the answered rows become cproductsItem entries for cproductsAdapter.
 */
package dalvilio.jaytech;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.javas.cproductsAdapter;
import dalvilio.jaytech.javas.cproductsItem;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The product named by the "pro_id" extra, with its quantity stepper.
 */
public class ac_productbuy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_list);
        final RecyclerView list = fr_home.list(this, R.id.list);
        fr_home.load(this, "products.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                // The same mapping as fr_home.products, but into cproductsItem, the item type of
                // the adapter that owns the stepper. CatalogueTest checks that the stepper stays
                // between 1 and 50.
                ArrayList<cproductsItem> items = new ArrayList<>();
                for (JSONObject o : rows) {
                    // optString gives "" for a missing key, so no field is ever null.
                    items.add(new cproductsItem(o.optString("pro_id"), o.optString("pro_image"), o.optString("pro_name"), o.optString("pro_description"), o.optString("pro_price")));
                }
                list.setAdapter(new cproductsAdapter(ac_productbuy.this, items));
            }
        }, "pro_id", String.valueOf(getIntent().getCharSequenceExtra("pro_id")));
    }
}
