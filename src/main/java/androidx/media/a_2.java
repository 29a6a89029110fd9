package androidx.media;

import android.database.Cursor;
import android.util.Log;

import com.android.volley.Response;

/** Shared helpers: a Volley error listener that only logs, row counts and debug logging. */
public final class a_2 {
    /**
     * One stateless listener shared by many requests; it only logs under tag VolleyError, with no
     * retry and no UI change.
     */
    public static final Response.ErrorListener a = error -> Log.e("VolleyError", String.valueOf(error));

    private a_2() {
    }

    /** Row count of the cursor of DB_DatabaseHandler's SQLCipher database; closes the cursor and the database. */
    public static int a(Cursor cursor, net.sqlcipher.database.SQLiteDatabase db) {
        // The count is read before the cursor is closed. Both the cursor and the database are
        // closed here, so the caller must not reuse either.
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /** Logs the started message followed by value under tag. */
    public static void b(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }
}
