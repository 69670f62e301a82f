/*
 * Stores the typed phone number and the registerComplete flag in the private "APEX" preferences,
 * then replaces itself with the profile screen.
 */
package dalvilio.jaytech;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import dalvilio.jaytech.javas.ac_profile;

/**
 * Saves the phone typed here in the "APEX" preferences, where the profile and the lists read it.
 */
public class ac_register extends AppCompatActivity {
    EditText txtphone;
    Button btnregister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_register);
        txtphone = findViewById(R.id.txtphone);
        btnregister = findViewById(R.id.btnregister);

        btnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() writes to disk later, but it updates the in-memory preferences at once,
                // so the profile started next already reads the new phone. An empty field saves ""
                // and still sets registerComplete.
                getSharedPreferences("APEX", MODE_PRIVATE).edit()
                        .putString("phone", txtphone.getText().toString())
                        .putBoolean("registerComplete", true)
                        .apply();
                startActivity(new Intent(ac_register.this, ac_profile.class));
                // Finishing removes this screen from the back stack, so going back from the
                // profile does not return to the form.
                finish();
            }
        });
    }
}
