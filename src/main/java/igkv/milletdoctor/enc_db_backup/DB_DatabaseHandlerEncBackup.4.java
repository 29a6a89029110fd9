package igkv.milletdoctor.enc_db_backup;
import android.database.Cursor;
import android.util.Log;
import androidx.media.a_2;
import text.SqlConcatenator;
import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_label;
import igkv.milletdoctor.model.model_19_05_2020.DB_Calendar;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday_Type;
import igkv.milletdoctor.model.model_19_05_2020.DB_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Zodiac_Sign;
import igkv.milletdoctor.model.model_19_05_2020.DB_language;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Open helper for the encrypted SQLCipher database. Every open passes the same passphrase, so a
 * database created with a different one cannot be opened here. Some methods read through the
 * static instance rather than this object, so that field must be assigned before any of them runs.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {

    /**
     * Shared handle used by getAllDistrict, getAllCrop, getAllCropGroup and
     * getAllHolidayDetailDateWise. If it is null when they are called, they throw a
     * NullPointerException.
     */
    private static DB_DatabaseHandlerEncBackup instance;

    public int getAgriMainFuncitonCount() {
        String countQuery = "SELECT  * FROM tbl_mainFunction";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    /**
     * Returns the main agricultural functions for one month. It first tries rows dated in the
     * current calendar year and falls back to every year only when that finds nothing. The
     * languge_id argument does not take part in either query.
     */
    public List<DB_Common> getAllAgriMainFuncationByMonth(int languge_id, String month_id) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");
        // month_id is pasted into the SQL text as it is, so it must be a bare numeric id. The year
        // test compares the year of date_of_function with the device's current year as SQLite
        // computes it.
        String selectQuery = "select agricultural_function"
                + " from tbl_mainFunction  "
                + " where month_id=" + month_id
                + " and strftime('%Y',date_of_function)=strftime('%Y','now')";

        Log.d("AgriMain-selectQuery", selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_Common mainfuncation = new DB_Common();
                // trim is called on the value, so a NULL agricultural_function throws a
                // NullPointerException instead of producing an empty entry.
                mainfuncation.setValue0(cursor.getString(0).trim());
                settingList.add(mainfuncation);

            } while (cursor.moveToNext());
        }

        // nothing for the current year: fall back to any year
        if (settingList.size() == 0) {
            // Unlike the first query, this one uses DISTINCT, because the same function can repeat
            // across years. Without it the list would hold one copy per year.
            selectQuery = "select distinct agricultural_function"
                    + " from tbl_mainFunction  "
                    + " where month_id=" + month_id;

            Log.d("AgriMain-selectQuery", selectQuery);
            cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    DB_Common mainfuncation = new DB_Common();
                    mainfuncation.setValue0(cursor.getString(0).trim());
                    settingList.add(mainfuncation);

                } while (cursor.moveToNext());
            }


        }


        // closing cursor
        cursor.close();

        // return main function list
        return settingList;
    }

    /**
     * month_id is matched against strftime('%Y-%m'), so it must be a year and month in the form
     * YYYY-MM. A bare month number matches nothing.
     */
    public List<DB_Common> getAllHolidayDetailByMonth(int language_id, String month_id) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");

        // Column 1 is only the two-digit day of date_of_month, and column 3 is the full date. Rows
        // come back in ascending date order. DISTINCT removes duplicates that arise when one
        // holiday is linked several times on the same day.
        String selectQuery = " select distinct h.holiday_name,strftime('%d', pm.date_of_month) date_of_month,h.holiday_type_id,pm.date_of_month from tbl_HolidayDetail hd"
                + " inner join tbl_Holiday h on h.holiday_id = hd.holiday_id"
                + " inner join tbl_panchangMain pm on pm.date_wise_main_id = hd.date_wise_main_id"
                + " inner join tbl_Holiday_Type ht on ht.holiday_type_id = h.holiday_type_id"
                + " where h.language_Id=" + language_id + " and strftime('%Y-%m', pm.date_of_month)= ? order by strftime('%Y%m%d', pm.date_of_month)";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{month_id});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_Common dbCommon = new DB_Common();
                // All four columns are trimmed, so a NULL holiday name, date or type id throws a
                // NullPointerException.
                dbCommon.setValue0(cursor.getString(0).trim());
                dbCommon.setValue1(cursor.getString(1).trim());
                dbCommon.setValue2(cursor.getString(2).trim());
                dbCommon.setValue3(cursor.getString(3).trim());
                settingList.add(dbCommon);

            } while (cursor.moveToNext());
        }


        // closing cursor
        cursor.close();

        // return holiday detail list
        return settingList;
    }

    /**
     * Collects image paths from both crops and crop groups. UNION ALL keeps duplicate pairs, so
     * the same image can appear twice if both tables list it.
     */
    public List<DB_CD__Common> getAllImageLink() {
        List<DB_CD__Common> planetList = new ArrayList<DB_CD__Common>();
        // Select All Query
        String selectQuery = "select image_path, image_path_url from tbl_crop                     UNION ALL select image_path, image_path_url from tbl_crop_group";


        SQLiteDatabase db = getWritableDatabase("<db-password>");



        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_CD__Common crop = new DB_CD__Common();

                // If reading a column fails, the exception is swallowed and the object is still
                // added with whatever fields were already set. The list therefore always has one
                // entry per row.
                try {
                    crop.set_String1(cursor.getString(0));
                    crop.set_String2(cursor.getString(1));
                } catch (Exception e) {

                }
                // Adding image link to list
                planetList.add(crop);
            } while (cursor.moveToNext());
        }

        // closing db connection
        cursor.close();
        db.close();

        // return image link list
        return planetList;
    }


    // Here are the query methods
    public List<DB_District> getAllDistrict(int language_id, int stateId) {
        List<DB_District> settingList = new ArrayList<DB_District>();
        // Placeholder at index 0 with id 0, so the list is never empty and the real districts
        // start at index 1. Callers that map a selected position to a district id rely on this
        // offset.
        settingList.add(new DB_District(0, "--Select Any--"));

        SQLiteDatabase db ;
        db = instance.getReadableDatabase("<db-password>");

        // Both ids are concatenated into the SQL as integers, so no quoting is needed. The
        // trailing space is part of the statement text.
        String selectQuery = SqlConcatenator.concat("SELECT distinct district_id, language_id, district_name,state_id, insertDateTime,deleted FROM tbl_district  where language_Id = ",
                language_id, " and state_id = ", stateId, " ");


        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_District district = new DB_District();
                district.set_District_Id(cursor.getInt(0));
                district.setLanguage_id(cursor.getInt(1));
                district.set_District_Name(cursor.getString(2));
                district.set_State_Id(cursor.getInt(3));
                district.setLast_Insert_Datetime(cursor.getString(4));
                district.setDeleted(cursor.getString(5));

                // Adding district to list
                settingList.add(district);
            } while (cursor.moveToNext());
        }

        // closing db connection
        cursor.close();
        db.close();

        // return district list
        return settingList;
    }

    /**
     * Crops of one language within one crop group.
     */
    public List<DB_CD__Crop> getAllCrop(int language_id, int crop_group_id) {

        List<DB_CD__Crop> cropList = new ArrayList<DB_CD__Crop>();
        SQLiteDatabase db = instance.getWritableDatabase("<db-password>");

        // array of columns to fetch
        String[] columns = {"language_id", "crop_id", "crop_group_id", "crop_name",
                "image_path", "last_insert_datetime","image_path_url"};

        String order_column = "crop_id";
        String group_column = null;
        String having_column = null;

        // selection criteria
        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);

        String constraint_field2 = "crop_group_id";
        String operator_field2 = " = ";
        String value_field2 = String.valueOf(crop_group_id);

        // This builds "language_Id = ? and crop_group_id = ?". The order of where_params must
        // match the order of the placeholders.
        String where_clause = "" + constraint_field1
                + operator_field1 + "?" + "" + " and " + constraint_field2
                + operator_field2 + "?" + "";
        String[] where_params = {value_field1, value_field2};

        // The query arguments run table, columns, selection, args, groupBy, having, orderBy,
        // limit. So "crop_id" lands in the GROUP BY slot and no ORDER BY is applied. Grouping on
        // crop_id keeps one row per crop id.
        Cursor cursor = db.query("tbl_crop", columns, where_clause, where_params, order_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_CD__Crop obj = new DB_CD__Crop();
                obj.setLanguage_id(cursor.getInt(0));
                obj.setCrop_id(cursor.getInt(1));
                obj.setCrop_Group_id(cursor.getInt(2));
                obj.setCrop_Name(cursor.getString(3));
                obj.set_Image_Path(cursor.getString(4));
                obj.setLast_Insert_Datetime(cursor.getString(5));
                obj.set_Image_Path_URL(cursor.getString(6));

                cropList.add(obj);
            } while (cursor.moveToNext());
        }

        // closing db connection
        cursor.close();
        db.close();

        return cropList;
    }

    public List<DB_CD__Crop_Group> getAllCropGroup(int language_id) {

        List<DB_CD__Crop_Group> cropGroupList = new ArrayList<DB_CD__Crop_Group>();
        SQLiteDatabase db = instance.getWritableDatabase("<db-password>");
        // array of columns to fetch
        String[] columns = {"language_id", "crop_group_id", "crop_group_name",
                "image_path", "last_insert_datetime","image_path_url"};

        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);

        // The single placeholder is bound to language_id through where_params.
        String where_clause = "" + constraint_field1 + operator_field1 + "? ";
        String[] where_params = {value_field1};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;

        // group_column is passed for both GROUP BY and HAVING, and having_column fills the ORDER
        // BY slot. All three are null, so rows come back unordered and ungrouped.
        Cursor cursor = db.query("tbl_crop_group", columns, where_clause, where_params, group_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_CD__Crop_Group st_crop_group = new DB_CD__Crop_Group();
                st_crop_group.setLanguage_id(cursor.getInt(0));
                st_crop_group.setCrop_Group_id(cursor.getInt(1));
                st_crop_group.setCrop_Name(cursor.getString(2));
                st_crop_group.set_Image_Path(cursor.getString(3));
                st_crop_group.setLast_Insert_Datetime(cursor.getString(4));
                st_crop_group.set_Image_Path_URL(cursor.getString(5));

                cropGroupList.add(st_crop_group);
            } while (cursor.moveToNext());
        }

        // closing db connection
        cursor.close();
        db.close();


        return cropGroupList;


    }


    public List<DB_Block> getAllBlock(int language_id, int district_id) {
        List<DB_Block> blockList = new ArrayList<DB_Block>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");
        // Placeholder with id 0 is added before the query runs, so real blocks start at index 1
        // and the list is never empty.
        blockList.add(new DB_Block(0, "--Select Any--"));
        // array of columns to fetch
        String[] columns = {"block_id", "block_name",
                "language_id", "district_id",
                "insertDateTime", "deleted"};

        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);
        String constraint_field2 = "district_id";
        String operator_field2 = " = ";
        String value_field2 = String.valueOf(district_id);

        // The placeholders take language_id first and then district_id, in the same order as
        // where_params.
        String where_clause = "" + constraint_field1 + operator_field1 + "?" + " and " + constraint_field2 + operator_field2 + "?";
        String[] where_params = {value_field1, value_field2};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;

        // All three optional slots are null, so no grouping or ordering is applied here either.
        Cursor cursor = db.query("tbl_block", columns, where_clause, where_params, group_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_Block block = new DB_Block();
                block.set_Block_Id(cursor.getInt(0));
                block.set_Block_Name(cursor.getString(1));
                block.setLanguage_id(cursor.getInt(2));
                block.set_District_Id(cursor.getInt(3));
                block.setLast_Insert_Datetime(cursor.getString(4));
                block.setDeleted(cursor.getString(5));

                blockList.add(block);
            } while (cursor.moveToNext());
        }


        // closing db connection
        cursor.close();
        db.close();

        // return block list
        return blockList;

    }

    public List<DB_Common> getAllMachineList(int language_id) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");

        // The join matches on language as well as category id. This keeps category names from
        // other languages out of the result.
        String selectQuery = "select m.machine_id, m.machine_name,"
                + " m.machine_image, m.machine_category_id, m.localImageUrl,"
                + " category_name"
                + " from tbl_machine m"
                + " inner join tbl_machine_category mc"
                + " on mc.machine_category_id = m.machine_category_id"
                + " and mc.language_id = m.language_id"
                + " where m.language_id=" + language_id + "";


        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_Common dbCommon = new DB_Common();
                // Every column is trimmed, so a NULL image path, local URL or category name throws
                // a NullPointerException.
                dbCommon.setValue0(cursor.getString(0).trim());
                dbCommon.setValue1(cursor.getString(1).trim());
                dbCommon.setValue2(cursor.getString(2).trim());
                dbCommon.setValue3(cursor.getString(3).trim());
                dbCommon.setValue4(cursor.getString(4).trim());
                dbCommon.setValue5(cursor.getString(5).trim());
                settingList.add(dbCommon);

            } while (cursor.moveToNext());
        }


        // closing db connection
        cursor.close();
        db.close();

        // return machine list
        return settingList;
    }

    public List<DB_Holiday> getAllHoliday(int language_id) {
        List<DB_Holiday> holidayList = new ArrayList<DB_Holiday>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");
        // array of columns to fetch
        String[] columns = {"Holiday_id", "language_id", "Holiday_Type_id",
                "holiday_name", "insertDateTime", "deleted"};

        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);

        String where_clause = "" + constraint_field1 + operator_field1 + "?";
        String[] where_params = {value_field1};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;

        // No ORDER BY is applied; the row order is whatever SQLite returns.
        Cursor cursor = db.query("tbl_Holiday", columns, where_clause, where_params, group_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_Holiday holiday = new DB_Holiday();
                // The columns are read by position, and position 1 is language_id while position 0
                // is Holiday_id. Their indexes must follow the columns array above.
                holiday.setLanguage_id(cursor.getInt(1));
                holiday.setHoliday_id(cursor.getInt(0));
                holiday.setHoliday_type_id(cursor.getInt(2));
                holiday.setHoliday_name(cursor.getString(3));
                holiday.setLast_Insert_Datetime(cursor.getString(4));
                holiday.setDeleted(cursor.getString(5));

                holidayList.add(holiday);
            } while (cursor.moveToNext());
        }


        // closing db connection
        cursor.close();
        db.close();

        // return holiday list
        return holidayList;

    }

    public List<DB_Holiday_Type> getAllHolidayType(int language_id) {
        List<DB_Holiday_Type> holidayTypeList = new ArrayList<DB_Holiday_Type>();
        SQLiteDatabase db = getWritableDatabase("<db-password>");
        // array of columns to fetch
        String[] columns = {"Holiday_Type_id", "language_id", "holiday_type_name",
                "insertDateTime", "deleted"};

        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);

        String where_clause = "" + constraint_field1 + operator_field1 + "?";
        String[] where_params = {value_field1};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;

        Cursor cursor = db.query("tbl_Holiday_Type", columns, where_clause, where_params, group_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_Holiday_Type holidayType = new DB_Holiday_Type();
                // Position 0 is Holiday_Type_id and position 1 is language_id, following the
                // columns array.
                holidayType.setLanguage_id(cursor.getInt(1));
                holidayType.setHoliday_type_id(cursor.getInt(0));
                holidayType.setHoliday_type_name(cursor.getString(2));
                holidayType.setLast_Insert_Datetime(cursor.getString(3));
                holidayType.setDeleted(cursor.getString(4));

                holidayTypeList.add(holidayType);
            } while (cursor.moveToNext());
        }


        // closing db connection
        cursor.close();
        db.close();

        // return holiday type list
        return holidayTypeList;

    }

    public List<DB_Calendar> getAllCalendar(int language_id) {
        List<DB_Calendar> calendarList = new ArrayList<DB_Calendar>();
        SQLiteDatabase db = getWritableDatabase("<db-password>");

        // array of columns to fetch
        String[] columns = {"calendar_id", "language_id", "calender_name",
                "insertDateTime", "deleted"};

        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);

        String where_clause = "" + constraint_field1 + operator_field1 + "?";
        String[] where_params = {value_field1};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;

        Cursor cursor = db.query("tbl_Calendar", columns, where_clause, where_params, group_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_Calendar calendar = new DB_Calendar();
                // Position 0 is calendar_id and position 1 is language_id, following the columns
                // array.
                calendar.setLanguage_id(cursor.getInt(1));
                calendar.setCalendar_id(cursor.getInt(0));
                calendar.setCalender_name(cursor.getString(2));
                calendar.setLast_Insert_Datetime(cursor.getString(3));
                calendar.setDeleted(cursor.getString(4));

                calendarList.add(calendar);
            } while (cursor.moveToNext());
        }


        // closing db connection
        cursor.close();
        db.close();

        // return calendar list
        return calendarList;

    }

    public List<DB_Month> getAllMonth(int language_id) {
        List<DB_Month> monthList = new ArrayList<DB_Month>();
        SQLiteDatabase db = getWritableDatabase("<db-password>");
        // array of columns to fetch
        String[] columns = {"month_id", "language_id", "calendar_id",
                "month_name", "insertDateTime", "deleted"};

        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);

        String where_clause = "" + constraint_field1 + operator_field1 + "?";
        String[] where_params = {value_field1};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;


        Cursor cursor = db.query("tbl_Month", columns, where_clause, where_params, group_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_Month month = new DB_Month();
                // The indexes follow the columns array, so column 2 is calendar_id and column 3 is
                // month_name.
                month.setLanguage_id(cursor.getInt(1));
                month.setMonth_id(cursor.getInt(0));
                month.setCalendar_id(cursor.getInt(2));
                month.setMonth_name(cursor.getString(3));
                month.setLast_Insert_Datetime(cursor.getString(4));
                month.setDeleted(cursor.getString(5));
                // Adding month to list
                monthList.add(month);
            } while (cursor.moveToNext());
        }

        // closing db connection
        cursor.close();
        db.close();

        // return month list
        return monthList;

    }

    /**
     * Returns every language with no filter, including rows whose deleted flag is set.
     */
    public List<DB_language> getAllLanguage() {
        List<DB_language> languageList = new ArrayList<DB_language>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");

        String selectQuery = "SELECT  language_id , name , navite_name ,  insertDateTime ,deleted  FROM tbl_language";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_language language = new DB_language();
                language.setLanguage_id(cursor.getInt(0));
                language.setLanguage_Name(cursor.getString(1));
                language.setNavite_name(cursor.getString(2));
                language.setLast_Insert_Datetime(cursor.getString(3));
                language.setDeleted(cursor.getString(4));
                languageList.add(language);
            } while (cursor.moveToNext());
        }
        // closing db connection
        cursor.close();
        db.close();
        // return language list
        return languageList;
    }

    public List<DB_Common> getAllMonthList(int language_id) {

        List<DB_Common> monthList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");
        // Only months of calendar 1 are returned. Months of other calendars in tbl_Month are left
        // out.
        String selectQuery = "select month_id, month_name from tbl_Month where calendar_id = 1 and language_id = " + language_id;
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_Common obj = new DB_Common();
                obj.setValue0(cursor.getString(0));
                obj.setValue1(cursor.getString(1));

                monthList.add(obj);
            } while (cursor.moveToNext());
        }

        // closing db connection
        cursor.close();
        db.close();

        // return month list
        return monthList;
    }

    public List<DB_label> getAllLabelHeading( ) {

        List<DB_label> labelHeadingList = new ArrayList<DB_label>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");


        // SELECT * relies on the table's physical column order. The getters below read positions 0
        // to 6, so adding or reordering a column in tbl_label_heading shifts every field.
        String selectQuery = "SELECT  * FROM tbl_label_heading";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_label labelHeading = new DB_label();
                labelHeading.setLanguage_id(cursor.getInt(0));
                labelHeading.set_Label_Heading_Id(cursor.getInt(1));
                labelHeading.set_Name(cursor.getString(2));
                labelHeading.set_actual_page_name(cursor.getString(3));
                labelHeading.set_control_id(cursor.getString(4));
                labelHeading.set_Control_Type(cursor.getString(5));
                labelHeading.setLast_Insert_Datetime(cursor.getString(6));

                labelHeadingList.add(labelHeading);
            } while (cursor.moveToNext());
        }

        // closing db connection
        cursor.close();
        db.close();

        // return label heading list
        return labelHeadingList;
    }

    /**
     * date_of_month is compared to pm.date_of_month as an exact string, so it must use the same
     * stored format. A date written another way returns nothing.
     */
    public List<DB_Common> getAllHolidayDetailDateWise(int language_id, String date_of_month) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = instance.getWritableDatabase("<db-password>");

        String selectQuery = " select h.holiday_name, pm.date_of_month,h.holiday_type_id from tbl_HolidayDetail hd"
                + " inner join tbl_Holiday h on h.holiday_id = hd.holiday_id"
                + " inner join tbl_panchangMain pm on pm.date_wise_main_id = hd.date_wise_main_id"
                + " inner join tbl_Holiday_Type ht on ht.holiday_type_id = h.holiday_type_id"
                + " where h.language_Id=" + language_id + " and pm.date_of_month= ? ";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{date_of_month});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_Common dbCommon = new DB_Common();
                // The three columns are trimmed, so a NULL in any of them throws a
                // NullPointerException.
                dbCommon.setValue0(cursor.getString(0).trim());
                dbCommon.setValue1(cursor.getString(1).trim());
                dbCommon.setValue2(cursor.getString(2).trim());
                settingList.add(dbCommon);

            } while (cursor.moveToNext());
        }


        // closing cursor
        cursor.close();

        // return holiday detail list
        return settingList;
    }

    public int getAdvisoryCategoryCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryCategory";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    public int getAdvisoryMainCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryMain";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    public int getAdvisoryWeatherFCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryWeatherF";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    public int getAdvisoryDetailCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryDetail";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    public int getAdvisoryTagCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryTag";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }
    public List<DB_Common> getAdvisoryFromDate(int language_id ,String Date,int AdvisoryCategoryId) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");

        // The date is bound and compared with BETWEEN, which includes both from_date and to_date.
        // Because the columns are text, this only orders correctly when all three dates share one
        // sortable format. The zone is fixed to 1.
        String selectQuery = "select distinct ad.title,am.from_date from tbl_AdvisoryDetail ad   inner join tbl_AdvisoryMain am on am.advisory_main_id = ad.advisory_main_id   where  ? between am.from_date  and am.to_date  and am.zone_id=1 and ad.language_id="+language_id+"  and ad.Advisory_category_id="+AdvisoryCategoryId;

        Cursor cursor = db.rawQuery(selectQuery, new String[]{Date});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_Common dbCommon = new DB_Common();
                // Only the title is kept; the selected from_date is not stored in the result.
                dbCommon.setValue0(cursor.getString(0));
                settingList.add(dbCommon);

            } while (cursor.moveToNext());
        }


        // closing db connection
        cursor.close();
        db.close();

        // return advisory list
        return settingList;
    }

    public List<DB_Common> getAdvisoryCategoryList(int language_id) {
        List<DB_Common> advisoryCatgroyList = new ArrayList<DB_Common>();
        // language_id is concatenated directly as an integer literal.
        String selectQuery="select Advisory_category_id, Advisory_Category from tbl_AdvisoryCategory where language_id="+language_id;

        SQLiteDatabase db = getWritableDatabase("<db-password>");

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_Common advisotyCat = new DB_Common();
                advisotyCat.setValue0(cursor.getString(0));
                advisotyCat.setValue1(cursor.getString(1));
                advisoryCatgroyList.add(advisotyCat);
            } while (cursor.moveToNext());
        }
        // closing cursor
        cursor.close();
        // return advisory category list
        return advisoryCatgroyList;
    }

    /**
     * Deletes by the pair of zodiac sign id and language id, so only that language's row for the
     * sign is removed. If no row matches, nothing is deleted and no error is raised.
     */
    public void deleteZodicSign(DB_Zodiac_Sign obj)
    {
        SQLiteDatabase db = getWritableDatabase("<db-password>");

        db.delete("tbl_Zodiac_Sign", " zodiac_Sign_id = ? and language_id = ? ",
                new String[]{String.valueOf(obj.getZodiac_Sign_id()),String.valueOf(obj.getLanguage_id())});

        db.close();
    }




}
