/*
 * Walks the crop-doctor screens under Robolectric against the server process, from crop groups to
 * a crop, its problem grid, a picture dialog, the full-screen viewer and the prescription tabs.
 * Activities are started with Jobs.launch, or caught with Jobs.next after a tap starts them. The
 * KnowledgeScreens helpers shows, tap and host wait for text, click it and host fragments. One
 * test relies on stored state: the first IdentificationProblemFragment writes crop groups through
 * DB_DatabaseHandler, and a second instance fills its pager from them. The tall h2000dp screen
 * lets each list lay out all its items as children.
 */
package igkv.milletdoctor;

import static igkv.testsupport.KnowledgeScreens.host;
import static igkv.testsupport.KnowledgeScreens.shows;
import static igkv.testsupport.KnowledgeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import igkv.milletdoctor.activities.CD_Crop;
import igkv.milletdoctor.activities.CD_Crop_Problem_Type;
import igkv.milletdoctor.activities.CD__Crop_Problem_Prescription;
import igkv.milletdoctor.activities.FullScreenImageActivity;
import igkv.milletdoctor.fragment.IdentificationProblemFragment;
import igkv.milletdoctor.fragment.millet.CD_Millet;
import igkv.milletdoctor.fragment.millet.MilletIdentificationProblemFragment;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Problem identification: millet crop groups and crops, a crop's problems, their pictures and prescription. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CropDoctorTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test of the class, so every screen's requests find the server already
        // up.
        StubServerProcess.start();
    }

    /**
     * A RecyclerView only creates child views for items it lays out, so the count check works
     * because the tall screen fits every tile. Waiting for exactly count tiles also rules out
     * acting on a half-filled grid.
     */
    private static RecyclerView grid(android.app.Activity screen, int count) {
        RecyclerView grid = screen.findViewById(R.id.grid_recycler_view_crop);
        Jobs.waitUntil(count + " tiles", () -> grid.getChildCount() == count);
        return grid;
    }

    private static CD_Crop_Problem_Type problemsOf(String crop) {
        // Opens the problem screen with the crop object passed in the model_obj extra; callers
        // vary only the crop's name.
        return Jobs.launch(CD_Crop_Problem_Type.class, new Intent().putExtra("model_obj", new DB_CD__Crop(2, 12, crop, "")));
    }

    @Test
    public void milletCropProblemShowsItsPicturesAndPrescription() {
        // "Start" of the identification page opens CD_Millet without extras.
        CD_Millet millet = Jobs.launch(CD_Millet.class, new Intent(RuntimeEnvironment.getApplication(), CD_Millet.class));
        shows(millet.horizontalCropsRecycler, "Major millets", "Minor millets");
        shows(millet.gridRecycler, "Finger millet", "Sorghum");
        tap(millet.horizontalCropsRecycler, "Minor millets");
        shows(millet.findViewById(R.id.tv_title_crops), "Related to Minor millets");
        tap(millet.gridRecycler, "Kodo");
        CD_Crop_Problem_Type problems = Jobs.next(millet, CD_Crop_Problem_Type.class);

        shows(problems.findViewById(R.id.recycler_horizontal_crops), "Disease", "Insect");
        // The first problem tile opens an AlertDialog of pictures once they have loaded, hence the
        // wait below.
        grid(problems, 2).getChildAt(0).performClick();
        Jobs.waitUntil("pictures", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog pictures = (AlertDialog) ShadowDialog.getLatestDialog();
        // cropImage sits inside one picture tile, so two getParent steps reach the RecyclerView
        // that holds the tiles.
        RecyclerView pictureGrid = (RecyclerView) pictures.findViewById(R.id.cropImage).getParent().getParent();
        Jobs.waitUntil("2 pictures", () -> pictureGrid.getChildCount() == 2);
        // Taps the second picture. The viewer below must open with both pictures, at index 1, the
        // one tapped.
        pictureGrid.getChildAt(1).performClick();
        FullScreenImageActivity full = Jobs.next(problems, FullScreenImageActivity.class);
        ViewPager pager = full.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The dialog's positive button closes it and starts the prescription screen, which
        // Jobs.next then picks up.
        pictures.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.waitUntil("pictures closed", () -> !pictures.isShowing());
        CD__Crop_Problem_Prescription prescription = Jobs.next(problems, CD__Crop_Problem_Prescription.class);
        assertEquals("Head smut", ((TextView) prescription.findViewById(R.id.problemName)).getText().toString());
        RecyclerView list = prescription.findViewById(R.id.recycler_prescription_details);
        // Symptoms shows first; tapping Management replaces the contents of the same list, which
        // is why list is read again after the tap.
        shows(prescription.findViewById(R.id.recycler_weather_advisory_list), "Symptoms", "Management");
        shows(list, "The ear turns into a mass of black spores.");
        tap(prescription.findViewById(R.id.recycler_weather_advisory_list), "Management");
        shows(list, "Treat the seed with carbendazim 2 g per kg.", "Pull out and burn the smutted plants.");
    }

    @Test
    public void cropWithoutProblemsSaysNoData() {
        // Kutki has no problems on the server, so the title shows the empty message instead of a
        // grid.
        CD_Crop_Problem_Type problems = problemsOf("Kutki");
        shows(problems.findViewById(R.id.tv_title_crops), "No Data Found!");
    }

    @Test
    public void identificationPageStoresCropGroupsAndOpensTheCropDoctorAtTheTappedGroup() {
        // First open: the groups are fetched and stored; the pager fills from the database on the next open.
        host(new IdentificationProblemFragment());
        // A new handler is made on each poll, and the wait ends as soon as any group is stored.
        Jobs.waitUntil("stored groups", () -> !new igkv.milletdoctor.db_config.DB_DatabaseHandler(RuntimeEnvironment.getApplication()).getAllCropGroup(2).isEmpty());
        IdentificationProblemFragment page = host(new IdentificationProblemFragment());
        ViewPager pager = page.getView().findViewById(R.id.identification_viewpager);
        // The second instance builds its pager from the stored groups, three pages here.
        assertEquals(3, pager.getAdapter().getCount());
        // Pages are added as children only after layout, and the image lookup below needs them.
        Jobs.waitUntil("pages", () -> pager.getChildCount() > 0);
        pager.findViewById(R.id.large_image).performClick();
        CD_Crop crops = Jobs.next(page.getActivity(), CD_Crop.class);
        // pager_position 0 shows the tapped image belonged to the first page.
        assertEquals(0, crops.getIntent().getIntExtra("pager_position", -1));
        shows(crops.findViewById(R.id.recycler_horizontal_crops), "Millets", "Major millets", "Minor millets");
        shows(crops.findViewById(R.id.tv_title_crops), "Related to Millets");
        tap(crops.findViewById(R.id.grid_recycler_view_crop), "Finger millet");
        CD_Crop_Problem_Type problems = Jobs.next(crops, CD_Crop_Problem_Type.class);
        shows(problems.findViewById(R.id.tv_header_title), "Finger millet");
        shows(problems.findViewById(R.id.recycler_horizontal_crops), "Disease");
    }

    @Test
    public void cropDoctorOpensAtTheSecondGroupOnAFreshDatabase() {
        // pager_position 1 selects the second entry of the group list, so the title names Major
        // millets.
        CD_Crop crops = Jobs.launch(CD_Crop.class, new Intent().putExtra("pager_position", 1));
        shows(crops.findViewById(R.id.recycler_horizontal_crops), "Millets", "Major millets", "Minor millets");
        shows(crops.findViewById(R.id.tv_title_crops), "Related to Major millets");
    }

    @Test
    public void identificationPageStartOpensTheMilletCropDoctorAndSpeaksTheTitle() {
        MilletIdentificationProblemFragment page = host(new MilletIdentificationProblemFragment());
        tap(page.getView(), "Start");
        CD_Millet millet = Jobs.next(page.getActivity(), CD_Millet.class);
        shows(millet.horizontalCropsRecycler, "Major millets", "Minor millets");
        // The shadowed TextToSpeech held in the fragment's tts field records what was spoken when
        // Start was tapped.
        assertEquals("Identification of problem", shadowOf(page.tts).getLastSpokenText());
    }
}
