/*
 * Robolectric tests drive the E-Haat screens of a logged-in user against a stub server, which is
 * started once per class. Each test logs in through homeAs, which writes the login into
 * AppPreferences before the home screen is built. It then opens a drawer item with open and polls
 * with Jobs.waitUntil until server data reaches the views. The helpers orderFromWishlist,
 * deliveries and myKodoOrder carry a user from the drawer to a detail screen, so tests build on
 * them instead of repeating the taps. Users "2", "4" and "31" act as buyer, seller and delivery
 * person in the server's seed data, and one test stops and restarts the server around its work.
 */
package igkv.ehaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Activity.Deal_Done_Delivery_Address_Activity;
import igkv.ehaat.Activity.Delivery_Persons_List_Activity;
import igkv.ehaat.Activity.DeliveryPerson.DeliveryItemToBuyerActivity;
import igkv.ehaat.Activity.DeliveryPerson.DeliveryOrderDetailsActivity;
import igkv.ehaat.Activity.Farmer.YourOrderDetailsActivity;
import igkv.ehaat.Chat.ChatActivity;
import igkv.obtetix.Activity.Farmer.RequestedProductDetailsActivity;
import igkv.ehaat.Activity.HomeActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** E-Haat buying and selling jobs of a logged-in farmer: wishlist to order, my orders, requests, delivery work. */
@RunWith(RobolectricTestRunner.class)
public class EHaatOrderTest {
    /**
     * Runs once before any test in the class, because every helper below waits on data fetched
     * from this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /**
     * The login, user id and delivery flag are all written on every call, so a delivery login from
     * an earlier test never carries over into a farmer test. The home screen is built only after
     * they are stored.
     */
    static HomeActivity homeAs(String farmerId, boolean deliveryPerson) {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.createLogin(farmerId);
        prefs.setUserid(farmerId);
        prefs.setIsDeliveryPerson(deliveryPerson);
        return EHaatBrowseTest.home();
    }

