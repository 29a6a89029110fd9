package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.ListView;

import igkv.milletdoctor.activities.DataCheck;
import igkv.milletdoctor.activities.MyDataCheck;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The two data-sync screens: live update downloads and stores every table, reload shows the counts, clear all empties them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDataTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /** The row "table|local|live" of the screen's list (shown as "N table", local, live), after tapping reload. */
    static String row(android.app.Activity screen, String table) {
        screen.findViewById(R.id.reload).performClick();
        ListView list = screen.findViewById(R.id.totalTable);
        for (int i = 0; i < list.getCount(); i++) {
            // Strips the leading row number and joins the lines: "3 tbl_kvks\n3\n3" becomes
            // "tbl_kvks|3|3".
            String row = Jobs.texts(list.getAdapter().getView(i, null, list)).trim().replaceFirst("^\\d+ ", "").replace('\n', '|');
            // The trailing "|" keeps a table name from matching a longer name that starts with it.
            if (row.startsWith(table + "|")) return row;
        }
        // An empty result makes the callers' substring(0, n) throw, and their equals checks fail.
        return "";
    }

    /** Fills the local database the way the millet app's sync screen does: live update, then reload until the rows show. */
    static void sync() {
        MyDataCheck screen = Robolectric.buildActivity(MyDataCheck.class).setup().get();
        screen.findViewById(R.id.liveUpdate).performClick();
        // Each poll calls row(), which taps reload again, so the count is re-read until three KVKs
        // are stored locally.
        Jobs.waitUntil("synced KVKs", () -> row(screen, "tbl_kvks").startsWith("tbl_kvks|3|"));
    }

    @Test
    public void milletSyncStoresEveryTableItReads() {
        sync();
        MyDataCheck screen = Robolectric.buildActivity(MyDataCheck.class).setup().get();
        // The prefix length covers only the table and its local count: "tbl_Calendar|1|" is 15
        // characters, so the live count is not compared.
        assertEquals("tbl_Calendar|1|", row(screen, "tbl_Calendar").substring(0, 15));
        assertEquals("tbl_panchangMain|3|", row(screen, "tbl_panchangMain").substring(0, 19));
        assertEquals("tbl_SchemeDetail|3|", row(screen, "tbl_SchemeDetail").substring(0, 19));
        ListView tables = screen.findViewById(R.id.totalTable);
        for (int i = 0; i < tables.getCount(); i++) { // "N table", local rows, live rows: the sync leaves no table it reads empty
            String shown = Jobs.texts(tables.getAdapter().getView(i, null, tables));
            // Index 1 is the local count, since index 0 is "N table".
            assertNotEquals(shown, "0", shown.split("\n")[1]);
        }
    }

    @Test
    public void dataCheckStoresTablesWithLiveCountsAndClearsThem() {
        DataCheck screen = Robolectric.buildActivity(DataCheck.class).setup().get();
        screen.findViewById(R.id.liveUpdate).performClick();
        // Local and live counts must both be 3 before the other tables are checked.
        Jobs.waitUntil("KVKs stored", () -> row(screen, "tbl_kvks").equals("tbl_kvks|3|3"));
        assertEquals("tbl_Month|12|12", row(screen, "tbl_Month"));
        // the crop list reply and the crop table both store their rows
        assertEquals("tbl_crop|28|14", row(screen, "tbl_crop"));
        assertEquals("tbl_Calendar|1|1", row(screen, "tbl_Calendar"));
        assertEquals("tbl_AdvisoryTag|2|2", row(screen, "tbl_AdvisoryTag"));
        screen.findViewById(R.id.clear_all).performClick();
        // Clearing empties only the local rows, so the live count stays 3.
        Jobs.waitUntil("emptied", () -> row(screen, "tbl_kvks").equals("tbl_kvks|0|3"));
    }

    @Test
    public void milletSyncWithoutTheServiceSaysNetworkProblem() throws Exception {
        // The server is restarted in finally because it is only started once per class, and later
        // tests need it.
        StubServerProcess.stop();
        try {
            MyDataCheck screen = Robolectric.buildActivity(MyDataCheck.class).setup().get();
            screen.findViewById(R.id.liveUpdate).performClick();
            Jobs.waitUntil("refusal", () -> "Network Problem".equals(ShadowToast.getTextOfLatestToast()));
            // With no reply, the live count shows as "null" and nothing is stored locally.
            assertEquals("tbl_kvks|0|null", row(screen, "tbl_kvks"));
        } finally {
            StubServerProcess.start();
        }
    }
}
