/*
 * Robolectric tests that move Custom Hiring orders through their stages as different logged-in
 * farmers, then run the chat and intro screens. They use home, next, answer, returnTo and shows
 * from CustomHiringOwnerTest, together with its Places shadows. The server is restarted before the
 * class and stopped after it, because these tests change its data. Many steps end by finishing the
 * current activity and opening a new one of the same class; the test waits for isFinishing and
 * then takes up the new one with next. The order tests depend on the server's starting data, such
 * as the order counts.
 */
package igkv.obtetix;

import static igkv.obtetix.CustomHiringOwnerTest.answer;
import static igkv.obtetix.CustomHiringOwnerTest.home;
import static igkv.obtetix.CustomHiringOwnerTest.next;
import static igkv.obtetix.CustomHiringOwnerTest.returnTo;
import static igkv.obtetix.CustomHiringOwnerTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Activity.Delivery_Persons_List_Activity;
import igkv.ehaat.Activity.DeliveryPerson.DeliveryItemToBuyerActivity;
import igkv.ehaat.Activity.DeliveryPerson.DeliveryOrderDetailsActivity;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.IntroActivity;
import igkv.obtetix.Activity.LoginActivity;
import igkv.obtetix.Activity.Farmer.RequestedProductDetailsActivity;
import igkv.obtetix.Activity.Farmer.YourOrderDetailsActivity;
import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Custom Hiring order jobs from HomeActivity (requests for my product, my orders, delivery work, chat), and the intro. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomHiringOwnerTest.Places.class)
public class CustomHiringOrdersTest {
    /**
     * Stops any server an earlier class left running and starts a new one, so this class begins
     * from the seed data whatever earlier classes changed.
     */
    @BeforeClass
    public static void freshServer() throws Exception {
        StubServerProcess.stop();
        StubServerProcess.start();
    }

    /** Leaves the next test class a stand-in started afresh from its seed (this class adds products or moves orders on). */
    @AfterClass
    public static void stopServer() throws Exception {
        StubServerProcess.stop();
    }

