package igkv.milletdoctor.enc_db_backup;

import android.content.ContentValues;
import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.DB_CD__News;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_label;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Fertilizer_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__fertilizer;
import igkv.milletdoctor.model.model_19_05_2020.DB_Calendar;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday_Type;
import igkv.milletdoctor.model.model_19_05_2020.DB_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Muhurat;
import igkv.milletdoctor.model.model_19_05_2020.DB_Nakshatra;
import igkv.milletdoctor.model.model_19_05_2020.DB_Paksh;
import igkv.milletdoctor.model.model_19_05_2020.DB_language;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Opens the SQLCipher database used for encrypted backup. Every method here opens it with the same
 * passphrase through getWritableDatabase(String). A database created under one passphrase cannot
 * be opened with another.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {

    // Drops every table and recreates the schema.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        // IF EXISTS keeps the upgrade from failing when an older schema never had one of these
        // tables. Each name must match the one onCreate uses, or the old table survives next to
        // the new one.
        db.execSQL("DROP TABLE IF EXISTS tbl_language");
        db.execSQL("DROP TABLE IF EXISTS tbl_state");
        db.execSQL("DROP TABLE IF EXISTS tbl_district");
        db.execSQL("DROP TABLE IF EXISTS tbl_block");

        db.execSQL("DROP TABLE IF EXISTS tbl_label_heading");
        db.execSQL("DROP TABLE IF EXISTS tbl_total_visitor");

        db.execSQL("DROP TABLE IF EXISTS tbl_Calendar");
        db.execSQL("DROP TABLE IF EXISTS tbl_Holiday");
        db.execSQL("DROP TABLE IF EXISTS tbl_Holiday_Type");
        db.execSQL("DROP TABLE IF EXISTS tbl_Month");
        db.execSQL("DROP TABLE IF EXISTS tbl_Muhurat");
        db.execSQL("DROP TABLE IF EXISTS tbl_Nakshatra");
        db.execSQL("DROP TABLE IF EXISTS tbl_Paksh");
        db.execSQL("DROP TABLE IF EXISTS tbl_Week");
        db.execSQL("DROP TABLE IF EXISTS tbl_Zodiac_Sign");
        db.execSQL("DROP TABLE IF EXISTS tbl_panchangMain");
        db.execSQL("DROP TABLE IF EXISTS tbl_HolidayDetail");
        db.execSQL("DROP TABLE IF EXISTS tbl_PakshaDetail");
        db.execSQL("DROP TABLE IF EXISTS tbl_NakshatraDetail");
        db.execSQL("DROP TABLE IF EXISTS tbl_MuhuratDetail");
        db.execSQL("DROP TABLE IF EXISTS tbl_SunriseSunset");
        db.execSQL("DROP TABLE IF EXISTS tbl_moolPanchakDetail");
        db.execSQL("DROP TABLE IF EXISTS tbl_RashiFalMonthWiseDetial");

        db.execSQL("DROP TABLE IF EXISTS tbl_mainFunction");

        db.execSQL("DROP TABLE IF EXISTS tbl_machine");
        db.execSQL("DROP TABLE IF EXISTS tbl_machine_detail");
        db.execSQL("DROP TABLE IF EXISTS tbl_machine_category");

        db.execSQL("DROP TABLE IF EXISTS tbl_production_group");
        db.execSQL("DROP TABLE IF EXISTS tbl_production_detail");
        db.execSQL("DROP TABLE IF EXISTS tbl_production_month");

        db.execSQL("DROP TABLE IF EXISTS tbl_crop_p");

        //Scheme Tables
        db.execSQL("DROP TABLE IF EXISTS tbl_SchemeDepartment");
        db.execSQL("DROP TABLE IF EXISTS tbl_SchemeAttribute");
        db.execSQL("DROP TABLE IF EXISTS tbl_Scheme");
        db.execSQL("DROP TABLE IF EXISTS tbl_SchemeLavel");
        db.execSQL("DROP TABLE IF EXISTS tbl_SchemeMain");
        db.execSQL("DROP TABLE IF EXISTS tbl_SchemeDetail");

        //Advisory Tables
        db.execSQL("DROP TABLE IF EXISTS tbl_AdvisoryCategory");
        db.execSQL("DROP TABLE IF EXISTS tbl_WeatherFactor");
        db.execSQL("DROP TABLE IF EXISTS tbl_AdvisoryMain");
        db.execSQL("DROP TABLE IF EXISTS tbl_AdvisoryWeatherF");
        db.execSQL("DROP TABLE IF EXISTS tbl_AdvisoryTag");
        db.execSQL("DROP TABLE IF EXISTS tbl_AdvisoryDetail");

        db.execSQL("DROP TABLE IF EXISTS tbl_table_records");
        db.execSQL("DROP TABLE IF EXISTS tbl_crop");
        db.execSQL("DROP TABLE IF EXISTS tbl_crop_group");
        db.execSQL("DROP TABLE IF EXISTS tbl_problem_type");
        db.execSQL("DROP TABLE IF EXISTS tbl_prescription");

        //Problem
        db.execSQL("DROP TABLE IF EXISTS tbl_problem");
        db.execSQL("DROP TABLE IF EXISTS tbl_problem_crop");
        db.execSQL("DROP TABLE IF EXISTS tbl_problem_detail_image");
        db.execSQL("DROP TABLE IF EXISTS tbl_prescription_type");
        db.execSQL("DROP TABLE IF EXISTS tbl_query");
        db.execSQL("DROP TABLE IF EXISTS tbl_visitor");

        db.execSQL("DROP TABLE IF EXISTS tbl_feedback");

        db.execSQL("DROP TABLE IF EXISTS tbl_news");

        db.execSQL("DROP TABLE IF EXISTS tbl_fertilizer");
        db.execSQL("DROP TABLE IF EXISTS tbl_crop_fertilizer");

        db.execSQL("DROP TABLE IF EXISTS tbl_kvks");
        db.execSQL("DROP TABLE IF EXISTS tbl_kvks_Post");
        db.execSQL("DROP TABLE IF EXISTS tbl_kvks_employee");
        db.execSQL("DROP TABLE IF EXISTS tbl_temp_kvk");

        db.execSQL("DROP TABLE IF EXISTS tbl_ad_category");
        db.execSQL("DROP TABLE IF EXISTS tbl_ad_field");
        db.execSQL("DROP TABLE IF EXISTS tbl_ad_status");
        db.execSQL("DROP TABLE IF EXISTS tbl_ad_type");
        db.execSQL("DROP TABLE IF EXISTS tbl_ad_category_ad_field_map");
        db.execSQL("DROP TABLE IF EXISTS tbl_ad_list");
        db.execSQL("DROP TABLE IF EXISTS tbl_ad_image_list");
        db.execSQL("DROP TABLE IF EXISTS tbl_ad_detail_list");
        db.execSQL("DROP TABLE IF EXISTS tbl_farmer_list");
        db.execSQL("DROP TABLE IF EXISTS tbl_farmer_ad_post_chat");

        // onCreate must run only after every drop. Its CREATE statements would otherwise meet
        // tables that still exist.
        onCreate(db);
    }



    /**
     * Each update method returns the number of rows changed. Zero means no row had that key, and
     * no row is inserted in that case.
     */
    public int updateBlock(DB_Block mBlockModel) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("block_id",mBlockModel.get_Block_Id());
        mContentValues.put("block_name",mBlockModel.get_Block_Name());
        mContentValues.put("language_id",mBlockModel.getLanguage_id());
        mContentValues.put("district_id",mBlockModel.get_District_Id());
        mContentValues.put("insertDateTime",mBlockModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mBlockModel.getDeleted());


        // The order of these arguments must match the placeholders: block, language, district. The
        // key columns are also written in the values, but they get the same values they were
        // matched on, so a match never changes them.
        String[] content1 = {String.valueOf(mBlockModel.get_Block_Id()), String.valueOf(mBlockModel.getLanguage_id()), String.valueOf(mBlockModel.get_District_Id())};

        return mSqLiteDatabase.update("tbl_block", mContentValues, " block_id = ? and language_id = ? and district_id = ?", content1);

    }

    /**
     * Rows are keyed per language, so each translation of a calendar is a separate row. A value
     * stored under language 1 is not touched by an update for language 2.
     */
    public int updateCalendar(DB_Calendar mCalendarModel) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        // The date column here is insertDateTime. The crop, fertilizer, label and news tables use
        // last_insert_datetime instead, so the name must follow the target table.
        mContentValues.put("calendar_id",mCalendarModel.getCalendar_id());
        mContentValues.put("language_id",mCalendarModel.getLanguage_id());
        mContentValues.put("calender_name",mCalendarModel.getCalender_name());
        mContentValues.put("insertDateTime",mCalendarModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mCalendarModel.getDeleted());


        String[] content1 = {String.valueOf(mCalendarModel.getCalendar_id()), String.valueOf(mCalendarModel.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Calendar", mContentValues, " calendar_id = ? and language_id = ? ", content1);

    }

    /**
     * crop_group_id is part of the match. A crop whose group has changed matches no row and
     * returns 0; it is not moved to the new group.
     */
    public int updateCrop(DB_CD__Crop obj) {

        SQLiteDatabase db4 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values4 = new ContentValues();
        values4.put("language_id", obj.getLanguage_id()); // Language id
        values4.put("crop_id", obj.getCrop_id()); // Crop id
        values4.put("crop_group_id", obj.getCrop_Group_id()); // Crop group id
        values4.put("crop_name", obj.getCrop_Name()); // Crop name
        values4.put("image_path", obj.get_Image_Path()); // Image path
        values4.put("last_insert_datetime", obj.getLast_Insert_Datetime()); // Datetime
        // The argument order, crop, language, group, must follow the placeholders in the where
        // clause below.
        String[] content = {String.valueOf(obj.getCrop_id()), String.valueOf(obj.getLanguage_id()), String.valueOf(obj.getCrop_Group_id())};
        return db4.update("tbl_crop", values4, " crop_id = ? and language_id = ? and crop_group_id = ?", content);
    }

    /**
     * The key order here is language first, then group, unlike most methods. The array has to keep
     * that same order.
     */
    public int updateCropGroup(DB_CD__Crop_Group obj) {

        SQLiteDatabase db5 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values5 = new ContentValues();
        values5.put("language_id", obj.getLanguage_id()); // Language id
        values5.put("crop_group_id", obj.getCrop_Group_id()); // Crop group id
        values5.put("crop_group_name", obj.getCrop_Group_Name()); // Crop group name
        values5.put("image_path", obj.get_Image_Path()); // Image path
        values5.put("last_insert_datetime", obj.getLast_Insert_Datetime()); // Datetime
        String[] content1 = {String.valueOf(obj.getLanguage_id()), String.valueOf(obj.getCrop_Group_id())};
        return db5.update("tbl_crop_group", values5, " language_id = ? and crop_group_id = ?", content1);
    }

    /**
     * state_id is part of the key. A district reassigned to another state returns 0 and leaves the
     * old row as it was.
     */
    public int updateDistrict(DB_District mDistrict) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("district_id",mDistrict.get_District_Id());
        mContentValues.put("language_id",mDistrict.getLanguage_id());
        mContentValues.put("district_name",mDistrict.get_District_Name());
        mContentValues.put("state_id",mDistrict.get_State_Id());
        mContentValues.put("insertDateTime",mDistrict.getLast_Insert_Datetime());
        mContentValues.put("deleted",mDistrict.getDeleted());


        // The arguments are state, language, district, matching the where clause rather than the
        // order the values are put in.
        String[] content1 = {String.valueOf(mDistrict.get_State_Id()), String.valueOf(mDistrict.getLanguage_id()), String.valueOf(mDistrict.get_District_Id())};

        return mSqLiteDatabase.update("tbl_district", mContentValues, " state_id = ? and language_id = ? and district_id = ?", content1);

    }

    /**
     * One fertilizer row per language. Only the name and date change when a row matches.
     */
    public int updateFertilizer(DB_CD__fertilizer obj) {

        SQLiteDatabase db8 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

        ContentValues values8 = new ContentValues();

        values8.put("fertilizer_id", obj.get_fertilizer_id()); // fertilizer id
        values8.put("name", obj.get_name()); // name
        values8.put("language_id", obj.get_Language_id()); // Language id
        values8.put("last_insert_datetime", obj.getLast_Insert_Datetime()); // Datetime

        String[] content = {String.valueOf(obj.get_fertilizer_id()),
                String.valueOf(obj.get_Language_id())
        };
        return db8.update("tbl_fertilizer", values8, "fertilizer_id = ? and language_id = ?", content);
    }

    /**
     * All three ids must match. A change to crop_id or fertilizer_id for an existing
     * crop_fertilizer_id therefore finds no row, and only duration and date are changed in
     * practice.
     */
    public int updateFertilizerCrop(DB_CD__Fertilizer_Crop obj) {

        SQLiteDatabase db9 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

        ContentValues values9 = new ContentValues();

        values9.put("crop_fertilizer_id", obj.get_crop_fertilizer_id()); // crop_fertilizer id
        values9.put("crop_id", obj.get_crop_id()); // crop_fertilizer crop id
        values9.put("fertilizer_id", obj.get_fertilizer_id()); // crop_fertilizer fertilizer id
        values9.put("duration", obj.get_duration()); // duration
        values9.put("last_insert_datetime", obj.get_last_insert_datetime()); // Datetime

        // The argument order is fertilizer, crop_fertilizer, crop, which differs from the order
        // the values are put in.
        int count4 = db9.update("tbl_crop_fertilizer", values9, "fertilizer_id = ? and crop_fertilizer_id = ? and crop_id = ?", new String[]{String.valueOf(obj.get_fertilizer_id()), String.valueOf(obj.get_crop_fertilizer_id()),
                String.valueOf(obj.get_crop_id())
        });
        return count4;
    }

    /**
     * Holiday_Type_id is written but not matched. This update can move a holiday to another type,
     * while the holiday id and language select the row.
     */
    public int updateHoliday(DB_Holiday mHoliday) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("Holiday_id",mHoliday.getHoliday_id());
        mContentValues.put("language_id",mHoliday.getLanguage_id());
        mContentValues.put("Holiday_Type_id",mHoliday.getHoliday_type_id());
        mContentValues.put("holiday_name",mHoliday.getHoliday_name());
        mContentValues.put("insertDateTime",mHoliday.getLast_Insert_Datetime());
        mContentValues.put("deleted",mHoliday.getDeleted());


        String[] content1 = {String.valueOf(mHoliday.getHoliday_id()), String.valueOf(mHoliday.getLanguage_id())};

        // Column names here are case sensitive in the sense of appearing exactly as in the schema
        // string; SQLite itself compares column names without regard to case.
        return mSqLiteDatabase.update("tbl_Holiday", mContentValues, " Holiday_id = ? and language_id = ? ", content1);

    }

    /**
     * Same pattern as holidays: type id plus language select one row.
     */
    public int updateHolidayType(DB_Holiday_Type mHoliday_Type) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("Holiday_Type_id",mHoliday_Type.getHoliday_type_id());
        mContentValues.put("language_id",mHoliday_Type.getLanguage_id());
        mContentValues.put("holiday_type_name",mHoliday_Type.getHoliday_type_name());
        mContentValues.put("insertDateTime",mHoliday_Type.getLast_Insert_Datetime());
        mContentValues.put("deleted",mHoliday_Type.getDeleted());


        String[] content1 = {String.valueOf(mHoliday_Type.getHoliday_type_id()), String.valueOf(mHoliday_Type.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Holiday_Type", mContentValues, " Holiday_Type_id = ? and language_id = ? ", content1);

    }



    /**
     * The label text is stored under label_text but read from get_Name(). A label row is matched
     * by heading id and language, so control_id and page can be changed in place.
     */
    public int updateLabelHeading(DB_label mLabel_Heading) {

        SQLiteDatabase db14 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values14 = new ContentValues();
        values14.put("language_id", mLabel_Heading.getLanguage_id()); // Language id
        values14.put("label_heading_id", mLabel_Heading.get_Label_Heading_Id()); // Label heading id
        values14.put("label_text", mLabel_Heading.get_Name()); // Label text
        values14.put("control_id", mLabel_Heading.get_control_id()); // Control id
        values14.put("actual_page_name", mLabel_Heading.get_actual_page_name()); // Page name
        values14.put("control_type", mLabel_Heading.get_Control_Type()); // Control type
        values14.put("last_insert_datetime", mLabel_Heading.getLast_Insert_Datetime()); // Datetime

        String[] content2 = {String.valueOf(mLabel_Heading.get_Label_Heading_Id()), String.valueOf(mLabel_Heading.getLanguage_id())};
        return db14.update("tbl_label_heading", values14, " label_heading_id = ? and language_id = ? ", content2);
    }

    /**
     * Matched by language_id alone, since each row is one language. With language_id also in the
     * values, a match rewrites it unchanged.
     */
    public int updateLanuage(DB_language mLanguage) {

        SQLiteDatabase db13 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values13 = new ContentValues();
        values13.put("language_id", mLanguage.getLanguage_id()); // Language id
        values13.put("name", mLanguage.getLanguage_Name()); // Language name
        values13.put("navite_name", mLanguage.getNavite_name()); // Navite name
        values13.put("insertDateTime", mLanguage.getLast_Insert_Datetime()); // Insert_Date_Time
        values13.put("deleted", mLanguage.getDeleted()); // Deleted
        return db13.update("tbl_language", values13,"language_id = ?", new String[]{String.valueOf(mLanguage.getLanguage_id())});
    }

    /**
     * calendar_id is written but not matched, so a month can be reassigned to another calendar.
     * Only month and language pick the row.
     */
    public int updateMonth(DB_Month mMonthModel) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("month_id",mMonthModel.getMonth_id());
        mContentValues.put("language_id",mMonthModel.getLanguage_id());
        mContentValues.put("calendar_id",mMonthModel.getCalendar_id());
        mContentValues.put("month_name",mMonthModel.getMonth_name());
        mContentValues.put("insertDateTime",mMonthModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mMonthModel.getDeleted());


        String[] content1 = {String.valueOf(mMonthModel.getMonth_id()), String.valueOf(mMonthModel.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Month", mContentValues, " month_id = ? and language_id = ? ", content1);

    }

    /**
     * Muhurat names are kept per language under the same two-part key as months and paksh.
     */
    public int updateMuhurat(DB_Muhurat mMuhuratModel) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("muhurat_id",mMuhuratModel.getMuhurat_id());
        mContentValues.put("language_id",mMuhuratModel.getLanguage_id());
        mContentValues.put("muhurat_name",mMuhuratModel.getMuhurat_name());
        mContentValues.put("insertDateTime",mMuhuratModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mMuhuratModel.getDeleted());


        String[] content1 = {String.valueOf(mMuhuratModel.getMuhurat_id()), String.valueOf(mMuhuratModel.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Muhurat", mContentValues, " muhurat_id = ? and language_id = ? ", content1);

    }

    /**
     * Same two-part key: nakshatra id and language.
     */
    public int updateNakshatra(DB_Nakshatra mNakshatraModel) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("nakshatra_id",mNakshatraModel.getNakshatra_id());
        mContentValues.put("language_id",mNakshatraModel.getLanguage_id());
        mContentValues.put("nakshatra_name",mNakshatraModel.getNakshatra_name());
        mContentValues.put("insertDateTime",mNakshatraModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mNakshatraModel.getDeleted());


        String[] content1 = {String.valueOf(mNakshatraModel.getNakshatra_id()), String.valueOf(mNakshatraModel.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Nakshatra", mContentValues, " nakshatra_id = ? and language_id = ? ", content1);

    }

    /**
     * news_id alone selects the row, and it is not in the values, so the id never changes.
     * language_id is overwritten here, not used to match, so a news row has one language at a
     * time.
     */
    public int updateNews(DB_CD__News obj) {

        SQLiteDatabase db20 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values20 = new ContentValues();

        values20.put("title", obj.get_title()); // title
        values20.put("news", obj.get_news()); // news text
        values20.put("category", obj.get_category()); // category
        values20.put("Create_date_time", obj.get_Create_date_time()); // create datetime
        values20.put("news_image_path", obj.get_news_image_path()); // Image path
        values20.put("news_image_path_url", obj.get_news_image_path_url()); // Image path url
        values20.put("last_insert_datetime", obj.get_last_insert_datetime()); // Insert datetime
        values20.put("language_id", obj.get_language_id()); // language id
        values20.put("deleted", obj.get_deleted()); // deleted
        values20.put("crop_id", obj.get_crop_id()); // crop id
        values20.put("zone_id", obj.get_zone_id()); // zone id
        values20.put("subcategory_id", obj.get_subcategory_id()); // subcategory id

        // If get_news_id() returns a value with no stored row, 0 is returned and nothing is
        // written.
        return db20.update("tbl_news", values20, "news_id = ?", new String[]{String.valueOf(obj.get_news_id())});
    }

    /**
     * Paksh rows are keyed by paksh id and language, like the other calendar tables.
     */
    public int updatePaksh(DB_Paksh mPakshModel) {

        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("paksh_id",mPakshModel.getPaksh_id());
        mContentValues.put("language_id",mPakshModel.getLanguage_id());
        mContentValues.put("paksh_name",mPakshModel.getPaksh_name());
        mContentValues.put("insertDateTime",mPakshModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mPakshModel.getDeleted());


        String[] content1 = {String.valueOf(mPakshModel.getPaksh_id()), String.valueOf(mPakshModel.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Paksh", mContentValues, " paksh_id = ? and language_id = ? ", content1);

    }

    /**
     * A prescription is matched by language and problem_prescription_id only. Its type and problem
     * crop are overwritten, so they can change on an existing row.
     */
    public int updatePrescription(DB_CD__prescription obj) {


        SQLiteDatabase db6 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values6 = new ContentValues();
        values6.put("language_id", obj.getLanguage_id()); // Language id
        values6.put("problem_prescription_id", obj.get_Problem_Prescription_id()); // Prescription id
        values6.put("prescription_type_id", obj.get_Prescription_Type_Id()); // Prescription type id
        values6.put("problem_crop_id", obj.get_Problem_Crop_Id()); // Problem crop id
        // The column name precscription_name is used as it stands and has to match the schema
        // exactly.
        values6.put("precscription_name", obj.get_Prescription_Name()); // Prescription name
        values6.put("last_insert_datetime", obj.getLast_Insert_Datetime()); // Datetime
        // Language comes first in this argument array, matching the where clause below.
        String[] content3 = {String.valueOf(obj.getLanguage_id()), String.valueOf(obj.get_Problem_Prescription_id())};
        return db6.update("tbl_prescription", values6, " language_id = ? and problem_prescription_id = ?", content3);
    }
}
