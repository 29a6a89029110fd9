package igkv.milletdoctor.enc_db_backup;

import android.content.ContentValues;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__Kvks;
import igkv.milletdoctor.model.DB_CD__Kvks_Post;
import igkv.milletdoctor.model.DB_CD__Kvks_employee;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;
import igkv.milletdoctor.model.DB_CD__Query;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.DB_state;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Problem_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_Zodiac_Sign;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Helper over an SQLCipher-encrypted database. Every update method opens it with the same
 * passphrase, so that passphrase must match the one the file was created with. Each method returns
 * the row count from update(), which is 0 when no row matches the key.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {


    /**
     * One row per prescription type per language, keyed on prescription_type_id plus language_id.
     * The key columns are also written back with the same values, so the key never changes.
     */
    public int updatePrescriptionType(DB_CD__Prescription_Type db_CD__Prescription_Type) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("language_id",db_CD__Prescription_Type.getLanguage_id());
        values.put("prescription_type_id",db_CD__Prescription_Type.get_Prescription_Type_Id());
        values.put("prescription_type_name",db_CD__Prescription_Type.get_Prescription_Type_Name());
        values.put("last_insert_datetime",db_CD__Prescription_Type.getLast_Insert_Datetime());

        return db.update("tbl_prescription_type", values, " prescription_type_id = ? and language_id=?",
                new String[]{String.valueOf(db_CD__Prescription_Type.get_Prescription_Type_Id()),String.valueOf(db_CD__Prescription_Type.getLanguage_id())});
    }

    /**
     * The key is three columns: language_id, problem_type_id and problem_id. Moving a problem to
     * another type therefore matches no row and returns 0 rather than re-typing the existing row.
     */
    public int updateProblem(DB_CD__Problem db_CD__Problem) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("language_id",db_CD__Problem.getLanguage_id());
        values.put("problem_id",db_CD__Problem.get_Problem_Id());
        values.put("problem_type_id",db_CD__Problem.get_Problem_type_Id());
        values.put("problem_name",db_CD__Problem.get_Problem_Name());
        values.put("image_path",db_CD__Problem.get_Image_Path());
        values.put("last_insert_datetime",db_CD__Problem.getLast_Insert_Datetime());

        return db.update("tbl_problem", values, " language_id = ? and problem_type_id = ? and problem_id=?",
                new String[]{String.valueOf(db_CD__Problem.getLanguage_id()),String.valueOf(db_CD__Problem.get_Problem_type_Id()) ,String.valueOf(db_CD__Problem.get_Problem_Id())});
    }

    /**
     * All three columns in the WHERE clause are also the only id columns written, so only
     * last_insert_datetime can change on a matched row.
     */
    public int updateProblemCrop(DB_CD__Problem_Crop db_CD__Problem_Crop) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("crop_id",db_CD__Problem_Crop.get_Crop_Id());
        values.put("problem_Crop_id",db_CD__Problem_Crop.get_Problem_Crop_id());
        values.put("problem_id",db_CD__Problem_Crop.get_Problem_Id());
        values.put("last_insert_datetime",db_CD__Problem_Crop.getLast_Insert_Datetime());

        return db.update("tbl_problem_crop", values, " crop_id = ? and problem_Crop_id = ? and problem_id=?",
                new String[]{String.valueOf(db_CD__Problem_Crop.get_Crop_Id()),String.valueOf(db_CD__Problem_Crop.get_Problem_Crop_id()) ,String.valueOf(db_CD__Problem_Crop.get_Problem_Id())});
    }

    /**
     * Matched on problem_detail_id and problem_id only. crop_id and base_on_crop_yn can be changed
     * by this call.
     */
    public int updateProblemDetail(DB_CD__Problem_Detail_Image db_CD__Problem_Detail_Image) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("problem_id",db_CD__Problem_Detail_Image.get_Problem_Id());
        values.put("problem_detail_id",db_CD__Problem_Detail_Image.get_Problem_Detail_id());
        values.put("last_insert_datetime",db_CD__Problem_Detail_Image.getLast_Insert_Datetime());
        values.put("image_path",db_CD__Problem_Detail_Image.get_Image_Path());
        values.put("crop_id",db_CD__Problem_Detail_Image.get_Crop_id());
        values.put("base_on_crop_yn",db_CD__Problem_Detail_Image.get_Base_on_Crop_YN());
        return db.update("tbl_problem_detail_image", values, " problem_detail_id = ? and problem_id=?",
                new String[]{String.valueOf(db_CD__Problem_Detail_Image.get_Problem_Detail_id()),String.valueOf(db_CD__Problem_Detail_Image.get_Problem_Id()) });
    }

    /**
     * Keyed per language, as with the other lookup tables.
     */
    public int updateProblemType(DB_CD__Crop_Problem_Type db_CD__Crop_Problem_Type) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("language_id",db_CD__Crop_Problem_Type.getLanguage_id());
        values.put("problem_type_id",db_CD__Crop_Problem_Type.get_Problem_Type_Id());
        values.put("problem_type_name",db_CD__Crop_Problem_Type.get_Problem_Type_Name());
        values.put("last_insert_datetime",db_CD__Crop_Problem_Type.getLast_Insert_Datetime());

        return db.update("tbl_problem_type", values, " language_id = ? and problem_type_id = ?",
                new String[]{String.valueOf(db_CD__Crop_Problem_Type.getLanguage_id()),String.valueOf(db_CD__Crop_Problem_Type.get_Problem_Type_Id()) });
    }

    /**
     * Null query text, pictures, reply and create time are left out of the values. The stored
     * columns then keep their current contents instead of being overwritten with NULL.
     */
    public int updateQuery(DB_CD__Query db_CD__Query) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");

        ContentValues values = new ContentValues();
        values.put("crop_id", db_CD__Query.get_Crop_id());
        values.put("problem_id", db_CD__Query.get_Problem_id());
        if (db_CD__Query.get_Query() != null) {
            values.put("query", db_CD__Query.get_Query());
        }
        if (db_CD__Query.get_pic1() != null) {
            values.put("pic1", db_CD__Query.get_pic1());
        }
        if (db_CD__Query.get_pic2() != null) {
            values.put("pic2", db_CD__Query.get_pic2());
        }
        if (db_CD__Query.get_pic3() != null) {
            values.put("pic3", db_CD__Query.get_pic3());
        }
        // Status is always written, even when the other fields are skipped.
        values.put("status",db_CD__Query.get_Status());
        if (db_CD__Query.get_reply() != null) {
            values.put("reply", db_CD__Query.get_reply());
        }
        if (db_CD__Query.get_Create_date_time() != null) {
            values.put("create_date_time",db_CD__Query.get_Create_date_time());
        }
        // Upload time is always written, so a null here clears the stored upload time.
        values.put("upload_date_time",db_CD__Query.get_Upload_date_time());

        // updating row
        return db.update("tbl_query", values, " query_id = ? ",
                new String[]{String.valueOf(db_CD__Query.get_Query_id())});
    }

    /**
     * Marks a local query as uploaded: status becomes 1 and the server's live_query_id is stored.
     * The row must match farmer, local query_id and login token together. String.valueOf turns a
     * null token into the text "null", so a null token matches only rows holding that text.
     */
    public int updateQueryList(DB_CD__Query db_CD__Query) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("status",1);
        values.put("upload_date_time",db_CD__Query.get_Upload_date_time());
        values.put("live_query_id",db_CD__Query.get_live_query_id());
        values.put("reply",db_CD__Query.get_reply());
        return db.update("tbl_query", values, "farmer_id = ? and query_id = ? and login_token = ? ",
                new String[]{String.valueOf(db_CD__Query.get_farmer_id()),String.valueOf(db_CD__Query.get_Query_id()),String.valueOf(db_CD__Query.get_login_token())});
    }

    /**
     * Unlike updateQueryList, the row is found by live_query_id, so this works only after
     * updateQueryList has stored that id. live_query_id is written back unchanged, and status is
     * set to 1 again.
     */
    public int updateQueryReply(DB_CD__Query db_CD__Query) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("status",1);
        values.put("upload_date_time",db_CD__Query.get_Upload_date_time());
        values.put("live_query_id",db_CD__Query.get_live_query_id());
        values.put("reply",db_CD__Query.get_reply());
        return db.update("tbl_query", values, "farmer_id = ? and  live_query_id=? and login_token =?",
                new String[]{String.valueOf(db_CD__Query.get_farmer_id()),String.valueOf(db_CD__Query.get_live_query_id()),String.valueOf(db_CD__Query.get_login_token())});
    }

    /**
     * State rows use the column insertDateTime, not last_insert_datetime like the crop tables. The
     * deleted flag is copied as given.
     */
    public int updateState(DB_state db_state) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("state_id", db_state.get_State_Id());
        values.put("language_id", db_state.getLanguage_id());
        values.put("state_name", db_state.get_State_Name());
        values.put("insertDateTime", db_state.getLast_Insert_Datetime());
        values.put("deleted", db_state.getDeleted());
        return db.update("tbl_state", values, " state_id = ? and language_id = ? ",
                new String[]{String.valueOf(db_state.get_State_Id()), String.valueOf(db_state.getLanguage_id())});
    }

    /**
     * Same key and column layout as tbl_state: week_id plus language_id, with insertDateTime and
     * deleted.
     */
    public int updateWeek(DB_Week Week) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("week_id", Week.getWeek_id()); // week id
        values.put("language_id", Week.getLanguage_id()); // language id
        values.put("week_name", Week.getWeek_name()); // weekname
        values.put("short_name", Week.getShort_name()); // shortname
        values.put("insertDateTime", Week.getLast_Insert_Datetime()); // insertDateTime
        values.put("deleted", Week.getDeleted()); // deleted
        return db.update("tbl_Week", values, " week_id = ? and language_id = ? ",
                new String[]{String.valueOf(Week.getWeek_id()),
                        String.valueOf(Week.getLanguage_id())});
    }

    /**
     * Table and id column spell Zodiac while the method name does not. The SQL must keep the table
     * spelling.
     */
    public int updateZodicSign(DB_Zodiac_Sign db_zodic_sign) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("zodiac_Sign_id", db_zodic_sign.getZodiac_Sign_id()); // Zodic Sign Id
        values.put("language_id", db_zodic_sign.getLanguage_id()); // Language Id
        values.put("zodiac_name", db_zodic_sign.getZodiac_name()); // Zodic Name
        values.put("insertDateTime", db_zodic_sign.getLast_Insert_Datetime()); // insertDateTime
        values.put("deleted", db_zodic_sign.getDeleted()); // deleted

        return db.update("tbl_Zodiac_Sign", values, " zodiac_Sign_id = ? and language_id = ? ",
                new String[]{String.valueOf(db_zodic_sign.getZodiac_Sign_id()),
                        String.valueOf(db_zodic_sign.getLanguage_id())});
    }

    /**
     * Keyed on kvk_id plus language_id, so the name, address and coordinates are stored separately
     * per language.
     */
    public int updatekvks(DB_CD__Kvks db_CD__Kvks) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("kvk_id",db_CD__Kvks.get_kvk_id());
        values.put("name",db_CD__Kvks.get_Name());
        values.put("state",db_CD__Kvks.get_state());
        values.put("city",db_CD__Kvks.get_city());
        values.put("district",db_CD__Kvks.get_district());
        values.put("language_id",db_CD__Kvks.getLanguage_id());
        values.put("location_lattitute",db_CD__Kvks.get_Location_lattitute());
        values.put("location_longitute",db_CD__Kvks.get_Location_longitute());
        values.put("last_insert_datetime",db_CD__Kvks.getLast_Insert_Datetime());

        return db.update("tbl_kvks", values, " kvk_id  = ? and language_id=?",
                new String[]{String.valueOf(db_CD__Kvks.get_kvk_id()),String.valueOf(db_CD__Kvks.getLanguage_id())});
    }

    /**
     * Matched on emp_id plus language_id in the table named below. A return of 0 means no row with
     * that pair exists there.
     */
    public int updatekvksEmployee(DB_CD__Kvks_employee db_CD__Kvks_employee) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("language_id",db_CD__Kvks_employee.getLanguage_id());
        values.put("name",db_CD__Kvks_employee.get_name());
        values.put("post",db_CD__Kvks_employee.get_Post());
        values.put("kvks_id",db_CD__Kvks_employee.get_Kvks_id());
        values.put("mobile_no",db_CD__Kvks_employee.get_Mobile_no());
        values.put("email_id",db_CD__Kvks_employee.get_Email_id());
        values.put("emp_id",db_CD__Kvks_employee.get_Emp_id());
        values.put("last_insert_datetime",db_CD__Kvks_employee.getLast_Insert_Datetime());

        return db.update("tbl_kvks_Post", values, " emp_id  = ? and language_id=?",
                new String[]{String.valueOf(db_CD__Kvks_employee.get_Emp_id()),String.valueOf(db_CD__Kvks_employee.getLanguage_id())});
    }

    /**
     * Keyed on post_id plus language_id. Only the name and last_insert_datetime can differ from
     * the key values.
     */
    public int updatekvksPost(DB_CD__Kvks_Post db_CD__Kvks) {
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("name",db_CD__Kvks.get_name());
        values.put("post_id",db_CD__Kvks.get_post_id());
        values.put("language_id",db_CD__Kvks.getLanguage_id());
        values.put("last_insert_datetime",db_CD__Kvks.getLast_Insert_Datetime());

        return db.update("tbl_kvks_Post", values, " post_id  = ? and language_id=?",
                new String[]{String.valueOf(db_CD__Kvks.get_post_id()),String.valueOf(db_CD__Kvks.getLanguage_id())});
    }
}
