/*
 * Opens DatePickerFragment from the date button and writes the date the user sets into a label as
 * day/month/year.
 */
package dalvilio.jaytech;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dalvilio.jaytech.javas.DatePickerFragment;

/**
 * Lets the user pick a birth date in DatePickerFragment and shows it.
 */
public class ac_profile_info extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    Button btndate;
    TextView lbldate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_profile_info);
        btndate = findViewById(R.id.btndate);
        lbldate = findViewById(R.id.lbldate);

        btndate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen date comes back through onDateSet below, which this activity provides
                // as an OnDateSetListener.
                new DatePickerFragment().show(getSupportFragmentManager(), "date");
            }
        });
    }

    /**
     * For 31 January 2001 the picker passes (2001, 0, 31), so the label shows "31/1/2001". Day and
     * month are not zero-padded.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month counts from 0, as in Calendar.
        lbldate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
    }
}
