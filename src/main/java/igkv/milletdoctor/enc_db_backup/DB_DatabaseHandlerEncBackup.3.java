package igkv.milletdoctor.enc_db_backup;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;
import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;
import igkv.milletdoctor.model.DB_CD__Query;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.DB_label;
import igkv.milletdoctor.model.DB_state;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Problem_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_Calendar;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday_Type;
import igkv.milletdoctor.model.model_19_05_2020.DB_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Muhurat;
import igkv.milletdoctor.model.model_19_05_2020.DB_Nakshatra;
import igkv.milletdoctor.model.model_19_05_2020.DB_Paksh;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Tech;
import igkv.milletdoctor.model.model_19_05_2020.DB_Scheme;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeAttribute;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeDepartment;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeLavel;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_SunriseSunset;
import igkv.milletdoctor.model.model_19_05_2020.DB_WeatherFactor;
import igkv.milletdoctor.model.model_19_05_2020.DB_language;
import igkv.milletdoctor.model.model_19_05_2020.DB_moolPanchakDetail;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper{

    public void Add_Scheme(DB_Scheme ds) {
        // Every method opens the database with the same passphrase string. A different value would
        // fail to open the encrypted file.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("scheme_id", ds.getScheme_id());
        cv.put("language_id", ds.getLanguage_id());
        cv.put("scheme_name", ds.getScheme_name());
        cv.put("insertDateTime", ds.getLast_Insert_Datetime());
        cv.put("deleted", ds.getDeleted());
        // insert returns -1 on a constraint failure instead of throwing, and that result is
        // ignored here. A duplicate key therefore leaves the existing row as it was.
        sq.insert("tbl_Scheme", null, cv);
        // Closing after each call means every add or delete opens and closes the database once.
        // Bulk loads through these methods pay that cost per row.
        sq.close();
    }

    public void Add_SchemeAttribute(DB_SchemeAttribute ds) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("scheme_attribute_id", ds.getScheme_attribute_id());
        cv.put("language_id", ds.getLanguage_id());
        cv.put("scheme_attribute_name", ds.getScheme_attribute_name());
        cv.put("insertDateTime", ds.getLast_Insert_Datetime());
        cv.put("deleted", ds.getDeleted());
        sq.insert("tbl_SchemeAttribute", null, cv);
        sq.close();
    }

    public void Add_SchemeDepartment(DB_SchemeDepartment dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("scheme_department_id", dd.getScheme_department_id());
        cv.put("language_id", dd.getLanguage_id());
        cv.put("scheme_department_name", dd.getScheme_department_name());
        cv.put("insertDateTime", dd.getLast_Insert_Datetime());
        cv.put("deleted", dd.getDeleted());
        sq.insert("tbl_SchemeDepartment", null, cv);
        sq.close();
    }

    /**
     * scheme_main_id ties this detail row to a tbl_SchemeMain row added through Add_SchemeMain.
     */
    public void Add_SchemeDetail(DB_SchemeDetail dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("scheme_detail_id", dd.getScheme_detail_id());
        cv.put("language_id", dd.getLanguage_id());
        cv.put("scheme_attribute_id", dd.getScheme_attribute_id());
        cv.put("scheme_attribute_value", dd.getScheme_attribute_value());
        cv.put("insertDateTime", dd.getLast_Insert_Datetime());
        cv.put("deleted", dd.getDeleted());
        cv.put("scheme_main_id", dd.getScheme_main_id());
        sq.insert("tbl_SchemeDetail", null, cv);
        sq.close();
    }

    public void Add_SchemeLavel(DB_SchemeLavel dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("scheme_level_id", dd.getScheme_level_id());
        cv.put("language_id", dd.getLanguage_id());
        cv.put("scheme_level_name", dd.getScheme_level_name());
        cv.put("insertDateTime", dd.getLast_Insert_Datetime());
        cv.put("deleted", dd.getDeleted());
        sq.insert("tbl_SchemeLavel", null, cv);
        sq.close();
    }

    /**
     * Joins a scheme to its level and department by id. The referenced rows come from Add_Scheme,
     * Add_SchemeLavel and Add_SchemeDepartment.
     */
    public void Add_SchemeMain(DB_SchemeMain dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("scheme_main_id", dd.getScheme_main_id());
        cv.put("scheme_id", dd.getScheme_id());
        cv.put("scheme_level_id", dd.getScheme_level_id());
        cv.put("scheme_dept_id", dd.getScheme_dept_id());
        cv.put("insertDateTime", dd.getLast_Insert_Datetime());
        cv.put("deleted", dd.getDeleted());
        sq.insert("tbl_SchemeMain", null, cv);
        sq.close();
    }

    public void Add_SunriseSunset(DB_SunriseSunset dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("Monthly_suntime_id", dd.getMonthly_suntime_id());
        cv.put("Date_of_month", dd.getDate_of_month());
        cv.put("sunrise", dd.getSunrise());
        cv.put("sunset", dd.getSunset());
        cv.put("insertDateTime", dd.getLast_Insert_Datetime());
        cv.put("deleted", dd.getDeleted());
        sq.insert("tbl_SunriseSunset", null, cv);
        sq.close();
    }

    public void Add_WeatherFactor(DB_WeatherFactor dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("weather_factor_id", dd.getWeather_factor_id());
        cv.put("language_id", dd.getLanguage_id());
        cv.put("weather_factor", dd.getWeather_factor());
        cv.put("insertDateTime", dd.getLast_Insert_Datetime());
        cv.put("deleted", dd.getDeleted());
        sq.insert("tbl_WeatherFactor", null, cv);
        sq.close();
    }

    public void Add_moolPanchakDetail(DB_moolPanchakDetail dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("detail_id", dd.getDetail_id());
        cv.put("language_id", dd.getLanguage_id());
        cv.put("description", dd.getDescription());
        cv.put("mool_panchak_type", dd.getMool_panchak_type());
        cv.put("start_date_time", dd.getStart_date_time());
        cv.put("end_date_time", dd.getEnd_date_time());
        cv.put("insertDateTime", dd.getLast_Insert_Datetime());
        cv.put("deleted", dd.getDeleted());
        sq.insert("tbl_moolPanchakDetail", null, cv);
        sq.close();
    }

    /**
     * Links a production detail to a month. It stores only the three id columns, with no language,
     * timestamp or deleted flag.
     */
    public void Add_productionMonth(DB_Production_Month dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("Panchang_Production_Month_Detail_ID", dd.getPanchang_Production_Month_Detail_ID());
        cv.put("Panchang_Production_Detail_ID", dd.getPanchang_Production_Detail_ID());
        cv.put("Month_ID", dd.getMonth_ID());
        sq.insert("tbl_production_month", null, cv);
        sq.close();
    }

    /**
     * Stores one production detail row keyed by Panchang_Production_Detail_ID, which
     * tbl_production_month rows refer back to.
     */
    public void Add_production_detail(DB_Production_Tech dd) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("Panchang_Production_Detail_ID", dd.getPanchang_Production_Detail_ID());
        cv.put("production_group_id", dd.getProduction_group_id());
        cv.put("Crop_ID", dd.getCrop_ID());
        cv.put("Variety", dd.getVariety());
        cv.put("Sowing_Method", dd.getSowing_Method());
        cv.put("Fertilizer", dd.getFertilizer());
        cv.put("Disease", dd.getDisease());
        cv.put("Insects", dd.getInsects());
        cv.put("Production_Expected", dd.getProduction_Expected());
        sq.insert("tbl_production_detail", null, cv);
        sq.close();
    }

    /**
     * The getter names differ from the column names; the row is keyed by state_id and language_id,
     * which deleteState matches on.
     */
    public void Addsatate(DB_state db_state) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("state_id", db_state.get_State_Id());
        cv.put("language_id", db_state.getLanguage_id());
        cv.put("state_name", db_state.get_State_Name());
        cv.put("insertDateTime", db_state.getLast_Insert_Datetime());
        cv.put("deleted", db_state.getDeleted());
        sq.insert("tbl_state", null, cv);
        sq.close();
    }

    /**
     * Clears every table whose name is listed in tbl_table_records, reading the list from that
     * table itself. A failure on one table is swallowed, so the loop goes on to the next name.
     */
    public void deleteAll() {
        SQLiteDatabase sql = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

        Cursor cursor = sql.rawQuery("SELECT  table_name  FROM tbl_table_records", null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    // Each name opens its own writable handle through deleteAllRow. Nothing here
                    // checks the name, so a listed table that does not exist simply throws and is
                    // skipped.
                    deleteAllRow(cursor.getString(0));
                    // Logs only tables whose delete did not throw, because the exception skips
                    // this line.
                    Log.d("sasa", cursor.getString(0));
                } catch (Exception ex) {

                }
            } while (cursor.moveToNext());
        }
    }

    /**
     * A DELETE sent through rawQuery gives back a cursor with no rows. The cursor must be stepped
     * before the statement takes effect. It works on the readable handle because the helper hands
     * back the same database either way.
     */
    public void deleteAllCrop() {
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        String selectQuery = "delete FROM tbl_crop";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // the statement only runs once the cursor is read
        cursor.getCount();
        cursor.close();
        db.close();
    }

    /**
     * Same pattern as deleteAllCrop: the DELETE runs only once the cursor is read.
     */
    public void deleteAllCropGroup() {
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        String selectQuery = "delete FROM tbl_crop_group";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // the statement only runs once the cursor is read
        cursor.getCount();
        cursor.close();
        db.close();
    }

    /**
     * Same pattern as deleteAllCrop: the DELETE runs only once the cursor is read.
     */
    public void deleteAllProblemType() {
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        String selectQuery = "delete  FROM tbl_problem_type";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // the statement only runs once the cursor is read
        cursor.getCount();
        cursor.close();
        db.close();
    }

    /**
     * Empties the named table. An empty condition adds no WHERE clause, so every row goes. The
     * handle is left open for the caller's later calls.
     */
    public void deleteAllRow(String tablename) {
        SQLiteDatabase sql = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sql.delete(tablename, "", null);
    }

    public void deleteBlock(DB_Block _db_Block) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // A row is identified by block, language and district together, so the same block id in
        // another language is kept.
        sq.delete("tbl_block", " block_id = ? and language_id = ? and district_id = ?",
                new String[]{String.valueOf(_db_Block.get_Block_Id()), String.valueOf(_db_Block.getLanguage_id()), String.valueOf(_db_Block.get_District_Id())});
        sq.close();

    }

    public void deleteCalendar(DB_Calendar _db_Calendar) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // Matches on id and language only, so only that one language's copy is removed.
        sq.delete("tbl_Calendar", " calendar_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Calendar.getCalendar_id()), String.valueOf(_db_Calendar.getLanguage_id())});
        sq.close();
    }

    public void deleteCrop(DB_CD__Crop _db_cd__Crop) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_crop", " crop_id = ? and language_id = ? and crop_group_id = ?",
                new String[]{String.valueOf(_db_cd__Crop.getCrop_id()), String.valueOf(_db_cd__Crop.getLanguage_id()), String.valueOf(_db_cd__Crop.getCrop_Group_id())});
        sq.close();
    }

    public void deleteCropGroup(DB_CD__Crop_Group _db_cd__crop_group) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // Removes only the group row. Crops that point at this group through crop_group_id stay in
        // tbl_crop.
        sq.delete("tbl_crop_group", " language_id = ? and crop_group_id = ?",
                new String[]{String.valueOf(_db_cd__crop_group.getLanguage_id()), String.valueOf(_db_cd__crop_group.getCrop_Group_id())});
        sq.close();

    }

    public void deleteDistrict(DB_District _db_District) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_district", " state_id = ? and language_id = ? and district_id = ?",
                new String[]{String.valueOf(_db_District.get_State_Id()), String.valueOf(_db_District.getLanguage_id()), String.valueOf(_db_District.get_District_Id())});
        sq.close();

    }

    public void deleteHoliday(DB_Holiday _db_Holiday) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Holiday", " Holiday_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Holiday.getHoliday_id()), String.valueOf(_db_Holiday.getLanguage_id())});
        sq.close();

    }

    public void deleteHolidayType(DB_Holiday_Type _db_Holiday_type) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Holiday_Type", " Holiday_Type_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Holiday_type.getHoliday_type_id()), String.valueOf(_db_Holiday_type.getLanguage_id())});
        sq.close();

    }

    public void deleteLabelHeading(DB_label _db_label) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_label_heading", " label_heading_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_label.get_Label_Heading_Id()), String.valueOf(_db_label.getLanguage_id())});
        sq.close();

    }

    public void deleteLanguage(DB_language _bd_language) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // Matches on language_id alone, so this removes the row for that language in tbl_language
        // only. Rows in other tables tagged with that language are kept.
        sq.delete("tbl_language", " language_id = ?",
                new String[]{String.valueOf(_bd_language.getLanguage_id())});
        sq.close();
    }

    public void deleteMonth(DB_Month _db_Month) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Month", " month_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Month.getMonth_id()), String.valueOf(_db_Month.getLanguage_id())});
        sq.close();

    }

    public void deleteMuhurat(DB_Muhurat _db_Muhurat) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Muhurat", " muhurat_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Muhurat.getMuhurat_id()), String.valueOf(_db_Muhurat.getLanguage_id())});
        sq.close();

    }

    public void deleteNakshatra(DB_Nakshatra _db_Nakshatra) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Nakshatra", " nakshatra_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Nakshatra.getNakshatra_id()), String.valueOf(_db_Nakshatra.getLanguage_id())});
        sq.close();
    }

    public void deletePaksh(DB_Paksh _db_Paksh) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Paksh", " paksh_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Paksh.getPaksh_id()), String.valueOf(_db_Paksh.getLanguage_id())});
        sq.close();

    }

    public void deletePrescriptionType(DB_CD__Prescription_Type _db_cd_prescription_type) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_prescription_type", " prescription_type_id = ? and language_id=?",
                new String[]{String.valueOf(_db_cd_prescription_type.get_Prescription_Type_Id()), String.valueOf(_db_cd_prescription_type.getLanguage_id())});
        sq.close();

    }

    public void deleteProblem(DB_CD__Problem _db_cd__problem) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // All three keys must match, so a problem stored under another type or language survives.
        sq.delete("tbl_problem", " language_id = ? and problem_type_id = ? and problem_id=?",
                new String[]{String.valueOf(_db_cd__problem.getLanguage_id()), String.valueOf(_db_cd__problem.get_Problem_type_Id()), String.valueOf(_db_cd__problem.get_Problem_Id())});

        sq.close();

    }

    public void deleteProblemCrop(DB_CD__Problem_Crop _db_cd__problem_crop) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // The row is matched by crop, link id and problem together.
        sq.delete("tbl_problem_crop", " crop_id = ? and problem_Crop_id = ? and problem_id=?",
                new String[]{String.valueOf(_db_cd__problem_crop.get_Crop_Id()), String.valueOf(_db_cd__problem_crop.get_Problem_Crop_id()), String.valueOf(_db_cd__problem_crop.get_Problem_Id())});
        sq.close();

    }

    public void deleteProblemDetail(DB_CD__Problem_Detail_Image _db_cd__problem_detail_image) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // Matches problem_detail_id and problem_id in tbl_problem_crop.
        sq.delete("tbl_problem_crop", "  problem_detail_id = ? and problem_id=?",
                new String[]{String.valueOf(_db_cd__problem_detail_image.get_Problem_Detail_id()), String.valueOf(_db_cd__problem_detail_image.get_Problem_Id())});
        sq.close();

    }

    public void deleteProblemType(DB_CD__Crop_Problem_Type _db_cd__crop_problem_type) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_problem_type", " language_id = ? and problem_type_id = ?",
                new String[]{String.valueOf(_db_cd__crop_problem_type.getLanguage_id()), String.valueOf(_db_cd__crop_problem_type.get_Problem_Type_Id())});
        sq.close();
    }

    /**
     * This overload takes a prescription and clears from tbl_prescription; the argument's type
     * decides which method runs.
     */
    public void deleteProblemType(DB_CD__prescription _db_cd__prescription) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_prescription", " language_id = ? and prescription_id = ?",
                new String[]{String.valueOf(_db_cd__prescription.getLanguage_id()), String.valueOf(_db_cd__prescription.get_Problem_Prescription_id())});
        sq.close();
    }

    public void deleteQuery(DB_CD__Query _db_cd_query) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // The column is spelled quary_id in the table and must stay so here. Rows are matched by
        // that id alone, with no language column.
        sq.delete("tbl_query", " quary_id = ? ",
                new String[]{String.valueOf(_db_cd_query.get_Query_id())});
        sq.close();

    }

    /**
     * Removes one language's state row. Districts under that state_id are kept.
     */
    public void deleteState(DB_state _db_State) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_state", " state_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_State.get_State_Id()), String.valueOf(_db_State.getLanguage_id())});
        sq.close();

    }

    // the always-true condition clears the whole table
    public void deleteTempKvks(SQLiteDatabase db) {
        // Binding the two sides as parameters keeps the condition in argument form, and it matches
        // every row. The caller owns db, so this method leaves it open.
        db.delete("tbl_temp_kvk", " ? = ?",
                new String[]{"1", "1"});
    }

    public void deleteWeek(DB_Week _db_Week) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Week", " week_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Week.getWeek_id()), String.valueOf(_db_Week.getLanguage_id())});
        sq.close();

    }
}
