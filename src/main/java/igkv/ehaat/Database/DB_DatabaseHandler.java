/*
 * Keeps languages and per-page label headings in a local SQLite database through SQLiteOpenHelper.
 * onCreate builds two tables that share the language_id column, so each label row belongs to a
 * language by that id. Label rows are found by their label heading id and language id pair, or by
 * language, page name, control id and control type. No method takes an open database as an
 * argument; each one gets its own through getWritableDatabase or getReadableDatabase. Neither
 * table has a key or unique constraint, so the count methods are the way to check whether a row
 * exists.
 */
package igkv.ehaat.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DB_DatabaseHandler extends SQLiteOpenHelper {


    public long openedAt;
    public SQLiteDatabase sqlDb;


    /**
     * SQLiteOpenHelper compares this number with the version stored in the database; raising it
     * makes onUpgrade run on the next open.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "";


    private static final String TABLE_LANUGAGE = "tbl_language";


    /**
     * This column is in both tables. It links each label row to the language row with the same id.
     */
    private static final String KEY_ID = "language_id";
    private static final String KEY_NAME = "name";
    /**
     * The column is named navite_name here. The download task reads the matching value from the
     * JSON key native_name.
     */
    private static final String KEY_NAVITE_NAME = "navite_name";
    private static final String KEY_DELETED = "deleted";
    private static final String KEY_INSRTDATETIME = "insertDateTime";


    private static final String TABLE_LABEL_HEADING = "tbl_label_heading";

    private static final String KEY_LABEL_HEADING_ID = "label_heading_id";
    private static final String KEY_LABEL_TEXT = "label_text";
    private static final String KEY_ACTUAL_PAGE_NAME = "actual_page_name";
    private static final String KEY_CONTROL_ID = "control_id";
    private static final String KEY_CONTROL_TYPE = "control_type";




    /**
     * This does not open the database. It is created or opened on the first getWritableDatabase or
     * getReadableDatabase call.
     */
    public DB_DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * Runs only when the database is first created. The order of the label table's columns sets
     * the cursor indexes that getAllLabelHeading reads with SELECT *.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_LANGUAGE_TABLE = "CREATE TABLE " + TABLE_LANUGAGE + "( "
                + KEY_ID + " INTEGER, " + KEY_NAME + " TEXT, " + KEY_NAVITE_NAME + " TEXT, "
                + " " + KEY_INSRTDATETIME + " TEXT," + KEY_DELETED + " TEXT" + ")";

        db.execSQL(CREATE_LANGUAGE_TABLE);

        String CREATE_LABEL_HEADING_TABLE = "CREATE TABLE " + TABLE_LABEL_HEADING
                + "( " + KEY_LABEL_HEADING_ID + " INTEGER, " + KEY_ID + " INTEGER, " + KEY_NAME + " TEXT,"
                + " " + KEY_ACTUAL_PAGE_NAME + " TEXT, " + KEY_CONTROL_ID + " INTEGER,"
                + " " + KEY_CONTROL_TYPE + " TEXT," + " " + KEY_INSRTDATETIME + " TEXT, " + KEY_DELETED + " TEXT" + ")";

        db.execSQL(CREATE_LABEL_HEADING_TABLE);
    }

    /**
     * Drops both tables, so every stored language and label is lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LANUGAGE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LABEL_HEADING);
    }


    /**
     * Inserts a new row every time. Adding the same language_id twice stores two rows;
     * getLanguageCountFromLanuageID shows whether an id is already present.
     */
    public void AddLanguage(DB_language obj) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, obj.getLanguage_id());
        values.put(KEY_NAME, obj.getLanguage_Name());
        values.put(KEY_NAVITE_NAME, obj.getNavite_name());
        values.put(KEY_INSRTDATETIME, obj.getLast_Insert_Datetime());
        values.put(KEY_DELETED, obj.getDeleted());
        db.insert(TABLE_LANUGAGE, null, values);
        db.close();
    }

    /**
     * Rewrites every column of each row whose language_id equals the object's id. It returns the
     * number of rows changed: 0 when none match, and more than 1 when duplicates exist.
     */
    public int updateLanuage(DB_language obj) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, obj.getLanguage_id());
        values.put(KEY_NAME, obj.getLanguage_Name());
        values.put(KEY_NAVITE_NAME, obj.getNavite_name());
        values.put(KEY_INSRTDATETIME, obj.getLast_Insert_Datetime());
        values.put(KEY_DELETED, obj.getDeleted());

        return db.update(TABLE_LANUGAGE, values, KEY_ID + " = ?",
                new String[]{String.valueOf(obj.getLanguage_id())});

    }


    public DB_language getLanuage(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // SQLite matches column names without regard to case, so "language_Id" in the selection
        // refers to the language_id column.
        Cursor cursor = db.query(TABLE_LANUGAGE, new String[]{KEY_ID,
                        KEY_NAME, KEY_NAVITE_NAME, KEY_INSRTDATETIME, KEY_DELETED}, "language_Id = ? ",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // null when no row has that language id
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }

        // The id is stored as INTEGER, and getString returns its decimal text, so 3 comes back as
        // "3" and parses to 3. The indexes follow the projection array above, not the table order.
        DB_language contact = new DB_language(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));

        cursor.close();
        db.close();
        return contact;
    }

    /**
     * Returns every language row in the order SQLite yields them. The list is empty when the table
     * has no rows.
     */
    public List<DB_language> getAllLanguage() {
        List<DB_language> languagelist = new ArrayList<DB_language>();
        // Select All Query
        String selectQuery = "SELECT  " + KEY_ID
                + " , " + KEY_NAME + " , " + KEY_NAVITE_NAME + " , "
                + KEY_INSRTDATETIME + " ," + KEY_DELETED + "  FROM " + TABLE_LANUGAGE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_language contact = new DB_language();
                contact.setLanguage_id(cursor.getInt(0));
                contact.setLanguage_Name(cursor.getString(1));
                contact.setNavite_name(cursor.getString(2));
                contact.setLast_Insert_Datetime(cursor.getString(3));
                contact.setDeleted(cursor.getString(4));


                // Adding language to list

                languagelist.add(contact);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return languagelist;
    }


    /**
     * Counts the rows by fetching all of them. Any exception is logged and 0 is returned, so 0 can
     * mean either an empty table or a failed query.
     */
    public int getLanguageCount() {
        try {

            String countQuery = "SELECT  * FROM " + TABLE_LANUGAGE;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            int count = cursor.getCount();
            cursor.close();
            db.close();
            return count;

        } catch (Exception ex) {
            String err = ex.getMessage();
            Log.d("db error ", err);
        }
        return 0;
    }

    /**
     * The id is an int, so it is joined straight into the SQL without quotes. The count is 0 when
     * the id is absent and above 1 when it was inserted more than once.
     */
    public int getLanguageCountFromLanuageID(int id) {


        String countQuery = "SELECT  * FROM " + TABLE_LANUGAGE + " where " + "language_Id" + "=" + id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;

    }


    /**
     * Writes the label text under KEY_NAME, the same column that updates and lookups use.
     */
    public void AddLabelHeading(DB_label obj) {
        SQLiteDatabase db = this.getWritableDatabase();
        Log.d("sasa-db", obj.getLanguage_id() + " " + obj.get_Name());
        ContentValues values = new ContentValues();
        values.put(KEY_ID, obj.getLanguage_id());
        values.put(KEY_LABEL_HEADING_ID, obj.get_Label_Heading_Id());
        values.put(KEY_NAME, obj.get_Name());
        values.put(KEY_ACTUAL_PAGE_NAME, obj.get_actual_page_name());
        values.put(KEY_CONTROL_ID, obj.get_control_id());
        values.put(KEY_CONTROL_TYPE, obj.get_Control_Type());
        values.put(KEY_INSRTDATETIME, obj.getLast_Insert_Datetime());
        // insert returns the new row id, or -1 if the insert failed; the value is only logged.
        long id = db.insert(TABLE_LABEL_HEADING, null, values);
        Log.d("sasa-db-insert", id + "");
        db.close();
    }

    public int getLabelHeadingCount() {


        String countQuery = "SELECT  * FROM " + TABLE_LABEL_HEADING;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;

    }

    /**
     * Counts rows where all six fields match. String.valueOf turns a null argument into the text
     * "null", so a null labelText matches only rows holding that literal text, never SQL NULL.
     */
    public int getLabelHeadingCountBaseOnValue(int languageId, int labelHeadingId, String labelText,
                                               String actualPageName, String controlId, String controlType) {

        // all values are passed as bound arguments
        String countQuery = "SELECT  * FROM " + TABLE_LABEL_HEADING + " where " + KEY_ID + "=?"
                + " and " + KEY_LABEL_HEADING_ID + "= ? and " + KEY_NAME
                + "= ? and " + KEY_ACTUAL_PAGE_NAME + "= ? and " +
                KEY_CONTROL_ID + " = ? and " + KEY_CONTROL_TYPE + "=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(languageId),
                String.valueOf(labelHeadingId), String.valueOf(labelText), String.valueOf(actualPageName),
                String.valueOf(controlId), String.valueOf(controlType)});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;

    }

    /**
     * Builds the object from the first matching row. The projection puts language_id at index 0
     * and label_heading_id at 1, which is the order the DB_label constructor expects.
     */
    public DB_label getLabelHeading(int languageId, String actualPage, String cntrlId, String cntrlType) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_LABEL_HEADING, new String[]{KEY_ID,
                        KEY_LABEL_HEADING_ID, KEY_NAME, KEY_ACTUAL_PAGE_NAME, KEY_CONTROL_ID,
                        KEY_CONTROL_TYPE, KEY_INSRTDATETIME},

                "language_Id" + " = ? and " + KEY_ACTUAL_PAGE_NAME + " = ? and " + KEY_CONTROL_ID + " = ? and " +
                        KEY_CONTROL_TYPE + " = ? ",
                new String[]{String.valueOf(languageId), String.valueOf(actualPage), String.valueOf(cntrlId),
                        String.valueOf(cntrlType)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DB_label contact = new DB_label(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));

        cursor.close();
        db.close();
        return contact;
    }

    /**
     * Rows are matched by the label heading id and language id pair. All other columns are
     * overwritten with the object's values, and the method returns how many rows changed.
     */
    public int updateLabelHeading(DB_label obj) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, obj.getLanguage_id());
        values.put(KEY_LABEL_HEADING_ID, obj.get_Label_Heading_Id());
        values.put(KEY_NAME, obj.get_Name());
        values.put(KEY_ACTUAL_PAGE_NAME, obj.get_actual_page_name());
        values.put(KEY_CONTROL_ID, obj.get_control_id());
        values.put(KEY_CONTROL_TYPE, obj.get_Control_Type());
        values.put(KEY_INSRTDATETIME, obj.getLast_Insert_Datetime());

        return db.update(TABLE_LABEL_HEADING, values, " " + KEY_LABEL_HEADING_ID + " = ? and " +
                        KEY_ID + " = ? ",
                new String[]{String.valueOf(obj.get_Label_Heading_Id()),
                        String.valueOf(obj.getLanguage_id())});

    }

    /**
     * Deletes every row with this label heading id and language id pair. The object's other fields
     * are not used.
     */
    public void deleteLabelHeading(DB_label obj) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LABEL_HEADING, " " + KEY_LABEL_HEADING_ID + " = ? and " +
                        KEY_ID + " = ? ",
                new String[]{String.valueOf(obj.get_Label_Heading_Id()),
                        String.valueOf(obj.getLanguage_id())});
        db.close();
    }

    /**
     * Removes only the language rows. Label rows with the same language_id stay in their table.
     */
    public void deleteLanguage(DB_language obj) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LANUGAGE, " " + KEY_ID + " = ?",
                new String[]{String.valueOf(obj.getLanguage_id())});
        db.close();
    }


    /**
     * Returns every label row, or an empty list when there are none. The deleted column at index 7
     * is not read.
     */
    public List<DB_label> getAllLabelHeading() {
        List<DB_label> labelList = new ArrayList<DB_label>();
        // Select All Query


        SQLiteDatabase db = this.getWritableDatabase();
        // Indexes below follow SELECT * in table order, so 0 is label_heading_id and 1 is
        // language_id.
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_LABEL_HEADING, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_label contact = new DB_label();
                contact.setLanguage_id(cursor.getInt(1));
                contact.set_Label_Heading_Id(cursor.getInt(0));
                contact.set_Name(cursor.getString(2));
                contact.set_actual_page_name(cursor.getString(3));
                contact.set_control_id(cursor.getString(4));
                contact.set_Control_Type(cursor.getString(5));
                contact.setLast_Insert_Datetime(cursor.getString(6));

                labelList.add(contact);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return labelList;
    }
}
