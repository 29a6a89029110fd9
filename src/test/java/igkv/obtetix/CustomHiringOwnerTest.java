/*
 * Drives a farmer's equipment-rental screens under Robolectric against a stub server that runs
 * once per class: login into HomeActivity, then through its drawer to the post form, map picker,
 * product detail, rate dialog, driver screen and photo screens. Each step clicks a view and takes
 * the next started activity or latest dialog from Robolectric's shadows. Where a screen returns a
 * result, the test hands it back by hand. Jobs.waitUntil then polls until the server's reply shows
 * on screen. The Places shadow replaces Geocoder for every test, so a location search resolves at
 * once to fixed coordinates.
 */
package igkv.obtetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Activity.Farmer.AddMoreProductPhotoActivity;
import igkv.ehaat.Activity.Farmer.FarmerProductPopularityActivity;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.MapActivity;
import igkv.obtetix.Activity.Farmer.FarmerSingleProductDetailActivity;
import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;
import igkv.obtetix.Activity.Farmer.UpdateDriverDetailsActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Custom Hiring owner jobs from HomeActivity: post equipment for rent, my products. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomHiringOwnerTest.Places.class)
public class CustomHiringOwnerTest {
    /** A Geocoder that names every place "Raipur" and finds Raipur alone by name, at once. */
    @Implements(Geocoder.class)
    public static class Places {
        /** Set when a name is looked up on the main thread, which a slow network would freeze. */
        static boolean lookedUpOnMain;

        /**
         * Ignores max and always returns one address at exactly the requested point, so a reverse
         * lookup echoes the point back.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.getDefault());
            a.setAddressLine(0, "Raipur, Chhattisgarh");
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            return List.of(a);
        }

        /**
         * Applies only when tests run at API 33 or above, where Geocoder has this listener-based
         * overload.
         */
        @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
        protected void getFromLocationName(String name, int max, double a, double b, double c, double d, Geocoder.GeocodeListener listener) {
            // The |= keeps the flag true once any lookup in a test ran on the main looper, until
            // the test clears it itself.
            lookedUpOnMain |= Looper.myLooper() == Looper.getMainLooper();
            // The match is exact and case-sensitive, so "raipur" gets an empty list. The listener
            // is called synchronously, on whichever thread made the lookup.
            listener.onGeocode("Raipur".equals(name) ? getFromLocation(21.25, 81.63, max) : Collections.emptyList());
        }
    }

