package igkv.ehaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Activity.HomeActivity;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E-Haat browsing jobs, each from the module's HomeActivity against the web-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EHaatBrowseTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    static HomeActivity home() {
        Jobs.locateAt(21.19, 81.28);
        return Jobs.launch(HomeActivity.class, new Intent());
    }

    @Test
    public void homeShowsSaleProductsAndSortsByPrice() {
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.grid);
        Jobs.waitUntil("product grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        RecyclerView categories = home.findViewById(R.id.recyclerHorCategory);
        Jobs.waitUntil("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertTrue(Jobs.texts(categories).contains("Millets"));

        home.findViewById(R.id.imgSort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPriceLowToHigh).performClick();
        Jobs.waitUntil("sorted grid", () -> grid.getChildCount() > 0);
        assertTrue(Jobs.texts(grid.getChildAt(0)), Jobs.texts(grid.getChildAt(0)).contains("Paddy Seed"));
    }
}
