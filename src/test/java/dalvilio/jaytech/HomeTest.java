/*
 * Robolectric tests of the home screen after a phone is saved. They check each of the six lists
 * against the test backend and the screen each row click opens. They also check wishlist removal
 * across two home instances, including a repeat removal and a stopped backend.
 */
package dalvilio.jaytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import dalvilio.jaytech.javas.ac_profile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class HomeTest extends ShopTestBase {
    fr_home home;

    @Before
    public void openHome() {
        savePhone(PHONE);
        home = Robolectric.buildActivity(fr_home.class).setup().get();
    }

    @Test
    public void profileButtonOpensProfile() {
        home.findViewById(R.id.btnprofile).performClick();
        assertEquals(ac_profile.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void categoriesOpenTheirSubCategories() throws Exception {
        assertEquals(Arrays.asList("Mobiles", "Laptops"), rows(home, R.id.categories, R.id.cat_name));
        row(home, R.id.categories, 1).performClick();
        assertStarts(ac_subbycategories.class, "cat_name", "Laptops", next(home));
    }

    @Test
    public void latestProductsNewestFirstWithRupeePrice() throws Exception {
        // The latest list is expected newest first, and its price text carries a "Rs. " prefix.
        // Row 1, "Keypad Phone", is pro_id "3".
        assertEquals(Arrays.asList("Gamer Book 15", "Keypad Phone", "Phone Lite", "Phone One"), rows(home, R.id.latest, R.id.pro_name));
        assertEquals("Rs. 499", rows(home, R.id.latest, R.id.pro_price).get(1));
        row(home, R.id.latest, 1).performClick();
        assertStarts(ac_productbuy.class, "pro_id", "3", next(home));
    }

    @Test
    public void cartShowsThePhonesLines() throws Exception {
        assertEquals(Arrays.asList("Phone One", "Keypad Phone"), rows(home, R.id.cart, R.id.pro_name));
        row(home, R.id.cart, 0).performClick();
        assertStarts(ac_productbuy.class, "pro_id", "1", next(home));
    }

    @Test
    public void wishlistBinRemovesOnceAndLongPressOpensProduct() throws Exception {
        assertEquals(Arrays.asList("Phone Lite", "Gamer Book 15"), rows(home, R.id.wishlist, R.id.pro_name));
        // On wishlist rows a long press, rather than a click, opens the product.
        row(home, R.id.wishlist, 0).performLongClick();
        assertStarts(ac_productbuy.class, "pro_id", "2", next(home));

        // A successful removal shows its toast and then starts a new home screen. The new screen
        // lists only the remaining product, and so does the old one.
        row(home, R.id.wishlist, 0).findViewById(R.id.bin).performClick();
        assertTrue(waitFor(() -> "Remove Product Successfully".equals(ShadowToast.getTextOfLatestToast())));
        Intent again = next(home);
        assertEquals(fr_home.class.getName(), again.getComponent().getClassName());
        fr_home fresh = Robolectric.buildActivity(fr_home.class, again).setup().get();
        assertEquals(Arrays.asList("Gamer Book 15"), rows(fresh, R.id.wishlist, R.id.pro_name));
        assertEquals(Arrays.asList("Gamer Book 15"), rows(home, R.id.wishlist, R.id.pro_name));

        // Removing the last product from the old screen also succeeds. Removing it again from the
        // fresh screen, where it is still listed, gives the failure toast.
        row(home, R.id.wishlist, 0).findViewById(R.id.bin).performClick();
        assertTrue(waitFor(() -> next(home) != null));
        row(fresh, R.id.wishlist, 0).findViewById(R.id.bin).performClick();
        assertTrue(waitFor(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast())));

        // With the backend stopped, the toast carries the Volley error's text.
        backend.stop();
        row(fresh, R.id.wishlist, 0).findViewById(R.id.bin).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("com.android.volley.")));
    }

    @Test
    public void ordersOpenTheirFullOrder() throws Exception {
        // Three order lines come from two orders, so TRK101 appears twice. Row 2 belongs to order
        // 102.
        assertEquals(Arrays.asList("Phone One", "Keypad Phone", "Gamer Book 15"), rows(home, R.id.orders, R.id.pname));
        assertEquals(Arrays.asList("TRK101", "TRK101", "TRK102"), rows(home, R.id.orders, R.id.trno));
        row(home, R.id.orders, 2).performClick();
        assertStarts(ac_order_full.class, "mid", "102", next(home));
    }

    @Test
    public void addressesOpenTheAddressShown() throws Exception {
        assertEquals(Arrays.asList("12 MG Road, Pune 411001", "4 Park Street, Kolkata 700016"), rows(home, R.id.address, R.id.rAddress));
        row(home, R.id.address, 1).performClick();
        Intent started = next(home);
        assertStarts(ac_new_address.class, "add_id", "2", started);
        // The address row must also pass showdata=true, since ac_new_address loads nothing without
        // it.
        assertTrue(started.getBooleanExtra("showdata", false));
    }
}
