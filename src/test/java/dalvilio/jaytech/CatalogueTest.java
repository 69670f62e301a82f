/*
 * Robolectric tests of the catalogue path, run against the backend data set up by ShopTestBase.
 * The path goes from the sub categories of a category, to the products of a sub category, to the
 * single product screen. They check that clicking a row opens the next screen with the right
 * extra. They also check the quantity stepper's bounds and step sizes, and that a recycled row
 * shows its own product's quantity. The expected names and ids are those of the test backend.
 */
package dalvilio.jaytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dalvilio.jaytech.javas.cproductsAdapter;
import dalvilio.jaytech.javas.cproductsItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogueTest extends ShopTestBase {

    @Test
    public void subCategoriesOfTheCategoryGiven() throws Exception {
        // Two sub categories are expected for "Mobiles", in answer order.
        ac_subbycategories screen = Robolectric.buildActivity(ac_subbycategories.class, opening(ac_subbycategories.class, "cat_name", "Mobiles")).setup().get();
        assertEquals(Arrays.asList("Smartphones", "Feature phones"), rows(screen, R.id.list, R.id.sub_cat_name));
        // Row 1 is "Feature phones", so that name should be the extra handed to the products
        // screen.
        row(screen, R.id.list, 1).performClick();
        assertStarts(ac_productsbycategories.class, "cat_name", "Feature phones", next(screen));
    }

    @Test
    public void productsOfTheSubCategoryGiven() throws Exception {
        ac_productsbycategories screen = Robolectric.buildActivity(ac_productsbycategories.class, opening(ac_productsbycategories.class, "cat_name", "Smartphones")).setup().get();
        assertEquals(Arrays.asList("Phone One", "Phone Lite"), rows(screen, R.id.list, R.id.pro_name));
        row(screen, R.id.list, 1).performClick();
        // The second product, "Phone Lite", carries pro_id "2".
        assertStarts(ac_productbuy.class, "pro_id", "2", next(screen));
    }

    @Test
    public void productQuantityStaysWithinOneAndFifty() throws Exception {
        ac_productbuy screen = Robolectric.buildActivity(ac_productbuy.class, opening(ac_productbuy.class, "pro_id", "4")).setup().get();
        assertEquals(Arrays.asList("Gamer Book 15"), rows(screen, R.id.list, R.id.pro_name));
        View row = row(screen, R.id.list, 0);
        assertEquals("16 GB RAM, 1 TB SSD", ((TextView) row.findViewById(R.id.pro_description)).getText().toString());
        TextView qty = row.findViewById(R.id.qtynum);
        View plus = row.findViewById(R.id.increment), minus = row.findViewById(R.id.decrement);
        assertEquals("1", qty.getText().toString());

        // At 1, neither a click nor a long click on minus goes lower.
        minus.performClick();
        minus.performLongClick();
        assertEquals("1", qty.getText().toString());
        plus.performClick();
        assertEquals("2", qty.getText().toString());
        minus.performClick();
        assertEquals("1", qty.getText().toString());

        // A long click on plus takes 1 to 11, and three more take it to 41 without any toast.
        plus.performLongClick();
        assertEquals("11", qty.getText().toString());
        for (int i = 0; i < 3; i++) plus.performLongClick();
        assertEquals("41", qty.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // 41 + 10 would be 51, so the quantity stops at 50. A further click on plus leaves 50 and
        // shows the limit toast.
        plus.performLongClick();
        assertEquals("50", qty.getText().toString());
        plus.performClick();
        assertEquals("50", qty.getText().toString());
        assertEquals("Max quantity is 50!", ShadowToast.getTextOfLatestToast());

        // Long clicks on minus go 50, 40, then 10 after three more. The last one would give 0, so
        // it is held at 1.
        minus.performLongClick();
        assertEquals("40", qty.getText().toString());
        for (int i = 0; i < 3; i++) minus.performLongClick();
        assertEquals("10", qty.getText().toString());
        minus.performLongClick();
        assertEquals("1", qty.getText().toString());
    }

    @Test
    public void reusedRowShowsTheQuantityOfItsOwnProduct() {
        cproductsAdapter adapter = new cproductsAdapter(context(), new ArrayList<>(Arrays.asList(
                new cproductsItem("1", "placeholder.png", "Phone One", "", "12999"), new cproductsItem("2", "placeholder.png", "Phone Lite", "", "8999"))));
        cproductsAdapter.ProductViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context()), 0);
        TextView qty = holder.itemView.findViewById(R.id.qtynum);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.increment).performClick();
        adapter.onBindViewHolder(holder, 1);
        assertEquals("1", qty.getText().toString());
        adapter.onBindViewHolder(holder, 0);
        assertEquals("2", qty.getText().toString());
    }
}
