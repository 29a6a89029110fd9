/*
 * Tests for two millet knowledge fragments, each hosted through KnowledgeScreens.host and read
 * through their crop and variety recyclers. A tap on a crop reloads the second recycler for that
 * crop, and a tap on an item in the second recycler opens its details in the same list. The 2000dp
 * screen height gives the lists room to lay out more rows at once.
 */
package igkv.milletdoctor;

import static igkv.testsupport.KnowledgeScreens.host;
import static igkv.testsupport.KnowledgeScreens.shows;
import static igkv.testsupport.KnowledgeScreens.tap;
import static org.junit.Assert.assertFalse;

import igkv.milletdoctor.fragment.millet.MilletProductiontechincFragment;
import igkv.milletdoctor.fragment.millet.MilletVarietyFragment;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dashboard's millet knowledge pages, each hosted as the pager hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MilletTabsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The crops, technique types, steps and varieties checked below all come from this stub
        // server.
        StubServerProcess.start();
    }

    @Test
    public void productionTechniqueTabsLoadTheCropsTechniquesAndAnOpenedOneShowsItsSteps() {
        MilletProductiontechincFragment page = host(new MilletProductiontechincFragment());
        // Millet crop tabs; the first crop's (Kodo's) technique types load at once.
        shows(page.cropRecycler, "Kodo", "Kutki", "Finger millet");
        shows(page.varietyRecycler, "Land preparation", "Sowing");
        // Opening a technique type adds its steps to the same recycler, so both the steps and the
        // unopened "Seed treatment" are checked in one list.
        tap(page.varietyRecycler, "Sowing");
        shows(page.varietyRecycler, "Line sowing", "Sow in rows 20-25 cm apart, 10 kg seed per hectare.", "Seed treatment");

        // Choosing another crop replaces the second list. The absence of Kodo's "Sowing" shows the
        // old rows were cleared, not just added to.
        tap(page.cropRecycler, "Finger millet");
        shows(page.varietyRecycler, "Nutrient management");
        assertFalse(Jobs.texts(page.varietyRecycler).contains("Sowing"));
    }

    @Test
    public void varietyTabsLoadTheCropsVarietiesAndAnOpenedOneShowsItsDetails() {
        MilletVarietyFragment page = host(new MilletVarietyFragment());
        shows(page.cropRecycler, "Kodo", "Kutki", "Finger millet");
        shows(page.varietyRecycler, "JK-13", "Indira Kodo-1");
        // As with techniques, an opened variety adds its duration and yield lines to the same
        // recycler.
        tap(page.varietyRecycler, "JK-13");
        shows(page.varietyRecycler, "Duration: 100-105 days", "Yield: 20-22 q/ha");

        tap(page.cropRecycler, "Kutki");
        shows(page.varietyRecycler, "Chhattisgarh Kutki-2");
        // Kodo's "JK-13" must be gone once Kutki is chosen, so the list was replaced rather than
        // appended.
        assertFalse(Jobs.texts(page.varietyRecycler).contains("JK-13"));
    }
}
