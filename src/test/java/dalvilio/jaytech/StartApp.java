package dalvilio.jaytech;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import shopstub.ShopBackend;

/**
 * The start: runs the app's launcher under Robolectric against the backend's stand-in and prints
 * what the screen shows. Run by name only, as the README says:
 * mvn -q test -Dtest=StartApp [-Ddata=stubs/data] [-Dphone=9876543210]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopBackend backend = ShopBackend.start(new File(System.getProperty("data", "stubs/data")), 0);
        fr_home.API = "http://127.0.0.1:" + backend.port() + "/shop/API/";
        Context context = RuntimeEnvironment.getApplication();
        String phone = System.getProperty("phone");
        if (phone != null) {
            // As ac_register saves it.
            ShopTestBase.savePhone(phone);
        }
        Robolectric.setupContentProvider(PicassoProvider.class);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShopTestBase.waitFor(() -> answered(screen.getWindow().getDecorView()));
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        backend.stop();
    }

    /** Whether every list on the screen has its rows. */
    static boolean answered(View view) {
        if (view instanceof RecyclerView) return ShopTestBase.filled((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!answered(((ViewGroup) view).getChildAt(i))) return false;
            }
        }
        return true;
    }

    static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
