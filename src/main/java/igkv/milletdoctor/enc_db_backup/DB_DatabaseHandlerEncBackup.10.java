package igkv.milletdoctor.enc_db_backup;

import android.database.Cursor;

import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.model_19_05_2020.DB_Zodiac_Sign;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {

	 /**
     * Getting Week Name in the given language from a Week Name
     * @param WeekName
     * @param LanguageId
     * @return week name in the given language
     */
    public String getWeekNameFromWeekName(String WeekName, int LanguageId) {

        SQLiteDatabase db;
        Cursor cursor;

        String countQuery = "SELECT week_id FROM tbl_Week where  week_name=?";

        // Each query opens the database with the same fixed passphrase. It must match the key the
        // database file was encrypted with, or opening fails.
        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, new String[]{String.valueOf(WeekName)});

        // When several rows match, the loop keeps only the last row's value; no ORDER BY is given,
        // so which row is last depends on SQLite's scan order.
        if (cursor.moveToFirst())
            do {
                WeekName = cursor.getString(0);
            } while (cursor.moveToNext());

        // Closing the first handle before reopening is required for the second query to run on a
        // fresh handle.
        cursor.close();
        db.close();

        // Second lookup: WeekName now holds the week_id found above, so this maps that id to its
        // name in LanguageId. If the first query matched nothing, WeekName is still the original
        // name and is bound as week_id here.
        String countQueryF = "SELECT week_name FROM tbl_Week where  language_id =" + LanguageId + " and week_id =?";


        // The second handle is not closed before returning, unlike the first one above.
        SQLiteDatabase db1 = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor1 = db1.rawQuery(countQueryF, new String[]{String.valueOf(WeekName)});

        // If no row exists for this language and id, WeekName falls through unchanged, so the
        // caller gets back either the input name or the week_id string, never null.
        if (cursor1.moveToFirst())
            do {
                WeekName = cursor1.getString(0);
            } while (cursor1.moveToNext());

        cursor1.close();

        return WeekName;
    }

	 /**
     * Getting Zodiac Sign count
     * @return count
     */
    public int getZodicSign() {

        SQLiteDatabase db;
        Cursor cursor;

        // Every row is fetched only to read the row count. COUNT(*) would return the same number
        // without building a cursor over all rows.
        String countQuery = "SELECT  * FROM tbl_Zodiac_Sign";

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, null);

        // getCount walks the whole result set; an empty table returns 0.
        int Count = cursor.getCount();
        cursor.close();
        db.close();
        return Count;
    }

    /**
     * Getting Zodiac Sign
     * @param _LanguageId
     * @param _ZodiacSignId
     * @return Data in MODEL
     */
    public DB_Zodiac_Sign getZodicSign(int _LanguageId, int _ZodiacSignId) {

        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");

        Cursor cursor = db.query("tbl_Zodiac_Sign", new String[]{
                        "zodiac_Sign_id"
                        , "language_id"
                        , "zodiac_name"
                        , "insertDateTime"
                        , "deleted"}
                , "language_Id = ? and "
                        + "zodiac_Sign_id = ? "
                , new String[]{String.valueOf(_LanguageId), String.valueOf(_ZodiacSignId)}, null, null, null, null);

        // The null check only guards moveToFirst. If no row matches, moveToFirst returns false and
        // the getString calls below throw, so callers must pass an id pair that exists.
        if (cursor != null)
            cursor.moveToFirst();
        DB_Zodiac_Sign tempZodiac_Sign = new DB_Zodiac_Sign(
                Integer.parseInt(cursor.getString(0))
                , Integer.parseInt(cursor.getString(1))
                , cursor.getString(2)
                , cursor.getString(3)
                , cursor.getString(4));

        cursor.close();
        db.close();

        return tempZodiac_Sign;
    }

	/**
     * Getting Zodiac Sign count from value
     * @param _Languageid
     * @param _ZodiacSignId
     * @param _WeekName
     * @return count
     */
    public int getZodicSignCountFromValue(int _Languageid, int _ZodiacSignId, String _WeekName) {

        SQLiteDatabase db;
        Cursor cursor;

        // tbl_Zodiac_Sign as created in onCreate has no week_name column, so this query fails on a
        // database built by onCreate alone.
        String countQuery = "SELECT  * FROM tbl_Zodiac_Sign where  "
                + "language_id = "+_Languageid+" and "
                + "zodiac_Sign_id="+_ZodiacSignId+" and "
                + "week_name=?";

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        // String.valueOf turns a null _WeekName into the text "null" instead of binding SQL NULL.
        cursor = db.rawQuery(countQuery, new String[]{String.valueOf(_WeekName)});

        int Count = cursor.getCount();
        cursor.close();
        db.close();
        return Count;
    }

	/**
     * Returns the number of rows in tbl_kvks for the given KVK and language
     * @param kvksid
     * @param languageid
     * @return count
     */
    public int getkvksFromValue(int kvksid,int languageid) {

        SQLiteDatabase db=null;
        Cursor cursor=null;
        // kvksid is matched against kvks_id, but tbl_kvks as created in onCreate names that column
        // kvk_id, so this query fails on a database built by onCreate alone.
        String countQuery = "SELECT  * FROM tbl_kvks where "
                + "kvks_id=" +kvksid
                + " and language_Id=" +languageid;

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, null);

        // Returns the number of matching rows; 0 means none exist for this pair, and any value
        // above 1 means duplicates exist, since the table has no unique constraint on these
        // columns.
        int Count = cursor.getCount();
        cursor.close();
        db.close();
        return Count;

    }

	/**
     * This method will return List of object from tbl_kvks table with a rough Distance to the given Location
     * @param languageid
     * @param Longitute
     * @param Latitude
     * @param db
     * @return list of KVK rows
     */
    public List<DB_CD__Common> getkvksWithDistance(int languageid,String Longitute,String Latitude,SQLiteDatabase db) {

        DB_CD__Common common;
        List<DB_CD__Common> commons = new ArrayList<>();
        Cursor cursor;

        // Distance is the Manhattan sum of latitude and longitude differences in degrees, not a
        // great-circle distance. For example, a KVK at 21.25, 81.63 seen from 21.20, 81.60 gives
        // 0.05 + 0.03 = 0.08. It is rounded to 4 places and only suits ordering nearby points.
        String countQuery = "select distinct k.name kvkname, ke.name employee_name," +
                " kp.name post_name, ke.mobile_no, ke.email_id , k.kvk_address," +
                " k.location_lattitute, k.location_longitute," +
                " round(ABS(k.location_lattitute - "+Latitude+") + ABS(k.location_longitute - "+Longitute+"),4)" +
                " from tbl_kvks k" +
                " inner join tbl_language l" +
                " on k.language_id = l.language_id" +
                " left join tbl_state s" +
                " on s.state_id = k.state" +
                " left join tbl_district d" +
                " on d.district_id = k.district" +
                " inner join tbl_kvks_employee ke" +
                " on ke.kvks_id = k.kvk_id and k.language_id = ke.language_id" +
                " left join tbl_kvks_Post kp" +
                " on  case when kp.post_id =1 then 325 end =  ke.post" +
                " and kp.language_id = k.language_id " +
                " where k.language_id =" + languageid;

        // The caller owns db: it is used as given and not closed here, while the cursor is closed
        // before returning.
        cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            do {
                common = new DB_CD__Common();
                common.set_String1(cursor.getString(0));
                common.set_String2(cursor.getString(1));
                common.set_String3(cursor.getString(2));
                common.set_String4(cursor.getString(3));
                common.set_String5(cursor.getString(4));
                common.set_String6(cursor.getString(5));
                common.set_String7(cursor.getString(6));
                common.set_String8(cursor.getString(7));
                // Column 8 is the rounded distance, read as a string; the result list has no ORDER
                // BY, so callers sort by this value themselves if needed.
                common.set_String9(cursor.getString(8));

                commons.add(common);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return commons;
    }

	/**
     * This method will Return Count of tbl_moolPanchakDetail table
     * @return count
     */
    public int getmoolPanchakDetailCount() {

        SQLiteDatabase db;
        Cursor cursor;

        String countQuery = "SELECT  * FROM tbl_moolPanchakDetail";

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, null);

        int Count = cursor.getCount();
        cursor.close();
        db.close();
        return Count;
    }

    /**
     * Getting SunriseSunset count
     * @return count
     */
    public int getsunrisesunsetCount() {

        SQLiteDatabase db;
        Cursor cursor;

        String countQuery = "SELECT  * FROM tbl_SunriseSunset";

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, null);

        int Count = cursor.getCount();
        cursor.close();
        db.close();
        return Count;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE tbl_language( language_id INTEGER, name TEXT, navite_name TEXT,  insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_state(  state_id INTEGER, language_id INTEGER , state_name TEXT, insertDateTime TEXT, deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_district( district_id INTEGER, language_id INTEGER, district_name TEXT, state_id INTEGER, insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_block(  block_id INTEGER, block_name TEXT, language_id INTEGER, district_id INTEGER, insertDateTime TEXT, deleted TEXT)");

        db.execSQL("CREATE TABLE tbl_label_heading( label_heading_id INTEGER, language_id INTEGER, name TEXT, actual_page_name TEXT, control_id INTEGER, control_type TEXT, insertDateTime TEXT, deleted TEXT)");
        // Total is declared with no type, so SQLite gives it BLOB affinity and stores values
        // exactly as inserted.
        db.execSQL("CREATE TABLE tbl_total_visitor( Total)");
        db.execSQL("CREATE TABLE tbl_Calendar(calendar_id INTEGER, language_id INTEGER, calender_name TEXT ,insertDateTime TEXT,  deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_Holiday(Holiday_id INTEGER, language_id INTEGER, Holiday_Type_id INTEGER, holiday_name TEXT, insertDateTime TEXT, deleted TEXT)");

        db.execSQL("CREATE TABLE tbl_Holiday_Type(Holiday_Type_id INTEGER, language_id INTEGER, holiday_type_name TEXT,insertDateTime TEXT, deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_Month(month_id INTEGER, language_id INTEGER, calendar_id INTEGER, month_name TEXT,insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_Muhurat(muhurat_id INTEGER, language_id INTEGER, muhurat_name TEXT,insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_Nakshatra(nakshatra_id INTEGER,language_id INTEGER, nakshatra_name TEXT ,insertDateTime TEXT,deleted TEXT )");

        db.execSQL("CREATE TABLE tbl_Paksh(paksh_id INTEGER,language_id INTEGER,paksh_name TEXT,insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_Week( week_id INTEGER, language_id INTEGER, week_name TEXT,short_name TEXT, insertDateTime TEXT, deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_Zodiac_Sign(zodiac_Sign_id INTEGER, language_id INTEGER, zodiac_name TEXT, insertDateTime TEXT, deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_panchangMain(date_wise_main_id INTEGER,year_id INTEGER,date_of_month TEXT,week_Id INTEGER, insertDateTime TEXT, deleted TEXT )");

        db.execSQL("CREATE TABLE tbl_HolidayDetail(date_wise_holiday_detail_id INTEGER , date_wise_main_id INTEGER, holiday_Id INTEGER, insertDateTime TEXT, deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_PakshaDetail(date_wise_month_paksha_id INTEGER,date_wise_main_id INTEGER,month_id INTEGER,paksh_id INTEGER,paksh_day TEXT, insertDateTime TEXT, deleted TEXT  )");
        db.execSQL("CREATE TABLE tbl_NakshatraDetail(date_wise_nakshatra_id INTEGER,nakshatra_id INTEGER, nakshatra_detail TEXT,language_id INTEGER,date_wise_main_id INTEGER, insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_MuhuratDetail(monthly_muhurat_id INTEGER, muhurat_id INTEGER,date_Of_month TEXT,insertDateTime TEXT, deleted TEXT)");

        db.execSQL("CREATE TABLE tbl_SunriseSunset(Monthly_suntime_id INTEGER,Date_of_month TEXT,sunrise TEXT,sunset TEXT, insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_moolPanchakDetail(detail_id INTEGER, language_id INTEGER,description TEXT,mool_panchak_type TEXT,start_date_time TEXT ,end_date_time TEXT,insertDateTime TEXT, deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_RashiFalMonthWiseDetial(rashifal_id INTEGER,zodiac_sign_id INTEGER,language_Id INTEGER, year_id INTEGER, month_id INTEGER,rashifal TEXT , insertDateTime TEXT ,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_mainFunction(id INTEGER,month_id  INTEGER, date_Of_function TEXT,agricultural_Function TEXT ,insertDateTime TEXT,deleted TEXT)");

        db.execSQL("CREATE TABLE tbl_machine(machine_id INTEGER, machine_name TEXT, language_id INTEGER, machine_image TEXT,machine_category_id INTEGER, insertDateTime TEXT,deleted TEXT,localImageUrl TEXT)");
        db.execSQL("CREATE TABLE tbl_machine_detail(machine_detail_Id INTEGER,language_id INTEGER,machine_id INTEGER,machine_details TEXT,insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_machine_category(machine_category_id INTEGER, language_id INTEGER,category_name TEXT,insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_production_group(production_group_id INTEGER,language_id INTEGER,production_group_name TEXT,insertDateTime TEXT,deleted TEXT)");

        db.execSQL("CREATE TABLE tbl_production_detail(Panchang_Production_Detail_ID INTEGER,production_group_id INTEGER,Crop_ID INTEGER,Variety TEXT,Sowing_Method TEXT,Fertilizer TEXT,Disease TEXT,Insects TEXT,Production_Expected TEXT)");
        db.execSQL("CREATE TABLE tbl_production_month(Panchang_Production_Month_Detail_ID INTEGER,Panchang_Production_Detail_ID INTEGER,Month_ID INTEGER )");
        db.execSQL("CREATE TABLE tbl_crop_p(crop_id INTEGER,language_id INTEGER,crop_name TEXT,insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_SchemeDepartment(scheme_department_id INTEGER,language_id INTEGER,scheme_department_name TEXT,insertDateTime TEXT,deleted TEXT )");

        db.execSQL("CREATE TABLE tbl_SchemeAttribute(scheme_attribute_id INTEGER,language_id INTEGER,scheme_attribute_name TEXT,insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_Scheme(scheme_id INTEGER ,language_id INTEGER,scheme_name TEXT,insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_SchemeLavel(scheme_level_id INTEGER,language_id INTEGER, scheme_level_name TEXT,insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_SchemeMain(scheme_main_id INTEGER,scheme_id INTEGER, scheme_level_id INTEGER,scheme_dept_id INTEGER,insertDateTime TEXT,deleted TEXT )");

        db.execSQL("CREATE TABLE tbl_SchemeDetail(scheme_detail_id INTEGER,language_id INTEGER,scheme_main_id INTEGER, scheme_attribute_id INTEGER,scheme_attribute_value TEXT,insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_AdvisoryCategory(Advisory_Category_id INTEGER,language_id INTEGER,Advisory_Category TEXT,insertDateTime TEXT,deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_WeatherFactor(weather_factor_id INTEGER,language_id INTEGER,weather_factor TEXT,insertDateTime TEXT, deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_AdvisoryMain(Advisory_main_id INTEGER,language_id INTEGER,zone_id INTEGER,district_id  INTEGER,title TEXT,description TEXT,previous_remark TEXT,forecast_remark TEXT,from_date TEXT, to_date TEXT, insertDateTime TEXT,deleted TEXT )");

        db.execSQL("CREATE TABLE tbl_AdvisoryWeatherF(advisory_main_id INTEGER,weather_factor_id INTEGER,value TEXT,insertDateTime TEXT, deleted TEXT )");
        db.execSQL("CREATE TABLE tbl_AdvisoryTag(advisory_detail_id INTEGER,tag_id INTEGER,insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_AdvisoryDetail(advisory_detail_id INTEGER,language_id INTEGER,advisory_main_id INTEGER,advisory_category_id INTEGER,title TEXT,insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_table_records(id INTEGER, table_name TEXT, total_record TEXT, total_record_in_live TEXT, insertDateTime TEXT)");

        // The location columns are text, so the distance arithmetic above relies on SQLite
        // converting them to numbers; non-numeric text converts to 0.
        db.execSQL("CREATE TABLE tbl_kvks( id INTEGER PRIMARY KEY,kvk_id int, name text,state int, city int, district int, language_id int, location_lattitute text, location_longitute text,kvk_address Text, last_insert_datetime TEXT )");
        db.execSQL("CREATE TABLE tbl_kvks_Post( id INTEGER PRIMARY KEY,language_id int, name text,post_id int, last_insert_datetime TEXT )");
        db.execSQL("CREATE TABLE tbl_kvks_employee( id INTEGER PRIMARY KEY,language_id int, name text,post int,kvks_id int, mobile_no text, email_id text,emp_id int, last_insert_datetime TEXT )");
        db.execSQL("CREATE TABLE tbl_crop( language_id int, crop_id int, crop_group_id int, crop_name TEXT, image_path TEXT, last_insert_datetime TEXT, image_path_url TEXT)");

        db.execSQL("CREATE TABLE tbl_crop_group( language_id int, crop_group_id int, crop_group_name TEXT, image_path TEXT, last_insert_datetime TEXT, image_path_url TEXT)");
        db.execSQL("CREATE TABLE tbl_problem_type( language_id int, problem_type_id int, problem_type_name TEXT, image_path TEXT,  last_insert_datetime TEXT, image_path_url TEXT)");
        db.execSQL("CREATE TABLE tbl_prescription( language_id int,problem_prescription_id int, prescription_type_id int, problem_crop_id int,precscription_name TEXT,  last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_problem( language_id int, problem_id int,problem_type_id int, problem_name TEXT,image_path TEXT,  last_insert_datetime TEXT, image_path_url TEXT)");

        // problem_id has no declared type, so it takes BLOB affinity, unlike the int columns next
        // to it.
        db.execSQL("CREATE TABLE tbl_problem_crop( crop_id int, problem_Crop_id int,problem_id,  last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_problem_detail_image( problem_id int, problem_detail_id int,image_path TEXT,crop_id int, base_on_crop_yn TEXT,  last_insert_datetime TEXT, image_path_url TEXT)");
        // prescription_type_name is declared int, so text names stored here keep TEXT storage
        // class only when they cannot be converted to a number.
        db.execSQL("CREATE TABLE tbl_prescription_type( language_id int, prescription_type_id int,prescription_type_name int, last_insert_datetime TEXT)");
        // query is quoted because it is an SQL keyword used as a column name.
        db.execSQL("CREATE TABLE tbl_query( query_id INTEGER PRIMARY KEY, crop_id int, problem_id int, 'query' TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT, status int, reply Text, create_date_time Text, upload_date_time Text, farmer_id int, live_query_id int, live_image_url1 Text,live_image_url2 Text,live_image_url3 Text, login_token int )");

        db.execSQL("CREATE TABLE tbl_visitor( id INTEGER PRIMARY KEY,create_date_time Text, farmer_id int, ip_ip4 text,ip_ip6 text, location_longi text,location_latti text, city text, state text, country text, crop_id int, insect_id int, status int  )");
        db.execSQL("CREATE TABLE tbl_feedback( Feedback_id INTEGER PRIMARY KEY,Feedback Text, farmer_id int, Feedback_title text,Create_date_time text, Upload_date_time text,  status int  )");
        db.execSQL("CREATE TABLE tbl_news( news_id INTEGER PRIMARY KEY,title Text, news Text, category int,Create_date_time text, news_image_path Text,language_id int,deleted Text,crop_id int, zone_id int, subcategory_id int, last_insert_datetime TEXT,news_image_path_url Text )");
        db.execSQL("CREATE TABLE tbl_fertilizer( id INTEGER PRIMARY KEY,fertilizer_id Text, name Text, language_id int, last_insert_datetime TEXT )");

        db.execSQL("CREATE TABLE tbl_crop_fertilizer( id INTEGER PRIMARY KEY,crop_fertilizer_id int, crop_id int, fertilizer_id int,duration text, last_insert_datetime TEXT )");
        db.execSQL("CREATE TABLE tbl_temp_kvk( id INTEGER PRIMARY KEY,kvk_name Text, Employee_name Text, Post Text, Address Text, Contact_no Text, Email_id Text, Distance REAL)");
        db.execSQL("CREATE TABLE tbl_ad_category( id INTEGER PRIMARY KEY, ad_category_id int, ad_category_name Text, language_id int,last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_ad_field( id INTEGER PRIMARY KEY,ad_field_id int, ad_field_name Text, language_id int, last_insert_datetime TEXT)");

        db.execSQL("CREATE TABLE tbl_ad_status( id INTEGER PRIMARY KEY,ad_status_id int, ad_status_name text, language_id int, last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_ad_type( id INTEGER PRIMARY KEY,ad_type_id int, ad_type_name Text, language_id int ,  last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_ad_category_ad_field_map( id INTEGER PRIMARY KEY,ad_category_ad_field_map_id int, ad_category_id int, ad_field_id int, last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_ad_list( id INTEGER PRIMARY KEY, live_ad_post_id int, farmer_id int, app_id int,title text, description text, ad_category_id int, language_id int, ad_status_id int, address text, other_contact_no text,ad_type_id int,rate text, created_datetime text,last_insert_datetime TEXT)");

        db.execSQL("CREATE TABLE tbl_ad_image_list( id INTEGER PRIMARY KEY, image_id int, live_ad_post_id int, image_path text, status_id int, last_insert_datetime TEXT,image_path_url TEXT)");
        db.execSQL("CREATE TABLE tbl_ad_detail_list( id INTEGER PRIMARY KEY,detail_id int, live_ad_post_id int, ad_field_id int, value text, last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_farmer_list( id INTEGER PRIMARY KEY,live_id int, farmer_id int, name text, mobile_number text,state_id int,district_id int,block_id int, last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_farmer_ad_post_chat( id INTEGER PRIMARY KEY, live_id int, mtype text, sender_farmer_id int, ad_live_post_id int,reply text,receiver_farmer_id int,farmer_id int,create_datetime text, last_insert_datetime TEXT)");

        db.execSQL("CREATE TABLE tbl_query_detail( id INTEGER PRIMARY KEY, query_id int, live_query_id TEXT, file_type TEXT, local_file_url TEXT,live_file_url TEXT,extention TEXT,physical_file_presentYN TEXT,create_datetime TEXT, last_insert_datetime TEXT)");
    }

}
