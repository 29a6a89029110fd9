/*
 * Robolectric tests that drive the app from HomeActivity through product detail, the booking
 * calendar, the deal and delivery-address screen, the order list and the wishlist, each time
 * against a server started once for the class. The helpers form a chain: home logs a farmer in and
 * launches, openDetail taps a product row, openBooking presses the detail's book button, and
 * bookToday books today for the full day and returns the deal screen. Each step waits with
 * Jobs.waitUntil for data to arrive before the next step touches the views. The calendar helpers
 * rely on the static list CalendarAdapter.dayString, which holds the day strings of the shown
 * month grid.
 */
package igkv.obtetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import igkv.ehaat.Adapter.CalendarAdapter;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.Rent_Schedule_Activity;
import igkv.obtetix.Activity.Farmer.YourOrderDetailsActivity;
import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.obtetix.Fragments.Deal_Done_Delivery_Address_Activity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.InstantGeocoder;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Custom Hiring booking, delivery address / deal and wishlist, driven from HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantGeocoder.class)
public class CustomHiringBookingTest {
    // Seed: farmer 4 (Lakshmi) rents others' equipment, farmer 2 (Sita) has the Rotavator in her wishlist.
    private static final String RENTER = "4", WISHER = "2";
    /**
     * Held as text because calendar cells are found by string equality against
     * CalendarAdapter.dayString entries, so the pattern must match theirs exactly; it is computed
     * once when the class loads.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so every test reads the same seeded server data.
        StubServerProcess.start();
    }

    /** HomeActivity with a seed farmer logged in, stored the way LoginActivity stores it. */
    private HomeActivity home(String farmerId) {
        // Location and login are set before Jobs.launch because the activity is created inside
        // that call and may read them at startup.
        Jobs.locateAt(21.19, 81.28);
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Both the login flag and the user id are written with the same id, so screens that read
        // either one see this farmer.
        prefs.createLogin(farmerId);
        prefs.setUserid(farmerId);
        return Jobs.launch(HomeActivity.class, new Intent());
    }

