package igkv.milletdoctor.enc_db_backup;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.DB_CD__Query;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_TableRecords;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.DB_state;
import igkv.milletdoctor.model.model_19_05_2020.DB_Calendar;
import igkv.milletdoctor.model.model_19_05_2020.DB_Zodiac_Sign;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {

    private static DB_DatabaseHandlerEncBackup instance;

    /**
     * Returns every query row for one farmer, newest first, or an empty list when the farmer has
     * none.
     */
    public List<DB_CD__Query> getAllQuery(int farmer_id) {

        List<DB_CD__Query> contactList = new ArrayList<DB_CD__Query>();
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        // Rows come newest first by sorting on the parsed timestamp. The displayed
        // create_date_time is reformatted to day-month-year, and that form would not sort
        // chronologically as text.
        String selectQuery =
                "select query_id,crop_id,problem_id,query,pic1,'' pic2,'' pic3, status," +
                        "case when Length(reply) <> 0 then 'Yes' else 'No' end as reply" +
                        ",strftime('%d-%m-%Y', create_date_time) create_date_time," +
                        "upload_date_time,live_query_id ,live_image_url1 ,farmer_id ,login_token  " +
                        " from tbl_query where farmer_id = " + farmer_id + " order by strftime('%Y-%m-%d %H:%M',create_date_time) desc";


        Cursor cursor = db.rawQuery(selectQuery, null);


        if (cursor.moveToFirst()) {
            do {
                DB_CD__Query DB_CD__Query = new DB_CD__Query();
                DB_CD__Query.set_Query_id(cursor.getInt(0));
                DB_CD__Query.set_Crop_id(cursor.getInt(1));
                DB_CD__Query.set_Problem_id(cursor.getInt(2));
                DB_CD__Query.set_Query(cursor.getString(3));
                // Columns 5 and 6 hold the empty pic2 and pic3 literals and are read by nobody, so
                // the indexes jump from 4 to 7.
                DB_CD__Query.set_Pic1(cursor.getString(4));

                DB_CD__Query.set_Status(cursor.getInt(7));
                DB_CD__Query.set_reply(cursor.getString(8));
                DB_CD__Query.set_Create_date_time(cursor.getString(9));
                DB_CD__Query.set_Upload_date_time((cursor.getString(10)));
                DB_CD__Query.set_live_query_id(cursor.getInt(11));
                DB_CD__Query.set_live_image_url1(cursor.getString(12));
                DB_CD__Query.set_farmer_id(cursor.getInt(13));
                // login_token is read as an int. A non-numeric value in that column is converted
                // by the cursor, not rejected here.
                DB_CD__Query.set_login_token(cursor.getInt(14));


                contactList.add(DB_CD__Query);
            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();
        return contactList;
    }

    public List<DB_Common> getAllProductionGroupList(int language_id) {
        List<DB_Common> contactList = new ArrayList<DB_Common>();
        String selectQuery = "select production_group_id, production_group_name from tbl_production_group where language_id = " + language_id;

        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                DB_Common DB_Common = new DB_Common();
                DB_Common.setValue0(cursor.getString(0));
                DB_Common.setValue1(cursor.getString(1));
                contactList.add(DB_Common);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }


    /**
     * Runs any caller-supplied SELECT and copies up to its first nine columns into
     * String1..String9, in select order.
     */
    public List<DB_CD__Common> getAnyValue(String SQL_QUERY) {
        List<DB_CD__Common> contactList = new ArrayList<DB_CD__Common>();
        String selectQuery = SQL_QUERY;

        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                DB_CD__Common DB_Common = new DB_CD__Common();
                // The try lets queries with fewer than nine columns still produce a row. Fields
                // before the first missing column are filled, and the rest stay at their defaults.
                // Any exception is swallowed, and the partly filled object is still added.
                try {
                    DB_Common.set_String1(cursor.getString(0));
                    DB_Common.set_String2(cursor.getString(1));
                    DB_Common.set_String3(cursor.getString(2));
                    DB_Common.set_String4(cursor.getString(3));
                    DB_Common.set_String5(cursor.getString(4));
                    DB_Common.set_String6(cursor.getString(5));
                    DB_Common.set_String7(cursor.getString(6));
                    DB_Common.set_String8(cursor.getString(7));
                    DB_Common.set_String9(cursor.getString(8));
                } catch (Exception e) {
                }
                contactList.add(DB_Common);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }


    /**
     * Returns the count as text, such as "3". The aggregate always yields exactly one row, so the
     * loop runs once. A farmer with no queries gives "0", not the empty default.
     */
    public String getAllSentQueryCount(int farmer_id) {
        String selectQuery = "select count(query_id) query_count from tbl_query where farmer_id = " + farmer_id;
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        // The cursor's row count is logged before reading, and for an aggregate it is always 1.
        Log.d("sasa-q", cursor.getCount() + "  " + selectQuery);
        String value = "";
        if (cursor.moveToFirst()) {
            do {
                value = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return value;
    }

    /**
     * Counts only queries whose reply has non-zero length, matching the 'Yes' rule used in
     * getAllQuery. A NULL reply gives a NULL length, so it is not counted.
     */
    public String getAllRepliedQueryCount(int farmer_id) {
        String selectQuery = "select count(query_id) query_count from tbl_query where " +
                "farmer_id = " + farmer_id + " and Length(reply) <> 0 ";
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.d("sasa-q", cursor.getCount() + "  " + selectQuery);
        String value = "";
        if (cursor.moveToFirst()) {
            do {
                value = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return value;
    }

    /**
     * DISTINCT applies to the whole row, so the same state_id can still appear twice if the other
     * columns differ.
     */
    public List<DB_state> getAllState(int language_id) {
        List<DB_state> contactList = new ArrayList<DB_state>();
        String selectQuery = "SELECT distinct state_id,language_id,state_name,insertDateTime,deleted FROM tbl_state where " +
                " language_id = " + language_id;

        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        // The placeholder with id 0 is added before any database row, so it is always at index 0,
        // even when the table holds no states for this language.
        contactList.add(new DB_state(0, "--Select Any--"));
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                DB_state DB_State = new DB_state();

                DB_State.setLanguage_id(cursor.getInt(1));
                // The language is set before the id, but they come from different columns, so the
                // order of these setters does not matter.
                DB_State.set_State_Id(cursor.getInt(0));
                DB_State.set_State_Name(cursor.getString(2));
                DB_State.setLast_Insert_Datetime(cursor.getString(3));
                DB_State.setDeleted(cursor.getString(4));
                contactList.add(DB_State);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }

    /**
     * Returns the local bookkeeping of per-table row counts. total_record and total_record_in_live
     * are read as strings, because getAndCheck and getAndCheckLive store integers there.
     */
    public List<DB_TableRecords> getAllTableRecord() {
        List<DB_TableRecords> contactList = new ArrayList<DB_TableRecords>();
        String selectQuery = "SELECT  id, table_name, total_record, total_record_in_live, insertDateTime  FROM tbl_table_records";

        Log.d("sasa", selectQuery);
        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                DB_TableRecords DB_TableRecords = new DB_TableRecords();
                DB_TableRecords.set_id(cursor.getInt(0));
                DB_TableRecords.set_table_name(cursor.getString(1));
                DB_TableRecords.set_total_record(cursor.getString(2));
                DB_TableRecords.set_total_record_in_live(cursor.getString(3));
                DB_TableRecords.set_insertDateTime(cursor.getString(4));
                contactList.add(DB_TableRecords);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }

    public List<DB_Week> getAllWeek(int language_id) {
        List<DB_Week> contactList = new ArrayList<DB_Week>();
        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");

        // Column order here fixes the cursor indexes read below, for example short_name at index 3
        // even though it is set last.
        String[] WEEK_TABLE_COLUMNS = { "week_id", "language_id", "week_name", "short_name", "insertDateTime", "deleted" };
        Cursor cursor = db.query("tbl_Week", WEEK_TABLE_COLUMNS,
                "language_Id = ?",
                new String[] { String.valueOf(language_id) }, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                DB_Week DB_Week = new DB_Week();
                DB_Week.setWeek_id(cursor.getInt(0));
                DB_Week.setLanguage_id(cursor.getInt(1));
                DB_Week.setWeek_name(cursor.getString(2));
                DB_Week.setLast_Insert_Datetime(cursor.getString(4));
                DB_Week.setDeleted(cursor.getString(5));
                DB_Week.setShort_name(cursor.getString(3));
                contactList.add(DB_Week);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }

    /**
     * Only rows with deleted='N' are returned, ordered by id. Values are trimmed, so a NULL name
     * or id would throw in trim().
     */
    public List<DB_Common> getAllZodiacSignName(final int language_id) {
        List<DB_Common> contactList = new ArrayList<DB_Common>();
        String selectQuery = "select zodiac_Sign_id, zodiac_name from tbl_Zodiac_Sign where deleted='N' and " +
                "language_Id=" + language_id + " order by zodiac_sign_id";
        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common DB_Common = new DB_Common();
                DB_Common.setValue0(cursor.getString(0).trim());
                DB_Common.setValue1(cursor.getString(1).trim());
                contactList.add(DB_Common);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contactList;
    }

    /**
     * zodiac_sign_id is compared as a quoted literal while the other filters are numeric. SQLite
     * type affinity on the column decides whether the two match.
     */
    public List<DB_Common> getAllRashifalDetailByMonth(final int language_id, final int zodiac_sign_id, final int get_month_id, final int year_id) {
        List<DB_Common> contactList = new ArrayList<DB_Common>();
        String selectQuery = " select rashifal from tbl_RashiFalMonthWiseDetial where language_Id=" + language_id +
                " and zodiac_sign_id= '" + zodiac_sign_id + "' and month_id = " + get_month_id +
                " and year_id =" + year_id;
        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common DB_Common = new DB_Common();
                DB_Common.setValue0(cursor.getString(0).trim());
                contactList.add(DB_Common);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contactList;
    }

    public List<DB_Zodiac_Sign> getAllZodicSign(int language_id) {
        List<DB_Zodiac_Sign> contactList = new ArrayList<DB_Zodiac_Sign>();
        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");

        String[] WEEK_TABLE_COLUMNS = { "zodiac_Sign_id", "language_id", "zodiac_name", "insertDateTime", "deleted" };
        Cursor cursor = db.query("tbl_Zodiac_Sign", WEEK_TABLE_COLUMNS,
                "language_Id = ?",
                new String[] { String.valueOf(language_id) }, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                DB_Zodiac_Sign DB_Zodiac_Sign = new DB_Zodiac_Sign();
                DB_Zodiac_Sign.setZodiac_Sign_id(cursor.getInt(0));
                DB_Zodiac_Sign.setLanguage_id(cursor.getInt(1));
                DB_Zodiac_Sign.setZodiac_name(cursor.getString(2));
                DB_Zodiac_Sign.setLast_Insert_Datetime(cursor.getString(3));
                DB_Zodiac_Sign.setDeleted(cursor.getString(4));
                contactList.add(DB_Zodiac_Sign);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contactList;
    }


    /**
     * Counts all rows in table_name, stores that count and a timestamp in tbl_table_records under
     * the given id, and returns the count. table_name is concatenated into the SQL, so it must be
     * a table identifier, not user text.
     */
    public int getAndCheck(String table_name, int id) {
        List<DB_CD__Crop_Group> contactList = new ArrayList<DB_CD__Crop_Group>();
        String selectQuery = "SELECT  *  FROM " + table_name;

        SQLiteDatabase db1 = this.getReadableDatabase("YOUR_DB_PASSPHRASE");

        Cursor cursor = db1.rawQuery(selectQuery, null);
        int total_rec = cursor.getCount();


        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");

        Date date = new Date();

        // The pattern "yyyy-MM-dd hh:mm:ss" formats the time in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        ContentValues contentValues = new ContentValues();
        contentValues.put("total_record", total_rec);
        contentValues.put("insertDateTime", dateFormat.format(date.getTime()));
        // If no row in tbl_table_records has this id, the update changes nothing, and the count is
        // still returned.
        db.update("tbl_table_records", contentValues, "id = ?", new String[] { String.valueOf(id) });

        cursor.close();
        db.close();


        return total_rec;
    }

    /**
     * Records a count obtained from elsewhere as total_record_in_live and returns it unchanged.
     * table_name is not used.
     */
    public int getAndCheckLive(String table_name, int id, int total_rec) {
        this.getReadableDatabase("YOUR_DB_PASSPHRASE");

        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");

        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        ContentValues contentValues = new ContentValues();
        contentValues.put("total_record_in_live", total_rec);
        contentValues.put("insertDateTime", dateFormat.format(date.getTime()));
        db.update("tbl_table_records", contentValues, "id = ?", new String[] { String.valueOf(id) });
        db.close();

        return total_rec;
    }

    /**
     * Returns the number of rows in tbl_crop by fetching every row and taking the cursor count.
     */
    public int getCropCount() {
        String selectQuery = "SELECT  * FROM tbl_crop";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Returns how many tbl_crop rows match all six values exactly. The numeric ids are inlined,
     * and the three strings are bound as arguments. String.valueOf turns a null argument into the
     * text "null", so a null string parameter matches only rows holding that literal text.
     */
    public int getCropCountFromValue(int language_id, int crop_id, int crop_group_id, String crop_name, String image_path, String image_path_url) {
        String selectQuery = "SELECT  * FROM tbl_crop where language_id= " + language_id + " and crop_id= " + crop_id +
                " and  crop_group_id=" + crop_group_id + " and  crop_name= ? and image_path =  ? and image_path_url =  ?";
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(crop_name), String.valueOf(image_path), String.valueOf(image_path_url) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Expects exactly one matching row. The ids are read as strings and parsed, so a NULL id
     * column throws NumberFormatException, and no match makes the cursor reads fail.
     */
    public DB_CD__Crop getCrop(int language_id, int crop_id, int crop_group_id) {

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.query("tbl_crop", new String[] { "language_id", "crop_id", "crop_group_id", "crop_name",
                        "image_path", "last_insert_datetime", "image_path_url" },
                "language_Id = ? and crop_id = ? and crop_group_id = ?",
                new String[] { String.valueOf(language_id), String.valueOf(crop_id), String.valueOf(crop_group_id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // The constructor argument order follows the projection above: language, crop, group,
        // name, image path, timestamp, url.
        DB_CD__Crop contact = new DB_CD__Crop(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6));

        cursor.close();
        db.close();
        return contact;
    }

    public int getCropCountP() {
        String selectQuery = "SELECT  * FROM tbl_crop_p";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Same single-row contract as getCrop. Callers should first confirm that a row exists with
     * getCropGroupCountFromValue.
     */
    public DB_CD__Crop_Group getCropGroup(int language_id, int crop_group_id) {

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.query("tbl_crop_group", new String[] { "language_id", "crop_group_id", "crop_group_name",
                        "image_path", "last_insert_datetime", "image_path_url" },
                "language_Id = ? and  crop_group_id = ?",
                new String[] { String.valueOf(language_id), String.valueOf(crop_group_id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DB_CD__Crop_Group contact = new DB_CD__Crop_Group(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5));

        cursor.close();
        db.close();
        return contact;
    }

    public int getCropGroupCount() {
        String selectQuery = "SELECT  * FROM tbl_crop_group";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Exact-match count over the crop-group identity plus its name and image fields. A result of 0
     * means the stored row differs or is absent.
     */
    public int getCropGroupCountFromValue(int language_id, int crop_group_id, String crop_group_name, String image_path, String image_path_url) {
        String selectQuery = "SELECT  * FROM tbl_crop_group where language_id=" + language_id + " and crop_group_id=" + crop_group_id + " and crop_group_name=? and image_path=? and image_path_url=?";


        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(crop_group_name), String.valueOf(image_path), String.valueOf(image_path_url) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    public int getDistrictCount() {
        String selectQuery = "SELECT  * FROM tbl_district";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Exact-match count for a district by language, state, id and name. The name is a bound
     * argument, so quotes in it need no escaping.
     */
    public int getDistrictCountFromValue(int language_id, int state_id, int district_id, String district_name) {
        String selectQuery = "SELECT  * FROM tbl_district where language_id=" + language_id + " and state_id=" + state_id + " and district_id=" + district_id + " and district_name=?";
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(district_name) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Goes through the static instance rather than this, so that instance must already be set
     * before the call.
     */
    public String getCropGroupName(int language_id, int crop_group_id) {
        String temp = "";
        SQLiteDatabase db = instance.getWritableDatabase("YOUR_DB_PASSPHRASE");

        String[] STATE_TABLE_COLUMNS = { "crop_group_name" };
        Cursor cursor = db.query("tbl_crop_group", STATE_TABLE_COLUMNS,
                "language_Id = ? and crop_group_id = ? ",
                new String[] { String.valueOf(language_id), String.valueOf(crop_group_id) }, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                temp = cursor.getString(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;

    }

    /**
     * Uses the static instance, like getCropGroupName, so it depends on the same setup. It expects
     * exactly one matching district.
     */
    public DB_District getDistrict(int language_id, int state_id, int district_id) {


        SQLiteDatabase db = instance.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.query("tbl_district", new String[] { "district_id", "language_id",
                        "state_id", "district_name", "insertDateTime", "deleted" },
                "language_Id = ? and state_id = ? and district_id = ?",
                new String[] { String.valueOf(language_id), String.valueOf(state_id), String.valueOf(district_id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DB_District contact = new DB_District(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5));

        cursor.close();
        db.close();
        return contact;
    }

    public int getBlockCount() {
        String selectQuery = "SELECT  * FROM tbl_block";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Single-row lookup for a block. The projection starts with block_id, and the DB_Block
     * constructor takes arguments in that order.
     */
    public DB_Block getBlock(int language_id, int block_id, int district_id) {


        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.query("tbl_block", new String[] { "block_id", "district_id",
                        "language_id", "block_name", "insertDateTime", "deleted" },
                "language_Id = ? and block_id = ? and district_id = ?",
                new String[] { String.valueOf(language_id), String.valueOf(block_id), String.valueOf(district_id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DB_Block contact = new DB_Block(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5));

        cursor.close();
        db.close();
        return contact;
    }

    public int getCalendarCount() {
        String selectQuery = "SELECT  * FROM tbl_Calendar";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * The column is spelled calender_name in the table, while the table is named tbl_Calendar.
     * Both spellings must stay as they are to match the schema.
     */
    public int getCalendarCountFromValue(int language_id, int calendar_id, String calendar_name) {
        String selectQuery = "SELECT  * FROM tbl_Calendar where  language_id = " + language_id + " and calendar_id=" + calendar_id + " and calender_name=?";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(calendar_name) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Builds a DB_Calendar from the first matching row. The fields come in projection order: id,
     * language, name, timestamp, deleted.
     */
    public DB_Calendar getCalender(int language_id, int calender_id) {

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.query("tbl_Calendar", new String[] { "calendar_id", "language_id",
                        "calender_name", "insertDateTime", "deleted" },
                "language_Id = ? and state_id = ? ",
                new String[] { String.valueOf(language_id), String.valueOf(calender_id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DB_Calendar contact = new DB_Calendar(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4));

        cursor.close();
        db.close();
        return contact;
    }

}
