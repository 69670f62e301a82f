/*
 * Shows one stored address, and only when the "showdata" extra is true: the "add_id" extra is
 * posted as the "id" field to user_address.php, and the answer's full_address goes into the label.
 */
package dalvilio.jaytech;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * With the "showdata" extra, shows the full address whose id is the "add_id" extra.
 */
public class ac_new_address extends AppCompatActivity {
    TextView lbladdress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_new_address);
        lbladdress = findViewById(R.id.lbladdress);
        // Without the flag nothing is requested and the label keeps its layout text.
        if (getIntent().getBooleanExtra("showdata", false)) {
            fr_home.load(this, "user_address.php", new Response.Listener<ArrayList<JSONObject>>() {
                @Override
                public void onResponse(ArrayList<JSONObject> rows) {
                    // Each row overwrites the label, so the last row is the one left shown, and no
                    // rows leave it unchanged.
                    for (JSONObject o : rows) {
                        lbladdress.setText(o.optString("full_address"));
                    }
                }
            }, "id", String.valueOf(getIntent().getCharSequenceExtra("add_id")));
        }
    }
}
