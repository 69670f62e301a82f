/*
 * Home screen and shared request helper. onCreate fills six vertical lists, each with its own POST
 * through load: categories and latest products for everyone, and cart, wishlist, orders and
 * addresses for the phone read once from the "APEX" preferences. load turns the JSON array answer
 * into rows and passes them to a listener, which maps them into item objects and sets the list's
 * adapter. The static helpers list, products, cartItems, load and queue are reused by the other
 * activities, and every request goes through the one lazily made queue. The six requests are
 * independent and may answer in any order.
 */
package dalvilio.jaytech;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalvilio.jaytech.javas.ac_profile;
import dalvilio.jaytech.javas.addressAdapter;
import dalvilio.jaytech.javas.addressItem;
import dalvilio.jaytech.javas.cartItem;
import dalvilio.jaytech.javas.cartmainAdapter;
import dalvilio.jaytech.javas.categoriesAdapter;
import dalvilio.jaytech.javas.categoriesItem;
import dalvilio.jaytech.javas.latestproAdapter;
import dalvilio.jaytech.javas.orderAdapter;
import dalvilio.jaytech.javas.orderItem;
import dalvilio.jaytech.javas.productsItem;
import dalvilio.jaytech.javas.wishlistAdapter;
import dalvilio.jaytech.javas.wishlistItem;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: categories and the latest products, then the cart, wishlist, orders and addresses
 * of the phone saved in the "APEX" preferences, each loaded from the shop backend.
 */
public class fr_home extends AppCompatActivity {

    /** Base address of the shop backend; every request of the app goes to a call below it. */
    public static String API = "https://store-backend.example/shop/API/";
    /** The app's one request queue, made on first use. */
    static RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_home);
        // With no saved phone this is "", and the four user lists are still requested with that
        // empty value.
        String phone = getSharedPreferences("APEX", MODE_PRIVATE).getString("phone", "");

        findViewById(R.id.btnprofile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(fr_home.this, ac_profile.class));
            }
        });

        // Each RecyclerView is found and given its layout manager before its request, and the
        // callback captures the final reference, because the adapter only arrives later.
        final RecyclerView categories = list(this, R.id.categories);
        load(this, "categories.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                ArrayList<categoriesItem> items = new ArrayList<>();
                for (JSONObject o : rows) {
                    items.add(new categoriesItem(o.optString("id"), o.optString("cat_name")));
                }
                categories.setAdapter(new categoriesAdapter(fr_home.this, items));
            }
        });

        final RecyclerView latest = list(this, R.id.latest);
        load(this, "latest_products.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                latest.setAdapter(new latestproAdapter(fr_home.this, products(rows)));
            }
        });

        final RecyclerView cart = list(this, R.id.cart);
        load(this, "user_cart.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                cart.setAdapter(new cartmainAdapter(fr_home.this, cartItems(rows)));
            }
        }, "phone", phone);

        final RecyclerView wishlist = list(this, R.id.wishlist);
        load(this, "user_wishlist.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                ArrayList<wishlistItem> items = new ArrayList<>();
                for (JSONObject o : rows) {
                    items.add(new wishlistItem(o.optString("pro_id"), o.optString("pro_image"), o.optString("pro_name"), o.optString("pro_price")));
                }
                wishlist.setAdapter(new wishlistAdapter(fr_home.this, items));
            }
        }, "phone", phone);

        final RecyclerView orders = list(this, R.id.orders);
        load(this, "user_orders.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                ArrayList<orderItem> items = new ArrayList<>();
                for (JSONObject o : rows) {
                    // Each row is one order line, so an order with two products gives two rows
                    // that share the same mid and tracking number.
                    items.add(new orderItem(o.optString("mid"), o.optString("pro_id"), o.optString("add_id"), o.optString("order_status"),
                            o.optString("tracking_number"), o.optString("payment_method"), o.optString("full_address"),
                            o.optString("pro_name"), o.optString("pro_description"), o.optString("pro_image"), o.optString("pro_price")));
                }
                orders.setAdapter(new orderAdapter(fr_home.this, items));
            }
        }, "phone", phone);

        final RecyclerView address = list(this, R.id.address);
        load(this, "user_address.php", new Response.Listener<ArrayList<JSONObject>>() {
            @Override
            public void onResponse(ArrayList<JSONObject> rows) {
                ArrayList<addressItem> items = new ArrayList<>();
                for (JSONObject o : rows) {
                    items.add(new addressItem(o.optString("id"), o.optString("full_address")));
                }
                address.setAdapter(new addressAdapter(fr_home.this, items));
            }
        }, "phone", phone);
    }

    /** The RecyclerView with this id, as a vertical list. */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(activity));
        return list;
    }

    /**
     * Maps rows into productsItem. It is shared by the home's latest list and
     * ac_productsbycategories, and it keeps the backend's order.
     */
    static ArrayList<productsItem> products(ArrayList<JSONObject> rows) {
        ArrayList<productsItem> items = new ArrayList<>();
        for (JSONObject o : rows) {
            items.add(new productsItem(o.optString("pro_id"), o.optString("pro_image"), o.optString("pro_name"), o.optString("pro_description"), o.optString("pro_price")));
        }
        return items;
    }

    /**
     * Maps rows into cartItem, keeping qty as text. It is shared by the home cart and
     * ac_order_full.
     */
    static ArrayList<cartItem> cartItems(ArrayList<JSONObject> rows) {
        ArrayList<cartItem> items = new ArrayList<>();
        for (JSONObject o : rows) {
            items.add(new cartItem(o.optString("pro_id"), o.optString("pro_image"), o.optString("pro_name"), o.optString("pro_price"), o.optString("qty")));
        }
        return items;
    }

    /**
     * Posts a call to the backend with auth and the given field, value pairs, and hands on the rows
     * of the JSON array it answers. A network error shows the error.
     */
    static void load(final Context context, String call, final Response.Listener<ArrayList<JSONObject>> listener, final String... fields) {
        StringRequest request = new StringRequest(Request.Method.POST, API + call,
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Rows are added until the first JSONException, and whatever was added before it
                // is still handed on. For example, [{"a":1}, 5] gives one row, and an answer that
                // is not an array gives none.
                ArrayList<JSONObject> rows = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        rows.add(array.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    // An answer that is not a list has no rows.
                }
                // The listener is called for every successful HTTP answer, even with no rows, so
                // each screen sets an adapter with an empty list. Volley delivers this on the main
                // thread, so views can be touched here.
                listener.onResponse(rows);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast shows error.toString(), which begins with the Volley error's class
                // name, such as "com.android.volley.".
                Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();

                map.put("auth", "auth");
                // fields is read two at a time, so it must hold an even number of strings. For
                // example, ("phone", "9123456780") gives {auth, phone=9123456780}. A repeated name
                // keeps its last value, and that includes a later "auth".
                for (int i = 0; i < fields.length; i += 2) {
                    map.put(fields[i], fields[i + 1]);
                }

                return map;
            }
        };

        // Adding to the queue returns at once, and the callbacks above run when the answer comes.
        queue(context).add(request);
    }

    /**
     * The queue is built from the application context, so this static field does not hold on to
     * whichever activity called first. Later calls reuse it.
     */
    public static RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
