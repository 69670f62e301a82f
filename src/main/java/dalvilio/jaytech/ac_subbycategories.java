/*
 * Lists the sub categories of one category by posting the "cat_name" extra to sub_categories.php
 * and building subcategoryItem rows for subcatAdapter.
 */
package dalvilio.jaytech;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.javas.subcatAdapter;
import dalvilio.jaytech.javas.subcategoryItem;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The sub categories of the category named by the "cat_name" extra.
 */
public class ac_subbycategories extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_list);
        final RecyclerView list = fr_home.list(this, R.id.list);
        // Each answered row supplies only an id and a sub_cat_name.
        fr_home.load(this, "sub_categories.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                ArrayList<subcategoryItem> items = new ArrayList<>();
                for (JSONObject o : rows) {
                    items.add(new subcategoryItem(o.optString("id"), o.optString("sub_cat_name")));
                }
                // The adapter is set only when the answer arrives. HTTP errors appear as a toast
                // from fr_home.load, and the list stays empty.
                list.setAdapter(new subcatAdapter(ac_subbycategories.this, items));
            }
        }, "cat_name", String.valueOf(getIntent().getCharSequenceExtra("cat_name")));
    }
}