    /**
     * Selects the drawer item as a tap would, then idles the main looper so the fragment
     * transaction commits. Without the idle, the container returned would still hold the previous
     * screen.
     */
    static View open(HomeActivity home, int item) {
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.frameContainer);
    }

    /**
     * Buyer "2" confirms the Ragi row of the wishlist and its dialog, and gets the delivery
     * address screen back only once its blockId is above zero.
     */
    static Deal_Done_Delivery_Address_Activity orderFromWishlist() {
        HomeActivity home = homeAs("2", false);
        RecyclerView list = open(home, R.id.nav_wishlist).findViewById(R.id.recyclerWishList);
        Jobs.waitUntil("wishlist", () -> {
            // On each poll the list is measured and laid out by hand at 1080 by 4000 pixels. Rows
            // bound after the fetch would otherwise have no child views for Jobs.texts to read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return Jobs.texts(list).contains("Ragi");
        });
        // Every row showing Ragi gets its confirm button clicked, since the loop does not stop at
        // the first match; the latest alert dialog is then accepted.
        for (int i = 0; i < list.getChildCount(); i++)
            if (Jobs.texts(list.getChildAt(i)).contains("Ragi")) list.getChildAt(i).findViewById(R.id.btnConfirm).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the dialog's positive action start the address screen before next looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        Deal_Done_Delivery_Address_Activity deal = EHaatBrowseTest.next(home, Deal_Done_Delivery_Address_Activity.class);
        Jobs.waitUntil("address", () -> deal.blockId > 0);
        return deal;
    }

    @Test
    public void wishlistItemIsOrderedAfterAddressCheckAndShownInMyOrders() {
        Deal_Done_Delivery_Address_Activity deal = orderFromWishlist();
        assertTrue(deal.productNameView.getText().toString().contains("Ragi"));
        // An empty village must be refused with a toast and no save. Once the village is filled in
        // again, the same button saves, finishes the screen and opens home on the order list.
        deal.villageView.setText("");
        deal.confirmButton.performClick();
        assertEquals("Fill all required field properly", ShadowToast.getTextOfLatestToast());
        deal.villageView.setText("Jamgaon");
        deal.confirmButton.performClick();
        Jobs.waitUntil("order saved", () -> deal.isFinishing());
        HomeActivity orders = EHaatBrowseTest.next(deal, HomeActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerYourOrders);
        // The order row is looked for by "Ragi Flour", the name the order list shows, not by the
        // "Ragi" used in the wishlist.
        Jobs.waitUntil("my orders", () -> Jobs.texts(list).contains("Ragi Flour"));
    }

    @Test
    public void wishlistItemIsRemoved() {
        HomeActivity home = homeAs("2", false);
        RecyclerView list = open(home, R.id.nav_wishlist).findViewById(R.id.recyclerWishList);
        // Waits until the wishlist shows the Paddy Seed row before scanning its children.
        EHaatBrowseTest.shown(list, "Paddy Seed");
        for (int i = 0; i < list.getChildCount(); i++)
            if (Jobs.texts(list.getChildAt(i)).contains("Paddy Seed")) EHaatBrowseTest.click(list.getChildAt(i).findViewById(R.id.tvDelete));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wait passes only when Kodo is still shown and Paddy Seed is gone. A list that came
        // back empty or failed to reload therefore does not count as a removal.
        RecyclerView after = home.findViewById(R.id.recyclerWishList);
        Jobs.waitUntil("removed", () -> {
            String shown = EHaatBrowseTest.shown(after, "");
            return shown.contains("Kodo") && !shown.contains("Paddy Seed");
        });
    }

    @Test
    public void sellerOpensRequestForProductByStage() {
        // Seller "4" opens the request dashboard.
        HomeActivity home = homeAs("4", false);
        View dash = open(home, R.id.nav_request_product);
        TextView fresh = dash.findViewById(R.id.tvNewOrders);
        // The pattern accepts any text holding a nonzero digit, so "0" or an empty count keeps
        // waiting. For example, "3" and "10" pass, but "0" does not.
        Jobs.waitUntil("request counts", () -> fresh.getText().toString().matches(".*[1-9].*"));
        EHaatBrowseTest.click(dash.findViewById(R.id.cardNewOrders));
        RecyclerView stages = home.findViewById(R.id.recyclerProducts);
        // Waits for the stage adapter to hold at least one item.
        Jobs.waitUntil("stages", () -> stages.getAdapter() != null && stages.getAdapter().getItemCount() > 0);
        EHaatBrowseTest.shown(stages, "1");
        for (int i = 0; i < stages.getChildCount(); i++)
            if (!((TextView) stages.getChildAt(i).findViewById(R.id.tvProductCount)).getText().toString().matches("\\D*0")) {
                EHaatBrowseTest.click(stages.getChildAt(i));
                break;
            }
        // The stage list and the request list share the recyclerProducts id. The wait below tells
        // them apart by the adapter class, which changes to RVRequestForProductListAdapter once
        // the requests are shown.
        RecyclerView requests = home.findViewById(R.id.recyclerProducts);
        Jobs.waitUntil("requests", () -> requests.getAdapter() instanceof igkv.ehaat.Adapter.RVRequestForProductListAdapter
                && !EHaatBrowseTest.shown(requests, "").isEmpty() && requests.getChildCount() > 0);
        EHaatBrowseTest.click(requests.getChildAt(0));
        // The first request opens its details screen, whose item_id extra must be made only of
        // digits.
        assertTrue(EHaatBrowseTest.next(home, RequestedProductDetailsActivity.class).getIntent().getStringExtra("item_id").matches("\\d+"));
    }

    /** Delivery work of the seed delivery person: the card once its count is in, then the row with the product. */
    static void deliveries(HomeActivity home, int count, int card, String product) {
        View dash = open(home, R.id.nav_new_delivery);
        // count and card are view ids on the delivery dashboard, such as tvNewOrders with
        // cardNewOrders. The card is tapped only after its count shows a nonzero digit.
        Jobs.waitUntil("delivery counts", () -> ((TextView) dash.findViewById(count)).getText().toString().matches(".*[1-9].*"));
        EHaatBrowseTest.click(dash.findViewById(card));
        RecyclerView list = home.findViewById(R.id.recyclerProducts);
        EHaatBrowseTest.shown(list, product);
        // Unlike the wishlist loops, this opens only the first row showing the product and then
        // stops.
        for (int i = 0; i < list.getChildCount(); i++)
            if (Jobs.texts(list.getChildAt(i)).contains(product)) {
                EHaatBrowseTest.click(list.getChildAt(i));
                break;
            }
    }

    @Test
    public void deliveryPersonAcceptsNewOrder() {
        // User "31" logs in with the delivery flag set.
        HomeActivity home = homeAs("31", true);
        deliveries(home, R.id.tvNewOrders, R.id.cardNewOrders, "Kodo Millet");
        DeliveryOrderDetailsActivity order = EHaatBrowseTest.next(home, DeliveryOrderDetailsActivity.class);
        // Tapping before the seller name and the confirm button are shown would find the order not
        // yet loaded.
        Jobs.waitUntil("accept offered", () -> order.sellerNameView.getText().length() > 0 && order.confirmButton.getVisibility() == View.VISIBLE);
        EHaatBrowseTest.click(order.confirmButton);
        // The one-element array lets the lambda keep the reload intent it finds. Intents that
        // start other activities are taken off the queue and dropped while polling.
        Intent[] reload = new Intent[1];
        Jobs.waitUntil("reload", () -> {
            Intent i = shadowOf(order).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(DeliveryOrderDetailsActivity.class.getName())) reload[0] = i;
            return reload[0] != null;
        });
        // Robolectric only records the started intent, so the reloaded screen is launched by hand
        // from it. The test then waits for the status of an accepted order.
        DeliveryOrderDetailsActivity accepted = Jobs.launch(DeliveryOrderDetailsActivity.class, reload[0]);
        Jobs.waitUntil("accepted", () -> accepted.statusMessageView.getText().toString().equals("Receive item from seller."));
    }

    /**
     * Buyer "2" opens the order list and taps every Kodo Millet row. The screen is returned once
     * its sellerId reads "4", which shows its details have loaded.
     */
    static YourOrderDetailsActivity myKodoOrder() {
        HomeActivity home = homeAs("2", false);
        RecyclerView orders = open(home, R.id.nav_your_orders).findViewById(R.id.recyclerYourOrders);
        EHaatBrowseTest.shown(orders, "Kodo Millet");
        for (int i = 0; i < orders.getChildCount(); i++)
            if (Jobs.texts(orders.getChildAt(i)).contains("Kodo Millet")) EHaatBrowseTest.click(orders.getChildAt(i));
        YourOrderDetailsActivity order = EHaatBrowseTest.next(home, YourOrderDetailsActivity.class);
        Jobs.waitUntil("seller", () -> "4".equals(order.sellerId));
        return order;
    }

    @Test
    public void myOrderGetsADeliveryPersonFromTheNearbyList() {
        YourOrderDetailsActivity order = myKodoOrder();
        // Before delivery there is nothing to receive.
        assertEquals(View.GONE, order.cancelOrderText.getVisibility());
        // Assign starts the delivery person list for a result. The intent is kept to answer the
        // order screen later.
        EHaatBrowseTest.click(order.findViewById(R.id.btnAssignDeliveryPerson));
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        // The device location is set before the list is launched, so the list is fetched for that
        // point.
        Jobs.locateAt(21.08, 81.74);
        Delivery_Persons_List_Activity persons = Jobs.launch(Delivery_Persons_List_Activity.class, pick);
        RecyclerView list = persons.findViewById(R.id.recyclerDeliveryPersons);
        Jobs.waitUntil("persons", () -> !EHaatBrowseTest.shown(list, "").isEmpty() && list.getChildCount() > 0);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tvDeliveryPersonName)).getText().toString();
        EHaatBrowseTest.click(list.getChildAt(0).findViewById(R.id.btnSelectThisPerson));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(persons.isFinishing());
        // The list's result code and intent are handed to the order screen as Android would on
        // return. The order screen then has to show the chosen name and the delivery person chat
        // button.
        shadowOf(order).receiveResult(pick, shadowOf(persons).getResultCode(), shadowOf(persons).getResultIntent());
        assertEquals(name, order.deliveryPersonNameText.getText().toString());
        assertEquals(View.VISIBLE, order.findViewById(R.id.btnStartChatDeliveryPerson).getVisibility());
    }

    @Test
    public void myOrderConfirmRetriedAfterANetworkFailureMovesOneStage() throws Exception {
        YourOrderDetailsActivity order = myKodoOrder();
        // With the server stopped, the first confirm has to fail with the error toast.
        StubServerProcess.stop();
        try {
            EHaatBrowseTest.click(order.findViewById(R.id.btnConfirm));
            Jobs.waitUntil("failure", () -> "An error occured!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restarting in finally keeps a server up for later tests even when the failure wait
            // times out.
            StubServerProcess.start();
        }
        // The retry goes to the restarted server and finishes the order screen.
        EHaatBrowseTest.click(order.findViewById(R.id.btnConfirm));
        Jobs.waitUntil("confirmed", order::isFinishing);
        // Reopening the order has to show stage 3. The failed try must not have moved the order,
        // so the retry moves it by a single stage.
        assertEquals(3, myKodoOrder().deliveryStageId);
        StubServerProcess.stop(); // back to the seed's orders
        StubServerProcess.start();
    }

    @Test
    public void myOrderDetailLeadsToChatWithSellerAndBackToOrdering() {
        YourOrderDetailsActivity order = myKodoOrder();
        // Opens the chat with the seller through the screen's own click handler.
        order.onClick(order.findViewById(R.id.btnStartChatFarmer));
        ChatActivity chat = EHaatBrowseTest.next(order, ChatActivity.class);
        TextView title = chat.findViewById(R.id.tvTitle);
        // The chat title has to show the seller's name once it loads, while the action bar title
        // stays empty.
        Jobs.waitUntil("chat with seller", () -> title.getText().toString().contains("Lakshmi"));
        assertTrue("the bar shows no title beside the seller's name", TextUtils.isEmpty(chat.getSupportActionBar().getTitle()));
        chat.messageEditText.setText("Is the kodo cleaned twice?");
        EHaatBrowseTest.click(chat.sendButton);
        // shown waits until the sent message appears in the chat list.
        EHaatBrowseTest.shown(chat.chatRecyclerView, "Is the kodo cleaned twice?");

        // Completing the deal from the chat and accepting its dialog opens the address screen for
        // product "11".
        EHaatBrowseTest.click(chat.findViewById(R.id.btnCompleteDealAndClose));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11", EHaatBrowseTest.next(chat, Deal_Done_Delivery_Address_Activity.class).getIntent().getStringExtra("Product_id"));
    }

    @Test
    public void deliveryPersonReceivesPaymentForDeliveredItem() {
        HomeActivity home = homeAs("31", true);
        // Here the pending orders card is used instead of the new orders card.
        deliveries(home, R.id.tvPendingOrders, R.id.cardPendingOrders, "Paddy Seed MTU-1010");
        DeliveryOrderDetailsActivity order = EHaatBrowseTest.next(home, DeliveryOrderDetailsActivity.class);
        // The next stage button appears only once the order has loaded at the payment step.
        Jobs.waitUntil("payment step", () -> order.nextStageButton.getVisibility() == View.VISIBLE);
        EHaatBrowseTest.click(order.nextStageButton);
        DeliveryItemToBuyerActivity handover = EHaatBrowseTest.next(order, DeliveryItemToBuyerActivity.class);
        TextView delivered = handover.findViewById(R.id.tvDeliverToBuyer);
        Jobs.waitUntil("delivered", () -> delivered.getText().toString().startsWith("Item received by buyer"));
        EHaatBrowseTest.click(handover.findViewById(R.id.btnReceivePayment));
        // Receiving payment starts another handover screen, whose payment line has to start with
        // "Payment received".
        DeliveryItemToBuyerActivity paid = EHaatBrowseTest.next(handover, DeliveryItemToBuyerActivity.class);
        TextView payment = paid.findViewById(R.id.tvReceivePayment);
        Jobs.waitUntil("paid", () -> payment.getText().toString().startsWith("Payment received"));
    }
}