    /**
     * Incremented before each use, so the first gallery Uri ends in /1. It is never reset, so
     * pictures stay distinct across all tests in the run.
     */
    private static int photos;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test launches an activity, so the first screen already has a server to
        // talk to.
        StubServerProcess.start();
    }

    /** Leaves the next test class a stand-in started afresh from its seed (this class adds products or moves orders on). */
    @AfterClass
    public static void stopServer() throws Exception {
        StubServerProcess.stop();
    }

    /** HomeActivity with a seed farmer logged in, stored the way LoginActivity stores it. */
    static HomeActivity home(String farmerId) {
        // All of this setup comes before Jobs.launch, so login, permissions and location are
        // already in place when HomeActivity starts.
        Jobs.locateAt(21.19, 81.28);
        // Granting camera and image-read permissions up front lets the photo flows below run
        // without an answer to a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // The same id is stored both as the login and as the user id.
        prefs.createLogin(farmerId);
        prefs.setUserid(farmerId);
        return Jobs.launch(HomeActivity.class, new Intent());
    }

    /** The drawer item's screen: an activity it starts, past Android's permission requests. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records permission requests as started activities. The loop drops them from
        // the queue (peek does not remove) until the queue is empty or holds some other intent,
        // which Jobs.next then takes.
        while (shadowOf(from).peekNextStartedActivity() != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(shadowOf(from).peekNextStartedActivity().getAction())) {
            shadowOf(from).getNextStartedActivity();
        }
        return Jobs.next(from, type);
    }

    static boolean shows(View view, String line) {
        // The newline on each side makes this a whole-line match: with a line "Tractor 45 HP",
        // looking for "Tractor" fails.
        return ("\n" + Jobs.texts(view)).contains("\n" + line + "\n");
    }

    /**
     * Looks only at direct children, which for a RecyclerView are the rows currently laid out. It
     * returns the first match, and a failure prints every text in the list.
     */
    static View rowShowing(ViewGroup list, String line) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), line)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + line + " in\n" + Jobs.texts(list));
    }

    static void select(Spinner spinner, String label) {
        // The check is repeated because the adapter may fill only after a server reply. If several
        // entries match, the last one stays selected.
        Jobs.waitUntil(label, () -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (shows(spinner.getAdapter().getView(i, null, spinner), label)) spinner.setSelection(i);
            }
            // Success is judged by the text of the selected view, not by the index set above.
            return spinner.getSelectedView() != null && shows(spinner.getSelectedView(), label);
        });
    }

    /**
     * Takes a DialogInterface.BUTTON_* constant. Idling the main looper runs the work the click
     * posted before the caller's next assertion.
     */
    static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses "gallery" in the photo source dialog and answers with a new picture. */
    static void pickFromGallery(Activity activity) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the source dialog must start a pick for result, and the action check fails if
        // another choice was made.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/" + (++photos));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 80x60 image compressed to PNG gives the app real bytes it can decode; PNG is
        // lossless, so 100 changes nothing.
        Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A ByteArrayInputStream can be read through only once, so each pick registers a fresh
        // stream under its own Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // The picked Uri arrives as the result's data, as a gallery app would return it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Chooses "Take Photo" in the photo source dialog: the camera is handed a content Uri of the app's FileProvider. */
    static void takePhoto(Activity activity) throws ReflectiveOperationException {
        // As on a device, Pictures lies under the external storage root that the FileProvider shares.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The FileProvider keeps the roots it first read for the process; each test has storage folders of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, hence setAccessible and get(null).
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera;
        do camera = shadowOf(activity).getNextStartedActivityForResult().intent; // past permission requests
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        // The output Uri must use the content scheme, not file:, for the app to pass it to the
        // camera.
        assertEquals("content", camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getScheme());
    }

    /** Hands the result the started screen set back to the screen that started it. */
    static void returnTo(Activity caller, Activity started) {
        // Robolectric does not carry a finished activity's result back to its caller. This waits
        // until the started screen finishes, then delivers its original intent, result code and
        // result intent.
        Jobs.waitUntil(started.getClass().getSimpleName() + " done", started::isFinishing);
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /**
     * Opens the form from the drawer. It waits for more than one category entry, so at least one
     * entry beyond the first has come back from the server.
     */
    private PostNewAddRentActivity postForm(String farmer) {
        HomeActivity home = home(farmer);
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_post_new_add));
        PostNewAddRentActivity form = next(home, PostNewAddRentActivity.class);
        Jobs.waitUntil("categories", () -> form.categorySpinner.getAdapter().getCount() > 1);
        return form;
    }

    /**
     * Picks a gallery picture and uploads it. After two calls the form's uploadedPhotos must hold
     * two entries.
     */
    private void addPhoto(PostNewAddRentActivity form) {
        form.selectProductPhotoView.performClick();
        pickFromGallery(form);
        form.uploadProductPhotoButton.performClick();
    }

    @Test
    public void postedEquipmentIsListedInMyProducts() {
        PostNewAddRentActivity form = postForm("4");
        select(form.categorySpinner, "Tillage Implements");
        select(form.subCategorySpinner, "Seed Drill");
        form.productTitleInput.setText("9-row seed drill (Kamla)");
        form.productDescriptionInput.setText("Nine row seed drill for millets");
        form.ratePerDayInput.setText("900");
        // The per-hour box is clicked before its rate is typed, and the driver fields follow the
        // Yes choice.
        form.perHourCheckBox.performClick();
        form.ratePerHourInput.setText("150");
        form.findViewById(R.id.radioYes).performClick();
        form.driverNameInput.setText("Raju Netam");
        form.driverContactInput.setText("9876500021");
        addPhoto(form);
        addPhoto(form);
        assertEquals(2, form.uploadedPhotos.size());

        form.selectLocationButton.performClick();
        MapActivity map = Jobs.next(form, MapActivity.class);
        // Next must not start a lookup, so the flag reset below is the only lookup this test
        // checks.
        map.searchText.onEditorAction(EditorInfo.IME_ACTION_NEXT); // a keyboard's Next key: no search
        map.searchText.setText("Raipur");
        Places.lookedUpOnMain = false;
        map.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls instead of asserting at once, because the search may run off the main thread and
        // post its result back.
        Jobs.waitUntil("the map at Raipur", () -> "21.25".equals(map.latitude));
        assertFalse(Places.lookedUpOnMain);
        map.findViewById(R.id.btnUseLocation).performClick();
        // Without this the form never receives the chosen point, and latitude stays unset.
        returnTo(form, map);
        assertEquals("21.25", form.latitude);

        form.saveButton.performClick();
        Jobs.waitUntil("saved", form::isFinishing);
        assertEquals("Product Saved!", ShadowToast.getTextOfLatestToast());
        // Saving finishes the form and starts HomeActivity, whose product list must then include
        // the new title.
        HomeActivity home = Jobs.next(form, HomeActivity.class);
        Jobs.waitUntil("my products", () -> {
            RecyclerView list = home.findViewById(R.id.recyclerProducts);
            return list != null && shows(list, "9-row seed drill (Kamla)");
        });
    }

    @Test
    public void postRefusesEmptyDescriptionFewPhotosAndUploadWithoutPhoto() {
        PostNewAddRentActivity form = postForm("4");
        form.uploadProductPhotoButton.performClick();
        assertEquals("Select photo to upload!", ShadowToast.getTextOfLatestToast());
        addPhoto(form);
        form.saveButton.performClick();
        assertEquals("Select minimum two photos of product", ShadowToast.getTextOfLatestToast());
        addPhoto(form);
        form.saveButton.performClick();
        assertEquals("Please fill all required fields.", ShadowToast.getTextOfLatestToast());
        // The expected text matches the app's message letter for letter, misspelling included.
        assertEquals("Enter product discription!", form.productDescriptionInput.getError().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void myProductsEditsRatesDriverPhotosAndVisibilityAndListsLikes() throws Exception {
        // Seed farmer 1 already owns products, so the list can be checked without posting first.
        HomeActivity home = home("1");
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_your_products));
        Jobs.waitUntil("my products", () -> {
            RecyclerView list = home.findViewById(R.id.recyclerProducts);
            return list != null && shows(list, "Combine Harvester");
        });
        RecyclerView list = home.findViewById(R.id.recyclerProducts);
        // Tapping the like count opens the list of users who liked that product.
        rowShowing(list, "Tractor 45 HP").findViewById(R.id.tvLikeCount).performClick();
        FarmerProductPopularityActivity likes = next(home, FarmerProductPopularityActivity.class);
        Jobs.waitUntil("who liked", () -> shows(likes.findViewById(R.id.recyclePopularity), "Sita Verma"));

        rowShowing(list, "Combine Harvester").performClick();
        FarmerSingleProductDetailActivity detail = next(home, FarmerSingleProductDetailActivity.class);
        TextView perDay = detail.findViewById(R.id.tvRatePerDay);
        Jobs.waitUntil("detail", () -> perDay.getText().length() > 0);

        // The rate dialog is the latest dialog, and its submit is checked only through the detail
        // screen's updated text.
        detail.findViewById(R.id.tvEditProductPrice).performClick();
        Dialog rates = ShadowDialog.getLatestDialog();
        ((EditText) rates.findViewById(R.id.etRatePerDay)).setText("1500");
        rates.findViewById(R.id.btnSubmit).performClick();
        Jobs.waitUntil("new rate", () -> perDay.getText().toString().contains("1500"));

        detail.findViewById(R.id.tvEditDriverDetails).performClick();
        UpdateDriverDetailsActivity driver = next(detail, UpdateDriverDetailsActivity.class);
        driver.selectPhotoView.performClick();
        // takePhoto supplies no picture, so the driver is saved with only the camera hand-off
        // checked.
        takePhoto(driver);
        driver.yesRadioButton.performClick();
        driver.driverNameInput.setText("Bhola Sahu");
        driver.driverContactInput.setText("9876500031");
        driver.saveButton.performClick();
        returnTo(detail, driver);
        Jobs.waitUntil("new driver", () -> ((TextView) detail.findViewById(R.id.tvDriverName)).getText().toString().equals("Bhola Sahu"));

        RecyclerView shown = detail.findViewById(R.id.recyclerUploadedPhoto);
        // Counted before adding, and an unset adapter counts as zero, so the wait below checks for
        // exactly one new item.
        int before = shown.getAdapter() == null ? 0 : shown.getAdapter().getItemCount();
        detail.findViewById(R.id.tvAddMoreProductPhoto).performClick();
        AddMoreProductPhotoActivity more = next(detail, AddMoreProductPhotoActivity.class);
        more.findViewById(R.id.imgSelectProductPhoto).performClick();
        takePhoto(more);
        more.findViewById(R.id.imgSelectProductPhoto).performClick();
        pickFromGallery(more);
        more.findViewById(R.id.btnUploadProductPhoto).performClick();
        more.findViewById(R.id.btnSave).performClick();
        returnTo(detail, more);
        Jobs.waitUntil("one more photo", () -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == before + 1);

        // This one button toggles: it reads Remove for a visible product and Upload for a hidden
        // one.
        Button remove = detail.findViewById(R.id.btnUploadProduct);
        assertEquals("Remove", remove.getText().toString());
        remove.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Jobs.waitUntil("hidden", detail::isFinishing);
        assertEquals("Product Removed!", ShadowToast.getTextOfLatestToast());
        // Reopening from the home list checks that the hidden state came back from the server.
        rowShowing(list, "Combine Harvester").performClick();
        FarmerSingleProductDetailActivity again = next(home, FarmerSingleProductDetailActivity.class);
        Button upload = again.findViewById(R.id.btnUploadProduct);
        Jobs.waitUntil("hidden product", () -> upload.getText().toString().equals("Upload"));
        upload.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Waits on the toast text because the upload reply comes back asynchronously.
        Jobs.waitUntil("shown again", () -> "Product Uploaded!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
