/*
 * Lists the products of one sub category by posting the "cat_name" extra to products.php and
 * mapping the rows through fr_home.products into productsAdapter.
 */
package dalvilio.jaytech;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.javas.productsAdapter;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The products of the sub category named by the "cat_name" extra.
 */
public class ac_productsbycategories extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_list);
        final RecyclerView list = fr_home.list(this, R.id.list);
        // It calls the same endpoint as ac_productbuy, filtered by "cat_name" instead of "pro_id".
        fr_home.load(this, "products.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                list.setAdapter(new productsAdapter(ac_productsbycategories.this, fr_home.products(rows)));
            }
        }, "cat_name", String.valueOf(getIntent().getCharSequenceExtra("cat_name")));
    }
}