    /** The list shown in the home's frame once it holds a row with this line; scrolls to it and returns the row. */
    private static View row(HomeActivity home, int listId, String line) {
        // A one-element array lets the lambda store the row it finds, since a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        Jobs.waitUntil(line, () -> {
            RecyclerView list = home.findViewById(listId);
            // Scrolls item by item so rows beyond the screen get laid out, idling after each
            // scroll before the children are searched. A missing list or adapter ends the loop,
            // and the wait then tries again. The loop stops once a row is found; if several rows
            // match in the same pass, the last laid-out one is kept.
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                for (int c = 0; c < list.getChildCount(); c++) if (shows(list.getChildAt(c), line)) found[0] = list.getChildAt(c);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Calls the drawer handler directly with the menu item.
     */
    private static void menu(HomeActivity home, int item) {
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(item));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void requestsAreAcceptedAssignedAndDispatched() {
        HomeActivity home = home("1");
        menu(home, R.id.nav_request_product);
        // Waits until the header counts from the seed data are shown, as "All Orders (4)", before
        // anything is tapped.
        Jobs.waitUntil("counts", () -> text(home, R.id.tvNewOrders).equals("All Orders (4)"));
        assertEquals("Rejected Orders (1)", text(home, R.id.tvRejectedOrders));
        home.findViewById(R.id.cardNewOrders).performClick();
        // The same list id is clicked twice: first a row carrying the status label, then the row
        // for the product.
        row(home, R.id.recyclerProducts, "New Order").performClick();
        row(home, R.id.recyclerProducts, "Tractor 45 HP").performClick();
        RequestedProductDetailsActivity request = next(home, RequestedProductDetailsActivity.class);
        Jobs.waitUntil("request", () -> text(request, R.id.tvFarmerName).equals("Sita Verma"));
        // The confirm button accepts the request.
        request.confirmButton.performClick();

        // Accepting finishes this screen and opens a new request screen, which next picks up from
        // the old one.
        Jobs.waitUntil("request reloads", request::isFinishing);
        RequestedProductDetailsActivity accepted = next(request, RequestedProductDetailsActivity.class);
        Jobs.waitUntil("accepted", () -> text(accepted, R.id.tvStatusMessage).equals("Assign a delivery person for this order."));
        Jobs.locateAt(21.05, 81.74); // at the owner's village, within Mohan Netam's 40 km
        accepted.findViewById(R.id.btnAssignDeliveryPerson).performClick();
        Delivery_Persons_List_Activity persons = next(accepted, Delivery_Persons_List_Activity.class);
        RecyclerView list = persons.findViewById(R.id.recyclerDeliveryPersons);
        Jobs.waitUntil("delivery persons", () -> shows(list, "Mohan Netam"));
        // Picks the first listed person, and answer confirms the dialog that follows with its
        // positive button.
        list.getChildAt(0).findViewById(R.id.btnSelectThisPerson).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        returnTo(accepted, persons);
        // The status changes on the same accepted screen, with no new launch.
        assertEquals("Waiting for acceptance of delivery person.", text(accepted, R.id.tvStatusMessage));

        // Takes one recorded start off the home's queue, then pops the back stack so the frame
        // shows the status list again.
        shadowOf(home).getNextStartedActivity();
        home.getSupportFragmentManager().popBackStackImmediate();
        row(home, R.id.recyclerProducts, "Accepted by Delivery Person").performClick();
        row(home, R.id.recyclerProducts, "Combine Harvester").performClick();
        RequestedProductDetailsActivity order = next(home, RequestedProductDetailsActivity.class);
        // Once the delivery person has accepted, the confirm button offers the dispatch step.
        Jobs.waitUntil("dispatch", () -> order.confirmButton.getText().toString().equals("Dispatch Item to Delivery Person"));
        order.confirmButton.performClick();
        Jobs.waitUntil("order reloads", order::isFinishing);
        RequestedProductDetailsActivity dispatched = next(order, RequestedProductDetailsActivity.class);
        // startsWith is used because the message goes on past this sentence.
        Jobs.waitUntil("dispatched", () -> text(dispatched, R.id.tvStatusMessage).startsWith("Item received by delivery person."));
    }

    @Test
    public void myOrderShowsReceiveOnlyOnceOnTheWayAndChatsWithSeller() {
        HomeActivity home = home("2");
        menu(home, R.id.nav_your_orders);
        row(home, R.id.recyclerYourOrders, "Tractor 45 HP").performClick();
        YourOrderDetailsActivity waiting = next(home, YourOrderDetailsActivity.class);
        Jobs.waitUntil("order", () -> text(waiting, R.id.tvFarmerName).equals("Ramesh Sahu"));
        // On an order still waiting, the tvCancelOrder view, which acts as the receive action
        // here, is hidden.
        assertEquals(View.GONE, waiting.findViewById(R.id.tvCancelOrder).getVisibility());

        waiting.findViewById(R.id.btnStartChatFarmer).performClick();
        ChatActivity chat = next(waiting, ChatActivity.class);
        Jobs.waitUntil("chat with seller", () -> text(chat, R.id.tvTitle).equals("Ramesh Sahu"));

        row(home, R.id.recyclerYourOrders, "Rotavator").performClick();
        YourOrderDetailsActivity onTheWay = next(home, YourOrderDetailsActivity.class);
        // On an order that is on the way, the same view is shown and receives the item once its
        // dialog is confirmed.
        View receive = onTheWay.findViewById(R.id.tvCancelOrder);
        Jobs.waitUntil("receive item", () -> receive.getVisibility() == View.VISIBLE);
        receive.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Jobs.waitUntil("received", onTheWay::isFinishing);
        // Relaunched with the old screen's own intent, so the same order is loaded again in its
        // delivered state, where the view is hidden once more.
        YourOrderDetailsActivity again = Jobs.launch(YourOrderDetailsActivity.class, onTheWay.getIntent());
        Jobs.waitUntil("delivered", () -> text(again, R.id.tvFarmerName).equals("Ramesh Sahu"));
        assertEquals(View.GONE, again.findViewById(R.id.tvCancelOrder).getVisibility());
    }

    @Test
    public void deliveryPersonSetsDateHandsOverAndTakesPayment() {
        HomeActivity home = home("3");
        menu(home, R.id.nav_new_delivery);
        Jobs.waitUntil("counts", () -> text(home, R.id.tvPendingOrders).equals("Pending (4)"));
        home.findViewById(R.id.cardPendingOrders).performClick();
        row(home, R.id.recyclerProducts, "Drone Sprayer").performClick();
        DeliveryOrderDetailsActivity order = next(home, DeliveryOrderDetailsActivity.class);
        Jobs.waitUntil("order", () -> order.confirmButton.getText().toString().equals("Save expected delivery date"));
        // Saving before a date is chosen must set an error on the date field.
        order.confirmButton.performClick();
        assertEquals("Enter expected delivery date", order.expectedDateEditText.getError().toString());
        order.expectedDateEditText.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        order.confirmButton.performClick();
        // Saving the date finishes and reopens the order screen, after which the next step is
        // delivery to the buyer.
        Jobs.waitUntil("order reloads", order::isFinishing);
        DeliveryOrderDetailsActivity dated = next(order, DeliveryOrderDetailsActivity.class);
        Jobs.waitUntil("date saved", () -> dated.nextStageButton.getText().toString().equals("Deliver Item to Buyer"));
        dated.nextStageButton.performClick();
        DeliveryItemToBuyerActivity handOver = next(dated, DeliveryItemToBuyerActivity.class);
        handOver.findViewById(R.id.btnDeliverToBuyer).performClick();
        // Handing over only shows a toast telling the user to notify the buyer.
        assertEquals("Send notification to buyer to accept the item", ShadowToast.getTextOfLatestToast());

        // The home list is still there behind the order screens, so a second order can be opened
        // from it.
        row(home, R.id.recyclerProducts, "Power Sprayer").performClick();
        DeliveryOrderDetailsActivity delivered = next(home, DeliveryOrderDetailsActivity.class);
        Jobs.waitUntil("delivered", () -> delivered.nextStageButton.getText().toString().equals("Payment Status"));
        delivered.nextStageButton.performClick();
        DeliveryItemToBuyerActivity payment = next(delivered, DeliveryItemToBuyerActivity.class);
        // isShown also requires every parent to be visible, so the wait ends only when the payment
        // button is really on screen.
        Jobs.waitUntil("payment due", () -> payment.findViewById(R.id.btnReceivePayment).isShown());
        payment.findViewById(R.id.btnReceivePayment).performClick();
        Jobs.waitUntil("payment reloads", payment::isFinishing);
        DeliveryItemToBuyerActivity paid = next(payment, DeliveryItemToBuyerActivity.class);
        // After the reload, the payment button is no longer shown once payment is recorded.
        Jobs.waitUntil("paid", () -> !paid.findViewById(R.id.btnReceivePayment).isShown());
    }

    @Test
    public void chatListsProductsPersonsAndSendsButRefusesEmptyMessage() {
        // Gives every media source an empty MediaInfo, which Robolectric's MediaPlayer shadow
        // needs before a source can be used.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        HomeActivity home = home("2");
        menu(home, R.id.nav_chat);
        // The chat list is opened in two steps: first the product, then the person.
        row(home, R.id.recyclerChatList, "Tractor 45 HP").performClick();
        row(home, R.id.recyclerChatList, "Ramesh Sahu").performClick();
        ChatActivity chat = next(home, ChatActivity.class);
        Jobs.waitUntil("conversation", () -> shows(chat.chatRecyclerView, "Booked, thank you."));
        // Sending with an empty field must be refused with a toast.
        chat.sendButton.performClick();
        assertEquals("Type a message", ShadowToast.getTextOfLatestToast());
        chat.messageEditText.setText("Can the driver come at 7?");
        chat.sendButton.performClick();
        Jobs.waitUntil("sent", () -> shows(chat.chatRecyclerView, "Can the driver come at 7?"));
    }

    @Test
    public void introShowsSlidesAndLanguageThenLoginAndIsShownOnce() {
        // Asks the package manager for this package's launcher entries and keeps the one labelled
        // "Custom Hiring". If several match, the last one wins; if none match, start stays null.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent start = null;
        for (android.content.pm.ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            if ("Custom Hiring".contentEquals(entry.loadLabel(RuntimeEnvironment.getApplication().getPackageManager()))) {
                start = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        IntroActivity intro = (IntroActivity) Jobs.launch(start);
        // The idle lets the intro finish setting up before the language is picked.
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.radioEnglish).performClick();
        // Picking English stores the value "2" as the language and moves the pager to page 1.
        assertEquals("2", new AppPreferences(intro).getLanguage());
        assertEquals(1, intro.viewPager.getCurrentItem());
        intro.btn_next.performClick();
        intro.btn_next.performClick();
        // Two more next clicks reach the last slide, where the button reads "Start"; one further
        // click opens the login.
        assertEquals("Start", intro.btn_next.getText().toString());
        intro.btn_next.performClick();
        Jobs.next(intro, LoginActivity.class);

        // The intro has now been seen once, so a second launch finishes at once and goes straight
        // to the login.
        IntroActivity again = (IntroActivity) Jobs.launch(start);
        assertTrue(again.isFinishing());
        Jobs.next(again, LoginActivity.class);
    }
}
