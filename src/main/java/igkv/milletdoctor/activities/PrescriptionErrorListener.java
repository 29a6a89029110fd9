package igkv.milletdoctor.activities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Small shared helpers for dialogs and database counts.
 */
public final class PrescriptionErrorListener {
    private PrescriptionErrorListener() {
    }

    /** Gives a dialog window a plain colour background (0 = transparent). */
    public static void setWindowBackground(int color, Window window) {
        // The colour is an ARGB int and replaces the window's themed background.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Row count of the cursor; closes the cursor and the database. */
    public static int countAndClose(Cursor cursor, SQLiteDatabase db) {
        // Counted before closing, since a closed cursor cannot be read. The caller must not use db
        // afterwards.
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }
}
