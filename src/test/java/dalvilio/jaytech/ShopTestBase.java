package dalvilio.jaytech;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopstub.ShopBackend;

/** Starts the backend's stand-in on stubs/data for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    static final String PHONE = "9876543210";
    ShopBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = ShopBackend.start(new File("stubs/data"), 0);
        fr_home.API = "http://127.0.0.1:" + backend.port() + "/shop/API/";
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void savePhone(String phone) {
        context().getSharedPreferences("APEX", Context.MODE_PRIVATE).edit().putString("phone", phone).putBoolean("registerComplete", true).commit();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    /** The text of the view with this id in each row the list shows, after waiting for rows. */
    static List<String> rows(Activity activity, int listId, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> filled(list));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Whether the list has its adapter and shows every row of it. */
    static boolean filled(RecyclerView list) {
        return list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount();
    }

    static View row(Activity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    /** The intent the adapters build: the extra is the TextView's text, a CharSequence. */
    static Intent opening(Class<?> screen, String extra, CharSequence value) {
        return new Intent(context(), screen).putExtra(extra, value);
    }

    static void assertStarts(Class<?> screen, String extra, String value, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(value, String.valueOf(started.getCharSequenceExtra(extra)));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
