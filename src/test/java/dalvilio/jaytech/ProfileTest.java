/*
 * Robolectric tests of the profile flow. The saved phone is shown after "+91 ", modify leads to
 * registration and continue leads to the birth date screen, registering saves the phone, and the
 * date picker opens on today and writes back the date that is set.
 */
package dalvilio.jaytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import dalvilio.jaytech.javas.ac_profile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class ProfileTest extends ShopTestBase {

    @Test
    public void profileShowsSavedPhoneAndOpensRegisterOrInfo() {
        ac_profile none = Robolectric.buildActivity(ac_profile.class).setup().get();
        // With no saved phone, only the "+91 " prefix is shown.
        assertEquals("+91 ", ((TextView) none.findViewById(R.id.lblphone)).getText().toString());

        savePhone(PHONE);
        ac_profile profile = Robolectric.buildActivity(ac_profile.class).setup().get();
        assertEquals("+91 " + PHONE, ((TextView) profile.findViewById(R.id.lblphone)).getText().toString());
        profile.findViewById(R.id.btnmodify).performClick();
        assertEquals(ac_register.class.getName(), next(profile).getComponent().getClassName());
        // Both buttons finish the profile as they leave it.
        assertTrue(profile.isFinishing());

        profile = Robolectric.buildActivity(ac_profile.class).setup().get();
        profile.findViewById(R.id.btncontinue).performClick();
        assertEquals(ac_profile_info.class.getName(), next(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void registerSavesPhoneAndProfileShowsIt() {
        ac_profile profile = Robolectric.buildActivity(ac_profile.class).setup().get();
        profile.findViewById(R.id.btnmodify).performClick();
        ac_register register = Robolectric.buildActivity(ac_register.class, next(profile)).setup().get();
        ((EditText) register.findViewById(R.id.txtphone)).setText("9123456780");
        register.findViewById(R.id.btnregister).performClick();
        assertTrue(register.isFinishing());
        // Mode 0 is MODE_PRIVATE, the mode the app itself writes with.
        assertTrue(context().getSharedPreferences("APEX", 0).getBoolean("registerComplete", false));

        Intent shown = next(register);
        assertEquals(ac_profile.class.getName(), shown.getComponent().getClassName());
        // The profile started by registration must show the number just typed, read back from the
        // preferences.
        profile = Robolectric.buildActivity(ac_profile.class, shown).setup().get();
        assertEquals("+91 9123456780", ((TextView) profile.findViewById(R.id.lblphone)).getText().toString());
    }

    @Test
    public void birthDateDialogOpensOnTodayAndShowsTheDateSet() throws Exception {
        ac_profile profile = Robolectric.buildActivity(ac_profile.class).setup().get();
        profile.findViewById(R.id.btncontinue).performClick();
        ac_profile_info info = Robolectric.buildActivity(ac_profile_info.class, next(profile)).setup().get();
        info.findViewById(R.id.btndate).performClick();
        // The dialog comes from a fragment transaction, so the test waits until it is the latest
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());

        // Month 0 is January, so the label should read "31/1/2001".
        dialog.updateDate(2001, 0, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = info.findViewById(R.id.lbldate);
        waitFor(() -> date.length() > 0);
        assertEquals("31/1/2001", date.getText().toString());
    }
}
