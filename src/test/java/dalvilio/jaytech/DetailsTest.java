/*
 * Robolectric tests of two detail screens. The full order shows each line with its "Qty: " text,
 * and the address screen shows the address whose id it was given.
 */
package dalvilio.jaytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class DetailsTest extends ShopTestBase {

    @Test
    public void fullOrderShowsEachLineWithItsQuantity() throws Exception {
        Intent intent = opening(ac_order_full.class, "mid", "101");
        ac_order_full screen = Robolectric.buildActivity(ac_order_full.class, intent).setup().get();
        // Order 101 has two lines, and their quantities 2 and 1 appear in the same order as the
        // names.
        assertEquals(Arrays.asList("Phone One", "Keypad Phone"), rows(screen, R.id.list, R.id.pname));
        assertEquals(Arrays.asList("Qty: 2", "Qty: 1"), rows(screen, R.id.list, R.id.qty));
    }

    @Test
    public void addressShownIsTheOneForTheIdGiven() throws Exception {
        // The "showdata" flag must be set, or the screen never requests the address.
        Intent intent = opening(ac_new_address.class, "add_id", "2").putExtra("showdata", true);
        ac_new_address screen = Robolectric.buildActivity(ac_new_address.class, intent).setup().get();
        TextView address = screen.findViewById(R.id.lbladdress);
        // The label fills only when the asynchronous answer arrives, so the test waits for text
        // before checking it.
        assertTrue(waitFor(() -> address.length() > 0));
        assertEquals("4 Park Street, Kolkata 700016", address.getText().toString());
    }
}
