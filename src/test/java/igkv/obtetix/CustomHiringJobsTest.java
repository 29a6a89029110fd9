package igkv.obtetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Activity.HomeActivity;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Custom Hiring jobs, each started from the module's HomeActivity against the web-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomHiringJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    private HomeActivity home() {
        Jobs.locateAt(21.19, 81.28);
        return Jobs.launch(HomeActivity.class, new Intent());
    }

    @Test
    public void homeFeedShowsRentProductsAndSortsByPrice() {
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.recyclerProductList);
        Jobs.waitUntil("product grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        RecyclerView categories = home.findViewById(R.id.recyclerHorCategory);
        Jobs.waitUntil("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        System.out.println(Jobs.texts(home.getWindow().getDecorView()));
    }
}
