/*
 * Local SQLite store for languages and per-screen label texts, kept in the tables tbl_language and
 * tbl_label_heading that onCreate creates. Each method gets a handle from the helper and runs a
 * single insert, query, update, delete or count. Label rows are updated and deleted by the pair
 * label_heading_id and language_id, and looked up by language, page name, control id and control
 * type. Language rows are addressed by language_id alone. Neither table declares a key, so an
 * insert never rejects an id that is already stored.
 */
package igkv.obtetix.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.v4.media.g_2;
import android.util.Log;

import igkv.milletdoctor.activities.PrescriptionErrorListener;

import java.util.ArrayList;
import java.util.List;

public class DB_DatabaseHandler extends SQLiteOpenHelper {
    private static final String TBL_language = "tbl_language";
    private static final String TBL_label_heading = "tbl_label_heading";
    public long openedAt;
    public SQLiteDatabase sqlDb;

    public void AddLabelHeading(DB_label label) {
        // Every column except deleted is written. insert returns the new row id, or -1 on failure;
        // that value is only logged, so the caller never learns that an insert failed.
        SQLiteDatabase db = getWritableDatabase();
        Log.d("sasa-db", label.getLanguage_id() + " " + label.get_Name());
        ContentValues values = new ContentValues();
        values.put("language_id", label.getLanguage_id());
        values.put("label_heading_id", label.get_Label_Heading_Id());
        values.put("name", label.get_Name());
        values.put("actual_page_name", label.get_actual_page_name());
        values.put("control_id", label.get_control_id());
        values.put("control_type", label.get_Control_Type());
        values.put("insertDateTime", label.getLast_Insert_Datetime());
        long id = db.insert("tbl_label_heading", null, values);
        Log.d("sasa-db-insert", id + "");
        db.close();
    }

