/*
 * Robolectric tests cover the seller side of E-Haat against the stub server, logged in as user "4"
 * through EHaatOrderTest.homeAs. The posting test fills the sale form field by field: pick selects
 * spinner entries, and addGalleryPhoto feeds images through the gallery. The location and gallery
 * requests are answered by hand with receiveResult. It checks that a discount of 100 is refused
 * with a field error before a discount of 5 is saved. The other two tests check that the
 * price-and-owner form fills in its owner, and that a product's review count opens its popularity
 * list.
 */
package igkv.ehaat;

import static igkv.ehaat.EHaatBrowseTest.click;
import static igkv.ehaat.EHaatBrowseTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Activity.Farmer.FarmerProductPopularityActivity;
import igkv.ehaat.Activity.Farmer.PostNewAddSaleActivity;
import igkv.ehaat.Activity.Farmer.PostNewAddSalePriceOwnerActivity;
import igkv.ehaat.Activity.HomeActivity;
import igkv.ehaat.Model.SpinnerModel;
import igkv.ehaat.Model.SpinnerWithImageModel;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** E-Haat selling jobs: post a product for sale, my products and their popularity. */
@RunWith(RobolectricTestRunner.class)
public class EHaatSellTest {
    /**
     * Starts the shared stub server once before the tests of this class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /**
     * Polls until the spinner's adapter holds an item whose label equals the text exactly, then
     * selects it. Items that are not SpinnerModel are cast to SpinnerWithImageModel, so any other
     * item type throws ClassCastException.
     */
    static void pick(Spinner spinner, String label) {
        Jobs.waitUntil(label, () -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                Object item = spinner.getAdapter().getItem(i);
                String text = item instanceof SpinnerModel ? ((SpinnerModel) item).getItem() : ((SpinnerWithImageModel) item).getItem();
                if (text.equals(label)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Idling runs the selection listeners before the caller goes on. The next pick, such as a
        // subcategory after its category, waits in its own poll for its items.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Opens the photo chooser and picks its entry at position 1. It answers the gallery intent
     * with a content URI, then taps upload. n keeps the URIs apart: n=2 gives .../media/2.
     */
    static void addGalleryPhoto(PostNewAddSaleActivity post, int n) {
        click(post.selectProductPhotoButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/" + n);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a fresh 60 by 40 PNG so the screen has real image bytes to decode.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registering the stream on the shadow resolver makes opening this URI return the PNG
        // bytes.
        shadowOf(post.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        click(post.uploadPhotoButton);
    }

    @Test
    public void postedProductShowsInMyProductsAfterDiscountCheck() {
        // Granting every photo permission up front keeps permission prompts from taking the place
        // of the camera or gallery intents the test reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = EHaatOrderTest.homeAs("4", false);
        // Posting opens its own activity instead of a fragment, so it is fetched with next.
        home.displaySelectedScreen(R.id.nav_post_new_add);
        PostNewAddSaleActivity post = EHaatBrowseTest.next(home, PostNewAddSaleActivity.class);
        pick(post.categorySpinner, "Millets");
        pick(post.subCategorySpinner, "Kutki");
        post.productTitleInput.setText("Kutki Grain");
        post.productDescriptionInput.setText("Clean kutki, this season.");
        post.availableStockInput.setText("50");
        click(post.retailSaleCheckBox);
        pick(post.retailUnitSpinner, "Kg");
        post.retailRateInput.setText("70");
        post.retailDiscountInput.setText("100");
        addGalleryPhoto(post, 1);
        addGalleryPhoto(post, 2);
        click(post.findViewById(R.id.btnSelectLocation));
        // The location screen is answered directly with a latitude, longitude and address.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("lattitude", "21.07").putExtra("longitude", "81.72").putExtra("address", "Khorpa"));

        click(post.saveButton);
        // A discount of 100 is refused with a field error and nothing is saved. Setting it to 5
        // lets the same button save.
        assertEquals("Enter discount!", post.retailDiscountInput.getError().toString());
        post.retailDiscountInput.setText("5");
        click(post.saveButton);
        // A successful save shows the toast and then opens home, whose product list has to show
        // the new title.
        Jobs.waitUntil("saved", () -> "Product Saved!".equals(ShadowToast.getTextOfLatestToast()));
        HomeActivity mine = EHaatBrowseTest.next(post, HomeActivity.class);
        shown(mine.findViewById(R.id.recyclerProducts), "Kutki Grain");
    }

    @Test
    public void priceAndOwnerFormOpensWhilePermissionsAreAskedAndFillsTheOwner() {
        EHaatOrderTest.homeAs("4", false);
        // The form is launched directly with product "11" right after login, with no permissions
        // granted.
        PostNewAddSalePriceOwnerActivity form = Jobs.launch(PostNewAddSalePriceOwnerActivity.class, new Intent().putExtra("product_id", "11"));
        // Waits until the owner field holds the name fetched for the logged-in seller.
        Jobs.waitUntil("owner", () -> form.ownerName.getText().toString().equals("Lakshmi Dhruw"));
    }

    @Test
    public void productPopularityListsInterestedFarmers() {
        HomeActivity home = EHaatOrderTest.homeAs("4", false);
        RecyclerView mine = EHaatOrderTest.open(home, R.id.nav_your_products).findViewById(R.id.recyclerProducts);
        shown(mine, "Kodo Millet");
        for (int i = 0; i < mine.getChildCount(); i++)
            if (Jobs.texts(mine.getChildAt(i)).contains("Kodo Millet")) click(mine.getChildAt(i).findViewById(R.id.tvReviewCount));
        FarmerProductPopularityActivity popularity = EHaatBrowseTest.next(home, FarmerProductPopularityActivity.class);
        assertTrue(shown(popularity.findViewById(R.id.recyclePopularity), "Sita Verma").length() > 0);
    }
}
