/*
 * Shows the phone number saved under "phone" in the private "APEX" preferences, prefixed with "+91
 * ", and offers two ways onward: back to ac_register to change it, or on to ac_profile_info.
 */
package dalvilio.jaytech.javas;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dalvilio.jaytech.R;
import dalvilio.jaytech.ac_profile_info;
import dalvilio.jaytech.ac_register;

public class ac_profile extends AppCompatActivity {
    TextView lblphone;
    Button btnmodify, btncontinue;
SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_profile);
        lblphone = findViewById(R.id.lblphone);
        btncontinue = findViewById(R.id.btncontinue);
        btnmodify = findViewById(R.id.btnmodify);

      sharedPreferences = getSharedPreferences("APEX", MODE_PRIVATE);
        // With no saved number the default empty string leaves just "+91 " on screen.
        lblphone.setText("+91 "+sharedPreferences.getString("phone", ""));


        btnmodify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent n = new Intent(ac_profile.this, ac_register.class);
                startActivity(n);
                // finish() closes this screen, so Back from ac_register does not return here; the
                // continue button does the same for ac_profile_info.
                finish();
            }
        });
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent n = new Intent(ac_profile.this, ac_profile_info.class);
                startActivity(n);
                finish();
            }
        });
    }
}
