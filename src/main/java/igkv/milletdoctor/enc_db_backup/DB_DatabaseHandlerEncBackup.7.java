package igkv.milletdoctor.enc_db_backup;

import android.database.Cursor;
import androidx.media.a_2;

import igkv.milletdoctor.model.DB_CD__Kvks;
import igkv.milletdoctor.model.DB_CD__News;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.model.DB_label;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday_Type;
import igkv.milletdoctor.model.model_19_05_2020.DB_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Muhurat;
import igkv.milletdoctor.model.model_19_05_2020.DB_Nakshatra;
import igkv.milletdoctor.model.model_19_05_2020.DB_language;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Helper for the encrypted app database. Every method opens it with the same passphrase, so the
 * passphrase here must match the one the database file was created with.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {

    /**
     * Shared handle. getMonthNameFromMonthName reads through this field rather than through the
     * current object, so it must be set before that method is called.
     */
    private static DB_DatabaseHandlerEncBackup instance;


    //Fertilizer

    // Getting Count
    public int getFertilizerCount() {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_fertilizer";
        Cursor cursor = db.rawQuery(countQuery, null);

        // counts the rows of the query result
        int cnt = a_2.a(cursor, db);
        return cnt;

    }

    public int getFertilizerFromValue(int id,int languageID) {
        // The ids are ints joined into the SQL text, so only digits reach the query. A count of 0
        // means no row exists for this fertilizer in this language.
        String countQuery = "SELECT  * FROM tbl_fertilizer where fertilizer_id="+id+" and language_id"+"="+languageID;
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = a_2.a(cursor, db);
        return cnt;
    }

    // crop_fertilizer

    // Getting Count
    public int getFertilizerCropCount() {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_crop_fertilizer";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }
    public int getFertilizerCropFromValue(int id,int Fertilizer_ID,int crop_id) {
        // The result is non-zero only when all three ids match one row. It can be used to check
        // whether a row exists before inserting it.
        String countQuery = "SELECT  * FROM tbl_crop_fertilizer where crop_fertilizer_id="+id+" and crop_id"+"="+crop_id+" and fertilizer_id="+Fertilizer_ID;
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, null);
        return a_2.a(cursor, db);

    }



    /**
     * -----------------------
     * CD_HOLIDAYS
     * -----------------------
     */

    public DB_Holiday getHoliday(int language_id, int holiday_id) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Holiday", new String[]{"Holiday_id", "language_id"
                        , "Holiday_Type_id", "holiday_name"
                        , "insertDateTime", "deleted"}
                , "language_Id = ? and Holiday_id = ? "
                ,new String[]{String.valueOf(language_id), String.valueOf(holiday_id)}, null, null, null, null);

        // The result of moveToFirst is not checked. With no matching row, reading column 0 below
        // throws, so callers must pass only an id pair that exists.
        if (cursor != null)
            cursor.moveToFirst();


        // The id columns are read as text and parsed. A null or non-numeric value throws
        // NumberFormatException instead of producing a default.
        DB_Holiday contact = new DB_Holiday(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), Integer.parseInt(cursor.getString(2)), cursor.getString(3),
                cursor.getString(4), cursor.getString(5));
        cursor.close();
        db.close();
        return contact;
    }

    public int getHolidayCount() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Holiday";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }
    public int getHolidayCountFromValue(int Language_ID,int Calendar_ID,String Calendar_name) {
        // The name is bound as a parameter, but String.valueOf turns a null name into the text
        // "null". That text is then matched literally, so a null name normally counts 0.
        String countQuery = "SELECT  * FROM tbl_Holiday where  language_id = "+Language_ID+" and calendar_id="+Calendar_ID+" and calender_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(Calendar_name)});
        return a_2.a(cursor, db);

    }

    public int getHolidayTypeCount() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Holiday_Type";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }
    public int getHolidayTypeCountFromValue(int Language_ID,int Holiday_Type_id,String Holiday_type_name) {
        // The language and type id are joined into the SQL text, while the type name is bound. All
        // three must match for the row to count.
        String countQuery = "SELECT  * FROM tbl_Holiday_Type where  language_id = "+Language_ID+" and Holiday_Type_id="+Holiday_Type_id+" and holiday_type_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(Holiday_type_name)});
        return a_2.a(cursor, db);

    }

    public int getHolidayDetailCount() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_HolidayDetail";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public DB_Holiday_Type getHolidayType(int language_id, int holiday_type_id) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        // If several rows match, only the first is turned into an object.
        Cursor cursor = db.query("tbl_Holiday_Type", new String[]{"Holiday_type_id", "language_id"
                        , "holiday_type_name"
                        , "insertDateTime", "deleted"}
                , "language_Id = ? and Holiday_id = ? "
                ,new String[]{String.valueOf(language_id), String.valueOf(holiday_type_id)},
                null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        // The constructor takes five values in the same order as the column list above. Reordering
        // either one shifts every field.
        DB_Holiday_Type contact = new DB_Holiday_Type(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), cursor.getString(2),
                cursor.getString(3), cursor.getString(4));
        cursor.close();
        db.close();
        return contact;
    }

    /**
     * -----------------------
     * CD_MUHURATS
     * -----------------------
     */

    public DB_Muhurat getMuhurat(int language_id, int muhurat_id) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Muhurat", new String[]{"muhurat_id", "language_id"
                        , "muhurat_name"
                        , "insertDateTime", "deleted"}
                , "language_Id = ? and muhurat_id = ? "
                , new String[]{String.valueOf(language_id), String.valueOf(muhurat_id)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        // As with holidays, a missing row makes this read throw rather than return null.
        DB_Muhurat contact = new DB_Muhurat(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), cursor.getString(2),
                cursor.getString(3), cursor.getString(4));
        cursor.close();
        db.close();
        return contact;
    }

    public int getMuhuratDetailCount() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_MuhuratDetail";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getMuhuratCountFromValue(int Language_ID,int Muhurat_ID,String month_Name) {
        // The month name is passed in as a bound argument, so any characters in it are matched
        // exactly and not read as SQL.
        String countQuery = "SELECT  * FROM tbl_Muhurat where  language_id = "+Language_ID+" and muhurat_id="+Muhurat_ID+" and month_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(month_Name)});

        return a_2.a(cursor, db);

    }
    public int getMuhurat() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Muhurat";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    /**
     * -----------------------
     * CD_MONTHS
     * -----------------------
     */

    public int getMonth() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Month";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public DB_Month getMonth(int language_id, int month) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        // The columns are read by position below, so this list and the constructor order must stay
        // in step.
        Cursor cursor = db.query("tbl_Month", new String[]{"month_id", "language_id"
                        , "calendar_id", "month_name", "insertDateTime", "deleted"}
                , "language_Id = ? and month_id = ? "
                , new String[]{String.valueOf(language_id), String.valueOf(month)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        DB_Month contact = new DB_Month(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), Integer.parseInt(cursor.getString(2)), cursor.getString(3),
                cursor.getString(4), cursor.getString(5));
        cursor.close();
        db.close();
        return contact;
    }
    public int getMonthCountFromValue(int Language_ID,int month_ID,String month_Name) {
        String countQuery = "SELECT  * FROM tbl_Month where  language_id = "+Language_ID+" and month_id="+month_ID+" and month_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(month_Name)});

        return a_2.a(cursor, db);

    }


    public int getNakshatra() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Nakshatra";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getNakshatraDetailCount() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_NakshatraDetail";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getNakshatraCountFromValue(int Language_ID,int nakshatra_ID,String nakshatra_Name) {
        // A count of 0 means the combination of language, id and name is not stored yet.
        String countQuery = "SELECT  * FROM tbl_Nakshatra where  language_id = "+Language_ID+" and nakshatra_id="+nakshatra_ID+" and nakshatra_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(nakshatra_Name)});

        return a_2.a(cursor, db);

    }
    public DB_Nakshatra getNakshatra(int language_id, int nakshatra) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Nakshatra", new String[]{"nakshatra_id", "language_id"
                        , "nakshatra_name", "insertDateTime", "deleted"}
                , "language_Id = ? and muhurat_id = ? "
                , new String[]{String.valueOf(language_id), String.valueOf(nakshatra)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        DB_Nakshatra contact = new DB_Nakshatra(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), cursor.getString(2),
                cursor.getString(3), cursor.getString(4));
        cursor.close();
        db.close();
        return contact;
    }

    /**
     * -----------------------
     * CD_NEWS
     * -----------------------
     */

    // getting News
    public DB_CD__News getNews(int news_id) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        // The strftime expression returns the creation time as day-month-year with dashes and
        // keeps the column name, so the model gets the formatted text. If the stored value cannot
        // be parsed as a date, SQLite returns null for this column.
        Cursor cursor = db.query("tbl_news", new String[]{"news_id", "title",
                        "news", "category", "strftime('%d-%m-%Y', Create_date_time) Create_date_time", "news_image_path",
                        "language_id", "deleted", "crop_id", "zone_id",
                        "subcategory_id", "last_insert_datetime", "news_image_path_url"}
                , "news_id = ? ",
                new String[]{String.valueOf(news_id)}, null, null, null, null);

        // With no row for this news_id, the reads below throw. Callers should check
        // getNewsCountFromValue first.
        if (cursor != null) cursor.moveToFirst();

        DB_CD__News news = new DB_CD__News(cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6),
                cursor.getInt(7),
                cursor.getString(8),
                cursor.getInt(9),
                cursor.getInt(10),
                cursor.getInt(10),
                cursor.getString(11)
        );

        cursor.close();
        db.close();

        return news;
    }

    // Getting News Count
    public int getNewsCountFromValue(int newsId) {

        // news_id alone identifies the row, with no language filter, so ids are shared across
        // languages.
        String countQuery = "SELECT  * FROM tbl_news where news_id="+newsId;
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }



    /**
     * ---------------------------
     * CD_PAKSHS
     * ---------------------------
     */

    // Getting Pakshs Count
    public int getPaksh() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Paksh";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getLanguageCount() {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_language";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }
    public int getLanguageCountFromLanuageID(int language_ID) {

        String countQuery = "SELECT  * FROM tbl_language where language_Id="+language_ID;
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    // returns the given value when no row matches
    public String getMonthNameFromMonthName(String monthName ,int languageID) {
        // The given month name is bound to month_id, so the lookup matches rows whose month_id
        // equals that text in the given language.
        String selectQuery = "SELECT month_name FROM tbl_Month " + "where  language_id = " + languageID + " and month_id=?";
        // If no row matches, the input comes back unchanged, so callers always get a non-null
        // result when they pass a non-null name.
        String ReturnName = monthName;
        SQLiteDatabase db = instance.getReadableDatabase("igkv@123");


        Cursor cursor = db.rawQuery(selectQuery,  new String[]{String.valueOf(monthName)});
        // When several rows match, each one overwrites the last, so the name from the final row is
        // returned.
        if (cursor.moveToFirst()) {
            do{
                ReturnName=cursor.getString(0);
            }while (cursor.moveToNext());

        }
        cursor.close();
        return ReturnName;
    }



    public String getLastInsertNewsDate() {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        // An aggregate always yields one row, even on an empty table. On an empty table
        // moveToFirst succeeds and the result is null, which callers must handle.
        String countQuery = "SELECT  max(last_insert_datetime) FROM tbl_news";
        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        String lastDate = cursor.getString(0);
        cursor.close();
        db.close();
        return lastDate;
    }




    public int getKvksCount(){

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_kvks";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }





    public int getLabelHeadingCount() {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_label_heading";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }

    public int getLabelHeadingCountBaseOnValue(int language_id ,int label_heading_id ,String label_text,String actual_page_name , String control_id, String control_type ) {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        // All six values must match exactly, including text case and spacing, for a row to count.
        // The ids are joined into the SQL text and the four strings are bound.
        String countQuery = "SELECT  * FROM tbl_label_heading where language_id="+language_id+" and label_heading_id= "+label_heading_id+" " +
                "and label_text= ? and actual_page_name= ? and control_id = ? " +
                "and control_type=?";
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(label_text), String.valueOf(actual_page_name),
                String.valueOf(control_id), String.valueOf(control_type)});

        return a_2.a(cursor, db);

    }



    //getting and filtering on the basis of parameter label with criteria
    public DB_label getLabelHeading(int language_id, String actual_page_name, String control_id, String control_type) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        // All four filters must match, and the first matching row wins. insertDateTime is returned
        // as plain text.
        Cursor cursor = db.query("tbl_label_heading", new String[]{"language_id", "label_heading_id", "label_text",
                        "actual_page_name","control_id","control_type","insertDateTime" }
                , "language_Id = ? and "
                        + "actual_page_name = ? and "
                        + "control_id = ? and "
                        + "control_type = ? "
                , new String[]{ String.valueOf(language_id),String.valueOf(actual_page_name),String.valueOf(control_id),String.valueOf(control_type)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        // Language and label ids are parsed from text, so a null in either column throws.
        DB_label contact = new DB_label(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), cursor.getString(2),
                cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6));
        cursor.close();
        db.close();
        return contact;
    }

    public int getKvksEmployeeCount(){

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_kvks_employee";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }

    public int getKvksPostCount(){

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_kvks_Post";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }

    public List<DB_CD__Kvks> getKvks(){

        List<DB_CD__Kvks> kvkList = new ArrayList<DB_CD__Kvks>();
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        // search criteria
        String searchQuery = "SELECT  kvk_id,name,state,city,district,language_id,location_lattitute,location_longitute FROM tbl_kvks";

        Cursor cursor = db.rawQuery(searchQuery, null);

        // An empty table gives an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Kvks kvks = new DB_CD__Kvks();
                kvks .set_kvk_id(cursor.getInt(0));
                kvks .set_Name(cursor.getString(1));
                kvks .set_state(cursor.getInt(2));
                kvks .set_city(cursor.getInt(3));
                kvks .set_district(cursor.getInt(4));
                kvks .setLanguage_id(cursor.getInt(5));
                kvks.set_Location_lattitute(cursor.getString(6));
                kvks.set_Location_longitute(cursor.getString(7));
                kvkList.add(kvks);
            } while (cursor.moveToNext());

        }

        cursor.close();
        db.close();

        return kvkList;
    }



    public DB_language getLanuage(int language_ID) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        // Only one row per language is expected. If several exist, the first is used.
        Cursor cursor = db.query("tbl_language", new String[]{"language_id", "name"
                        , "navite_name", "insertDateTime", "deleted"}
                , "language_Id = ? "
                , new String[]{ String.valueOf(language_ID)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        DB_language contact = new DB_language(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2),cursor.getString(3),cursor.getString(4));
        cursor.close();
        db.close();
        return contact;
    }



    // getting machine details
    public List<DB_Common> getOneMachineFullDetail(int languageId, int machineId){
        List<DB_Common> jsonListMachine = new  ArrayList<DB_Common>();
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        // search criteria
        String searchQuery = "select machine_details from tbl_machine_detail where language_id="+ languageId+" and machine_id ="+machineId;
        Cursor cursor = db.rawQuery(searchQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common machine = new DB_Common();
                // trim is called straight on the column value, so a null machine_details makes
                // this throw.
                machine.setValue0(cursor.getString(0).trim());
                jsonListMachine.add(machine);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return jsonListMachine;
    }

    public List<DB_Common> getOneMachineInfo(int languageId, int machineId){
        List<DB_Common> jsonListMachine = new  ArrayList<DB_Common>();
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        // search criteria
        String searchQuery = "select m.machine_id, m.machine_name, m.machine_image, m.machine_category_id, m.localImageUrl, category_name from tbl_machine m inner join tbl_machine_category mc on mc.machine_category_id = m.machine_category_id and mc.language_id = m.language_id where m.language_id="+ languageId+" and m.machine_id ="+machineId;
        Cursor cursor = db.rawQuery(searchQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common machine = new DB_Common();
                // Every selected column is trimmed, so all six must be non-null in the stored
                // data.
                machine.setValue0(cursor.getString(0).trim());
                machine.setValue1(cursor.getString(1).trim());
                machine.setValue2(cursor.getString(2).trim());
                machine.setValue3(cursor.getString(3).trim());
                machine.setValue4(cursor.getString(4).trim());
                machine.setValue5(cursor.getString(5).trim());
                jsonListMachine.add(machine);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return jsonListMachine;
    }



    // Machine Category
    public int getMachineCategoryCount() {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_machine_category";
        Cursor cursor = db.rawQuery(countQuery, null);
        return a_2.a(cursor, db);
    }

    //machine
    public int getMachineCount() {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_machine";
        Cursor cursor = db.rawQuery(countQuery, null);
        return a_2.a(cursor, db);
    }



    //machine detail
    public int getMachineDetailCount() {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_machine_detail";
        Cursor cursor = db.rawQuery(countQuery, null);
        return a_2.a(cursor, db);
    }
}