    /** Jobs.next past HomeActivity's permission requests, which Android answers in its own dialog. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // peekNextStartedActivity does not remove the intent and getNextStartedActivity does, so
        // this pops every pending permission request until the head of the queue is the screen the
        // caller wants; otherwise Jobs.next would meet the permission intent first.
        while (shadowOf(from).peekNextStartedActivity() != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(shadowOf(from).peekNextStartedActivity().getAction())) {
            shadowOf(from).getNextStartedActivity();
        }
        return Jobs.next(from, type);
    }

    /** Home grid, then the product's detail. */
    private SingleProductDetailActivity openDetail(String title) {
        HomeActivity home = home(RENTER);
        RecyclerView grid = home.findViewById(R.id.recyclerProductList);
        // rowShowing only searches laid-out children, so the grid must have items before the tap.
        Jobs.waitUntil("product grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        rowShowing(grid, title).performClick();
        SingleProductDetailActivity detail = next(home, SingleProductDetailActivity.class);
        // A non-null ownerId is taken as the sign that the product's details have loaded.
        Jobs.waitUntil("product detail", () -> detail.ownerId != null);
        return detail;
    }

    /** The product's detail, then its "Book" button. */
    private Rent_Schedule_Activity openBooking(String title) {
        SingleProductDetailActivity detail = openDetail(title);
        detail.findViewById(R.id.btnCheckAvailability).performClick();
        Rent_Schedule_Activity schedule = Jobs.next(detail, Rent_Schedule_Activity.class);
        // The purpose spinner's adapter is the signal that both the booked days and the purposes
        // have loaded.
        Jobs.waitUntil("booked days and purposes", () -> schedule.purposeSpinner.getAdapter() != null);
        return schedule;
    }

    /** The calendar cell of a "yyyy-MM-dd" day. */
    private View cell(Rent_Schedule_Activity schedule, String day) {
        GridView calendar = schedule.findViewById(R.id.gridview);
        // getChildAt counts from the first visible cell, so the absolute index is shifted: index
        // 12 with first visible 5 gives child 7. A day absent from dayString gives index -1 and no
        // child.
        return calendar.getChildAt(CalendarAdapter.dayString.indexOf(day) - calendar.getFirstVisiblePosition());
    }

    private void tapDay(Rent_Schedule_Activity schedule, String day) {
        GridView calendar = schedule.findViewById(R.id.gridview);
        // The position passed is the absolute index in dayString, while the view comes from cell.
        calendar.performItemClick(cell(schedule, day), CalendarAdapter.dayString.indexOf(day), 0);
    }

    /** Whether the view shows this whole line of text. */
    private static boolean shows(View view, String line) {
        // Newlines on both sides make only whole lines match, so "Rotavator" does not match inside
        // a longer line; the leading newline lets the first line match too.
        return ("\n" + Jobs.texts(view)).contains("\n" + line + "\n");
    }

    private static View rowShowing(ViewGroup list, String line) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), line)) return list.getChildAt(i);
        }
        // Fails the test with the missing text in the message instead of returning null.
        throw new AssertionError("no row shows " + line);
    }

    /** Picks the spinner row showing this label. */
    private void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // The loop does not stop at a match, so when several rows show the label the last one
            // stays selected.
            if (shows(spinner.getAdapter().getView(i, null, spinner), label)) spinner.setSelection(i);
        }
        // Waits because the selected view can lag behind setSelection until the spinner lays out
        // again.
        Jobs.waitUntil(label + " selected", () -> spinner.getSelectedView() != null && shows(spinner.getSelectedView(), label));
    }

    /** Today, the full day and a purpose, then "Confirm booking"; returns the deal screen it opens. */
    private Deal_Done_Delivery_Address_Activity bookToday(Rent_Schedule_Activity schedule, String purpose) {
        tapDay(schedule, TODAY);
        schedule.findViewById(R.id.checkFullDay).performClick();
        select(schedule.purposeSpinner, purpose);
        schedule.confirmButton.performClick();
        // The schedule finishing is the sign that the booking was saved and the next screen
        // started.
        Jobs.waitUntil("booking saved", schedule::isFinishing);
        Deal_Done_Delivery_Address_Activity deal = Jobs.next(schedule, Deal_Done_Delivery_Address_Activity.class);
        // More than one row is required, so data beyond the first row has arrived before the
        // caller selects from it.
        Jobs.waitUntil("deal details", () -> deal.blockSpinner.getAdapter() != null && deal.blockSpinner.getAdapter().getCount() > 1);
        return deal;
    }

    private int backgroundOf(View cell) {
        // Gives the resource id the background drawable was inflated from, so it can be compared
        // with an R.drawable constant.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void bookingHoldsTheDaysAndOpensTheDeal() {
        Rent_Schedule_Activity schedule = openBooking("Power Sprayer");
        Deal_Done_Delivery_Address_Activity deal = bookToday(schedule, "Spraying");
        assertEquals("Power Sprayer", deal.productNameView.getText().toString());

        // The product's calendar, opened again, now shows today greyed as booked and refuses it.
        Rent_Schedule_Activity again = openBooking("Power Sprayer");
        // After a full-day booking, today's cell is drawn with the fully booked background.
        assertEquals(R.drawable.fully_booked_calendar_cell, backgroundOf(cell(again, TODAY)));
        tapDay(again, TODAY);
        assertEquals("Product is not available on this date", again.availStatusView.getText().toString());
        // A refused day is not added to the current selection.
        assertTrue(again.listCurrentSelection.isEmpty());
    }

    @Test
    public void dealSavesTheAddressAndListsTheOrder() {
        // A single slot, then Full Day on and off, leave no slot: the booking holds the full day alone.
        Rent_Schedule_Activity schedule = openBooking("Rotavator");
        // With bookToday's own Full Day click this makes three clicks in all: on, off, on, so the
        // booking ends with Full Day set and no single slot.
        for (int id : new int[]{R.id.check1, R.id.checkFullDay, R.id.checkFullDay}) schedule.findViewById(id).performClick();
        Deal_Done_Delivery_Address_Activity deal = bookToday(schedule, "Ploughing");
        assertEquals("Rotavator", deal.productNameView.getText().toString());
        deal.plusButton.performClick();
        // One press of plus takes the quantity from 1 to 2.
        assertEquals("2", deal.quantityView.getText().toString());
        select(deal.rentTypeSpinner, "Per Hour");
        // The hourly rate is 250.00; with quantity 2 the order later shows 500.00.
        assertEquals("250.00", deal.priceView.getText().toString());
        select(deal.stateSpinner, "Chhattisgarh");
        select(deal.districtSpinner, "Durg");
        // Blocks reload after the district changes, so the wait checks that row 1 already shows
        // Patan before selecting it.
        Jobs.waitUntil("Durg blocks", () -> shows(deal.blockSpinner.getAdapter().getView(1, null, deal.blockSpinner), "Patan"));
        select(deal.blockSpinner, "Patan");
        deal.villageEdit.setText("Jamgaon");
        deal.pinNumberEdit.setText("491111");
        deal.mobileEdit.setText("9876500004");
        deal.confirmButton.performClick();
        Jobs.waitUntil("address saved", deal::isFinishing);

        // Read with peek before Jobs.next removes the intent; the extra asks HomeActivity to open
        // the order list.
        assertEquals("1", shadowOf(deal).peekNextStartedActivity().getStringExtra("show_my_orders"));
        HomeActivity home = Jobs.next(deal, HomeActivity.class);
        RecyclerView orders = home.findViewById(R.id.recyclerYourOrders);
        Jobs.waitUntil("my orders", () -> shows(orders, "Rotavator"));

        // The order (its details fold out) holds the hourly rate times the quantity, and the booked day and slot.
        rowShowing(orders, "Rotavator").performClick();
        // next is used instead of Jobs.next so permission requests raised by HomeActivity are
        // skipped.
        YourOrderDetailsActivity order = next(home, YourOrderDetailsActivity.class);
        TextView price = order.findViewById(R.id.tvPrice);
        // 250.00 per hour times quantity 2 gives 500.00.
        Jobs.waitUntil("order details", () -> price.getText().toString().equals("500.00"));
        assertEquals(TODAY, ((TextView) order.findViewById(R.id.tvBookingDates)).getText().toString());
        assertEquals("Full Day", ((TextView) order.findViewById(R.id.tvBookingTimeSlots)).getText().toString());
    }

    @Test
    public void deliveryAddressRefusesEmptyFields() {
        Deal_Done_Delivery_Address_Activity deal = bookToday(openBooking("Combine Harvester"), "Harvesting");
        // Resetting the state spinner to its prompt row counts as an empty state.
        select(deal.stateSpinner, "Select State");
        deal.villageEdit.setText("");
        deal.mobileEdit.setText("");
        deal.confirmButton.performClick();
        assertEquals("Fill all required field properly", ShadowToast.getTextOfLatestToast());
        assertEquals("Mobile number is required!", deal.mobileEdit.getError().toString());
        assertEquals("Village name is required!", deal.villageEdit.getError().toString());
        assertTrue(Jobs.texts(deal.stateSpinner).startsWith("State name is required"));
        // With fields missing, the screen shows errors and stays open.
        assertFalse(deal.isFinishing());
    }

    @Test
    public void wishlistConfirmOpensBookingAndRemoveDropsTheItem() {
        HomeActivity home = home(WISHER);
        BottomNavigationView bottom = home.findViewById(R.id.bottom_nav);
        bottom.setSelectedItemId(R.id.bottom_nav_wishlist);
        // The list is looked up inside the wait because the wishlist view may not exist until the
        // tab has loaded.
        Jobs.waitUntil("wishlist", () -> {
            RecyclerView list = home.findViewById(R.id.recyclerWishList);
            return list != null && shows(list, "Rotavator");
        });
        RecyclerView list = home.findViewById(R.id.recyclerWishList);
        View row = rowShowing(list, "Rotavator");

        row.findViewById(R.id.tvConfirm).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Rent_Schedule_Activity schedule = next(home, Rent_Schedule_Activity.class);
        // The confirm button opens booking for the wishlisted product, whose id is 4.
        assertEquals("4", schedule.productId);

        // Reuses the row found earlier; it still holds the delete button after the booking screen
        // opened.
        row.findViewById(R.id.tvDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Jobs.waitUntil("item removed", () -> {
            RecyclerView now = home.findViewById(R.id.recyclerWishList);
            // A different RecyclerView instance shows the wishlist view was rebuilt, and it must
            // no longer show the item.
            return now != list && now.getAdapter() != null && !shows(now, "Rotavator");
        });
    }

    private void answer(int button) {
        // Takes the most recent alert dialog, so it must be called right after the click that
        // opens the dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        Jobs.waitUntil("dialog closed", () -> !dialog.isShowing());
    }

    @Test
    public void bookingRefusesMissingFieldsAndPastDays() {
        Rent_Schedule_Activity schedule = openBooking("Tractor 45 HP");
        schedule.confirmButton.performClick();
        assertEquals("Select booking date!", ShadowToast.getTextOfLatestToast());
        // The grid starts on the Sunday before the 1st: a past day, unless today is a Sunday the 1st.
        String first = CalendarAdapter.dayString.get(0);
        // Fixed-width, zero-padded yyyy-MM-dd strings compare in calendar order, so a smaller
        // string is an earlier day.
        if (first.compareTo(TODAY) < 0) {
            tapDay(schedule, first);
            assertEquals("Only date after today can be selected!", ShadowToast.getTextOfLatestToast());
            assertTrue(schedule.listCurrentSelection.isEmpty());
        }
        tapDay(schedule, TODAY);
        // Checks run in order date, time, purpose; each confirm shows the first check still
        // failing.
        schedule.confirmButton.performClick();
        assertEquals("Select booking time!", ShadowToast.getTextOfLatestToast());
        schedule.findViewById(R.id.check2).performClick();
        schedule.confirmButton.performClick();
        assertEquals("Select booking purpose!", ShadowToast.getTextOfLatestToast());
        // No confirm passed every check, so the screen is still open.
        assertFalse(schedule.isFinishing());
    }

    @Test
    public void nextMonthFromThe31stBeforeTheBookedDaysArriveShowsTheNextMonth() {
        SingleProductDetailActivity detail = openDetail("Tractor 45 HP");
        // A no-op executor means no AsyncTask ever runs, so the screen opens without booked days.
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // the booked days' request never answers
        detail.findViewById(R.id.btnCheckAvailability).performClick();
        Rent_Schedule_Activity schedule = Jobs.next(detail, Rent_Schedule_Activity.class);
        // The 31st of a month whose next month is shorter; stepping forward must land on the
        // following month, not skip one.
        schedule.month.set(2027, Calendar.JANUARY, 31);
        schedule.findViewById(R.id.next).performClick();
        assertEquals("February 2027", schedule.monthTitleView.getText().toString());
    }
}
