/*
 * Robolectric tests that browse rent products through the Custom Hiring home screen and check what
 * the product detail screen shows and accepts, all against a stub server started once for the
 * class. Each test builds a HomeActivity through a helper that can first store a farmer login in
 * AppPreferences. The test then finds views by their exact visible text and clicks them, idling
 * the main looper after each click so the work it posted has run before the next check. A list
 * counts as loaded only when its adapter's item count equals its laid-out child count, so its
 * whole text can be read at once. The detail tests reach a product through the "View all" list and
 * follow each started activity with Jobs.next.
 */
package igkv.obtetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import igkv.obtetix.Activity.Farmer.ViewAllCommentRatingActivity;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.LoginActivity;
import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Custom Hiring browsing: product lists, category browse and the product detail screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomHiringBrowseTest {
    /**
     * Runs once before the tests of this class, so they all share one server process; nothing in
     * this class stops it afterwards.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /** Home as the given farmer ("" for a guest), with the device near Raipur. */
    private HomeActivity home(String farmerId) {
        // An empty id writes no login or user id, which is how the guest case is set up.
        if (!farmerId.isEmpty()) {
            // Both values are stored before the launch below, so they are already in place when
            // the home screen starts.
            AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
            prefs.createLogin(farmerId);
            prefs.setUserid(farmerId);
        }
        // The location is set before launching, so it is in place from the home screen's start.
        Jobs.locateAt(21.19, 81.28);
        HomeActivity home = Jobs.launch(HomeActivity.class, new Intent());
        RecyclerView categories = home.findViewById(R.id.recyclerHorCategory);
        // The home counts as ready once the horizontal category strip has an adapter and at least
        // one laid-out row; every test here starts from this point.
        Jobs.waitUntil("home feed", () -> categories.getAdapter() != null && categories.getChildCount() > 0);
        return home;
    }

    /** The product list now shown, once its rows are in. */
    private static String products(HomeActivity home, String what) {
        // The list is looked up inside the condition, so a missing view or adapter just means "not
        // yet". Requiring item count to equal child count (for example 4 and 4) means every row is
        // laid out. The extra check for at least one row means an empty list never satisfies this
        // wait.
        Jobs.waitUntil(what, () -> {
            RecyclerView list = home.findViewById(R.id.recyclerProducts);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == list.getChildCount()
                    && list.getChildCount() > 0;
        });
        // Returns the text of the whole list, which the tests search with contains.
        return Jobs.texts(home.findViewById(R.id.recyclerProducts));
    }

    /** Taps the shown view with this text, or the row that holds it. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // The failure message carries every text under the searched view, so a wrong label shows
        // what was on screen instead.
        if (view == null) throw new AssertionError("no \"" + text + "\" in\n" + Jobs.texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Idling runs what the click posted, so callers can read the resulting screen straight
        // away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one exactly (case
     * counts). A view that is not VISIBLE returns null before its children are looked at, so
     * hidden subtrees are skipped whole.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the list's direct child (the row) that contains the text, so a test can read other
     * views in the same row. Only laid-out children are searched.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /**
     * Unlike tap, this clicks by id with no visibility check and no climb to a clickable parent.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a product's detail from the "View all" list. */
    private SingleProductDetailActivity detail(HomeActivity home, String product) {
        // The path every detail test takes: open "View all", wait for the full list, then tap the
        // product's title.
        tap(home.findViewById(R.id.frameContainer), "View all");
        products(home, "all products");
        tap(home.findViewById(R.id.recyclerProducts), product);
        // Jobs.next picks up the detail activity that the row click started.
        SingleProductDetailActivity detail = Jobs.next(home, SingleProductDetailActivity.class);
        TextView owner = detail.findViewById(R.id.tvFarmerName);
        // The detail counts as loaded once the owner name view holds any text.
        Jobs.waitUntil("product detail", () -> owner.getText().length() > 0);
        return detail;
    }

    @Test
    public void viewAllListsEveryRentProduct() {
        HomeActivity home = home("");
        tap(home.findViewById(R.id.frameContainer), "View all");
        String shown = products(home, "all products");
        // Each title is also the assertion message, so a failure names the product that is
        // missing.
        for (String title : new String[]{"Tractor 45 HP", "Combine Harvester", "Power Sprayer", "Rotavator"}) {
            assertTrue(title, shown.contains(title));
        }
        // The messages give the reason each of these two products must stay out of the rent list.
        assertFalse("not approved", shown.contains("Drone Sprayer"));
        assertFalse("for sale, not rent", shown.contains("Kodo Millet"));
    }

    @Test
    public void homeCategoryStripListsThatCategory() {
        HomeActivity home = home("");
        // Tapping a strip entry fills the frame with that category's list: harvesters in, the
        // tractor out.
        tap(home.findViewById(R.id.recyclerHorCategory), "Harvester");
        String shown = products(home, "harvesters");
        assertTrue(shown, shown.contains("Combine Harvester"));
        assertFalse(shown, shown.contains("Tractor 45 HP"));
        // The "Filter" text sits in the frame's layout, and tapping it must make the filter panel
        // visible.
        tap(home.findViewById(R.id.frameContainer), "Filter");
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearFilter).getVisibility());
    }

    @Test
    public void categorySheetOpensSubCategoryList() {
        HomeActivity home = home("");
        BottomNavigationView bar = home.findViewById(R.id.bottom_nav);
        // The navigation handler is called directly with the menu item rather than through a click
        // on the bar; it sets the activity's categoryDialog field, which is read next.
        home.onNavigationItemSelected(bar.getMenu().findItem(R.id.bottom_nav_category));
        // The sheet's views belong to the dialog's window, not the activity's, so the searches
        // start from the dialog's decor view.
        View sheet = home.categoryDialog.getWindow().getDecorView();
        Jobs.waitUntil("categories", () -> find(sheet, "Tractor") != null);
        tap(sheet, "Tractor");
        // Tapping a category loads its sub-categories into the same sheet; "Tractor 45 HP" here is
        // a sub-category entry.
        Jobs.waitUntil("sub-categories", () -> find(sheet, "Tractor 45 HP") != null);
        assertTrue(find(sheet, "Mini Tractor") != null);
        tap(sheet, "Tractor 45 HP");
        // Picking a sub-category closes the sheet before its product list is checked.
        assertFalse(home.categoryDialog.isShowing());
        String shown = products(home, "sub-category list");
        assertTrue(shown, shown.contains("Tractor 45 HP"));
        assertFalse(shown, shown.contains("Rotavator"));
    }

    @Test
    public void toolbarFilterNarrowsByCategoryAndDistance() {
        HomeActivity home = home("");
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The options handler is called directly, and the idle then runs what it posted.
        home.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.ch_action_filter));
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = home.findViewById(R.id.tvProductCount);
        // The count label ending in "Products found" marks the filter screen as loaded.
        Jobs.waitUntil("filtered list", () -> count.getText().toString().endsWith("Products found"));
        RecyclerView categories = home.findViewById(R.id.recyclerCategory);
        Jobs.waitUntil("filter categories", () -> find(categories, "Tractor") != null);

        // reloaded records the adapter before the tap, so only a newly set adapter counts as the
        // filtered result.
        String tractors = reloaded(home, () -> tap(categories, "Tractor"));
        assertTrue(tractors, tractors.contains("Tractor 45 HP"));
        assertFalse(tractors, tractors.contains("Power Sprayer") || tractors.contains("Rotavator"));

        // The bar reloads the list; the chosen distance applies with the next category choice.
        RecyclerView.Adapter<?> before = categories.getAdapter();
        // Dragging to 40 sets the distance limit that the next category choice applies.
        SeekBar distance = home.findViewById(R.id.seekBarDistance);
        dragTo(distance, 40);
        // The label is compared with the bar's actual progress rather than 40, so rounding in
        // turning the touch position back into a value does not fail the check.
        assertEquals("" + distance.getProgress(), ((TextView) home.findViewById(R.id.tvDistance)).getText().toString());
        // Per the comment above, moving the bar replaces the category adapter; the wait needs that
        // new adapter with "Tractor" in it before tapping again.
        Jobs.waitUntil("list reloaded", () -> categories.getAdapter() != before && find(categories, "Tractor") != null);
        String near = reloaded(home, () -> tap(categories, "Tractor"));
        assertFalse("the tractor is 50 km away", near.contains("Tractor 45 HP"));
        // reloaded already waited for item count to equal child count, so the laid-out rows equal
        // the list size, and the label must state that number.
        assertEquals(((RecyclerView) home.findViewById(R.id.recyclerProducts)).getChildCount() + " Products found", count.getText().toString());
    }

    /** The product list the action brings, once its rows are in. */
    private static String reloaded(HomeActivity home, Runnable action) {
        // The adapter in place before the action is kept so the wait can tell a fresh result from
        // the old one.
        RecyclerView list = home.findViewById(R.id.recyclerProducts);
        RecyclerView.Adapter<?> shown = list.getAdapter();
        action.run();
        // Ready means a different adapter object with every item laid out. A new adapter with no
        // items also passes (0 equals 0), so an empty result is returned as empty text instead of
        // timing out.
        Jobs.waitUntil("reloaded list", () -> list.getAdapter() != shown && list.getAdapter().getItemCount() == list.getChildCount());
        return Jobs.texts(list);
    }

    /** A finger put down and lifted on the bar at this value. */
    private static void dragTo(SeekBar bar, int progress) {
        // Maps the value onto the track between the paddings: x = padLeft + trackWidth * progress
        // / max, worked out in int arithmetic, so the division truncates. With 16 px padding on
        // each side, width 332 and max 100, progress 40 gives 16 + 300 * 40 / 100 = 136.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / bar.getMax();
        // Touches at the vertical middle of the bar.
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart with no move in between, amount to a tap
        // at that position.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productDetailShowsRatesAndOwnerAndTakesLikeAndComment() {
        // Logged in as farmer "3", which is a different farmer from the one whose name the detail
        // shows as owner.
        SingleProductDetailActivity detail = detail(home("3"), "Rotavator");
        // The detail's view pager must hold two pages for this product.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The section header is clicked before the rent price card is read.
        click(detail, R.id.tvSecRentPrice);
        String rates = Jobs.texts(detail.findViewById(R.id.cardRentPrice));
        assertTrue(rates, rates.contains("1200") && rates.contains("250") && rates.contains("Negotiable"));
        click(detail, R.id.tvSecOwnerDetails);
        String owner = Jobs.texts(detail.findViewById(R.id.expandable_OwnerDetails));
        assertTrue(owner, owner.contains("Ramesh Sahu") && owner.contains("Kurra"));

        TextView like = detail.findViewById(R.id.tvLike);
        // Parses the count out of a label such as "7 Likes", giving 7; one click must then lead to
        // exactly "8 Likes".
        int likes = Integer.parseInt(like.getText().toString().replace(" Likes", ""));
        click(detail, R.id.tvLike);
        Jobs.waitUntil("like saved", () -> like.getText().toString().equals((likes + 1) + " Likes"));

        // Opens the review section before setting a 4-star rating and a comment.
        click(detail, R.id.tvSecReviewPost);
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) detail.findViewById(R.id.etComment)).setText("Rotavator left a fine seed bed.");
        click(detail, R.id.btnSaveCommentReview);
        // The save counts as done only when the latest toast reads "Saved!".
        Jobs.waitUntil("comment saved", () -> "Saved!".equals(ShadowToast.getTextOfLatestToast()));
        click(detail, R.id.tvViewAllComments);
        // The comment list opens as its own activity; its row for this comment must also carry the
        // reviewer's name and the same rating.
        RecyclerView all = Jobs.next(detail, ViewAllCommentRatingActivity.class).findViewById(R.id.recyclerComments);
        Jobs.waitUntil("all comments", () -> row(all, "Rotavator left a fine seed bed.") != null);
        View mine = row(all, "Rotavator left a fine seed bed.");
        assertTrue(Jobs.texts(mine), find(mine, "Mohan Netam") != null);
        // A delta of 0 makes the float comparison exact.
        assertEquals(4f, ((RatingBar) mine.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void addToWishlistShowsInWishlist() {
        HomeActivity home = home("3");
        SingleProductDetailActivity detail = detail(home, "Power Sprayer");
        click(detail, R.id.btnAddToWishlist);
        // A successful wishlist add finishes the detail screen, which the wait uses as its signal.
        Jobs.waitUntil("added to wishlist", detail::isFinishing);
        BottomNavigationView bar = home.findViewById(R.id.bottom_nav);
        // Switches the home to the wishlist tab through the handler; the product must then show in
        // the frame.
        home.onNavigationItemSelected(bar.getMenu().findItem(R.id.bottom_nav_wishlist));
        View list = home.findViewById(R.id.frameContainer);
        Jobs.waitUntil("wishlist", () -> find(list, "Power Sprayer") != null);
    }

    @Test
    public void talkToOwnerOpensChatAndHandsCallAndSmsToPhone() {
        // CALL_PHONE is granted up front, so the Call choice runs with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SingleProductDetailActivity detail = detail(home("3"), "Combine Harvester");

        click(detail, R.id.btnChat);
        // The chat button opens a dialog of choices, and each choice is tapped in the most recent
        // dialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Chat");
        ChatActivity chat = Jobs.next(detail, ChatActivity.class);
        TextView with = chat.findViewById(R.id.tvTitle);
        // The chat title must read the owner's name, and the product title the chosen product.
        Jobs.waitUntil("chat with owner", () -> with.getText().toString().equals("Ramesh Sahu"));
        assertEquals("Combine Harvester", ((TextView) chat.findViewById(R.id.tvProductTitle)).getText().toString());

        // Each of the three choices needs the dialog opened again.
        click(detail, R.id.btnChat);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call");
        // Robolectric records started intents instead of handing them to another app, so the call
        // is checked as an ACTION_CALL intent with a tel: URI.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876500001", call.getDataString());

        click(detail, R.id.btnChat);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SMS");
        Intent sms = shadowOf(detail).getNextStartedActivity();
        // The SMS goes out as an sms: URI, with the prefilled text in the "sms_body" extra.
        assertEquals("sms:9876500001", sms.getDataString());
        assertEquals("Hi, I am interested in your product!", sms.getStringExtra("sms_body"));
    }

    @Test
    public void detailAsksGuestToLogInAndRefusesOwnerAndEmptyComment() {
        // A comment is typed first, so the save button is checked with input present and still has
        // to demand a login.
        SingleProductDetailActivity detail = detail(home(""), "Power Sprayer");
        click(detail, R.id.tvSecReviewPost);
        ((EditText) detail.findViewById(R.id.etComment)).setText("Nice");
        for (int id : new int[]{R.id.tvLike, R.id.btnSaveCommentReview, R.id.btnAddToWishlist, R.id.btnChat}) {
            click(detail, id);
            // getNextStartedActivity takes each intent off the recorded queue, so every pass of
            // the loop checks the start caused by its own click.
            Intent started = shadowOf(detail).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }

        // The toasts below state that farmer "2" owns this product, so the wishlist and chat
        // actions are refused.
        detail = detail(home("2"), "Power Sprayer");
        click(detail, R.id.btnAddToWishlist);
        assertEquals("Can't add to wishlist.\nYou are owner of this product", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.btnChat);
        assertEquals("Can't start chat.\nYou are the owner of this product", ShadowToast.getTextOfLatestToast());
        // A refused wishlist add leaves the detail open, whereas a successful one finishes it.
        assertFalse(detail.isFinishing());
        click(detail, R.id.tvSecReviewPost);
        click(detail, R.id.btnSaveCommentReview);
        // Saving with an empty comment puts an error on the comment field.
        assertEquals("Enter comment", ((EditText) detail.findViewById(R.id.etComment)).getError().toString());
    }
}