    /**
     * With no unique constraint, calling this twice with the same language_id stores two rows, and
     * a later update or delete by that id affects both.
     */
    public void AddLanguage(DB_language language) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("language_id", language.getLanguage_id());
        values.put("name", language.getLanguage_Name());
        values.put("navite_name", language.getNavite_name());
        values.put("insertDateTime", language.getLast_Insert_Datetime());
        values.put("deleted", language.getDeleted());
        db.insert("tbl_language", null, values);
        db.close();
    }

    public void deleteLabelHeading(DB_label label) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row that matches both ids, so duplicates go together; the count that
        // delete returns is discarded.
        db.delete("tbl_label_heading", " label_heading_id = ? and language_id = ? ", new String[]{String.valueOf(label.get_Label_Heading_Id()), String.valueOf(label.getLanguage_id())});
        db.close();
    }

    public void deleteLanguage(DB_language language) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("tbl_language", " language_id = ?", new String[]{String.valueOf(language.getLanguage_id())});
        db.close();
    }

    public List<DB_label> getAllLabelHeading() {
        List<DB_label> labelHeadingList = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Columns are read by position in the CREATE TABLE order; index 7, deleted, is never
        // copied into the label.
        Cursor cursor = db.rawQuery("SELECT  * FROM tbl_label_heading", null);
        // An empty table leaves moveToFirst false, so the method returns an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                DB_label label = new DB_label();
                // table column order: label_heading_id, language_id, name, ...
                label.setLanguage_id(cursor.getInt(1));
                label.set_Label_Heading_Id(cursor.getInt(0));
                label.set_Name(cursor.getString(2));
                label.set_actual_page_name(cursor.getString(3));
                label.set_control_id(cursor.getString(4));
                label.set_Control_Type(cursor.getString(5));
                label.setLast_Insert_Datetime(cursor.getString(6));
                labelHeadingList.add(label);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labelHeadingList;
    }

    public List<DB_language> getAllLanguage() {
        List<DB_language> Language = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // The explicit column list fixes the index that each getter below reads, whatever the
        // table's own column order is.
        Cursor cursor = db.rawQuery("SELECT  language_id , name , navite_name ,  insertDateTime ,deleted  FROM tbl_language", null);
        if (cursor.moveToFirst()) {
            do {
                DB_language lang = new DB_language();
                lang.setLanguage_id(cursor.getInt(0));
                lang.setLanguage_Name(cursor.getString(1));
                lang.setNavite_name(cursor.getString(2));
                lang.setLast_Insert_Datetime(cursor.getString(3));
                lang.setDeleted(cursor.getString(4));
                Language.add(lang);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return Language;
    }

    public DB_label getLabelHeading(int language_id, String actual_page_name, String control_id, String control_type) {
        SQLiteDatabase db = getReadableDatabase();
        // The projection puts language_id before label_heading_id to match the DB_label
        // constructor, so indexes 0 and 1 land in languageId and labelHeadingId. SQLite column
        // names ignore case, so language_Id in the filter matches language_id.
        Cursor cursor = db.query(TBL_label_heading, new String[]{"language_id", "label_heading_id", "name", "actual_page_name", "control_id", "control_type", "insertDateTime"}, "language_Id = ? and actual_page_name = ? and control_id = ? and control_type = ? ", new String[]{String.valueOf(language_id), String.valueOf(actual_page_name), String.valueOf(control_id), String.valueOf(control_type)}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // Only the first matching row is used; both ids are read as strings and parsed with
        // Integer.parseInt.
        DB_label label = new DB_label(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
        cursor.close();
        db.close();
        return label;
    }

    public int getLabelHeadingCount() {
        String countQuery = "SELECT  * FROM tbl_label_heading";
        SQLiteDatabase db = getReadableDatabase();
        // Counts every row; the cursor and the handle are passed to
        // PrescriptionErrorListener.countAndClose, and its result is returned unchanged.
        return PrescriptionErrorListener.countAndClose(db.rawQuery(countQuery, null), db);
    }

    public int getLabelHeadingCountBaseOnValue(int language_id, int label_heading_id, String label_text, String actual_page_name, String control_id, String control_type) {
        String countQuery = "SELECT  * FROM tbl_label_heading where language_id=? and label_heading_id= ? and name= ? and actual_page_name= ? and control_id = ? and control_type=?";
        // String.valueOf turns a null String into the text "null", so a null label_text matches
        // only a stored literal "null", never an SQL NULL.
        String[] args = new String[]{String.valueOf(language_id), String.valueOf(label_heading_id), String.valueOf(label_text), String.valueOf(actual_page_name), String.valueOf(control_id), String.valueOf(control_type)};
        SQLiteDatabase db = getReadableDatabase();
        return PrescriptionErrorListener.countAndClose(db.rawQuery(countQuery, args), db);
    }

    /**
     * Any exception, including a failure to open the database, is caught and logged, so 0 means
     * either an empty table or an error.
     */
    public int getLanguageCount() {
        int totalRow = 0;
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM tbl_language", null);
            totalRow = cursor.getCount();
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.d("db error ", e.getMessage());
        }
        return totalRow;
    }

    public int getLanguageCountFromLanuageID(int Language_id) {
        // The query text comes from g_2.a, given the prefix and the int id, and rawQuery receives
        // no selection args.
        String countQuery = g_2.a("SELECT  * FROM tbl_language where language_Id=", Language_id);
        SQLiteDatabase db = getReadableDatabase();
        return PrescriptionErrorListener.countAndClose(db.rawQuery(countQuery, null), db);
    }

    public DB_language getLanuage(int Language_id) {
        SQLiteDatabase db = getReadableDatabase();
        // The projection order (id, name, native name, insert time, deleted) matches the
        // DB_language constructor's arguments.
        Cursor cursor = db.query(TBL_language, new String[]{"language_id", "name", "navite_name", "insertDateTime", "deleted"}, "language_Id = ? ", new String[]{String.valueOf(Language_id)}, null, null, null, null);
        // null when no row has that language id
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }
        // When duplicates share the id, only the first row is returned; the INTEGER id is read as
        // a string and parsed back.
        DB_language lang = new DB_language(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        cursor.close();
        db.close();
        return lang;
    }

    public DB_DatabaseHandler(Context context) {
        // Schema version 1: SQLiteOpenHelper calls onCreate on first open, and calls onUpgrade
        // only if a higher version number is passed here.
        super(context, "", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The deleted column in tbl_label_heading is neither written nor read by any method here.
        db.execSQL("CREATE TABLE tbl_language( language_id INTEGER, name TEXT, navite_name TEXT,  insertDateTime TEXT,deleted TEXT)");

        db.execSQL("CREATE TABLE tbl_label_heading( label_heading_id INTEGER, language_id INTEGER, name TEXT, actual_page_name TEXT, control_id INTEGER, control_type TEXT, insertDateTime TEXT, deleted TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tbl_language");
        db.execSQL("DROP TABLE IF EXISTS tbl_label_heading");
    }


    public int updateLabelHeading(DB_label label) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("language_id", label.getLanguage_id());
        values.put("label_heading_id", label.get_Label_Heading_Id());
        values.put("name", label.get_Name());
        values.put("actual_page_name", label.get_actual_page_name());
        values.put("control_id", label.get_control_id());
        values.put("control_type", label.get_Control_Type());
        values.put("insertDateTime", label.getLast_Insert_Datetime());
        // The update matches on the same id pair it writes back, so the keys never change. It
        // returns the number of rows matched: more than 1 when duplicates share the pair, 0 when
        // none do.
        return db.update("tbl_label_heading", values, " label_heading_id = ? and language_id = ? ", new String[]{String.valueOf(label.get_Label_Heading_Id()), String.valueOf(label.getLanguage_id())});
    }

    public int updateLanuage(DB_language language) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("language_id", language.getLanguage_id());
        values.put("name", language.getLanguage_Name());
        values.put("navite_name", language.getNavite_name());
        values.put("insertDateTime", language.getLast_Insert_Datetime());
        values.put("deleted", language.getDeleted());
        // Returns the number of rows changed; 0 means no row had this language_id, and nothing is
        // inserted in its place.
        return db.update("tbl_language", values, "language_id = ?", new String[]{String.valueOf(language.getLanguage_id())});
    }
}
