/*
 * A single SQLiteOpenHelper over the SQLCipher file "CropDoctor". The constructor seeds the file
 * from a bundled asset when none exists at DATABASE_PATH. Add methods map one model (or a JSON
 * array) into ContentValues and insert it, update and delete methods match rows on
 * id-plus-language keys, and the getAll and getToday queries map cursor columns by position into
 * models or DB_Common/DB_CD__Common holders. Count-by-value methods report whether an identical
 * row is already stored, and tbl_table_records keeps local and live row counts per table through
 * getAndCheck and getAndCheckLive. Most methods open and close the database per call; the KVK
 * methods use a connection the caller passes in.
 */
package igkv.milletdoctor.db_config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import androidx.media.a_2;
import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__Kvks;
import igkv.milletdoctor.model.DB_CD__Kvks_Post;
import igkv.milletdoctor.model.DB_CD__Kvks_employee;
import igkv.milletdoctor.model.DB_CD__News;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;
import igkv.milletdoctor.model.DB_CD__Query;
import igkv.milletdoctor.model.DB_CD__Temp_Kvks;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_TableRecords;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.DB_label;
import igkv.milletdoctor.model.DB_state;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryCategory;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryTag;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryWeatherF;
import igkv.milletdoctor.model.model_19_05_2020.DB_Agri_Main_Function;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Fertilizer_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Problem_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__fertilizer;
import igkv.milletdoctor.model.model_19_05_2020.DB_Calendar;
import igkv.milletdoctor.model.model_19_05_2020.DB_Crop_P;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday;
import igkv.milletdoctor.model.model_19_05_2020.DB_HolidayDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday_Type;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine_Category;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine_Detail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Muhurat;
import igkv.milletdoctor.model.model_19_05_2020.DB_MuhuratDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Nakshatra;
import igkv.milletdoctor.model.model_19_05_2020.DB_NakshatraDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Paksh;
import igkv.milletdoctor.model.model_19_05_2020.DB_PakshaDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_PanchangMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Group;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Tech;
import igkv.milletdoctor.model.model_19_05_2020.DB_Rashifal_Month_Wise;
import igkv.milletdoctor.model.model_19_05_2020.DB_Scheme;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeAttribute;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeDepartment;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeLavel;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_SunriseSunset;
import igkv.milletdoctor.model.model_19_05_2020.DB_WeatherFactor;
import igkv.milletdoctor.model.model_19_05_2020.DB_Zodiac_Sign;
import igkv.milletdoctor.model.model_19_05_2020.DB_language;
import igkv.milletdoctor.model.model_19_05_2020.DB_moolPanchakDetail;
import text.SqlConcatenator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helper over a single encrypted SQLCipher database named "CropDoctor", version 1. The file is
 * seeded from the bundled asset of the same name when it is not yet present, and every write opens
 * the database with the shared passphrase.
 *
 * Helper over a SQLCipher-encrypted database. Every writer opens the database with the same
 * passphrase string, so a file created under one passphrase only opens if all of these calls pass
 * that same value.
 *
 * Open helper for the encrypted SQLCipher database. Every open passes the same passphrase, so a
 * database created with a different one cannot be opened here. Some methods read through the
 * static instance rather than this object, so that field must be assigned before any of them runs.
 *
 * Encrypted SQLCipher helper that reads the backup database. Every query opens the database with
 * the same passphrase and maps cursor rows, by column index, onto model objects.
 *
 * Helper for the encrypted app database. Every method opens it with the same passphrase, so the
 * passphrase here must match the one the database file was created with.
 *
 * Read-only helper over the SQLCipher database: every method opens the database with the same
 * password string, so a change to that string must be made in all methods at once. Single-row
 * getters return one mapped model object, the count methods return the result of a_2.a, and the
 * list methods return a list built from every row.
 *
 * Read-only queries against the SQLCipher database. Every call opens the database with the same
 * passphrase and, except where noted, closes it before returning, so no connection is held between
 * calls.
 *
 * Opens the SQLCipher database used for encrypted backup. Every method here opens it with the same
 * passphrase through getWritableDatabase(String). A database created under one passphrase cannot
 * be opened with another.
 *
 * Helper over an SQLCipher-encrypted database. Every update method opens it with the same
 * passphrase, so that passphrase must match the one the file was created with. Each method returns
 * the row count from update(), which is 0 when no row matches the key.
 */
public class DB_DatabaseHandler extends SQLiteOpenHelper {
    //The Android's default system path of your application database.
    public static  final String DATABASE_PATH = "/data/data/igkv.igkvcropdoctor/databases/";
    private static final String TAG = "DB_DatabaseHandler";
    /**
     * Single shared instance. AddProblemType and AddProblemDetailImage open the database through
     * this field rather than through this, so they throw a NullPointerException until the field
     * has been assigned.
     *
     * Shared handle used by getAllDistrict, getAllCrop, getAllCropGroup and
     * getAllHolidayDetailDateWise. If it is null when they are called, they throw a
     * NullPointerException.
     *
     * Shared handle. getMonthNameFromMonthName reads through this field rather than through the
     * current object, so it must be set before that method is called.
     */
    private static DB_DatabaseHandler instance=null;
    public Context context;

    /*
        CONSTRUCTOR
    */
    public DB_DatabaseHandler(Context context) {
        // The name and version 1 are fixed here. SQLiteOpenHelper runs onCreate or onUpgrade
        // against this version when the file is first opened, not inside this constructor.
        super(context, "CropDoctor", null, 1);
        // Every construction replaces the shared instance, so methods that read through instance
        // act on the most recently built helper, which need not be this object.
        instance = this;
        // The SQLCipher native libraries must be loaded before any getReadableDatabase or
        // getWritableDatabase call, so this runs before anything else touches the file.
        SQLiteDatabase.loadLibs(context);
        this.context = context;
        // Copies the bundled asset only when no file exists at the fixed path; an existing file is
        // never replaced.
        boolean dbexist = checkDataBase();
        if (!dbexist) {
            // Any failure of the copy is swallowed here. The helper then opens whatever file
            // SQLiteOpenHelper finds or creates under its own database directory.
            try {
                copyDataBase(context);
            } catch (Exception mye) {
            }
        }
    }

    /*
        DATABASE CREATION
    */
    private boolean checkDataBase() {
        boolean exists = false;
        try {
            // Looks under DATABASE_PATH, while SQLiteOpenHelper opens "CropDoctor" under the
            // context's database directory. The two must name the same file for the seeded copy to
            // be the one opened.
            exists = new File(DATABASE_PATH + "CropDoctor").exists();
        } catch (SQLiteException e) {
            // database doesn't exist yet.
        }
        return exists;
    }

    private void copyDataBase(Context context) throws IOException {
        // Opens the asset named CropDoctor and has it written byte for byte to DATABASE_PATH plus
        // that name.
        InputStream myInput= context.getAssets().open("CropDoctor");
        createFileFromInputStream(myInput,DATABASE_PATH,"CropDoctor");
    }
    private File createFileFromInputStream(InputStream inputStream, String dbPath ,String dbName) {
        try{
            File dir = new File(dbPath);
            // Creates the databases directory when it does not exist yet, as on a fresh install.
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            File file = new File(dbPath + dbName);
            OutputStream outputStream = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            int length = 0;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while((length=inputStream.read(buffer)) > 0) {
                outputStream.write(buffer,0,length);
            }
            outputStream.close();
            inputStream.close();
            return file;
        }catch (IOException e) {
            // An I/O error yields null; copyDataBase does not look at the returned file.
            return null;
        }
    }

    /**
     * Creates the shared helper on first use under the class lock. Because the constructor also
     * sets instance, a helper built directly with new is the one returned here afterwards.
     */
    public static synchronized DB_DatabaseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new DB_DatabaseHandler(context);
        }
        return instance;
    }

    /**
     * Passphrase that the block, calendar, crop, district and the other early Add methods open the
     * encrypted file with; a file keyed with another passphrase cannot be opened with it.
     */
    private static final String PASS = "DB_PASSWORD_PLACEHOLDER";

    /**
     * Lets code outside this class open the same file with the same passphrase.
     */
    public static String getPASS() {
        return PASS;
    }

    /***
     * Parent Table ...
     */

    /**
     * Block
     * In bulk and As required.
     * **/
    public void AddBlockInBulk(DB_Block blockObj){
        // Inserts one tbl_block row per element of the model's JSON array, all over one open
        // connection.
        try{
            SQLiteDatabase db = getWritableDatabase(PASS);
            JSONArray jsonArray = blockObj.getJSON_Array();
            for(int i=0;i<jsonArray.length();i++){
                // A missing key throws JSONException, which the empty catch swallows. Rows
                // inserted before it stay, because no transaction wraps the loop.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("block_id", jsonObject.getString("block_id"));
                // The JSON key is blockname, while the column it fills is block_name.
                values.put("block_name", jsonObject.getString("blockname"));
                values.put("language_id", jsonObject.getString("language_id"));
                values.put("district_id", jsonObject.getString("district_id"));
                values.put("insertDateTime", jsonObject.getString("insertDateTime"));
                values.put("deleted", jsonObject.getString("deleted"));

                //Inserting Row
                db.insert("tbl_block", null, values);
            }
            db.close(); // Closing database connection
        }catch(Exception e)
        {

        }
    }
    /**
     * Inserts a single block from the model's getters: the same six columns as the bulk path, read
     * from fields instead of JSON.
     */
    public void AddBlock(DB_Block blockObj){
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("block_id", blockObj.get_Block_Id()); // block_id Name
        values.put("block_name", blockObj.get_Block_Name()); // block_name
        values.put("language_id", blockObj.getLanguage_id()); // language_id
        values.put("district_id", blockObj.get_District_Id()); // district_id
        values.put("insertDateTime", blockObj.getLast_Insert_Datetime()); // last_insert_datetime
        values.put("deleted", blockObj.getDeleted()); // deleted
        // Inserting Row
        db.insert("tbl_block", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Calendar
     * */
    public void AddCalendar(DB_Calendar calObj){
        // Adds one tbl_Calendar row. insert reports a failed write by returning -1 rather than
        // throwing, and that result is not checked here or in the other Add methods.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("calendar_id", calObj.getCalendar_id());
        values.put("calender_name", calObj.getCalender_name());
        values.put("language_id", calObj.getLanguage_id());
        values.put("insertDateTime", calObj.getLast_Insert_Datetime());
        values.put("deleted", calObj.getDeleted());
        // Inserting Row
        db.insert("tbl_Calendar", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Crop
     * */
    public void AddCrop(DB_CD__Crop cropDb){
        // Opens through the shared instance rather than this, so the static field must already be
        // set; any constructor call sets it.
        SQLiteDatabase db = instance.getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", cropDb.getLanguage_id());
        values.put("crop_id", cropDb.getCrop_id());
        values.put("crop_group_id", cropDb.getCrop_Group_id());
        values.put("crop_name", cropDb.getCrop_Name());
        values.put("image_path", cropDb.get_Image_Path());
        values.put("last_insert_datetime", cropDb.getLast_Insert_Datetime());
        // image_path_url is the remote copy of image_path. getAllImageLink reads both, and
        // updateCrop does not write this column.
        values.put("image_path_url", cropDb.get_Image_Path_URL());
        // Inserting Row
        db.insert("tbl_crop", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Crop Group
     * */
    public void AddCropGroup(DB_CD__Crop_Group cropGroupDb){
        // Also goes through instance; it inserts one tbl_crop_group row with both the local
        // image_path and image_path_url.
        SQLiteDatabase db = instance.getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", cropGroupDb.getLanguage_id());
        values.put("crop_group_id", cropGroupDb.getCrop_Group_id());
        values.put("crop_group_name", cropGroupDb.getCrop_Group_Name());
        values.put("image_path", cropGroupDb.get_Image_Path());
        values.put("last_insert_datetime", cropGroupDb.getLast_Insert_Datetime());
        values.put("image_path_url", cropGroupDb.get_Image_Path_URL());
        // Inserting Row
        db.insert("tbl_crop_group", null, values);
        db.close(); // Closing database connection
    }

    /**
     * District
     */
    public void AddDistrict(DB_District districtObj){
        // A district is keyed by state, language and district id; deleteDistrict, updateDistrict
        // and getDistrict match on the same three values.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("district_id", districtObj.get_District_Id());
        values.put("language_id", districtObj.getLanguage_id());
        values.put("district_name", districtObj.get_District_Name());
        values.put("state_id", districtObj.get_State_Id());
        values.put("insertDateTime", districtObj.getLast_Insert_Datetime());
        values.put("deleted", districtObj.getDeleted());
        // Inserting Row
        db.insert("tbl_district", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Fertilizer
     * */
    public void AddFertilizer(DB_CD__fertilizer fertilizerDb){
        // fertilizer_id goes into a Text column of tbl_fertilizer, while the table's own id
        // primary key is assigned by SQLite on each insert.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("fertilizer_id", fertilizerDb.get_fertilizer_id());
        values.put("name", fertilizerDb.get_name());
        values.put("language_id", fertilizerDb.get_Language_id());
        values.put("last_insert_datetime", fertilizerDb.getLast_Insert_Datetime());
        // Inserting Row
        db.insert("tbl_fertilizer", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Fertilizer Crop
     * */
    public void AddFertilizerCrop(DB_CD__Fertilizer_Crop fertilizerCropDb){
        // Links a crop to a fertilizer with a duration; getAllPesticides joins this table to
        // tbl_fertilizer on fertilizer_id to list them for one crop.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("crop_fertilizer_id", fertilizerCropDb.get_crop_fertilizer_id());
        values.put("crop_id", fertilizerCropDb.get_crop_id());
        values.put("fertilizer_id", fertilizerCropDb.get_fertilizer_id());
        values.put("duration", fertilizerCropDb.get_duration());
        values.put("last_insert_datetime", fertilizerCropDb.get_last_insert_datetime());
        // Inserting Row
        db.insert("tbl_crop_fertilizer", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Holiday
     * */
    public void AddHoliday(DB_Holiday holidayObj){
        // Holiday rows carry a type id that getAllHolidayDetailByMonth joins to tbl_Holiday_Type,
        // so a holiday whose type row is missing drops out of that list.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("Holiday_id", holidayObj.getHoliday_id());
        values.put("language_id", holidayObj.getLanguage_id());
        values.put("Holiday_Type_id", holidayObj.getHoliday_type_id());
        values.put("holiday_name", holidayObj.getHoliday_name());
        values.put("insertDateTime", holidayObj.getLast_Insert_Datetime());
        values.put("deleted", holidayObj.getDeleted());
        // Inserting Row
        db.insert("tbl_Holiday", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * HolidayDetail
     * */
    public void AddHolidayDetail(DB_HolidayDetail holidayDetailObj){
        // Links a holiday to a day of tbl_panchangMain through date_wise_main_id, the key every
        // holiday query joins on to reach the date.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("date_wise_holiday_detail_id", holidayDetailObj.getDate_wise_main_id());
        values.put("date_wise_main_id", holidayDetailObj.getDate_wise_main_id());
        values.put("holiday_Id", holidayDetailObj.getHoliday_Id());
        values.put("insertDateTime", holidayDetailObj.getLast_Insert_Datetime());
        values.put("deleted", holidayDetailObj.getDeleted());
        // Inserting Row
        db.insert("tbl_HolidayDetail", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * HolidayType
     * */
    public void AddHolidayType(DB_Holiday_Type holidayTypeObj){
        // One holiday type per id and language; getAllHolidayType reads them back, and the monthly
        // holiday query needs a matching type to list a holiday.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("Holiday_Type_id", holidayTypeObj.getHoliday_type_id());
        values.put("language_id", holidayTypeObj.getLanguage_id());
        values.put("holiday_type_name", holidayTypeObj.getHoliday_type_name());
        values.put("insertDateTime", holidayTypeObj.getLast_Insert_Datetime());
        values.put("deleted", holidayTypeObj.getDeleted());
        // Inserting Row
        db.insert("tbl_Holiday_Type", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * KVKs
     * */
    public void AddKvks(DB_CD__Kvks kvksDb, SQLiteDatabase db){
        // Uses the caller's open database and leaves closing it to the caller, so many KVK rows
        // can be written over one connection.
        ContentValues values = new ContentValues();
        values.put("kvk_id", kvksDb.get_kvk_id());
        values.put("name", kvksDb.get_Name());
        values.put("state", kvksDb.get_state());
        values.put("city", kvksDb.get_city());
        values.put("district", kvksDb.get_district());
        values.put("language_id", kvksDb.getLanguage_id());
        // Coordinates are stored as text. getkvksWithDistance subtracts them from the caller's
        // position in SQL, where SQLite converts numeric text to numbers.
        values.put("location_lattitute", kvksDb.get_Location_lattitute());
        values.put("location_longitute", kvksDb.get_Location_longitute());
        values.put("last_insert_datetime", kvksDb.getLast_Insert_Datetime());
        values.put("kvk_address", kvksDb.get_kvk_address());
        // Inserting Row
        db.insert("tbl_kvks", null, values);
    }

    /**
     *
     * Kvks Emp
     * */
    public void AddKvksEmployee(DB_CD__Kvks_employee kvksEmpDb, SQLiteDatabase db){
        // Uses the caller's connection. kvks_id links the employee to tbl_kvks.kvk_id, and the
        // distance query only lists KVKs that have at least one employee row in the same language.
        ContentValues values = new ContentValues();
        values.put("language_id", kvksEmpDb.getLanguage_id());
        values.put("name", kvksEmpDb.get_name());
        values.put("post", kvksEmpDb.get_Post());
        values.put("kvks_id", kvksEmpDb.get_Kvks_id());
        values.put("mobile_no", kvksEmpDb.get_Mobile_no());
        values.put("email_id", kvksEmpDb.get_Email_id());
        values.put("emp_id", kvksEmpDb.get_Emp_id());
        values.put("last_insert_datetime", kvksEmpDb.getLast_Insert_Datetime());
        // Inserting Row
        db.insert("tbl_kvks_employee", null, values);
    }

    /**
     *
     * Kvks Post
     * */
    public void AddKvksPost(DB_CD__Kvks_Post kvksPostDb,SQLiteDatabase db){
        // Same caller-owned connection pattern; post_id is what getkvksWithDistance matches
        // employees' post values against.
        ContentValues values = new ContentValues();
        values.put("name", kvksPostDb.get_name());
        values.put("post_id", kvksPostDb.get_post_id());
        values.put("language_id", kvksPostDb.getLanguage_id());
        values.put("last_insert_datetime", kvksPostDb.getLast_Insert_Datetime());
        // Inserting Row
        db.insert("tbl_kvks_Post", null, values);
    }

    /**
     *
     * label Heading
     * */
    public void AddLabelHeading(DB_label labelObj){
        // Writes one translated label. getLabelHeading finds it again by language, page name,
        // control id and control type, so those four values must match what the screens ask for.
        SQLiteDatabase db = getWritableDatabase(PASS);
        Log.d("sasa-db",labelObj.getLanguage_id()+" "+labelObj.get_Name());
        ContentValues values = new ContentValues();
        values.put("language_id", labelObj.getLanguage_id());
        values.put("label_heading_id", labelObj.get_Label_Heading_Id());
        values.put("name", labelObj.get_Name());
        values.put("actual_page_name", labelObj.get_actual_page_name());
        values.put("control_id", labelObj.get_control_id());
        values.put("control_type", labelObj.get_Control_Type());
        values.put("insertDateTime", labelObj.getLast_Insert_Datetime());

        // Inserting Row
        long ret = db.insert("tbl_label_heading", null, values);
        // insert returns the new rowid, or -1 when the write failed; the value is only logged.
        Log.d("sasa-db-insert",ret+"");

        db.close(); // Closing database connection
    }

    /**
     *
     * Language
     * */
    public void AddLanguage(DB_language languageObj){
        // Inserts a language row; deleteLanguage and updateLanuage match on language_id alone, so
        // each language id should appear once.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", languageObj.getLanguage_id());
        values.put("name", languageObj.getLanguage_Name());
        values.put("navite_name", languageObj.getNavite_name());
        values.put("insertDateTime", languageObj.getLast_Insert_Datetime());
        values.put("deleted", languageObj.getDeleted());
        // Inserting Row
        db.insert("tbl_language", null, values);

        db.close(); // Closing database connection
    }

    /**
     *
     * Month
     * */
    public void AddMonth(DB_Month monthObj){
        // calendar_id separates month sets; getAllMonthList reads only calendar 1, while
        // getAllMonth returns every calendar's months.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("month_id", monthObj.getMonth_id());
        values.put("language_id", monthObj.getLanguage_id());
        values.put("calendar_id", monthObj.getCalendar_id());
        values.put("month_name", monthObj.getMonth_name());
        values.put("insertDateTime", monthObj.getLast_Insert_Datetime());
        values.put("deleted", monthObj.getDeleted());
        // Inserting Row
        db.insert("tbl_Month", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Muhurat
     * */
    public void AddMuhurat(DB_Muhurat muhuratObj){
        // One muhurat name per id and language; tbl_MuhuratDetail rows refer to it by muhurat_id
        // to place it on dates.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("muhurat_id", muhuratObj.getMuhurat_id());
        values.put("language_id", muhuratObj.getLanguage_id());
        values.put("muhurat_name", muhuratObj.getMuhurat_name());
        values.put("insertDateTime", muhuratObj.getLast_Insert_Datetime());
        values.put("deleted", muhuratObj.getDeleted());
        // Inserting Row
        db.insert("tbl_Muhurat", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Nakshatra
     * */
    public void AddNakshatra(DB_Nakshatra nakshatraObj){
        // Inserts a nakshatra name; daily entries in tbl_NakshatraDetail join back on both
        // nakshatra_id and language_id.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("nakshatra_id", nakshatraObj.getNakshatra_id());
        values.put("language_id", nakshatraObj.getLanguage_id());
        values.put("nakshatra_name", nakshatraObj.getNakshatra_name());
        values.put("insertDateTime", nakshatraObj.getLast_Insert_Datetime());
        values.put("deleted", nakshatraObj.getDeleted());
        // Inserting Row
        db.insert("tbl_Nakshatra", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * News
     * */
    public void AddNews(DB_CD__News newsObj){
        // news_id is the INTEGER PRIMARY KEY of tbl_news, so inserting an id that already exists
        // fails and insert returns -1; existing items change through updateNews.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("news_id", newsObj.get_news_id());
        values.put("title", newsObj.get_title());
        values.put("news", newsObj.get_news());
        values.put("category", newsObj.get_category());
        values.put("Create_date_time", newsObj.get_Create_date_time());
        values.put("news_image_path", newsObj.get_news_image_path());
        values.put("news_image_path_url", newsObj.get_news_image_path_url());
        values.put("last_insert_datetime", newsObj.get_last_insert_datetime());
        values.put("language_id", newsObj.get_language_id());
        values.put("deleted", newsObj.get_deleted());
        values.put("crop_id", newsObj.get_crop_id());
        values.put("zone_id", newsObj.get_zone_id());
        values.put("subcategory_id", newsObj.get_subcategory_id());
        // Inserting Row
        db.insert("tbl_news", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * Paksh
     * */
    public void AddPaksh(DB_Paksh pakshObj){
        // Inserts a paksh name; tbl_PakshaDetail rows refer to it by paksh_id when a day is looked
        // up.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("paksh_id", pakshObj.getPaksh_id());
        values.put("language_id", pakshObj.getLanguage_id());
        values.put("paksh_name", pakshObj.getPaksh_name());
        values.put("insertDateTime", pakshObj.getLast_Insert_Datetime());
        values.put("deleted", pakshObj.getDeleted());
        // Inserting Row
        db.insert("tbl_Paksh", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * panchangMain
     * */
    public void AddPanchangMain(DB_PanchangMain panchangMainObj){
        // Each row gives a date_wise_main_id to one calendar date. Holiday, paksha and nakshatra
        // details join on that id and filter on date_of_month, so the date text format here sets
        // the format callers must pass.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("date_wise_main_id", panchangMainObj.getDate_wise_main_id());
        values.put("year_id", panchangMainObj.getYear_id());
        values.put("date_of_month", panchangMainObj.getDate_of_month());
        values.put("week_Id", panchangMainObj.getWeek_Id());
        values.put("insertDateTime", panchangMainObj.getLast_Insert_Datetime());
        values.put("deleted", panchangMainObj.getDeleted());
        // Inserting Row
        db.insert("tbl_panchangMain", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * prescription
     * */
    public void AddPrecscription(DB_CD__prescription prescription){
        // The column is spelled precscription_name, as in the schema and every query that reads
        // it.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", prescription.getLanguage_id());
        values.put("problem_prescription_id", prescription.get_Problem_Prescription_id());
        values.put("prescription_type_id", prescription.get_Prescription_Type_Id());
        values.put("problem_crop_id", prescription.get_Problem_Crop_Id());
        values.put("precscription_name", prescription.get_Prescription_Name());
        values.put("last_insert_datetime", prescription.getLast_Insert_Datetime());
        // Inserting Row
        db.insert("tbl_prescription", null, values);
        db.close(); // Closing database connection
    }

    /**
     *
     * prescriptionType
     * */
    public void AddPrescriptionType(DB_CD__Prescription_Type prescriptionType){
        // Types group prescriptions. The schema declares prescription_type_name as int, but SQLite
        // keeps non-numeric text as text because column types are only an affinity.
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", prescriptionType.getLanguage_id());
        values.put("prescription_type_id", prescriptionType.get_Prescription_Type_Id());
        values.put("prescription_type_name", prescriptionType.get_Prescription_Type_Name());
        values.put("last_insert_datetime", prescriptionType.getLast_Insert_Datetime());
        // Inserting Row
        db.insert("tbl_prescription_type", null, values);
        db.close(); // Closing database connection
    }

	//problem crop
	public void AddProblemCrop(DB_CD__Problem_Crop ProblemCrop) {

		// Links a problem to a crop. problem_Crop_id and problem_crop_id are the same column to
		// SQLite, which ignores case in names; prescriptions refer to this link through it.
		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();

		values.put("crop_id", ProblemCrop.get_Crop_Id() );
		values.put("problem_Crop_id", ProblemCrop.get_Problem_Crop_id());
		values.put("problem_id", ProblemCrop.get_Problem_Id());
		values.put("last_insert_datetime", ProblemCrop.getLast_Insert_Datetime());


		db.insert("tbl_problem_crop", null, values);

		db.close();
	}

	//problem

	public void AddProblem(DB_CD__Problem Problem) {

		// Image_Path_URL names the same column as image_path_url, since SQLite column names ignore
		// case.
		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();

		values.put("language_id", Problem.getLanguage_id() );
		values.put("problem_id", Problem.get_Problem_Id() );
		values.put("problem_type_id", Problem.get_Problem_type_Id());
		values.put("problem_name", Problem.get_Problem_Name());
		values.put("image_path", Problem.get_Image_Path());
		values.put("last_insert_datetime", Problem.getLast_Insert_Datetime());
		values.put("Image_Path_URL", Problem.get_Image_Path_URL());

		db.insert("tbl_problem", null, values);

		db.close();
	}

	//CD_ProblemType
	public void AddProblemType(DB_CD__Crop_Problem_Type ProblemType) {


		// Reached through instance, like AddCrop; inserts a problem type with its image path and
		// URL.
		SQLiteDatabase db = instance.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();

		values.put("language_id", ProblemType.getLanguage_id() );
		values.put("problem_type_id", ProblemType.get_Problem_Type_Id());
		values.put("problem_type_name", ProblemType.get_Problem_Type_Name());
		values.put("last_insert_datetime", ProblemType.getLast_Insert_Datetime());
		values.put("image_path",ProblemType.get_Image_Path());
		values.put("image_path_url",ProblemType.get_Image_Path_URL());




		db.insert("tbl_problem_type", null, values);

		db.close();
	}

	//DB_CD__Problem_Detail_Image
	public void AddProblemDetailImage(DB_CD__Problem_Detail_Image ProblemDetailImage) {

		// base_on_crop_yn steers which images the problem lists show: for problem type 1 any
		// non-null value passes, and for other types only 'Y' does.
		SQLiteDatabase db = instance.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();

		values.put("problem_id", ProblemDetailImage.get_Problem_Id() );
		values.put("problem_detail_id", ProblemDetailImage.get_Problem_Detail_id());
		values.put("last_insert_datetime", ProblemDetailImage.getLast_Insert_Datetime());

		values.put("image_path", ProblemDetailImage.get_Image_Path() );
		values.put("crop_id", ProblemDetailImage.get_Crop_id() );
		values.put("base_on_crop_yn", ProblemDetailImage.get_Base_on_Crop_YN());
		values.put("image_path_url",ProblemDetailImage.get_Image_Path_URL());



		db.insert("tbl_problem_detail_image", null, values);

		db.close();
	}

	/**
	 * Stores a farmer's query locally and returns the query_id that SQLite assigned to the new
	 * row.
	 */
	public int AddQuery(DB_CD__Query Query) {


		// query_id is left out of the values, so the INTEGER PRIMARY KEY takes the next rowid,
		// normally one above the largest id in the table.
		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();

		values.put("crop_id", Query.get_Crop_id() );
		values.put("problem_id", Query.get_Problem_id() );
		values.put("query", Query.get_Query());
		values.put("pic1", Query.get_pic1());
		values.put("pic2", Query.get_pic2());
		values.put("pic3", Query.get_pic3());
		values.put("status", Query.get_Status());
		values.put("reply", Query.get_reply());
		values.put("create_date_time", Query.get_Create_date_time());
		values.put("upload_date_time", Query.get_Upload_date_time());
		values.put("farmer_id", Query.get_farmer_id());
		values.put("login_token", Query.get_login_token());

		db.insert("tbl_query", null, values);

		db.close();

		// read back the highest query_id, i.e. the row just inserted
		SQLiteDatabase db2 = this.getReadableDatabase("YOUR_DB_PASSWORD");
		// Relies on the new row having the largest query_id. If the insert failed, insert returned
		// -1 without throwing, and this reads the id of the newest older row instead.
		String selectQuery = "SELECT  query_id  FROM tbl_query order by query_id desc";
		Cursor cursor = db2.rawQuery(selectQuery, null);
		// rawQuery returns a cursor even for no rows, so the null test never skips; if the table
		// is still empty, getInt(0) throws.
		if (cursor != null)
			cursor.moveToFirst();
		int id= cursor.getInt(0);
		db2.close();

		return id;


	}

	/**
	 * Same as AddQuery, but also keeps the live_query_id and the three live image URLs, for
	 * queries that already have a server-side copy.
	 */
	public int AddQueryFromLive(DB_CD__Query Query) {


		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("crop_id", Query.get_Crop_id() );
		values.put("problem_id", Query.get_Problem_id() );
		values.put("query", Query.get_Query());
		values.put("pic1", Query.get_pic1());
		values.put("pic2", Query.get_pic2());
		values.put("pic3", Query.get_pic3());
		values.put("status", Query.get_Status());
		values.put("reply", Query.get_reply());
		values.put("create_date_time", Query.get_Create_date_time());
		values.put("upload_date_time", Query.get_Upload_date_time());
		values.put("farmer_id", Query.get_farmer_id());


		values.put("live_image_url1", Query.get_live_image_url1());
		values.put("live_image_url2", Query.get_live_image_url2());
		values.put("live_image_url3", Query.get_live_image_url3());
		values.put("live_query_id", Query.get_live_query_id());
		values.put("login_token", Query.get_login_token());

		db.insert("tbl_query", null, values);

		db.close();

		// read back the highest query_id, i.e. the row just inserted
		SQLiteDatabase db2 = this.getReadableDatabase("YOUR_DB_PASSWORD");
		// Same read-back of the largest query_id as AddQuery, with the same reliance on the new
		// row having that id.
		String selectQuery = "SELECT  query_id  FROM tbl_query order by query_id desc";
		Cursor cursor = db2.rawQuery(selectQuery, null);
		if (cursor != null)
			cursor.moveToFirst();
		int id= cursor.getInt(0);
		db2.close();

		return id;


	}

	/**
	 * Fills the scratch table tbl_temp_kvk on the caller's connection; getTempKvks reads it back
	 * sorted by Distance.
	 */
	public void AddTempKvks(DB_CD__Temp_Kvks kvks, SQLiteDatabase db) {
		ContentValues values = new ContentValues();


		values.put("kvk_name", kvks.get_kvk_name());
		values.put("Employee_name", kvks.get_Employee_name());
		values.put("Post", kvks.get_Post());
		values.put("Address", kvks.get_Address());
		values.put("Contact_no", kvks.get_Contact_no());
		values.put("Email_id", kvks.get_Email_id());
		// Distance goes into a REAL column, so the ORDER BY in getTempKvks sorts numerically: 0.7
		// comes before 1.25 rather than after it as text might.
		values.put("Distance", kvks.get_Distance());


		db.insert("tbl_temp_kvk", null, values);


	}

	/**
	 * short_name is kept beside week_name; getWeekNameFromWeekName translates names between
	 * languages through week_id.
	 */
	public void AddWeek(DB_Week week) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("week_id", week.getWeek_id());
		values.put("language_id", week.getLanguage_id());
		values.put("week_name", week.getWeek_name());
		values.put("short_name", week.getShort_name());
		values.put("insertDateTime", week.getLast_Insert_Datetime());
		values.put("deleted",week.getDeleted());

		db.insert("tbl_Week", null, values);

		db.close();
	}

	/**
	 * getAllZodiacSignName lists only rows whose deleted is 'N', so a sign stored with any other
	 * deleted value is hidden from that list.
	 */
	public void AddZodicSign(DB_Zodiac_Sign zodicSign) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("zodiac_Sign_id", zodicSign.getZodiac_Sign_id());
		values.put("language_id", zodicSign.getLanguage_id());
		values.put("zodiac_name", zodicSign.getZodiac_name());
		values.put("insertDateTime", zodicSign.getLast_Insert_Datetime());
		values.put("deleted",zodicSign.getDeleted());

		db.insert("tbl_Zodiac_Sign", null, values);

		db.close();
	}

	/**
	 * Categories are listed by getAdvisoryCategoryList, and their ids filter advisory titles in
	 * getAdvisoryFromDate.
	 */
	public void Add_AdvisoryCategory(DB_AdvisoryCategory advcategory) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("Advisory_Category_id", advcategory.getAdvisory_Category_id());
		values.put("language_id", advcategory.getLanguage_id());
		values.put("Advisory_Category", advcategory.getAdvisory_Category());
		values.put("insertDateTime", advcategory.getLast_Insert_Datetime());
		values.put("deleted",advcategory.getDeleted());

		db.insert("tbl_AdvisoryCategory", null, values);

		db.close();
	}

	/**
	 * A detail row ties a title to an advisory main row and a category; getAdvisoryFromDate joins
	 * it on advisory_main_id to test the date range.
	 */
	public void Add_AdvisoryDetail(DB_AdvisoryDetail advDetail) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("advisory_detail_id", advDetail.getAdvisory_detail_id());
		values.put("language_id", advDetail.getLanguage_id());
		values.put("title", advDetail.getTitle());
		values.put("insertDateTime", advDetail.getLast_Insert_Datetime());
		values.put("deleted",advDetail.getDeleted());
		values.put("advisory_main_id", advDetail.getAdvisory_main_id());
		values.put("advisory_category_id", advDetail.getAdvisory_category_id());

		db.insert("tbl_AdvisoryDetail", null, values);

		db.close();
	}

	/**
	 * from_date and to_date bound the advisory's validity. getAdvisoryFromDate compares them with
	 * BETWEEN as text, so both must use one sortable format.
	 */
	public void Add_AdvisoryMain(DB_AdvisoryMain advMain) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("Advisory_main_id", advMain.getAdvisory_main_id());
		values.put("language_id", advMain.getLanguage_id());
		values.put("title", advMain.getTitle());
		values.put("description", advMain.getDescription());
		values.put("previous_remark",advMain.getPrevious_remark());
		values.put("forecast_remark",advMain.getForecast_remark());

		values.put("insertDateTime", advMain.getLast_Insert_Datetime());
		values.put("deleted",advMain.getDeleted());
		values.put("from_date",advMain.getFrom_date());
		values.put("to_date",advMain.getTo_date());
		values.put("zone_id",advMain.getZone_id());
		values.put("district_id",advMain.getDistrict_id());

		db.insert("tbl_AdvisoryMain", null, values);

		db.close();
	}

	/**
	 * Tags link a detail row to tag ids; getAdvisoryTagCount counts them.
	 */
	public void Add_AdvisoryTag(DB_AdvisoryTag advTag) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("advisory_detail_id", advTag.getAdvisory_detail_id());
		values.put("tag_id", advTag.getTag_id());
		values.put("insertDateTime", advTag.getLast_Insert_Datetime());
		values.put("deleted",advTag.getDeleted());

		db.insert("tbl_AdvisoryTag", null, values);

		db.close();
	}

	/**
	 * Stores one weather factor's value for an advisory main row, kept as text.
	 */
	public void Add_AdvisoryWeatherF(DB_AdvisoryWeatherF advWF) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("advisory_main_id", advWF.getAdvisory_main_id());
		values.put("weather_factor_id", advWF.getWeather_factor_id());
		values.put("value", advWF.getValue());
		values.put("insertDateTime", advWF.getLast_Insert_Datetime());
		values.put("deleted",advWF.getDeleted());

		db.insert("tbl_AdvisoryWeatherF", null, values);

		db.close();
	}

	/**
	 * date_Of_function must be text that strftime can parse, because
	 * getAllAgriMainFuncationByMonth filters on its year.
	 */
	public void Add_AgriMainFunction(DB_Agri_Main_Function advFunction) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("id", advFunction.getId());
		values.put("month_id", advFunction.getMonth_ID());
		values.put("date_Of_function", advFunction.getDate_Of_function());
		values.put("agricultural_Function", advFunction.getAgricultural_function());
		values.put("insertDateTime", advFunction.getLast_Insert_Datetime());
		values.put("deleted",advFunction.getDeleted());

		db.insert("tbl_mainFunction", null, values);

		db.close();
	}

	/**
	 * Writes to tbl_crop_p, a table separate from tbl_crop; the production queries take crop names
	 * from this one.
	 */
	public void Add_Crop(DB_Crop_P DBCrop) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("crop_id", DBCrop.getCrop_ID());
		values.put("language_id", DBCrop.getLanguage_id());
		values.put("crop_name", DBCrop.getCrop_name());
		values.put("insertDateTime", DBCrop.getLast_Insert_Datetime());
		values.put("deleted",DBCrop.getDeleted());

		db.insert("tbl_crop_p", null, values);

		db.close();
	}

	/**
	 * localImageUrl is stored beside the remote machine_image; getAllMachineList and
	 * getOneMachineInfo return both, trimmed.
	 */
	public void Add_Machine(DB_Machine DBMachine) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();



		values.put("machine_id", DBMachine.getMachine_Id());
		values.put("machine_name", DBMachine.getMachine_Name());
		values.put("language_id", DBMachine.getLanguage_id());
		values.put("machine_image", DBMachine.getMachine_image());
		values.put("machine_category_id", DBMachine.getMachine_category_id());
		values.put("insertDateTime", DBMachine.getLast_Insert_Datetime());
		values.put("deleted",DBMachine.getDeleted());
		values.put("localImageUrl",DBMachine.getLocalImageUrl());

		db.insert("tbl_machine", null, values);

		db.close();
	}

	/**
	 * Machines join their category on both category id and language_id, so a category must exist
	 * in every language its machines are listed in.
	 */
	public void Add_MachineCategory(DB_Machine_Category DBMachineCat) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("machine_category_id", DBMachineCat.getMachine_category_id());
		values.put("language_id", DBMachineCat.getLanguage_id());
		values.put("category_name", DBMachineCat.getCategory_name());
		values.put("insertDateTime", DBMachineCat.getLast_Insert_Datetime());
		values.put("deleted",DBMachineCat.getDeleted());


		db.insert("tbl_machine_category", null, values);

		db.close();
	}

	/**
	 * Each detail row is one text block for a machine in one language; getOneMachineFullDetail
	 * returns all blocks for a machine.
	 */
	public void Add_MachineDetail(DB_Machine_Detail DBMachineDetail) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("machine_detail_Id", DBMachineDetail.getMachine_detail_Id());
		values.put("language_id", DBMachineDetail.getLanguage_id());
		values.put("machine_details", DBMachineDetail.getMachine_details());
		values.put("insertDateTime", DBMachineDetail.getLast_Insert_Datetime());
		values.put("deleted",DBMachineDetail.getDeleted());
		values.put("machine_id",DBMachineDetail.getMachine_id());


		db.insert("tbl_machine_detail", null, values);

		db.close();
	}

	/**
	 * date_Of_month must be parseable by strftime, since the monthly query filters with
	 * strftime('%Y-%m', ...) and orders by strftime('%Y%m%d', ...).
	 */
	public void Add_MuhuratDetail(DB_MuhuratDetail DBMuhuratDetail) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();

		values.put("monthly_muhurat_id", DBMuhuratDetail.getMonthly_muhurat_id());
		values.put("muhurat_id", DBMuhuratDetail.getMuhurat_id());
		values.put("date_Of_month", DBMuhuratDetail.getDate_Of_month());
		values.put("insertDateTime", DBMuhuratDetail.getLast_Insert_Datetime());
		values.put("deleted",DBMuhuratDetail.getDeleted());



		db.insert("tbl_MuhuratDetail", null, values);

		db.close();
	}

	/**
	 * date_wise_main_id links the entry to a panchang day, and language_id must equal the
	 * nakshatra's for getTodayNakshatraDetail to find it.
	 */
	public void Add_NakshatraDetail(DB_NakshatraDetail DBNakshatra) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();



		values.put("date_wise_nakshatra_id", DBNakshatra.getdate_wise_nakshatra_id());
		values.put("nakshatra_detail", DBNakshatra.getNakshatra_detail());
		values.put("nakshatra_id", DBNakshatra.getNakshatra_id());
		values.put("language_id", DBNakshatra.getLanguage_id());
		values.put("insertDateTime", DBNakshatra.getLast_Insert_Datetime());
		values.put("deleted",DBNakshatra.getDeleted());
		values.put("date_wise_main_id",DBNakshatra.getDate_wise_main_id());



		db.insert("tbl_NakshatraDetail", null, values);

		db.close();
	}

	/**
	 * Ties a paksh and its day to a panchang day and a month; getTodayPakshDetail joins through
	 * these ids and needs the month name in the paksh's language.
	 */
	public void Add_PakshaDetail(DB_PakshaDetail DBPaksha) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();



		values.put("date_wise_month_paksha_id", DBPaksha.getDate_wise_main_id());
		values.put("date_wise_main_id", DBPaksha.getDate_wise_main_id());
		values.put("month_id", DBPaksha.getMonth_id());
		values.put("paksh_id", DBPaksha.getPaksh_id());
		values.put("paksh_day", DBPaksha.getPaksh_day());
		values.put("insertDateTime", DBPaksha.getLast_Insert_Datetime());
		values.put("deleted",DBPaksha.getDeleted());



		db.insert("tbl_PakshaDetail", null, values);

		db.close();
	}

	/**
	 * Production groups are listed per language; production detail rows refer to them by
	 * production_group_id.
	 */
	public void Add_ProducitonGroup(DB_Production_Group DBProduction) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("production_group_id", DBProduction.getProduction_group_id());
		values.put("language_id", DBProduction.getLanguage_id());
		values.put("production_group_name", DBProduction.getProduction_group_name());
		values.put("insertDateTime", DBProduction.getLast_Insert_Datetime());
		values.put("deleted",DBProduction.getDeleted());


		db.insert("tbl_production_group", null, values);

		db.close();
	}

	/**
	 * Keyed by sign, language, year and month, the four values getAllRashifalDetailByMonth filters
	 * on.
	 */
	public void Add_RashifalMonthWiseDetail(DB_Rashifal_Month_Wise rashifalMonthWiseDetail) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("rashifal_id", rashifalMonthWiseDetail.getRashifal_Id());
		values.put("zodiac_sign_id", rashifalMonthWiseDetail.getZodiac_Sign_id());
		values.put("rashifal", rashifalMonthWiseDetail.getRashifal());
		values.put("insertDateTime", rashifalMonthWiseDetail.getLast_Insert_Datetime());
		values.put("deleted",rashifalMonthWiseDetail.getDeleted());
		values.put("language_Id",rashifalMonthWiseDetail.getLanguage_id());
		values.put("year_id",rashifalMonthWiseDetail.getYear_id());
		values.put("month_id",rashifalMonthWiseDetail.getMonth_id());




		db.insert("tbl_RashiFalMonthWiseDetial", null, values);

		db.close();
	}

    /**
     * Schemes are joined through tbl_SchemeMain to their level and department in getSchemeList and
     * getSchemeInfoFromId.
     */
    public void Add_Scheme(DB_Scheme ds) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues cv = new ContentValues();
        cv.put("scheme_id", ds.getScheme_id());
        cv.put("language_id", ds.getLanguage_id());
        cv.put("scheme_name", ds.getScheme_name());
        cv.put("insertDateTime", ds.getLast_Insert_Datetime());
        cv.put("deleted", ds.getDeleted());
        sq.insert("tbl_Scheme", null, cv);
        sq.close();
    }

    /**
     * Attribute names are joined to detail rows on both id and language_id in
     * getSchemeAttributeListFromId.
     */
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

    /**
     * Departments are joined from tbl_SchemeMain through its scheme_dept_id column, not a column
     * of the same name.
     */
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
     * One attribute value of one scheme main row; getSchemeAttributeValueFromIdAndAttributeId
     * reads the values back.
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

    /**
     * Table and method keep the spelling Lavel, so queries must name tbl_SchemeLavel.
     */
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
     * Has no language column: it links a scheme id to level and department ids, and the joins take
     * language from the other tables.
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

    /**
     * Has no language column; getTodaySunrisesunSetDetail matches Date_of_month exactly against
     * the text passed to it.
     */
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

    /**
     * Weather factor names are kept per language; advisory values refer to them by
     * weather_factor_id.
     */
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

    /**
     * getTodayMoolPanchakDetail compares mool_panchak_type with 'M': M shows as Mool and any other
     * value as Panchak.
     */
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
     * Maps a production detail to a month. The production queries join on
     * panchang_production_detail_id, which SQLite matches to this column regardless of case.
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
     * Holds the crop's variety, sowing, fertilizer, disease, insect and expected-production text
     * that getSelectedCropProductionDetail returns.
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
     * Inserts a state; getAllState lists states per language after a placeholder entry.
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
     * Clears every table named in tbl_table_records, one at a time; a failure on one table is
     * skipped, so the remaining tables are still cleared.
     */
    public void deleteAll() {
        SQLiteDatabase sql = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

        // Reads the names from tbl_table_records, whose seeded list does not include itself, so
        // the bookkeeping rows survive the wipe.
        Cursor cursor = sql.rawQuery("SELECT  table_name  FROM tbl_table_records", null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    deleteAllRow(cursor.getString(0));
                    Log.d("sasa", cursor.getString(0));
                } catch (Exception ex) {

                }
            } while (cursor.moveToNext());
        }
    }

    /**
     * Removes every tbl_crop row in every language, through rawQuery on a readable handle.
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
     * Same pattern for tbl_crop_group: rows in all languages are removed.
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
     * Same pattern for tbl_problem_type: every type in every language goes.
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
     * Removes every row of the named table. The name is used as given, so it must be an existing
     * table or delete throws.
     */
    public void deleteAllRow(String tablename) {
        SQLiteDatabase sql = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sql.delete(tablename, "", null);
    }

    public void deleteBlock(DB_Block _db_Block) {
        // Removes rows whose block, language and district ids all match the model; the same block
        // in other languages stays.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_block", " block_id = ? and language_id = ? and district_id = ?",
                new String[]{String.valueOf(_db_Block.get_Block_Id()), String.valueOf(_db_Block.getLanguage_id()), String.valueOf(_db_Block.get_District_Id())});
        sq.close();

    }

    public void deleteCalendar(DB_Calendar _db_Calendar) {
        // Matches calendar id and language, so each language's copy of a calendar is removed on
        // its own.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Calendar", " calendar_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Calendar.getCalendar_id()), String.valueOf(_db_Calendar.getLanguage_id())});
        sq.close();
    }

    public void deleteCrop(DB_CD__Crop _db_cd__Crop) {
        // A crop row is identified by crop, language and crop group id, the same key that
        // updateCrop and getCrop use.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_crop", " crop_id = ? and language_id = ? and crop_group_id = ?",
                new String[]{String.valueOf(_db_cd__Crop.getCrop_id()), String.valueOf(_db_cd__Crop.getLanguage_id()), String.valueOf(_db_cd__Crop.getCrop_Group_id())});
        sq.close();
    }

    public void deleteCropGroup(DB_CD__Crop_Group _db_cd__crop_group) {
        // Arguments are bound in the order language, then group, matching the placeholders.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_crop_group", " language_id = ? and crop_group_id = ?",
                new String[]{String.valueOf(_db_cd__crop_group.getLanguage_id()), String.valueOf(_db_cd__crop_group.getCrop_Group_id())});
        sq.close();

    }

    public void deleteDistrict(DB_District _db_District) {
        // The key order is state, language, district in both the clause and the arguments.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_district", " state_id = ? and language_id = ? and district_id = ?",
                new String[]{String.valueOf(_db_District.get_State_Id()), String.valueOf(_db_District.getLanguage_id()), String.valueOf(_db_District.get_District_Id())});
        sq.close();

    }

    public void deleteHoliday(DB_Holiday _db_Holiday) {
        // Removes a holiday by id and language; its tbl_HolidayDetail date links stay.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Holiday", " Holiday_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Holiday.getHoliday_id()), String.valueOf(_db_Holiday.getLanguage_id())});
        sq.close();

    }

    public void deleteHolidayType(DB_Holiday_Type _db_Holiday_type) {
        // Removes a holiday type by id and language; holidays of that type stay but drop out of
        // the monthly holiday list, which joins on the type.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Holiday_Type", " Holiday_Type_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Holiday_type.getHoliday_type_id()), String.valueOf(_db_Holiday_type.getLanguage_id())});
        sq.close();

    }

    public void deleteLabelHeading(DB_label _db_label) {
        // Removes a label by heading id and language, the same key that updateLabelHeading uses.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_label_heading", " label_heading_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_label.get_Label_Heading_Id()), String.valueOf(_db_label.getLanguage_id())});
        sq.close();

    }

    public void deleteLanguage(DB_language _bd_language) {
        // Only language_id is matched, so every tbl_language row with that id goes; rows in other
        // tables carrying the id stay.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_language", " language_id = ?",
                new String[]{String.valueOf(_bd_language.getLanguage_id())});
        sq.close();
    }

    public void deleteMonth(DB_Month _db_Month) {
        // Removes a month by id and language.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Month", " month_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Month.getMonth_id()), String.valueOf(_db_Month.getLanguage_id())});
        sq.close();

    }

    public void deleteMuhurat(DB_Muhurat _db_Muhurat) {
        // Removes a muhurat by id and language; its detail rows stay but no longer join to a name.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Muhurat", " muhurat_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Muhurat.getMuhurat_id()), String.valueOf(_db_Muhurat.getLanguage_id())});
        sq.close();

    }

    public void deleteNakshatra(DB_Nakshatra _db_Nakshatra) {
        // Removes a nakshatra by id and language.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Nakshatra", " nakshatra_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Nakshatra.getNakshatra_id()), String.valueOf(_db_Nakshatra.getLanguage_id())});
        sq.close();
    }

    public void deletePaksh(DB_Paksh _db_Paksh) {
        // Removes a paksh by id and language.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Paksh", " paksh_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Paksh.getPaksh_id()), String.valueOf(_db_Paksh.getLanguage_id())});
        sq.close();

    }

    public void deletePrescriptionType(DB_CD__Prescription_Type _db_cd_prescription_type) {
        // The key is type id plus language.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_prescription_type", " prescription_type_id = ? and language_id=?",
                new String[]{String.valueOf(_db_cd_prescription_type.get_Prescription_Type_Id()), String.valueOf(_db_cd_prescription_type.getLanguage_id())});
        sq.close();

    }

    public void deleteProblem(DB_CD__Problem _db_cd__problem) {
        // Matches language, problem type and problem id; images and crop links in other tables are
        // untouched.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_problem", " language_id = ? and problem_type_id = ? and problem_id=?",
                new String[]{String.valueOf(_db_cd__problem.getLanguage_id()), String.valueOf(_db_cd__problem.get_Problem_type_Id()), String.valueOf(_db_cd__problem.get_Problem_Id())});

        sq.close();

    }

    public void deleteProblemCrop(DB_CD__Problem_Crop _db_cd__problem_crop) {
        // All three ids must match for a link to be removed.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_problem_crop", " crop_id = ? and problem_Crop_id = ? and problem_id=?",
                new String[]{String.valueOf(_db_cd__problem_crop.get_Crop_Id()), String.valueOf(_db_cd__problem_crop.get_Problem_Crop_id()), String.valueOf(_db_cd__problem_crop.get_Problem_Id())});
        sq.close();

    }

    public void deleteProblemDetail(DB_CD__Problem_Detail_Image _db_cd__problem_detail_image) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // Matches problem_detail_id and problem_id in tbl_problem_detail_image.
        sq.delete("tbl_problem_detail_image", "  problem_detail_id = ? and problem_id=?",
                new String[]{String.valueOf(_db_cd__problem_detail_image.get_Problem_Detail_id()), String.valueOf(_db_cd__problem_detail_image.get_Problem_Id())});
        sq.close();

    }

    public void deleteProblemType(DB_CD__Crop_Problem_Type _db_cd__crop_problem_type) {
        // Removes a problem type by language and id; problems under that type stay.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_problem_type", " language_id = ? and problem_type_id = ?",
                new String[]{String.valueOf(_db_cd__crop_problem_type.getLanguage_id()), String.valueOf(_db_cd__crop_problem_type.get_Problem_Type_Id())});
        sq.close();
    }

    public void deleteProblemType(DB_CD__prescription _db_cd__prescription) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_prescription", " language_id = ? and prescription_id = ?",
                new String[]{String.valueOf(_db_cd__prescription.getLanguage_id()), String.valueOf(_db_cd__prescription.get_Problem_Prescription_id())});
        sq.close();
    }

    public void deleteQuery(DB_CD__Query _db_cd_query) {
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        // Rows are matched by query_id alone, with no language column.
        sq.delete("tbl_query", " query_id = ? ",
                new String[]{String.valueOf(_db_cd_query.get_Query_id())});
        sq.close();

    }

    public void deleteState(DB_state _db_State) {
        // Removes a state by id and language.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_state", " state_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_State.get_State_Id()), String.valueOf(_db_State.getLanguage_id())});
        sq.close();

    }

    // the always-true condition clears the whole table
    public void deleteTempKvks(SQLiteDatabase db) {
        // Runs on the caller's connection and does not close it.
        db.delete("tbl_temp_kvk", " ? = ?",
                new String[]{"1", "1"});
    }

    public void deleteWeek(DB_Week _db_Week) {
        // Removes a week by id and language.
        SQLiteDatabase sq = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        sq.delete("tbl_Week", " week_id = ? and language_id = ? ",
                new String[]{String.valueOf(_db_Week.getWeek_id()), String.valueOf(_db_Week.getLanguage_id())});
        sq.close();

    }

    /**
     * Selects every tbl_mainFunction row and passes that cursor and the database to a_2.a,
     * returning its result unchanged; the later get...Count and FromValue methods that call a_2.a
     * follow the same shape.
     */
    public int getAgriMainFuncitonCount() {
        String countQuery = "SELECT  * FROM tbl_mainFunction";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    /**
     * Returns this year's agricultural functions for a month or, when none are dated this year,
     * the distinct functions of that month in any year.
     */
    public List<DB_Common> getAllAgriMainFuncationByMonth(int languge_id, String month_id) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");
        // month_id is spliced into the SQL text, so it must be numeric text such as "3". The year
        // test compares with the current year that strftime takes from 'now' in UTC.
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
                // trim() throws NullPointerException on a NULL agricultural_function.
                mainfuncation.setValue0(cursor.getString(0).trim());
                settingList.add(mainfuncation);

            } while (cursor.moveToNext());
        }

        // nothing for the current year: fall back to any year
        if (settingList.size() == 0) {
            // The fallback adds distinct, so a function repeated across years appears once; the
            // current-year query has no distinct and keeps repeats.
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
     * Lists one month's holidays in date order with day of month, type id and full date.
     */
    public List<DB_Common> getAllHolidayDetailByMonth(int language_id, String month_id) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");

        // month_id is a year-month string such as YYYY-MM, bound to ? and compared with
        // strftime('%Y-%m', date_of_month); the language id is spliced in as a number.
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
                // All four columns are trimmed, so a NULL in any of them throws.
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
     * Collects image path and URL pairs from tbl_crop and tbl_crop_group. UNION ALL keeps
     * duplicates, so 10 crops and 3 groups give 13 entries.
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

                // A failed read leaves that entry's strings unset, but the entry is still added.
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
        // Returns one state's districts in one language after a placeholder with id 0, so index 0
        // of the list is never a real district and 5 districts give a list of 6.
        List<DB_District> settingList = new ArrayList<DB_District>();
        settingList.add(new DB_District(0, "--Select Any--"));

        SQLiteDatabase db ;
        db = instance.getReadableDatabase("<db-password>");

        // Both ints are passed among the parts given to SqlConcatenator.concat; distinct drops
        // rows that repeat in all six columns.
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
     * Lists the crops of one group in one language.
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

        // Builds "language_Id = ? and crop_group_id = ?" with the values bound in that order;
        // language_Id matches language_id since SQLite ignores case in names.
        String where_clause = "" + constraint_field1
                + operator_field1 + "?" + "" + " and " + constraint_field2
                + operator_field2 + "?" + "";
        String[] where_params = {value_field1, value_field2};

        // The fifth argument of query is groupBy, so crop_id groups the rows: one row per crop id,
        // with no ORDER BY applied.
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

    /**
     * Returns all crop groups of a language in the table's stored order.
     */
    public List<DB_CD__Crop_Group> getAllCropGroup(int language_id) {

        List<DB_CD__Crop_Group> cropGroupList = new ArrayList<DB_CD__Crop_Group>();
        SQLiteDatabase db = instance.getWritableDatabase("<db-password>");
        // array of columns to fetch
        String[] columns = {"language_id", "crop_group_id", "crop_group_name",
                "image_path", "last_insert_datetime","image_path_url"};

        String constraint_field1 = "language_Id";
        String operator_field1 = " = ";
        String value_field1 = String.valueOf(language_id);

        String where_clause = "" + constraint_field1 + operator_field1 + "? ";
        String[] where_params = {value_field1};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;

        // group_column fills both the groupBy and having slots and having_column fills orderBy;
        // all are null, so there is no grouping and no ordering.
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


    /**
     * Returns the blocks of one district and language after a placeholder with id 0, the same
     * pattern as getAllDistrict and getAllState.
     */
    public List<DB_Block> getAllBlock(int language_id, int district_id) {
        List<DB_Block> blockList = new ArrayList<DB_Block>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");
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

        String where_clause = "" + constraint_field1 + operator_field1 + "?" + " and " + constraint_field2 + operator_field2 + "?";
        String[] where_params = {value_field1, value_field2};

        // group the rows
        String group_column = null;

        // applying filters
        String having_column = null;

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

    /**
     * Lists machines in a language with their category name; the inner join drops any machine
     * whose category has no row in the same language.
     */
    public List<DB_Common> getAllMachineList(int language_id) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");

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
                // All six columns are trimmed, so a NULL image or localImageUrl throws
                // NullPointerException.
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

    /**
     * Returns the holidays of one language, unordered. Fields come from columns by index: 0 id, 1
     * language, 2 type, 3 name, 4 time, 5 deleted.
     */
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

        Cursor cursor = db.query("tbl_Holiday", columns, where_clause, where_params, group_column, group_column, having_column, null);
        if (cursor.moveToFirst()) {
            do {

                DB_Holiday holiday = new DB_Holiday();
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

    /**
     * Returns the holiday types of a language; column 0 is the type id and 1 the language, set in
     * that crossed order below.
     */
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

    /**
     * Returns every calendar of a language, column 0 being its id and 2 its name.
     */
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

    /**
     * Returns the months of every calendar in the language; getAllMonthList narrows this to
     * calendar 1.
     */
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
     * Returns every language row with no filter, in the table's stored order.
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

    /**
     * Returns month id and name pairs of calendar 1 only, as strings in value0 and value1.
     */
    public List<DB_Common> getAllMonthList(int language_id) {

        List<DB_Common> monthList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");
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

    /**
     * SELECT * is read by position, so it depends on tbl_label_heading's column order: 0 heading
     * id, 1 language, 2 name, 3 page, 4 control id, 5 type, 6 insertDateTime.
     */
    public List<DB_label> getAllLabelHeading( ) {

        List<DB_label> labelHeadingList = new ArrayList<DB_label>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");


        String selectQuery = "SELECT  * FROM tbl_label_heading";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_label labelHeading = new DB_label();
                labelHeading.setLanguage_id(cursor.getInt(1));
                labelHeading.set_Label_Heading_Id(cursor.getInt(0));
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
     * Holidays falling on date_of_month, where the text passed must equal the stored date string
     * exactly, not merely name the same day.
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

    /**
     * Passes a cursor over every tbl_AdvisoryCategory row, with the database, to a_2.a.
     */
    public int getAdvisoryCategoryCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryCategory";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    /**
     * Same shape for tbl_AdvisoryMain.
     */
    public int getAdvisoryMainCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryMain";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    /**
     * Same shape for tbl_AdvisoryWeatherF.
     */
    public int getAdvisoryWeatherFCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryWeatherF";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    /**
     * Same shape for tbl_AdvisoryDetail.
     */
    public int getAdvisoryDetailCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryDetail";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }

    /**
     * Same shape for tbl_AdvisoryTag.
     */
    public int getAdvisoryTagCount() {
        String countQuery = "SELECT  * FROM tbl_AdvisoryTag";

        SQLiteDatabase db = getReadableDatabase("<db-password>");

        // return count
        return a_2.a(db.rawQuery(countQuery, null), db);
    }
    /**
     * Returns the titles of advisories valid on Date for zone 1, one category and one language.
     */
    public List<DB_Common> getAdvisoryFromDate(int language_id ,String Date,int AdvisoryCategoryId) {

        List<DB_Common> settingList = new ArrayList<DB_Common>();

        SQLiteDatabase db = getWritableDatabase("<db-password>");

        // Date is bound to ? and tested with BETWEEN from_date and to_date as text, so it must
        // share the stored format; both ends are inclusive.
        String selectQuery = "select distinct ad.title,am.from_date from tbl_AdvisoryDetail ad   inner join tbl_AdvisoryMain am on am.advisory_main_id = ad.advisory_main_id   where  ? between am.from_date  and am.to_date  and am.zone_id=1 and ad.language_id="+language_id+"  and ad.Advisory_category_id="+AdvisoryCategoryId;

        Cursor cursor = db.rawQuery(selectQuery, new String[]{Date});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                DB_Common dbCommon = new DB_Common();
                // Only the title is kept. from_date is selected but dropped, though it still makes
                // distinct keep one title from two advisories apart.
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

    /**
     * Returns category id and name pairs for a language, both as strings.
     */
    public List<DB_Common> getAdvisoryCategoryList(int language_id) {
        List<DB_Common> advisoryCatgroyList = new ArrayList<DB_Common>();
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
     * Removes a zodiac sign by id and language.
     */
    public void deleteZodicSign(DB_Zodiac_Sign obj)
    {
        SQLiteDatabase db = getWritableDatabase("<db-password>");

        db.delete("tbl_Zodiac_Sign", " zodiac_Sign_id = ? and language_id = ? ",
                new String[]{String.valueOf(obj.getZodiac_Sign_id()),String.valueOf(obj.getLanguage_id())});

        db.close();
    }

    /**
     * Lists mool or panchak periods that start and end inside one year-month, with the day and
     * HH:MM of each end.
     */
    public List<DB_Common> getAllMoolPanchankByMonth(int intLanguage_id, String voice_file, String date) {
        List<DB_Common> MuhuratList = new ArrayList<>();

        // date is bound to both month tests, so a period that crosses into the next month matches
        // neither month; voice_file is bound to mool_panchak_type.
        String query = "select " +
                "strftime('%d',start_date_time) start_date," +
                "strftime('%H:%M',start_date_time) start_time," +
                " strftime('%d',end_date_time) end_date," +
                "strftime('%H:%M',end_date_time) end_time from tbl_moolPanchakDetail where" +
                " strftime('%Y-%m',start_date_time) = ?" +
                " and strftime('%Y-%m',end_date_time) = ?" +
                " and mool_panchak_type=? " +
                " and language_Id=" + intLanguage_id +
                " group by start_date_time, end_date_time";

        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        Cursor cursor = db.rawQuery(query, new String[]{date, date, voice_file});
        if (cursor.moveToFirst()) {
            do {
                DB_Common Muhurat = new DB_Common();
                Muhurat.setValue0(cursor.getString(0).trim());
                Muhurat.setValue1(cursor.getString(1).trim());
                Muhurat.setValue2(cursor.getString(2).trim());
                Muhurat.setValue3(cursor.getString(3).trim());
                MuhuratList.add(Muhurat);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return MuhuratList;
    }


    /**
     * Returns the muhurat rows of a language, with columns asked for in the order id, language,
     * name, time, deleted.
     */
    public List<DB_Muhurat> getAllMuhurat(int intLanguage_id) {
        List<DB_Muhurat> MuhuratList = new ArrayList<>();
        String TABLE_NAME = "tbl_Muhurat";
        String KEY_MuhuratId = "muhurat_id";
        String Key_LanguageId = "language_id";
        String KEY_MuhuratName = "muhurat_name";
        String KEY_DATE_TIME = "insertDateTime";
        String KEY_Deleted = "deleted";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_MuhuratId, Key_LanguageId, KEY_MuhuratName, KEY_DATE_TIME, KEY_Deleted}, "language_Id = ?", new String[]{String.valueOf(intLanguage_id)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Muhurat Muhurat = new DB_Muhurat();
                Muhurat.setMuhurat_id(cursor.getInt(0));
                Muhurat.setLanguage_id(cursor.getInt(1));
                Muhurat.setMuhurat_name(cursor.getString(2));
                Muhurat.setLast_Insert_Datetime(cursor.getString(3));
                Muhurat.setDeleted(cursor.getString(4));
                MuhuratList.add(Muhurat);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return MuhuratList;
    }

    /**
     * Returns the days of one muhurat in a year-month, ordered by date, with the muhurat name,
     * two-digit day and full date.
     */
    public List<DB_Common> getAllMuhuratDetailByMonth(int intLanguage_id, int intMuhurat_id, String date) {
        List<DB_Common> MuhuratList = new ArrayList<>();

        String query = "select distinct m.muhurat_name,strftime('%d', date_of_month) date_of_month,date_of_month from tbl_MuhuratDetail md " +
                " inner join tbl_Muhurat m on m.muhurat_id = md.muhurat_id " +
                "  where m.language_id = " + intLanguage_id +
                " " +
                " and strftime('%Y-%m', date_of_month) =  ?" +
                " and m.muhurat_id = " + intMuhurat_id + "" +
                " order by strftime('%Y%m%d', date_of_month)";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        Cursor cursor = db.rawQuery(query, new String[]{date});
        if (cursor.moveToFirst()) {
            do {
                DB_Common Muhurat = new DB_Common();
                Muhurat.setValue0(cursor.getString(0).trim());
                Muhurat.setValue1(cursor.getString(1).trim());
                Muhurat.setValue2(cursor.getString(2).trim());
                MuhuratList.add(Muhurat);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return MuhuratList;
    }

    /**
     * Lists only rows whose deleted is 'N'; value0 is the name and value1 the id.
     */
    public List<DB_Common> getAllMuhuratName(int intLanguage_id) {
        List<DB_Common> MuhuratList = new ArrayList<>();

        String query = "select muhurat_name, muhurat_id from tbl_Muhurat where deleted='N' and language_Id=" + intLanguage_id;
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common Muhurat = new DB_Common();
                Muhurat.setValue0(cursor.getString(0).trim());
                Muhurat.setValue1(cursor.getString(1).trim());
                MuhuratList.add(Muhurat);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return MuhuratList;
    }

    /**
     * Returns the nakshatra rows of a language, columns in the order id, language, name, time,
     * deleted.
     */
    public List<DB_Nakshatra> getAllNakshatra(int intLanguage_id) {
        List<DB_Nakshatra> MuhuratList = new ArrayList<>();
        String TABLE_NAME = "tbl_Nakshatra";
        String KEY_NakshatraId = "nakshatra_id";
        String Key_LanguageId = "language_id";
        String KEY_NakshatraName = "nakshatra_name";
        String KEY_DATE_TIME = "insertDateTime";
        String KEY_Deleted = "deleted";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_NakshatraId, Key_LanguageId, KEY_NakshatraName, KEY_DATE_TIME, KEY_Deleted}, "language_Id = ?", new String[]{String.valueOf(intLanguage_id)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Nakshatra Nakshatra = new DB_Nakshatra();
                Nakshatra.setNakshatra_id(cursor.getInt(0));
                Nakshatra.setLanguage_id(cursor.getInt(1));
                Nakshatra.setNakshatra_name(cursor.getString(2));
                Nakshatra.setLast_Insert_Datetime(cursor.getString(3));
                Nakshatra.setDeleted(cursor.getString(4));
                MuhuratList.add(Nakshatra);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return MuhuratList;
    }

    /**
     * Returns all news not marked deleted, lowest news_id first, with the creation date shown as
     * DD-MM-YYYY.
     */
    public List<DB_CD__News> getAllNews() {
        List<DB_CD__News> NewsList = new ArrayList<>();
        // The left join puts the crop name where crop_id would be, so column 8 holds text; news
        // whose crop has no row still appears with a null there.
        String selectQuery = "select " +
                "news_id ," +
                "title ," +
                " news ," +
                " category ," +
                "strftime('%d-%m-%Y', Create_date_time) Create_date_time ," +
                " news_image_path ," +
                "tbl_news.language_id ," +
                "deleted ," +
                "tbl_crop.crop_name crop_id , " +
                "zone_id , " +
                "subcategory_id , " +
                "tbl_news.last_insert_datetime," +
                "news_image_path_url from tbl_news " +
                " left join tbl_crop on tbl_crop.crop_id = tbl_news.crop_id " +
                " where deleted='N'" +
                " order by news_id asc";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_CD__News News = new DB_CD__News();
                News.set_news_id(cursor.getInt(0));
                News.set_title(cursor.getString(1));
                News.set_news(cursor.getString(2));
                News.set_category(cursor.getInt(3));
                News.set_Create_date_time(cursor.getString(4));
                News.set_news_image_path(cursor.getString(5));
                News.set_language_id(cursor.getInt(6));
                News.set_deleted(cursor.getString(7));
                News.set_crop_id(cursor.getInt(8));
                News.set_zone_id(cursor.getInt(9));
                News.set_subcategory_id(cursor.getInt(10));
                // Column 11, last_insert_datetime, is not copied; column 12 carries the image URL.
                News.set_news_image_path_url(cursor.getString(12));
                NewsList.add(News);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return NewsList;
    }

    /**
     * Returns the paksh rows of a language, columns in the order id, language, name, time,
     * deleted.
     */
    public List<DB_Paksh> getAllPaksh(int intLanguage_id) {
        List<DB_Paksh> MuhuratList = new ArrayList<>();
        String TABLE_NAME = "tbl_Paksh";
        String KEY_PakshId = "paksh_id";
        String Key_LanguageId = "language_id";
        String KEY_PakshName = "paksh_name";
        String KEY_DATE_TIME = "insertDateTime";
        String KEY_Deleted = "deleted";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_PakshId, Key_LanguageId, KEY_PakshName, KEY_DATE_TIME, KEY_Deleted}, "language_Id = ?", new String[]{String.valueOf(intLanguage_id)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Paksh Paksh = new DB_Paksh();
                Paksh.setPaksh_id(cursor.getInt(0));
                Paksh.setLanguage_id(cursor.getInt(1));
                Paksh.setPaksh_name(cursor.getString(2));
                Paksh.setLast_Insert_Datetime(cursor.getString(3));
                Paksh.setDeleted(cursor.getString(4));
                MuhuratList.add(Paksh);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return MuhuratList;
    }

    /**
     * Lists fertilizer name and duration for a crop from tbl_crop_fertilizer joined to
     * tbl_fertilizer, with the name in the chosen language.
     */
    public List<DB_Common> getAllPesticides(int intCropId, int intLanguage_id) {
        List<DB_Common> fertilizerList = new ArrayList<>();

        String query = "select f.name," +
                " cf.duration" +
                " from tbl_fertilizer as f " +
                " inner join tbl_crop_fertilizer as cf on " +
                " f.fertilizer_id = cf.fertilizer_id " +
                " where cf.crop_id = " + intCropId +
                " and f.language_id = " + intLanguage_id;

        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common c = new DB_Common();
                c.setValue0(cursor.getString(0));
                c.setValue1(cursor.getString(1));

                fertilizerList.add(c);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fertilizerList;
    }

    /**
     * Returns the prescriptions of one problem-crop link in one language, mapped by column index.
     */
    public List<DB_CD__prescription> getAllPrescription(int intLanguage_id, int intCrop_Problem_id) {
        List<DB_CD__prescription> PrescriptionList = new ArrayList<>();
        String TABLE_NAME = "tbl_prescription";
        String KEY_Language_Id = "language_id";
        String KEY_Problem_Prescription_id = "problem_prescription_id";
        String KEY_Prescription_Type_Id = "prescription_type_id";
        String KEY_Problem_Crop_Id = "problem_crop_id";
        String KEY_Prescription_Name = "precscription_name";
        String KEY_Last_Insert_Datetime = "last_insert_datetime";

        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_Language_Id, KEY_Problem_Prescription_id, KEY_Prescription_Type_Id, KEY_Problem_Crop_Id, KEY_Prescription_Name, KEY_Last_Insert_Datetime}, "language_Id = ? and  problem_crop_id = ?", new String[]{String.valueOf(intLanguage_id), String.valueOf(intCrop_Problem_id)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__prescription prescription = new DB_CD__prescription();

                prescription.setLanguage_id(cursor.getInt(0));
                prescription.set_Problem_Prescription_id(cursor.getInt(1));
                prescription.set_Prescription_Type_Id(cursor.getInt(2));
                prescription.set_Problem_Crop_Id(cursor.getInt(3));
                prescription.set_Prescription_Name(cursor.getString(4));
                prescription.setLast_Insert_Datetime(cursor.getString(5));

                PrescriptionList.add(prescription);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return PrescriptionList;
    }

    /**
     * Returns prescription and type names filtered by crop and intCrop_Problem_id; a prescription
     * and its type must share a language to join.
     */
    public List<DB_CD__Common> getAllPrescriptionInCommon(int Language_id, int Crop_Id, int CropProblemId, int intCrop_Problem_id) {
        List<DB_CD__Common> PrescriptionList = new ArrayList<>();
        String query = "select tp.precscription_name, tpt.prescription_type_name from tbl_prescription tp " +
                " inner join tbl_prescription_type tpt on tpt.prescription_type_id = tp.prescription_type_id and tp.language_id = tpt.language_id" +
                " inner join tbl_problem_crop tpc on tpc.problem_crop_id = tp.problem_crop_id" +
                " where tp.language_id = " + Language_id + " " +
                " and tpc.crop_id = " + Crop_Id +
                " and tpc.problem_crop_id = " + intCrop_Problem_id;

        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Common prescription = new DB_CD__Common();
                prescription.set_String1(cursor.getString(0));
                prescription.set_String2(cursor.getString(1));

                PrescriptionList.add(prescription);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return PrescriptionList;
    }

    /**
     * Returns every prescription type in the language.
     */
    public List<DB_CD__Prescription_Type> getAllPrescriptionType(int intLanguage_id, int intProblem_id) {
        List<DB_CD__Prescription_Type> PrescriptionTypeList = new ArrayList<>();
        String TABLE_NAME = "tbl_prescription_type";
        String KEY_Language_Id = "language_id";
        String KEY_Prescription_Type_Id = "prescription_type_id";
        String KEY_Prescription_Type_Name = "prescription_type_name";
        String KEY_Last_Insert_Datetime = "last_insert_datetime";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_Language_Id, KEY_Prescription_Type_Id, KEY_Prescription_Type_Name, KEY_Last_Insert_Datetime}, "  language_id = ?", new String[]{String.valueOf(intLanguage_id)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Prescription_Type Prescription_Type = new DB_CD__Prescription_Type();
                Prescription_Type.setLanguage_id(cursor.getInt(0));
                Prescription_Type.set_Prescription_Type_Id(cursor.getInt(1));
                Prescription_Type.set_Prescription_Type_Name(cursor.getString(2));
                Prescription_Type.setLast_Insert_Datetime(cursor.getString(3));
                PrescriptionTypeList.add(Prescription_Type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return PrescriptionTypeList;
    }

    /**
     * Returns the distinct prescription types that have at least one prescription for this crop
     * and problem-crop link.
     */
    public List<DB_CD__Common> getAllPrescriptionTypeBaseOnCropProblemInCommon(int Language_Id, int Crop_Id, int CropProblemId) {
        List<DB_CD__Common> PrescriptionTypeList = new ArrayList<>();
        String query = "select distinct tpt.prescription_type_id, tpt.prescription_type_name from tbl_prescription tp " +
                " inner join tbl_prescription_type tpt on tpt.prescription_type_id = tp.prescription_type_id and tp.language_id = tpt.language_id" +
                " inner join tbl_problem_crop tpc on tpc.problem_crop_id = tp.problem_crop_id" +
                " where tp.language_id = " + Language_Id + " " +
                " and tpc.crop_id = " + Crop_Id +
                " and tpc.problem_crop_id = " + CropProblemId;

        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        Cursor cursor = db.rawQuery(query, null);
        Log.d("DB_DatabaseHandler", "getAllPrescriptionTypeBaseOnCropProblemInCommon: " + query);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Common prescription_Type = new DB_CD__Common();

                prescription_Type.set_String1(cursor.getString(0));
                prescription_Type.set_String2(cursor.getString(1));

                PrescriptionTypeList.add(prescription_Type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return PrescriptionTypeList;
    }

    /**
     * Lists the problems of one type seen on one crop, each with one representative image.
     */
    public List<DB_CD__Problem> getAllProblem(int language_Id, int cropId, int problem_type_id) {
        List<DB_CD__Problem> ProblemList = new ArrayList<DB_CD__Problem>();

        // The inner query pairs each problem with images of the same crop; the outer group keeps
        // one row per problem and link, taking the smallest image_path and URL.
        String selectQuery = "    select distinct tt.problem_id, " +
                " tt.problem_name, " +
                " min(tt.image_path) image_path, " +
                " min(tt.image_path_url) image_path_url, " +
                "       tt.problem_crop_id from ( " +
                "       select distinct " +
                "       p.problem_id, " +
                "       p.problem_name, " +
                "       pdi.image_path, " +
                "       pdi.image_path_url, " +
                "       pc.problem_crop_id " +
                "       from tbl_problem_type pt " +
                "       inner join tbl_problem p on p.problem_type_id = pt.problem_type_id " +
                "       inner join tbl_problem_crop pc on pc.problem_id = p.problem_id " +
                "       inner join tbl_problem_detail_image pdi on pdi.problem_id = p.problem_id " +
                " and pc.crop_id= pdi.crop_id" +
                "       where" +
                "        pc.crop_id= " + cropId + " " +
                " and p.language_id=" + language_Id +
                " and pt.problem_type_id=" + problem_type_id +
                " " +
                " and pdi.base_on_crop_yn =" +
                " case" +
                " when p.problem_type_id = 1 then pdi.base_on_crop_yn" +
                " else 'Y'" +
                " end" +
                ") tt " +
                " group by tt.problem_id, " +
                "       tt.problem_name,tt.problem_crop_id ";
        Log.d("sasa", selectQuery);

        // For type 1 the base_on_crop_yn test compares the column with itself and passes any
        // non-null value; for other types it needs 'Y'.
        SQLiteDatabase db = instance.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Problem Problem = new DB_CD__Problem();
                Problem.set_Problem_Id(cursor.getInt(0));
                Problem.set_Problem_Name(cursor.getString(1));
                // image path and image URL are stored together, separated by '|'
                Problem.set_Image_Path(cursor.getString(2) + "|" + cursor.getString(3));
                // Column 4 is problem_crop_id, and it is stored in the model's problem-type field
                // for the caller to read.
                Problem.set_Problem_type_Id(cursor.getInt(4));

                ProblemList.add(Problem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return ProblemList;
    }

    public List<DB_CD__Problem_Crop> getAllProblemCrop() {
        List<DB_CD__Problem_Crop> ProblemDetailList = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT  * FROM tbl_problem_crop";
        // SELECT * is read by position: crop, problem_crop id, problem, then timestamp. A change
        // in the table's column order shifts these fields.
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Problem_Crop Problem_Detail = new DB_CD__Problem_Crop();
                Problem_Detail.set_Crop_Id(cursor.getInt(0));
                Problem_Detail.set_Problem_Id(cursor.getInt(2));
                Problem_Detail.set_Problem_Crop_id(cursor.getInt(1));
                Problem_Detail.setLast_Insert_Datetime(cursor.getString(3));
                ProblemDetailList.add(Problem_Detail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ProblemDetailList;
    }
    /**
     * Returns up to 11 images of a problem on one crop, by the same base_on_crop_yn rule as
     * getAllProblem.
     */
    public List<DB_CD__Problem_Detail_Image> getAllProblemDetail(int intProblem_id, int intCrop_id) {
        List<DB_CD__Problem_Detail_Image> ProblemDetailList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // limit 0,11 skips no rows and returns at most 11; with no ORDER BY, which 11 come back is
        // up to SQLite.
        String selectQuery = "select distinct pdi.problem_id," +
                "pdi.problem_detail_id, pdi.image_path, pdi.last_insert_datetime,pdi.crop_id," +
                "pdi.base_on_crop_yn, pdi.image_path_url " +
                " from tbl_problem_detail_image pdi" +
                " inner join tbl_problem tp on tp.problem_id = pdi.problem_Id" +
                " where pdi.problem_id =" + intProblem_id +
                " " +
                " and" +
                " pdi.crop_id  = " + intCrop_id +
                " and base_on_crop_yn =" +
                " case" +
                " when tp.problem_type_id =1 then base_on_crop_yn" +
                " else 'Y'" +
                " end limit 0,11";

        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.d("sasa10", selectQuery);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Problem_Detail_Image Problem_Detail = new DB_CD__Problem_Detail_Image();
                Problem_Detail.set_Problem_Id(cursor.getInt(0));
                Problem_Detail.set_Problem_Detail_id(cursor.getInt(1));
                Problem_Detail.set_Image_Path(cursor.getString(2));
                Problem_Detail.setLast_Insert_Datetime(cursor.getString(3));
                Problem_Detail.set_Crop_id(cursor.getInt(4));
                Problem_Detail.set_Base_on_Crop_YN(cursor.getString(5));
                Problem_Detail.set_Image_Path_URL(cursor.getString(6));
                ProblemDetailList.add(Problem_Detail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ProblemDetailList;
    }
    // Code to get All Problem Type set
    public List<DB_CD__Crop_Problem_Type> getAllProblemType() {
        // SELECT * is read by position, so the table's column order decides which value lands in
        // each field.
        List<DB_CD__Crop_Problem_Type> ProblemTypeList = new ArrayList<DB_CD__Crop_Problem_Type>();
        // Select All Query
        String selectQuery = "SELECT  * FROM tbl_problem_type";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Crop_Problem_Type problem_Type = new DB_CD__Crop_Problem_Type();
                problem_Type.setLanguage_id(cursor.getInt(0));
                problem_Type.set_Problem_Type_Id(cursor.getInt(1));
                problem_Type.set_Problem_Type_Name(cursor.getString(2));
                problem_Type.setLast_Insert_Datetime(cursor.getString(3));
                ProblemTypeList.add(problem_Type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ProblemTypeList;
    }
    /**
     * Returns the problem types that have a problem with an image on this crop, one row per type
     * with the smallest image path and URL.
     */
    public List<DB_CD__Crop_Problem_Type> getAllProblemTypeAccrodingCrop(int intLanguage_id, int intCrop_id) {
        List<DB_CD__Crop_Problem_Type> ProblemTypeList = new ArrayList<DB_CD__Crop_Problem_Type>();
        String selectQuery = "  select tt.problem_type_id," +
                "         tt.problem_type_name," +
                "         min(tt.image_path) image_path," +
                "         min(tt.image_path_url) image_path_url," +
                "  '' last_insert_datetime" +
                "  from (" +
                "        select distinct" +
                "         pt.problem_type_id," +
                "         pt.problem_type_name," +
                "         pdi.image_path," +
                "         pdi.image_path_url" +
                "         from tbl_problem_type pt" +
                "         inner join tbl_problem p on p.problem_type_id = pt.problem_type_id" +
                "         inner join tbl_problem_crop pc on pc.problem_id = p.problem_id " +
                "         inner join tbl_problem_detail_image pdi on pdi.problem_id = p.problem_id " +
                "and pdi.crop_id= pc.crop_id" +
                "         where" +
                "         pc.crop_id=" + intCrop_id +
                "  and pt.language_id=" + intLanguage_id + " " +
                ") tt group by tt.problem_type_id, tt.problem_type_name";

        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.d("DBselectQuery",selectQuery.toString());
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Crop_Problem_Type problem_Type = new DB_CD__Crop_Problem_Type();
                problem_Type.set_Problem_Type_Id(cursor.getInt(0));
                problem_Type.set_Problem_Type_Name(cursor.getString(1));
                problem_Type.setLast_Insert_Datetime(cursor.getString(4));
                problem_Type.set_Image_Path(cursor.getString(2));
                problem_Type.set_Image_Path_URL(cursor.getString(3));
                ProblemTypeList.add(problem_Type);
                Log.d("taylorDB",cursor.getString(3)+"  "+cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ProblemTypeList;
    }

    /**
     * Returns a farmer's queries, newest first, with reply reduced to Yes or No and the date shown
     * as DD-MM-YYYY.
     */
    public List<DB_CD__Query> getAllQuery(int farmer_id) {

        List<DB_CD__Query> contactList = new ArrayList<DB_CD__Query>();
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        // pic2 and pic3 are selected as constants and never read back. Ordering formats
        // create_date_time to the minute, so it must be text strftime understands; otherwise it
        // yields NULL and those rows sort together.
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
                DB_CD__Query.set_Pic1(cursor.getString(4));

                DB_CD__Query.set_Status(cursor.getInt(7));
                DB_CD__Query.set_reply(cursor.getString(8));
                DB_CD__Query.set_Create_date_time(cursor.getString(9));
                DB_CD__Query.set_Upload_date_time((cursor.getString(10)));
                DB_CD__Query.set_live_query_id(cursor.getInt(11));
                DB_CD__Query.set_live_image_url1(cursor.getString(12));
                DB_CD__Query.set_farmer_id(cursor.getInt(13));
                DB_CD__Query.set_login_token(cursor.getInt(14));


                contactList.add(DB_CD__Query);
            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();
        return contactList;
    }

    /**
     * Returns production group id and name pairs for a language.
     */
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
     * Runs any SELECT the caller builds and reads up to its first nine columns as strings.
     */
    public List<DB_CD__Common> getAnyValue(String SQL_QUERY) {
        List<DB_CD__Common> contactList = new ArrayList<DB_CD__Common>();
        String selectQuery = SQL_QUERY;

        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                DB_CD__Common DB_Common = new DB_CD__Common();
                // With fewer than nine columns, the first missing index throws; the catch keeps
                // the fields read so far and the row is still added.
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
     * Returns the farmer's query count as text, such as "4"; count() always yields one row, so the
     * loop always assigns a value.
     */
    public String getAllSentQueryCount(int farmer_id) {
        String selectQuery = "select count(query_id) query_count from tbl_query where farmer_id = " + farmer_id;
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
     * Counts only queries whose reply has nonzero length; a NULL reply fails Length(reply) <> 0
     * and is not counted.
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
     * Returns the states of one language after a placeholder with id 0.
     */
    public List<DB_state> getAllState(int language_id) {
        List<DB_state> contactList = new ArrayList<DB_state>();
        String selectQuery = "SELECT distinct state_id,language_id,state_name,insertDateTime,deleted FROM tbl_state where " +
                " language_id = " + language_id;

        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");
        contactList.add(new DB_state(0, "--Select Any--"));
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                DB_state DB_State = new DB_state();

                DB_State.setLanguage_id(cursor.getInt(1));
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
     * Reads the bookkeeping rows of tbl_table_records: id, table name, local count, live count and
     * the time of the last update.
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

    /**
     * Returns the weeks of a language, with short_name read from column 3.
     */
    public List<DB_Week> getAllWeek(int language_id) {
        List<DB_Week> contactList = new ArrayList<DB_Week>();
        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");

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
     * Returns the undeleted signs of a language ordered by id, as id and name strings.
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
     * Returns the rashifal text for one sign, month and year in a language. zodiac_sign_id is
     * compared with a quoted number, which the column's integer affinity still matches.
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

    /**
     * Returns the zodiac rows of a language, columns in the order id, language, name, time,
     * deleted.
     */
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
     * Counts the rows of table_name, records that count and the current time in tbl_table_records
     * row id, and returns the count.
     */
    public int getAndCheck(String table_name, int id) {
        List<DB_CD__Crop_Group> contactList = new ArrayList<DB_CD__Crop_Group>();
        String selectQuery = "SELECT  *  FROM " + table_name;

        SQLiteDatabase db1 = this.getReadableDatabase("YOUR_DB_PASSPHRASE");

        Cursor cursor = db1.rawQuery(selectQuery, null);
        int total_rec = cursor.getCount();


        SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSPHRASE");

        Date date = new Date();

        // hh is the 12-hour clock, so 15:30 is written as 03:30 with no AM/PM marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        ContentValues contentValues = new ContentValues();
        contentValues.put("total_record", total_rec);
        contentValues.put("insertDateTime", dateFormat.format(date.getTime()));
        // If no row has this id, update changes nothing and the count is still returned.
        db.update("tbl_table_records", contentValues, "id = ?", new String[] { String.valueOf(id) });

        cursor.close();
        db.close();


        return total_rec;
    }

    /**
     * Stores a count supplied by the caller as total_record_in_live for row id and returns it
     * unchanged.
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
     * Counts tbl_crop rows across all languages through the cursor's row count.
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
     * Counts tbl_crop rows that equal the given values in every column but the time, so 0 means
     * the crop is new or has changed.
     */
    public int getCropCountFromValue(int language_id, int crop_id, int crop_group_id, String crop_name, String image_path, String image_path_url) {
        String selectQuery = "SELECT  * FROM tbl_crop where language_id= " + language_id + " and crop_id= " + crop_id +
                " and  crop_group_id=" + crop_group_id + " and  crop_name= ? and image_path =  ? and image_path_url =  ?";
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        // String.valueOf turns a null name or path into the text "null", which never matches a
        // stored NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(crop_name), String.valueOf(image_path), String.valueOf(image_path_url) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Loads the single crop with this language, crop and group id. With no match, moveToFirst
     * leaves no current row and getString throws.
     */
    public DB_CD__Crop getCrop(int language_id, int crop_id, int crop_group_id) {

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.query("tbl_crop", new String[] { "language_id", "crop_id", "crop_group_id", "crop_name",
                        "image_path", "last_insert_datetime", "image_path_url" },
                "language_Id = ? and crop_id = ? and crop_group_id = ?",
                new String[] { String.valueOf(language_id), String.valueOf(crop_id), String.valueOf(crop_group_id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Ids are read as strings and parsed, so a NULL id column makes parseInt throw
        // NumberFormatException.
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

    /**
     * Counts every tbl_crop_p row.
     */
    public int getCropCountP() {
        String selectQuery = "SELECT  * FROM tbl_crop_p";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Same single-row pattern as getCrop for a crop group; a matching row must exist.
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

    /**
     * Counts every tbl_crop_group row.
     */
    public int getCropGroupCount() {
        String selectQuery = "SELECT  * FROM tbl_crop_group";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * A row matches only when name, path and URL all equal the given ones; 0 means the group is
     * new or has changed.
     */
    public int getCropGroupCountFromValue(int language_id, int crop_group_id, String crop_group_name, String image_path, String image_path_url) {
        String selectQuery = "SELECT  * FROM tbl_crop_group where language_id=" + language_id + " and crop_group_id=" + crop_group_id + " and crop_group_name=? and image_path=? and image_path_url=?";


        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(crop_group_name), String.valueOf(image_path), String.valueOf(image_path_url) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Counts every tbl_district row.
     */
    public int getDistrictCount() {
        String selectQuery = "SELECT  * FROM tbl_district";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * The ids are spliced in as numbers and the name is bound; a nonzero result means this
     * district is stored unchanged.
     */
    public int getDistrictCountFromValue(int language_id, int state_id, int district_id, String district_name) {
        String selectQuery = "SELECT  * FROM tbl_district where language_id=" + language_id + " and state_id=" + state_id + " and district_id=" + district_id + " and district_name=?";
        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(district_name) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    public String getCropGroupName(int language_id, int crop_group_id) {
        String temp = "";
        // Reads through instance and keeps the value from the last matching row.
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

    public DB_District getDistrict(int language_id, int state_id, int district_id) {


        // Reads through instance; a matching district must exist, or reading the first column
        // throws.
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

    /**
     * Counts every tbl_block row.
     */
    public int getBlockCount() {
        String selectQuery = "SELECT  * FROM tbl_block";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    public DB_Block getBlock(int language_id, int block_id, int district_id) {


        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        // Columns are requested as block, district, language, name, time, deleted and passed to
        // DB_Block in that order.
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

    /**
     * Counts every tbl_Calendar row.
     */
    public int getCalendarCount() {
        String selectQuery = "SELECT  * FROM tbl_Calendar";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, null);
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    public int getCalendarCountFromValue(int language_id, int calendar_id, String calendar_name) {
        // calender_name keeps the schema's spelling.
        String selectQuery = "SELECT  * FROM tbl_Calendar where  language_id = " + language_id + " and calendar_id=" + calendar_id + " and calender_name=?";

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(calendar_name) });
        int counter = cursor.getCount();
        db.close();
        return counter;
    }

    /**
     * Loads one calendar by language and id; a matching row must exist.
     */
    public DB_Calendar getCalender(int language_id, int calender_id) {

        SQLiteDatabase db = this.getReadableDatabase("YOUR_DB_PASSPHRASE");
        Cursor cursor = db.query("tbl_Calendar", new String[] { "calendar_id", "language_id",
                        "calender_name", "insertDateTime", "deleted" },
                "language_Id = ? and calendar_id = ? ",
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

    //Fertilizer

    // Getting Count
    public int getFertilizerCount() {
        // Hands a cursor over every tbl_fertilizer row, with the database, to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_fertilizer";
        Cursor cursor = db.rawQuery(countQuery, null);

        // counts the rows of the query result
        int cnt = a_2.a(cursor, db);
        return cnt;

    }

    public int getFertilizerFromValue(int id,int languageID) {
        // fertilizer_id is a Text column; comparing it with a spliced number applies text
        // affinity, so it matches stored text written as plain digits.
        String countQuery = "SELECT  * FROM tbl_fertilizer where fertilizer_id="+id+" and language_id"+"="+languageID;
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = a_2.a(cursor, db);
        return cnt;
    }

    // crop_fertilizer

    // Getting Count
    public int getFertilizerCropCount() {
        // Hands a cursor over every tbl_crop_fertilizer row, with the database, to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_crop_fertilizer";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }
    public int getFertilizerCropFromValue(int id,int Fertilizer_ID,int crop_id) {
        // All three ids are spliced in as numbers: link id, crop id, then fertilizer id.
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
        // Loads one holiday by language and id; a matching row must exist, and its three id
        // columns are parsed as ints.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Holiday", new String[]{"Holiday_id", "language_id"
                        , "Holiday_Type_id", "holiday_name"
                        , "insertDateTime", "deleted"}
                , "language_Id = ? and Holiday_id = ? "
                ,new String[]{String.valueOf(language_id), String.valueOf(holiday_id)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        DB_Holiday contact = new DB_Holiday(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), Integer.parseInt(cursor.getString(2)), cursor.getString(3),
                cursor.getString(4), cursor.getString(5));
        cursor.close();
        db.close();
        return contact;
    }

    public int getHolidayCount() {

        // Hands a cursor over every tbl_Holiday row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Holiday";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }
    public int getHolidayCountFromValue(int Language_ID,int Calendar_ID,String Calendar_name) {
        String countQuery = "SELECT  * FROM tbl_Holiday where  language_id = "+Language_ID+" and calendar_id="+Calendar_ID+" and calender_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(Calendar_name)});
        return a_2.a(cursor, db);

    }

    public int getHolidayTypeCount() {

        // Hands a cursor over every tbl_Holiday_Type row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Holiday_Type";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }
    public int getHolidayTypeCountFromValue(int Language_ID,int Holiday_Type_id,String Holiday_type_name) {
        // Type name is bound; language and type id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_Holiday_Type where  language_id = "+Language_ID+" and Holiday_Type_id="+Holiday_Type_id+" and holiday_type_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(Holiday_type_name)});
        return a_2.a(cursor, db);

    }

    public int getHolidayDetailCount() {

        // Hands a cursor over every tbl_HolidayDetail row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_HolidayDetail";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public DB_Holiday_Type getHolidayType(int language_id, int holiday_type_id) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Holiday_Type", new String[]{"Holiday_type_id", "language_id"
                        , "holiday_type_name"
                        , "insertDateTime", "deleted"}
                , "language_Id = ? and Holiday_id = ? "
                ,new String[]{String.valueOf(language_id), String.valueOf(holiday_type_id)},
                null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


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
        // Loads one muhurat by language and id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Muhurat", new String[]{"muhurat_id", "language_id"
                        , "muhurat_name"
                        , "insertDateTime", "deleted"}
                , "language_Id = ? and muhurat_id = ? "
                , new String[]{String.valueOf(language_id), String.valueOf(muhurat_id)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        DB_Muhurat contact = new DB_Muhurat(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), cursor.getString(2),
                cursor.getString(3), cursor.getString(4));
        cursor.close();
        db.close();
        return contact;
    }

    public int getMuhuratDetailCount() {

        // Hands a cursor over every tbl_MuhuratDetail row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_MuhuratDetail";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getMuhuratCountFromValue(int Language_ID,int Muhurat_ID,String month_Name) {
        String countQuery = "SELECT  * FROM tbl_Muhurat where  language_id = "+Language_ID+" and muhurat_id="+Muhurat_ID+" and month_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(month_Name)});

        return a_2.a(cursor, db);

    }
    public int getMuhurat() {

        // This overload, unlike the two-argument lookup of the same name, hands a cursor over
        // every tbl_Muhurat row to a_2.a.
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

        // The no-argument overload handles every tbl_Month row; the two-argument one loads a
        // single month.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Month";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public DB_Month getMonth(int language_id, int month) {
        // Loads one month by language and id; a matching row must exist, and its id, language and
        // calendar id are parsed as ints.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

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
        // Month name is bound; language and month id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_Month where  language_id = "+Language_ID+" and month_id="+month_ID+" and month_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(month_Name)});

        return a_2.a(cursor, db);

    }


    public int getNakshatra() {

        // The no-argument overload handles every tbl_Nakshatra row; the two-argument one loads a
        // single nakshatra.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Nakshatra";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getNakshatraDetailCount() {

        // Hands a cursor over every tbl_NakshatraDetail row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_NakshatraDetail";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getNakshatraCountFromValue(int Language_ID,int nakshatra_ID,String nakshatra_Name) {
        // Nakshatra name is bound; language and id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_Nakshatra where  language_id = "+Language_ID+" and nakshatra_id="+nakshatra_ID+" and nakshatra_name=?";
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(nakshatra_Name)});

        return a_2.a(cursor, db);

    }
    public DB_Nakshatra getNakshatra(int language_id, int nakshatra) {
        // Loads one nakshatra by language and id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Nakshatra", new String[]{"nakshatra_id", "language_id"
                        , "nakshatra_name", "insertDateTime", "deleted"}
                , "language_Id = ? and nakshatra_id = ? "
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
        // Loads one news row by id, formatting the date as DD-MM-YYYY through a strftime
        // expression in the column list; the row must exist.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_news", new String[]{"news_id", "title",
                        "news", "category", "strftime('%d-%m-%Y', Create_date_time) Create_date_time", "news_image_path",
                        "language_id", "deleted", "crop_id", "zone_id",
                        "subcategory_id", "last_insert_datetime", "news_image_path_url"}
                , "news_id = ? ",
                new String[]{String.valueOf(news_id)}, null, null, null, null);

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

        // news_id is the primary key, so only one row can have this id.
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

        // Hands a cursor over every tbl_Paksh row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_Paksh";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    public int getLanguageCount() {
        // Hands a cursor over every tbl_language row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_language";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }
    public int getLanguageCountFromLanuageID(int language_ID) {

        // The language id is spliced in as a number.
        String countQuery = "SELECT  * FROM tbl_language where language_Id="+language_ID;
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);
    }

    // returns the given value when no row matches
    public String getMonthNameFromMonthName(String monthName ,int languageID) {
        // monthName is bound as the month_id, so it must be the month's id as text; the name in
        // languageID is what comes back.
        String selectQuery = "SELECT month_name FROM tbl_Month " + "where  language_id = " + languageID + " and month_id=?";
        String ReturnName = monthName;
        // Reads through instance.
        SQLiteDatabase db = instance.getReadableDatabase("igkv@123");


        Cursor cursor = db.rawQuery(selectQuery,  new String[]{String.valueOf(monthName)});
        if (cursor.moveToFirst()) {
            do{
                ReturnName=cursor.getString(0);
            }while (cursor.moveToNext());

        }
        cursor.close();
        return ReturnName;
    }



    public String getLastInsertNewsDate() {
        // max over an empty table still returns one row holding NULL, so the result is null when
        // there is no news.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  max(last_insert_datetime) FROM tbl_news";
        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        String lastDate = cursor.getString(0);
        cursor.close();
        db.close();
        return lastDate;
    }




    public int getKvksCount(){

        // Hands a cursor over every tbl_kvks row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_kvks";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }





    public int getLabelHeadingCount() {

        // Hands a cursor over every tbl_label_heading row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_label_heading";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }

    public int getLabelHeadingCountBaseOnValue(int language_id ,int label_heading_id ,String label_text,String actual_page_name , String control_id, String control_type ) {

        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_label_heading where language_id="+language_id+" and label_heading_id= "+label_heading_id+" " +
                "and label_text= ? and actual_page_name= ? and control_id = ? " +
                "and control_type=?";
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(label_text), String.valueOf(actual_page_name),
                String.valueOf(control_id), String.valueOf(control_type)});

        return a_2.a(cursor, db);

    }



    //getting and filtering on the basis of parameter label with criteria
    public DB_label getLabelHeading(int language_id, String actual_page_name, String control_id, String control_type) {
        // Finds a label by language, page name, control id and control type; a missing label
        // throws when the first column is read.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_label_heading", new String[]{"language_id", "label_heading_id", "name",
                        "actual_page_name","control_id","control_type","insertDateTime" }
                , "language_Id = ? and "
                        + "actual_page_name = ? and "
                        + "control_id = ? and "
                        + "control_type = ? "
                , new String[]{ String.valueOf(language_id),String.valueOf(actual_page_name),String.valueOf(control_id),String.valueOf(control_type)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();


        DB_label contact = new DB_label(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), cursor.getString(2),
                cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6));
        cursor.close();
        db.close();
        return contact;
    }

    public int getKvksEmployeeCount(){

        // Hands a cursor over every tbl_kvks_employee row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_kvks_employee";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }

    public int getKvksPostCount(){

        // Hands a cursor over every tbl_kvks_Post row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_kvks_Post";
        Cursor cursor = db.rawQuery(countQuery, null);

        return a_2.a(cursor, db);

    }

    public List<DB_CD__Kvks> getKvks(){

        List<DB_CD__Kvks> kvkList = new ArrayList<DB_CD__Kvks>();
        // Returns all KVK rows of every language with ids, state, city, district and coordinates;
        // address and time are not selected.
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        // search criteria
        String searchQuery = "SELECT  kvk_id,name,state,city,district,language_id,location_lattitute,location_longitute FROM tbl_kvks";

        Cursor cursor = db.rawQuery(searchQuery, null);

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

        Cursor cursor = db.query("tbl_language", new String[]{"language_id", "name"
                        , "navite_name", "insertDateTime", "deleted"}
                , "language_Id = ? "
                , new String[]{ String.valueOf(language_ID)}, null, null, null, null);

        // null when no row has that language id
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }


        DB_language contact = new DB_language(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2),cursor.getString(3),cursor.getString(4));
        cursor.close();
        db.close();
        return contact;
    }



    // getting machine details
    public List<DB_Common> getOneMachineFullDetail(int languageId, int machineId){
        List<DB_Common> jsonListMachine = new  ArrayList<DB_Common>();
        // Returns every detail text block of one machine in one language, each trimmed.
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        // search criteria
        String searchQuery = "select machine_details from tbl_machine_detail where language_id="+ languageId+" and machine_id ="+machineId;
        Cursor cursor = db.rawQuery(searchQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common machine = new DB_Common();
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
        // Returns one machine with its category name, using the same columns and trimming as
        // getAllMachineList.
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        // search criteria
        String searchQuery = "select m.machine_id, m.machine_name, m.machine_image, m.machine_category_id, m.localImageUrl, category_name from tbl_machine m inner join tbl_machine_category mc on mc.machine_category_id = m.machine_category_id and mc.language_id = m.language_id where m.language_id="+ languageId+" and m.machine_id ="+machineId;
        Cursor cursor = db.rawQuery(searchQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common machine = new DB_Common();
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
        // Hands a cursor over every tbl_machine_category row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_machine_category";
        Cursor cursor = db.rawQuery(countQuery, null);
        return a_2.a(cursor, db);
    }

    //machine
    public int getMachineCount() {
        // Hands a cursor over every tbl_machine row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_machine";
        Cursor cursor = db.rawQuery(countQuery, null);
        return a_2.a(cursor, db);
    }



    //machine detail
    public int getMachineDetailCount() {
        // Hands a cursor over every tbl_machine_detail row to a_2.a.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");
        String countQuery = "SELECT  * FROM tbl_machine_detail";
        Cursor cursor = db.rawQuery(countQuery, null);
        return a_2.a(cursor, db);
    }

    // Getting single Paksh
    public DB_Paksh getPaksh(int LanguageId, int PkshID) {
        // Loads one paksh by language and id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_Paksh", new String[]{"paksh_id", "language_id", "paksh_name",
                        "insertDateTime", "deleted"}, "language_Id = ? and paksh_id = ? ",
                new String[]{String.valueOf(LanguageId), String.valueOf(PkshID)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();


        DB_Paksh L = new DB_Paksh(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4));
        cursor.close();
        db.close();
        return L;
    }

    // Getting Pakash Count For Value
    public int getPakshCountFromValue(int LanguageId, int PanchangId, String Panchang) {


        // Paksh name is bound; language and id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_Paksh where  language_id = " + LanguageId + " and paksh_id=" + PanchangId + " and paksh_name=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(Panchang)});
        int count_1 = a_2.a(cursor_count, db);
        return count_1;
    }

    // Getting PakshaDetail Count
    public int getPakshaDetailCount() {
        // Hands a cursor over every tbl_PakshaDetail row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_PakshaDetail";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Getting PanchangMain Count
    public int getPanchangMainCount() {
        // Hands a cursor over every tbl_panchangMain row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_panchangMain";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    // Getting Prescription Count
    public int getPrescription() {
        // This no-argument overload handles every tbl_prescription row.
        String countQuery = "SELECT  * FROM tbl_prescription";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // prescription_id ,language_id ,problem_prescription_id ,precscription_name ,problem_crop_id ,prescription_type_id ,last_insert_datetime

    // Getting single prescription
    public DB_CD__prescription getPrescription(int LanguageId, int PrescriptionId) {
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_prescription", new String[]{"language_id", "problem_prescription_id", "prescription_type_id", "problem_crop_id", "precscription_name", "last_insert_datetime"}, "language_Id = ? and  prescription_id = ?",
                new String[]{String.valueOf(LanguageId), String.valueOf(PrescriptionId)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();


        DB_CD__prescription L = new DB_CD__prescription(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                Integer.parseInt(cursor.getString(3)),
                cursor.getString(4),
                cursor.getString(5));

        // return prescription
        cursor.close();
        db.close();
        return L;
    }

    // Getting prescription names with their type names for a crop, problem crop and prescription type
    public List<DB_CD__Common> getPrescriptionFromPrescriptionTypeIdInCommon(int language_id, int crop_id, int prescription_type_id, int problem_crop_id) {
        // Returns the distinct prescription and type names for one crop, problem-crop link and
        // type, in prescription id order.
        List<DB_CD__Common> prescriptionList = new ArrayList<DB_CD__Common>();
        String selectQuery = "select distinct tp.precscription_name, tpt.prescription_type_name from tbl_prescription tp " +
                " inner join tbl_prescription_type tpt on tpt.prescription_type_id = tp.prescription_type_id and tp.language_id = tpt.language_id" +
                " inner join tbl_problem_crop tpc on tpc.problem_crop_id = tp.problem_crop_id" +
                " where tp.language_id = " + language_id + "  and tpc.crop_id = " + crop_id +
                " and tpc.problem_crop_id = " + problem_crop_id +
                " and tpt.prescription_type_id=" + prescription_type_id + " order by tp.problem_prescription_id asc";

        SQLiteDatabase db = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.d("DB_DatabaseHandler", "getPrescriptionFromPrescriptionTypeIdInCommon: " + selectQuery);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Common common = new DB_CD__Common();
                common.set_String1(cursor.getString(0));
                common.set_String2(cursor.getString(1));
                prescriptionList.add(common);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return prescriptionList;
    }

    //prescription_id,language_id ,problem_prescription_id ,precscription_name ,problem_crop_id ,prescription_type_id ,

    // Getting Prescription Count For Value
    public int getPrescriptionFromValue(int language_id, int prescription_id, int prescriptionTypeId, int ProblemCropId, String PrecscriptionName) {

        // Quotes are stripped from both the stored name and the given one before comparing, so
        // "it's" and "its" count as equal, and the name can be spliced into the SQL as text.
        String countQuery = "SELECT  * FROM tbl_prescription where language_id=" + language_id + " " +
                " and problem_prescription_id=" + prescription_id +
                " and prescription_type_id=" + prescriptionTypeId +
                " and problem_crop_id=" + ProblemCropId +
                " and replace(precscription_name, '''', '')='" + PrecscriptionName.replace("'", "") + "'";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);


    }


    // Getting single prescription_Type
    public DB_CD__Prescription_Type getPrescriptionType(int Languageid, int Prescription_Type_Id) {
        // Loads one prescription type by language and id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_prescription_type", new String[]{"language_id", "prescription_type_id", "prescription_type_name", "last_insert_datetime"}, "language_id = ? and    prescription_type_id = ?",
                new String[]{String.valueOf(Languageid), String.valueOf(Prescription_Type_Id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();


        DB_CD__Prescription_Type L = new DB_CD__Prescription_Type(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3));
        // return Prescription_Type
        cursor.close();
        db.close();
        return L;
    }

    // Getting Prescription_Type Count
    public int getPrescriptionTypeCount() {
        // Hands a cursor over every tbl_prescription_type row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_prescription_type";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Prescription_Type_id,language_id ,prescription_type_name ,last_insert_datetime
    public int getPrescriptionTypeCountFromValue(int language_id, int prescriptionTypeId, String prescription_type_name) {

        // Type name is bound; language and type id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_prescription_type where language_id=" + language_id +
                " and prescription_type_id=" + prescriptionTypeId +
                " and prescription_type_name=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(prescription_type_name)});
        return a_2.a(cursor_count, db);


    }


    // Getting single Problem
    public DB_CD__Problem getProblem(int LanguageId, int Problem_id, int problem_crop_id, int crop_id) {
        // Loads one problem seen on a crop through a given link, with the largest image path and
        // URL among its images; language_Id resolves to p.language_id, the only column of that
        // name in the join.
        String selectQuery = "select tt.language_id,tt.problem_id, tt.problem_type_id, tt.problem_name,max(tt.image_path) image_path, max(tt.image_path_url) image_path_url, tt.last_insert_datetime from " +
                "(  SELECT p.language_id, p.problem_id, p.problem_type_id, p.problem_name,pdi.image_path, pdi.image_path_url, p.last_insert_datetime" +
                " FROM tbl_problem p " +
                " inner join tbl_problem_crop pc on pc.problem_id = p.problem_id " +
                " inner join tbl_problem_detail_image pdi on pdi.problem_id = pc.problem_id " +
                " where language_Id =" + LanguageId +
                " and p.problem_id= " + Problem_id + " and pc.crop_id=" + crop_id + " and pc.problem_crop_id=" + problem_crop_id +
                " ) tt " +
                "  group by  tt.language_id,tt.problem_id, tt.problem_type_id, tt.problem_name ";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null)
            cursor.moveToFirst();


        // Throws when the problem has no detail image, since the inner join then yields no row.
        DB_CD__Problem L = new DB_CD__Problem(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6));
        cursor.close();
        db.close();
        return L;
    }

    // Getting Problem Count
    public int getProblemCount() {
        // Hands a cursor over every tbl_problem row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_problem";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    // language_id ,problem_id ,problem_type_id ,problem_name ,last_insert_datetime
    public int getProblemCountFromValue(int LanguageId, int problemId, int problemTypeId, String problemName,String imagePath) {

        // Name and image path are bound; the three ids are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_problem where language_id=" + LanguageId +
                " and problem_id=" + problemId +
                " and problem_type_id=" + problemTypeId +
                " and problem_name=? and image_path=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(problemName), String.valueOf(imagePath)});
        return a_2.a(cursor_count, db);


    }


    // Getting single Problem_Crop
    public DB_CD__Problem_Crop getProblemCrop(int Crop_id, int problem_id, int problem_Crop_id) {
        // Loads one crop link by crop, link and problem id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_problem_crop", new String[]{"crop_id", "problem_Crop_id", "problem_id", "last_insert_datetime"}, "crop_id = ? and  problem_Crop_id = ? and  problem_id = ?",
                new String[]{String.valueOf(Crop_id), String.valueOf(problem_Crop_id), String.valueOf(problem_id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();


        DB_CD__Problem_Crop L = new DB_CD__Problem_Crop(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                cursor.getString(3));
        // return Problem_Crop
        cursor.close();
        db.close();
        return L;
    }

    // Getting Problem_Crop Count
    public int getProblemCropCount() {
        // Hands a cursor over every tbl_problem_crop row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_problem_crop";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // crop_id ,problem_Crop_id ,problem_id ,last_insert_datetime
    public int getProblemCropCountFromValue(int Cropid, int problemCropId, int problemId) {

        // All three ids are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_problem_crop where crop_id=" + Cropid +
                " and problem_Crop_id=" + problemCropId +
                " and problem_id=" + problemId;
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);


    }


    // Getting Problem Detail Images Count
    public int getProblemDetailCount() {
        // Hands a cursor over every tbl_problem_detail_image row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_problem_detail_image";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    // problem_id ,problem_detail_id ,image_path ,last_insert_datetime, crop_id, base_on_crop_yn
    public int getProblemDetailCountFromValue(int problemId, int problemDetailId, int CropID, String ImagePath, String baseOnCropYN, String image_path_url) {

        // Path, flag and URL are bound; the three ids are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_problem_detail_image where problem_id=" + problemId +
                " and problem_detail_id=" + problemDetailId +
                " and crop_id=" + CropID +
                " and image_path=?"
                + " and base_on_crop_yn=?"
                + " and image_path_url=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(ImagePath),
                String.valueOf(baseOnCropYN), String.valueOf(image_path_url)});
        return a_2.a(cursor_count, db);


    }

    // Getting single Problem Detail Image
    public DB_CD__Problem_Detail_Image getProblemDetailImage(int problemDetailId, int problemId) {
        // Loads one image row by detail id and problem id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_problem_detail_image", new String[]{"problem_id", "problem_detail_id", "image_path", "last_insert_datetime", "crop_id", "base_on_crop_yn",
                        "image_path_url"}, "problem_detail_id = ? and    problem_id = ?",
                new String[]{String.valueOf(problemDetailId), String.valueOf(problemId)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();


        DB_CD__Problem_Detail_Image L = new DB_CD__Problem_Detail_Image(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3),
                Integer.parseInt(cursor.getString(4)),
                cursor.getString(5),
                cursor.getString(6));
        // return Problem_Detail_Image
        cursor.close();
        db.close();
        return L;
    }


    // getProblemName
    public String getProblemName(int LanguageId, int Problem_id, int problem_crop_id, int crop_id) {
        // Runs the same query as getProblem and returns only column 3, the problem name; a missing
        // problem throws the same way.
        String selectQuery = "select tt.language_id,tt.problem_id, tt.problem_type_id, tt.problem_name,max(tt.image_path) image_path, max(tt.image_path_url) image_path_url, tt.last_insert_datetime from " +
                "(  SELECT p.language_id, p.problem_id, p.problem_type_id, p.problem_name,pdi.image_path, pdi.image_path_url, p.last_insert_datetime" +
                " FROM tbl_problem p " +
                " inner join tbl_problem_crop pc on pc.problem_id = p.problem_id " +
                " inner join tbl_problem_detail_image pdi on pdi.problem_id = pc.problem_id " +
                " where language_Id =" + LanguageId +
                " and p.problem_id= " + Problem_id + " and pc.crop_id=" + crop_id + " and pc.problem_crop_id=" + problem_crop_id +
                " ) tt " +
                "  group by  tt.language_id,tt.problem_id, tt.problem_type_id, tt.problem_name ";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null)
            cursor.moveToFirst();


        String L = cursor.getString(3);
        cursor.close();
        db.close();
        return L;
    }


    // Getting single problem_type
    public DB_CD__Crop_Problem_Type getProblemType(int LanguageId, int productTypeId) {
        // Orders by problem_type_id, though the key already picks one type; a matching row must
        // exist.
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_problem_type", new String[]{"language_id", "problem_type_id",
                        "problem_type_name", "last_insert_datetime", "image_path", "image_path_url"},
                "language_Id = ? and  problem_type_id = ?", new String[]{String.valueOf(LanguageId), String.valueOf(productTypeId)},
                null, null, "problem_type_id", null);
        if (cursor != null)
            cursor.moveToFirst();


        DB_CD__Crop_Problem_Type L = new DB_CD__Crop_Problem_Type(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5));

        cursor.close();
        db.close();
        return L;
    }

    // Getting problem type Count
    public int getProblemTypeCount() {
        // Hands a cursor over every tbl_problem_type row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_problem_type";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    public int getProblemTypeCountfromValue(int languageId, int productId, String productName) {


        // Type name is bound; language and id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_problem_type where language_id=" + languageId +
                " and problem_type_id=" + productId +
                " and problem_type_name=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(productName)});
        return a_2.a(cursor_count, db);


    }

    // Getting Production Group Count
    public int getProducitonGroupCount() {
        // Hands a cursor over every tbl_production_group row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_production_group";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Getting Production Detail Count
    public int getProductionDetailCount() {
        // Hands a cursor over every tbl_production_detail row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_production_detail";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Getting Production Month Count
    public int getProductionMonthCount() {
        // Hands a cursor over every tbl_production_month row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_production_month";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }


    // Getting single Query
    public DB_CD__Query getQuery(int QueryID) {
        // Loads one local query by query_id. The constructor gets QueryID in the eleventh slot and
        // 0 in the twelfth, since farmer_id is not selected.
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_query", new String[]{"crop_id", "problem_id",
                "query", "pic1", "pic2", "pic3",
                "status", "reply", "create_date_time", "upload_date_time",
                "live_query_id", "live_image_url1", "live_image_url2",
                "live_image_url3", "login_token"},
                "query_id = ? ",
                new String[]{String.valueOf(QueryID)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DB_CD__Query L = new DB_CD__Query(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                Integer.parseInt(cursor.getString(6)),
                cursor.getString(7),
                cursor.getString(8),
                cursor.getString(9),
                QueryID,
                0,
                cursor.getInt(10),
                cursor.getString(11),
                cursor.getString(12),
                cursor.getString(13),
                cursor.getInt(14));

        // return Query
        cursor.close();
        db.close();
        return L;
    }


    // Getting single Query by live query id, farmer id and login token
    public DB_CD__Query getQuerywithFarmer_Id(int LiveQueryId, int Farmer_id, int loginToken) {
        // Finds the local copy of a live query by live id, farmer and login token; LiveQueryId
        // goes where getQuery passes query_id, and the image URLs are not loaded.
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_query", new String[]{"crop_id", "problem_id",
                        "query", "pic1", "pic2", "pic3",
                        "status", "reply", "create_date_time", "upload_date_time",
                        "live_query_id", "live_image_url1", "live_image_url2",
                        "live_image_url3", "login_token"},
                "live_query_id = ? and farmer_Id = ? and login_token=?",
                new String[]{String.valueOf(LiveQueryId), String.valueOf(Farmer_id), String.valueOf(loginToken)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DB_CD__Query L = new DB_CD__Query(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                Integer.parseInt(cursor.getString(6)),
                cursor.getString(7),
                cursor.getString(8),
                cursor.getString(9),
                LiveQueryId,
                0,
                cursor.getInt(10),
                "",
                "",
                "",
                cursor.getInt(14));

        // return Query
        cursor.close();
        db.close();
        return L;
    }

    public int getRashifalMonthWiseCount() {
        // Hands a cursor over every tbl_RashiFalMonthWiseDetial row to a_2.a.
        String countQuery = "SELECT  * FROM tbl_RashiFalMonthWiseDetial";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count,db);
    }

    // Get replied queries of a farmer
    public List<DB_CD__Query> getRepliedQuery(int Farmer_id) {

        // Uses the same columns and order as getAllQuery, limited to queries whose reply has
        // nonzero length.
        List<DB_CD__Query> Replied_Queries = new ArrayList<DB_CD__Query>();

        String SelectQuery =
                "select query_id,crop_id,problem_id,query,pic1,'' pic2,'' pic3, " +
                        "status," +
                        "case when Length(reply) <> 0 then 'Yes' else 'No' end as reply," +
                        "strftime('%d-%m-%Y', create_date_time) create_date_time," +
                        "upload_date_time,live_query_id ,live_image_url1 ,farmer_id ,login_token  from tbl_query " +
                        "where farmer_id = " + Farmer_id + " and Length(reply) <> 0 order by strftime('%Y-%m-%d %H:%M',create_date_time) desc";

        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.rawQuery(SelectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                DB_CD__Query query = new DB_CD__Query();
                query.set_Query_id(cursor.getInt(0));
                query.set_Crop_id(cursor.getInt(1));
                query.set_Problem_id(cursor.getInt(2));
                query.set_Query(cursor.getString(3));
                query.set_Pic1(cursor.getString(4));
                query.set_Status(cursor.getInt(7));

                query.set_reply(cursor.getString(8));
                query.set_Create_date_time(cursor.getString(9));
                query.set_Upload_date_time(cursor.getString(10));
                query.set_live_query_id(cursor.getInt(11));
                query.set_live_image_url1(cursor.getString(12));
                query.set_farmer_id(cursor.getInt(13));
                query.set_login_token(cursor.getInt(14));


                Replied_Queries.add(query);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return Replied_Queries;
    }

    public int getSchemeAttributeCount() {
        // Counts every tbl_SchemeAttribute row through the cursor's row count, closing both cursor
        // and database.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeAttribute",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public List<DB_Common> getSchemeAttributeListFromId(int language_id,int scheme_id) {
        // Returns the distinct attributes present on one scheme main row, ordered by attribute id;
        // scheme_id is compared with scheme_main_id, so callers pass the main id.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select distinct sd.scheme_attribute_id, sa.scheme_attribute_name from tbl_SchemeAttribute sa " +" inner join tbl_SchemeDetail sd on sd.scheme_attribute_id = sa.scheme_attribute_id and sd.language_id = sa.language_id "+ " where sd.scheme_main_id=" + scheme_id + "" +" and sd.language_id=" + language_id + "" +" order by sd.scheme_attribute_id ",null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // SchemeAttributeId
                data.setValue1(cursor.getString(1));  //SchemeAttributeName
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return dataList;
    }
    public List<DB_Common> getSchemeAttributeValueFromIdAndAttributeId(int language_id,int scheme_id,int key) {
        // Returns the values of one attribute on one scheme main row; key is the attribute id.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select scheme_attribute_value from tbl_SchemeDetail where language_id=" + language_id + "" +" and scheme_main_id=" + scheme_id + "" +" and scheme_attribute_id=" + key + "",null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return dataList;
    }
    public int getSchemeCount() {
        // Counts every tbl_Scheme row.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_Scheme",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public int getSchemeDepartmentCount() {
        // Counts every tbl_SchemeDepartment row.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeDepartment",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public int getSchemeDetailCount() {
        // Counts every tbl_SchemeDetail row.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeDetail",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;

    }
    public List<DB_Common> getSchemeInfoFromId(int language_id ,int scheme_id) {
        // Returns one scheme with its main id, level and department; the level and department rows
        // must share the scheme's language for the joins to match.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select s.scheme_id, s.scheme_name, sm.scheme_main_id, sl.scheme_level_id, sd.scheme_department_id, sd.scheme_department_name"+ " from tbl_Scheme s"+ " inner join tbl_SchemeMain sm on sm.scheme_id = s.scheme_id"+ " inner join tbl_SchemeLavel sl on sl.scheme_level_id = sm.scheme_level_id and sl.language_id = s.language_Id"+ " inner join tbl_SchemeDepartment sd on sd.scheme_department_id = sm.scheme_dept_id and sd.language_id = sl.language_id  where s.language_id ="+language_id+""+ " and  s.scheme_id="+scheme_id+"",null);

        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // Scheme Id
                data.setValue1(cursor.getString(1));  // Scheme Name
                data.setValue2(cursor.getString(2));  // Scheme Main Id
                data.setValue3(cursor.getString(3));  // Scheme level id
                data.setValue4(cursor.getString(4));  // Scheme Department Id
                data.setValue5(cursor.getString(5));  // Scheme Department Name
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return dataList;
    }
    public int getSchemeLavelCount() {
        // Counts every tbl_SchemeLavel row.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeLavel",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public List<DB_Common> getSchemeLevel(int language_id)    {
        // Returns the distinct levels that have at least one scheme; the bare language_id is
        // sl.language_id, since tbl_SchemeMain has no such column.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select distinct sl.scheme_level_id, scheme_level_name from tbl_SchemeLavel sl inner join tbl_SchemeMain sm on sm.scheme_level_id = sl.scheme_level_id where language_id =" + language_id + "",null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // scheme level id
                data.setValue1(cursor.getString(1));  // scheme level name
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return dataList;
    }
    public List<DB_Common> getSchemeList(int language_id,int scheme_level_id)    {
        // Returns the schemes of one level, with the same six columns as getSchemeInfoFromId.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select s.scheme_id, s.scheme_name, sm.scheme_main_id, sl.scheme_level_id, sd.scheme_department_id, sd.scheme_department_name"+ " from tbl_Scheme s"+ " inner join tbl_SchemeMain sm on sm.scheme_id = s.scheme_id"+ " inner join tbl_SchemeLavel sl on sl.scheme_level_id = sm.scheme_level_id and sl.language_id = s.language_Id"+ " inner join tbl_SchemeDepartment sd on sd.scheme_department_id = sm.scheme_dept_id and sd.language_id = sl.language_id  where s.language_id =" + language_id + "" + " and sl.scheme_level_id=" + scheme_level_id + "",null);
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // Scheme Id
                data.setValue1(cursor.getString(1));  // Scheme Name
                data.setValue2(cursor.getString(2));  // Scheme Main Id
                data.setValue3(cursor.getString(3));  // Scheme level id
                data.setValue4(cursor.getString(4));  // Scheme Department Id
                data.setValue5(cursor.getString(5));  // Scheme Department Name
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return dataList;
    }
    public int getSchemeMainCount() {
        // Counts every tbl_SchemeMain row.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeMain",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public List<DB_Common> getSelectedCropProductionDetail(int crop_id ,int production_group_id) {
        // Returns the production text for a crop in a group; no language filter is applied.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select variety, sowing_method, fertilizer, disease, insects, production_expected"+ " from tbl_production_detail  "+ " where production_group_id="+production_group_id+""+ " and crop_id= "+crop_id+"",null);

        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // Varity
                data.setValue1(cursor.getString(1));  // Sowing_Method
                data.setValue2(cursor.getString(2));  // Fertilizer
                data.setValue3(cursor.getString(3));  // Disease
                data.setValue4(cursor.getString(4));  // Insects
                data.setValue5(cursor.getString(5));  // Production Expected
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return dataList;
    }
    public List<DB_Common> getSelectedProductionCropList(int language_id,int monthId,int production_group_id) {
        // Returns the distinct crops of a group in a month; the left join keeps crops with no
        // tbl_crop_p name, whose name then comes back null.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select distinct c.crop_id, c.crop_name from tbl_production_group pd"+ " inner join tbl_production_detail pde on pde.production_group_id = pd.production_group_id"+ " inner join tbl_production_month pm on pm.panchang_production_detail_id = pde.panchang_production_detail_id"+ " left join tbl_crop_p c on c.crop_id = pde.crop_id and pd.language_id = c.language_id"+ " where pd.language_id ="+language_id+"" + " and pm.month_id = "+monthId+"" + " and pde.production_group_id="+production_group_id+"",null);

        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // Crop Id
                data.setValue1(cursor.getString(1));  // Crop Name
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return dataList;
    }
    public List<DB_Common> getSelectedProductionGroupInMonthList(int language_id,int production_group_ID) {
        // Returns the months in which a group has production detail, ordered by month id, with
        // names in the group's language.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select distinct pm.month_id, m.month_name from tbl_production_group pd                  "+
               "inner join tbl_production_detail pde on pde.production_group_id = pd.production_group_id                  "+
               "inner join tbl_production_month pm on pm.panchang_production_detail_id = pde.panchang_production_detail_id   "+
               "inner join tbl_Month m on m.month_id = pm.month_id and pd.language_id = m.language_id                 "+
               "where pd.language_id ="+language_id+"" +
               "  and pd.production_group_id="+production_group_ID+" order by m.month_id",null);

        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // month id
                data.setValue1(cursor.getString(1));  // month name
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return dataList;
    }
    public List<DB_Common> getSelectedProductionGroupList(int language_id,int monthId) {
        // Returns the groups with production detail in a month, per language.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        Cursor cursor = database.rawQuery("select distinct pd.production_group_id, production_group_name from tbl_production_group pd"+ " inner join tbl_production_detail pde on pde.production_group_id = pd.production_group_id"+ " inner join tbl_production_month pm on pm.panchang_production_detail_id = pde.panchang_production_detail_id"+ " where pd.language_id ="+language_id+"" + " and pm.month_id = "+monthId+"",null);

        if (cursor.moveToFirst())    {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0));  // Production group id
                data.setValue1(cursor.getString(1));  // Production Name
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return dataList;
    }
    public DB_state getState(int languageId,int stateid) {
        // Loads one state by language and id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_state", new String[]{"state_id", "language_id", "state_name", "insertDateTime", "deleted" }, "language_Id = ? and state_id = ? ", new String[]{String.valueOf(languageId),String.valueOf(stateid) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        DB_state contac = new DB_state(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3),cursor.getString(4));
        cursor.close();
        db.close();
        return contac;
    }
    public int getStateCount() {
        // Counts every tbl_state row.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_state",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public int getStateCountFromValue(int languageId, int stateId,String stateName) {
        // State name is bound; language and id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_state where" +
                "  language_id = " + languageId +
                " and state_id=" + stateId +
                " and state_name=?";
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery(countQuery,
                new String[]{String.valueOf(stateName)});
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public List<DB_CD__Temp_Kvks> getTempKvks(SQLiteDatabase db) {
        // Reads the scratch table nearest first on the caller's connection and leaves it open.
        List<DB_CD__Temp_Kvks> dataList = new ArrayList<DB_CD__Temp_Kvks>();
        // Select All Query
        String selectQuery = "select kvk_name,Employee_name,Post,Address,Contact_no,Email_id,Distance FROM tbl_temp_kvk order by Distance ";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Temp_Kvks data = new DB_CD__Temp_Kvks();
                data.set_kvk_name(cursor.getString(0));
                data.set_Employee_name(cursor.getString(1));
                data.set_Post(cursor.getString(2));
                data.set_Address(cursor.getString(3));
                data.set_Contact_no(cursor.getString(4));
                data.set_Email_id(cursor.getString(5));
                // A NULL Distance makes parseDouble throw NullPointerException.
                data.set_Distance(Double.parseDouble(cursor.getString(6)));
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public List<DB_Common> getTodayHolidayDetail(int languageId,String date) {
        // Returns the holiday names on one exact date in a language.
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        String selectQuery = "select h.holiday_name,pm.date_of_month from tbl_HolidayDetail hd" +
                " inner join tbl_Holiday h on h.holiday_id = hd.holiday_id" +
                " inner join tbl_panchangMain pm on pm.date_wise_main_id = hd.date_wise_main_id" +
                " where h.language_Id="+languageId +
                " and pm.date_of_month= ?";

        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do
            {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0).trim());  // Holiday Name
                data.setValue1(cursor.getString(1).trim()); // Date of Month
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public List<DB_Common> getTodayMoolPanchakDetail(int languageId,String date) {
        // Returns mool or panchak periods that cover a date, in any language; the date must be
        // YYYY-MM-DD text to compare with the strftime bounds.
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        // A period from day 3 to day 5 matches every date from 3 to 5 inclusive; its start and end
        // come back as DD HH:MM.
        String selectQuery = "select distinct case when mool_panchak_type='M' then 'Mool' else 'Panchak' end mool_panchak_type, strftime('%d %H:%M',start_date_time) start_date_time," +
                "strftime('%d %H:%M',end_date_time) end_date_time from tbl_moolPanchakDetail " +
                "  where ?" + " between strftime('%Y-%m-%d',start_date_time)" + " and strftime('%Y-%m-%d',end_date_time)";
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                    DB_Common data = new DB_Common();
                    data.setValue0(cursor.getString(0).trim());  // Moopanchak Type
                    data.setValue1(cursor.getString(1).trim()); // start date time
                    data.setValue2(cursor.getString(2).trim()); // end date time
                    dataList.add(data);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public List<DB_Common> getTodayMuhuratDetail(int languageId,String date) {
        // Returns the muhurats on an exact date with their ids; date_of_month is compared by text
        // equality.
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        Cursor cursor = this.getWritableDatabase("igkv@123").rawQuery(
                        "select m.muhurat_name, md.muhurat_id from tbl_MuhuratDetail md "
                                + " inner join tbl_Muhurat m on m.muhurat_id = md.muhurat_id "
                                + " where m.language_id = " +languageId
                                + "  and date_of_month =  " + "?", new String[]{String.valueOf(date)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0).trim());  // Muhurat Name
                data.setValue1(cursor.getString(1).trim()); // MuhuratId
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public List<DB_Common> getTodayNakshatraDetail(int languageId,String date) {
        // Returns the nakshatra name and detail for an exact date in a language.
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        String selectQuery = "select n.nakshatra_name,nd.nakshatra_detail from tbl_NakshatraDetail nd" +
                " inner join tbl_Nakshatra n on n.nakshatra_id = nd.nakshatra_id and n.language_id = nd.language_id" +
                " inner join tbl_panchangMain pm on pm.date_wise_main_id = nd.date_wise_main_id" +
                " where n.language_Id="+languageId +
                " and pm.date_of_month= ?";
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0).trim());  //Nakshatra Name
                data.setValue1(cursor.getString(1).trim()); //Nakshatra Details
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public List<DB_Common> getTodayPakshDetail(int languageId,String date) {
        // Returns the paksh name, day and month name for a date; the fourth selected column, the
        // date, is not copied.
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        String selectQuery = "select p.paksh_name, paksh_day,m.month_name,pm.date_of_month from tbl_Paksh p" +
                " inner join tbl_PakshaDetail pd on pd.paksh_id = p.paksh_id" +
                " inner join tbl_panchangMain pm on pm.date_wise_main_id = pd.date_wise_main_id" +
                " inner join tbl_Month m on m.month_id = pd.month_id and p.language_id = m.language_id" +
                " where p.language_Id="+languageId +
                " and pm.date_of_month= ?";

           SQLiteDatabase db = instance.getReadableDatabase("igkv@123");

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0).trim());  // Paksh Name
                data.setValue1(cursor.getString(1).trim()); // Paksh Day
                data.setValue2(cursor.getString(2).trim()); // month Name
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public List<DB_Common> getTodaySunrisesunSetDetail(int languageId,String date) {
        // Returns the sunrise and sunset text for an exact date; the table has no language column.
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        String selectQuery = "select  sunrise, sunset from tbl_SunriseSunset where date_of_month =?";
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                data.setValue0(cursor.getString(0).trim());  // Sunrise
                data.setValue1(cursor.getString(1).trim()); // Sunset
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public int getWeatherFactorCount() {
        // Counts every tbl_WeatherFactor row.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_WeatherFactor",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public int getWeek() {
        // This no-argument overload counts every tbl_Week row; the two-argument one loads a single
        // week.
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_Week",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public DB_Week getWeek(int languageId,int weekid) {
        // Loads one week by language and id; a matching row must exist.
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Week", new String[]{"week_id", "language_id", "week_name","short_name", "insertDateTime", "deleted" }, "language_Id = ? and week_id = ? ", new String[]{String.valueOf(languageId),String.valueOf(weekid) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        DB_Week contac = new DB_Week(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3),cursor.getString(4),cursor.getString(5));
        cursor.close();
        db.close();
        return contac;
    }
    public int getWeekCountFromValue(int languageId, int weekid,String WeekName) {
        // Week name is bound; language and id are spliced in as numbers.
        String countQuery = "SELECT  * FROM tbl_Week where" +
                "  language_id = " + languageId +
                " and week_id=" + weekid +
                " and week_name=?";
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery(countQuery,
                new String[]{String.valueOf(WeekName)});
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }

	 /**
     * Getting Week Name in the given language from a Week Name
     * @param WeekName
     * @param LanguageId
     * @return week name in the given language
     */
    public String getWeekNameFromWeekName(String WeekName, int LanguageId) {

        // Translates a week name: it first finds the name's week_id in any language, then the name
        // with that id in LanguageId.
        SQLiteDatabase db;
        Cursor cursor;

        String countQuery = "SELECT week_id FROM tbl_Week where  week_name=?";

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, new String[]{String.valueOf(WeekName)});

        if (cursor.moveToFirst())
            do {
                // WeekName is reused to hold the id. With no match it keeps the input name, the
                // second lookup then finds nothing, and the input is returned.
                WeekName = cursor.getString(0);
            } while (cursor.moveToNext());

        cursor.close();
        db.close();

        String countQueryF = "SELECT week_name FROM tbl_Week where  language_id =" + LanguageId + " and week_id =?";


        SQLiteDatabase db1 = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor1 = db1.rawQuery(countQueryF, new String[]{String.valueOf(WeekName)});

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

        // Counts every tbl_Zodiac_Sign row.
        SQLiteDatabase db;
        Cursor cursor;

        String countQuery = "SELECT  * FROM tbl_Zodiac_Sign";

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, null);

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

        // Loads one zodiac sign by language and id; a matching row must exist.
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

        String countQuery = "SELECT  * FROM tbl_Zodiac_Sign where  "
                + "language_id = "+_Languageid+" and "
                + "zodiac_Sign_id="+_ZodiacSignId+" and "
                + "week_name=?";

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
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
        String countQuery = "SELECT  * FROM tbl_kvks where "
                + "kvks_id=" +kvksid
                + " and language_Id=" +languageid;

        db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        cursor = db.rawQuery(countQuery, null);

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

        // Builds the nearby-KVK list: each employee of each KVK in a language, with post name,
        // contact and a rough distance. Longitute comes before Latitude in the parameters, and
        // both are spliced into the SQL, so they must be numeric text.
        DB_CD__Common common;
        List<DB_CD__Common> commons = new ArrayList<>();
        Cursor cursor;

        // The distance is |lat − Latitude| + |lon − Longitute| in degrees, rounded to 4 places: a
        // KVK at 20.5, 80.2 and a user at 20.0, 80.0 gives 0.5 + 0.2 = 0.7.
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

        // The post join yields a name only when kp.post_id is 1 and ke.post is 325; for any other
        // post the CASE is NULL and post_name comes back null.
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

        // Counts every tbl_moolPanchakDetail row.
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

        // Counts every tbl_SunriseSunset row.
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

        // Most tables have no primary key or unique constraint, so inserting the same row twice
        // stores two copies; the FromValue counts are what detect repeats.
        db.execSQL("CREATE TABLE tbl_language( language_id INTEGER, name TEXT, navite_name TEXT,  insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_state(  state_id INTEGER, language_id INTEGER , state_name TEXT, insertDateTime TEXT, deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_district( district_id INTEGER, language_id INTEGER, district_name TEXT, state_id INTEGER, insertDateTime TEXT,deleted TEXT)");
        db.execSQL("CREATE TABLE tbl_block(  block_id INTEGER, block_name TEXT, language_id INTEGER, district_id INTEGER, insertDateTime TEXT, deleted TEXT)");

        db.execSQL("CREATE TABLE tbl_label_heading( label_heading_id INTEGER, language_id INTEGER, name TEXT, actual_page_name TEXT, control_id INTEGER, control_type TEXT, insertDateTime TEXT, deleted TEXT)");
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
        // tbl_table_records must exist before the seeding loop below writes into it.
        db.execSQL("CREATE TABLE tbl_table_records(id INTEGER, table_name TEXT, total_record TEXT, total_record_in_live TEXT, insertDateTime TEXT)");
        // One row per table the data-sync screens list, count, fill and clear (DataCheck reads its keys by these names).
        String[] syncedTables = {"tbl_language", "tbl_state", "tbl_district", "tbl_block", "tbl_crop", "tbl_crop_group", "tbl_problem",
                "tbl_problem_detail_image", "tbl_prescription", "tbl_prescription_type", "tbl_problem_crop", "tbl_Calendar",
                "tbl_Holiday", "tbl_Holiday_Type", "tbl_Month", "tbl_Muhurat", "tbl_Nakshatra", "tbl_Zodiac_Sign",
                "tbl_Paksh", "tbl_Week", "tbl_panchangMain", "tbl_HolidayDetail", "tbl_PakshaDetail", "tbl_NakshatraDetail",
                "tbl_MuhuratDetail", "tbl_SunriseSunset", "tbl_moolPanchakDetail", "tbl_RashiFalMonthWiseDetial",
                "tbl_mainFunction", "tbl_machine", "tbl_machine_detail", "tbl_machine_category", "tbl_production_group",
                "tbl_production_detail", "tbl_production_month", "tbl_crop_p", "tbl_SchemeDepartment", "tbl_SchemeAttribute",
                "tbl_Scheme", "tbl_SchemeLavel", "tbl_SchemeMain", "tbl_SchemeDetail", "tbl_AdvisoryCategory",
                "tbl_WeatherFactor", "tbl_AdvisoryMain", "tbl_AdvisoryDetail", "tbl_AdvisoryTag", "tbl_label_heading",
                "tbl_kvks_employee", "tbl_AdvisoryWeatherF", "tbl_problem_type", "tbl_fertilizer", "tbl_crop_fertilizer",
                "tbl_kvks", "tbl_kvks_Post", "tbl_news"};
        // Ids follow array order from 1: tbl_language is 1, tbl_crop 5 and tbl_news 56.
        // getAndCheck and getAndCheckLive update rows by these ids, so reordering the array
        // changes which row each table uses.
        for (int i = 0; i < syncedTables.length; i++) {
            ContentValues record = new ContentValues();
            record.put("id", i + 1);
            record.put("table_name", syncedTables[i]);
            db.insert("tbl_table_records", null, record);
        }

        // Tables with id INTEGER PRIMARY KEY get a new rowid on each insert, so their ids are
        // assigned by SQLite.
        db.execSQL("CREATE TABLE tbl_kvks( id INTEGER PRIMARY KEY,kvk_id int, name text,state int, city int, district int, language_id int, location_lattitute text, location_longitute text,kvk_address Text, last_insert_datetime TEXT )");
        db.execSQL("CREATE TABLE tbl_kvks_Post( id INTEGER PRIMARY KEY,language_id int, name text,post_id int, last_insert_datetime TEXT )");
        db.execSQL("CREATE TABLE tbl_kvks_employee( id INTEGER PRIMARY KEY,language_id int, name text,post int,kvks_id int, mobile_no text, email_id text,emp_id int, last_insert_datetime TEXT )");
        db.execSQL("CREATE TABLE tbl_crop( language_id int, crop_id int, crop_group_id int, crop_name TEXT, image_path TEXT, last_insert_datetime TEXT, image_path_url TEXT)");

        db.execSQL("CREATE TABLE tbl_crop_group( language_id int, crop_group_id int, crop_group_name TEXT, image_path TEXT, last_insert_datetime TEXT, image_path_url TEXT)");
        db.execSQL("CREATE TABLE tbl_problem_type( language_id int, problem_type_id int, problem_type_name TEXT, image_path TEXT,  last_insert_datetime TEXT, image_path_url TEXT)");
        db.execSQL("CREATE TABLE tbl_prescription( language_id int,problem_prescription_id int, prescription_type_id int, problem_crop_id int,precscription_name TEXT,  last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_problem( language_id int, problem_id int,problem_type_id int, problem_name TEXT,image_path TEXT,  last_insert_datetime TEXT, image_path_url TEXT)");

        db.execSQL("CREATE TABLE tbl_problem_crop( crop_id int, problem_Crop_id int,problem_id,  last_insert_datetime TEXT)");
        db.execSQL("CREATE TABLE tbl_problem_detail_image( problem_id int, problem_detail_id int,image_path TEXT,crop_id int, base_on_crop_yn TEXT,  last_insert_datetime TEXT, image_path_url TEXT)");
        db.execSQL("CREATE TABLE tbl_prescription_type( language_id int, prescription_type_id int,prescription_type_name int, last_insert_datetime TEXT)");
        // query is quoted because it is an SQL keyword; query_id as INTEGER PRIMARY KEY is what
        // AddQuery reads back.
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

    // Drops every table and recreates the schema.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        // All local data, including farmers' queries in tbl_query, is lost when the version number
        // rises.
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

        // onCreate reseeds tbl_table_records, so every table starts again with no recorded counts.
        onCreate(db);
    }



    public int updateBlock(DB_Block mBlockModel) {

        // Rewrites all six columns of the rows matching block, language and district, key columns
        // included.
        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("block_id",mBlockModel.get_Block_Id());
        mContentValues.put("block_name",mBlockModel.get_Block_Name());
        mContentValues.put("language_id",mBlockModel.getLanguage_id());
        mContentValues.put("district_id",mBlockModel.get_District_Id());
        mContentValues.put("insertDateTime",mBlockModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mBlockModel.getDeleted());


        String[] content1 = {String.valueOf(mBlockModel.get_Block_Id()), String.valueOf(mBlockModel.getLanguage_id()), String.valueOf(mBlockModel.get_District_Id())};

        return mSqLiteDatabase.update("tbl_block", mContentValues, " block_id = ? and language_id = ? and district_id = ?", content1);

    }

    public int updateCalendar(DB_Calendar mCalendarModel) {

        // Rewrites the calendar rows matching id and language.
        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("calendar_id",mCalendarModel.getCalendar_id());
        mContentValues.put("language_id",mCalendarModel.getLanguage_id());
        mContentValues.put("calender_name",mCalendarModel.getCalender_name());
        mContentValues.put("insertDateTime",mCalendarModel.getLast_Insert_Datetime());
        mContentValues.put("deleted",mCalendarModel.getDeleted());


        String[] content1 = {String.valueOf(mCalendarModel.getCalendar_id()), String.valueOf(mCalendarModel.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Calendar", mContentValues, " calendar_id = ? and language_id = ? ", content1);

    }

    public int updateCrop(DB_CD__Crop obj) {

        // image_path_url is not written, so the update leaves the stored URL as it was.
        SQLiteDatabase db4 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values4 = new ContentValues();
        values4.put("language_id", obj.getLanguage_id()); // Language id
        values4.put("crop_id", obj.getCrop_id()); // Crop id
        values4.put("crop_group_id", obj.getCrop_Group_id()); // Crop group id
        values4.put("crop_name", obj.getCrop_Name()); // Crop name
        values4.put("image_path", obj.get_Image_Path()); // Image path
        values4.put("last_insert_datetime", obj.getLast_Insert_Datetime()); // Datetime
        String[] content = {String.valueOf(obj.getCrop_id()), String.valueOf(obj.getLanguage_id()), String.valueOf(obj.getCrop_Group_id())};
        return db4.update("tbl_crop", values4, " crop_id = ? and language_id = ? and crop_group_id = ?", content);
    }

    public int updateCropGroup(DB_CD__Crop_Group obj) {

        // image_path_url is not written here either.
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

    public int updateDistrict(DB_District mDistrict) {

        // The key order is state, language, district, matching the clause.
        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("district_id",mDistrict.get_District_Id());
        mContentValues.put("language_id",mDistrict.getLanguage_id());
        mContentValues.put("district_name",mDistrict.get_District_Name());
        mContentValues.put("state_id",mDistrict.get_State_Id());
        mContentValues.put("insertDateTime",mDistrict.getLast_Insert_Datetime());
        mContentValues.put("deleted",mDistrict.getDeleted());


        String[] content1 = {String.valueOf(mDistrict.get_State_Id()), String.valueOf(mDistrict.getLanguage_id()), String.valueOf(mDistrict.get_District_Id())};

        return mSqLiteDatabase.update("tbl_district", mContentValues, " state_id = ? and language_id = ? and district_id = ?", content1);

    }

    public int updateFertilizer(DB_CD__fertilizer obj) {

        // Matches on fertilizer_id and language_id; the row's own id is left alone.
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

    public int updateFertilizerCrop(DB_CD__Fertilizer_Crop obj) {

        // Arguments are bound as fertilizer, link, crop, matching the clause.
        SQLiteDatabase db9 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

        ContentValues values9 = new ContentValues();

        values9.put("crop_fertilizer_id", obj.get_crop_fertilizer_id()); // crop_fertilizer id
        values9.put("crop_id", obj.get_crop_id()); // crop_fertilizer crop id
        values9.put("fertilizer_id", obj.get_fertilizer_id()); // crop_fertilizer fertilizer id
        values9.put("duration", obj.get_duration()); // duration
        values9.put("last_insert_datetime", obj.get_last_insert_datetime()); // Datetime

        int count4 = db9.update("tbl_crop_fertilizer", values9, "fertilizer_id = ? and crop_fertilizer_id = ? and crop_id = ?", new String[]{String.valueOf(obj.get_fertilizer_id()), String.valueOf(obj.get_crop_fertilizer_id()),
                String.valueOf(obj.get_crop_id())
        });
        return count4;
    }

    public int updateHoliday(DB_Holiday mHoliday) {

        // Rewrites the holiday rows matching id and language.
        SQLiteDatabase mSqLiteDatabase = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues mContentValues =  new ContentValues();

        mContentValues.put("Holiday_id",mHoliday.getHoliday_id());
        mContentValues.put("language_id",mHoliday.getLanguage_id());
        mContentValues.put("Holiday_Type_id",mHoliday.getHoliday_type_id());
        mContentValues.put("holiday_name",mHoliday.getHoliday_name());
        mContentValues.put("insertDateTime",mHoliday.getLast_Insert_Datetime());
        mContentValues.put("deleted",mHoliday.getDeleted());


        String[] content1 = {String.valueOf(mHoliday.getHoliday_id()), String.valueOf(mHoliday.getLanguage_id())};

        return mSqLiteDatabase.update("tbl_Holiday", mContentValues, " Holiday_id = ? and language_id = ? ", content1);

    }

    public int updateHolidayType(DB_Holiday_Type mHoliday_Type) {

        // Rewrites the holiday type rows matching id and language.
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
     * The label text is stored under name and read from get_Name(). A label row is matched
     * by heading id and language, so control_id and page can be changed in place.
     */
    public int updateLabelHeading(DB_label mLabel_Heading) {

        SQLiteDatabase db14 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values14 = new ContentValues();
        values14.put("language_id", mLabel_Heading.getLanguage_id()); // Language id
        values14.put("label_heading_id", mLabel_Heading.get_Label_Heading_Id()); // Label heading id
        values14.put("name", mLabel_Heading.get_Name()); // Label text
        values14.put("control_id", mLabel_Heading.get_control_id()); // Control id
        values14.put("actual_page_name", mLabel_Heading.get_actual_page_name()); // Page name
        values14.put("control_type", mLabel_Heading.get_Control_Type()); // Control type
        values14.put("insertDateTime", mLabel_Heading.getLast_Insert_Datetime()); // Datetime

        String[] content2 = {String.valueOf(mLabel_Heading.get_Label_Heading_Id()), String.valueOf(mLabel_Heading.getLanguage_id())};
        return db14.update("tbl_label_heading", values14, " label_heading_id = ? and language_id = ? ", content2);
    }

    public int updateLanuage(DB_language mLanguage) {

        // Matches language_id alone and rewrites name, native name, time and deleted.
        SQLiteDatabase db13 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values13 = new ContentValues();
        values13.put("language_id", mLanguage.getLanguage_id()); // Language id
        values13.put("name", mLanguage.getLanguage_Name()); // Language name
        values13.put("navite_name", mLanguage.getNavite_name()); // Navite name
        values13.put("insertDateTime", mLanguage.getLast_Insert_Datetime()); // Insert_Date_Time
        values13.put("deleted", mLanguage.getDeleted()); // Deleted
        return db13.update("tbl_language", values13,"language_id = ?", new String[]{String.valueOf(mLanguage.getLanguage_id())});
    }

    public int updateMonth(DB_Month mMonthModel) {

        // Rewrites the month rows matching id and language.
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

    public int updateMuhurat(DB_Muhurat mMuhuratModel) {

        // Rewrites the muhurat rows matching id and language.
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

    public int updateNakshatra(DB_Nakshatra mNakshatraModel) {

        // Rewrites the nakshatra rows matching id and language.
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

    public int updateNews(DB_CD__News obj) {

        // Writes every column but news_id, which stays the key.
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

        return db20.update("tbl_news", values20, "news_id = ?", new String[]{String.valueOf(obj.get_news_id())});
    }

    public int updatePaksh(DB_Paksh mPakshModel) {

        // Rewrites the paksh rows matching id and language.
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

    public int updatePrescription(DB_CD__prescription obj) {


        // Matches language and problem_prescription_id, so the link and type can change in place.
        SQLiteDatabase db6 = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        ContentValues values6 = new ContentValues();
        values6.put("language_id", obj.getLanguage_id()); // Language id
        values6.put("problem_prescription_id", obj.get_Problem_Prescription_id()); // Prescription id
        values6.put("prescription_type_id", obj.get_Prescription_Type_Id()); // Prescription type id
        values6.put("problem_crop_id", obj.get_Problem_Crop_Id()); // Problem crop id
        values6.put("precscription_name", obj.get_Prescription_Name()); // Prescription name
        values6.put("last_insert_datetime", obj.getLast_Insert_Datetime()); // Datetime
        String[] content3 = {String.valueOf(obj.getLanguage_id()), String.valueOf(obj.get_Problem_Prescription_id())};
        return db6.update("tbl_prescription", values6, " language_id = ? and problem_prescription_id = ?", content3);
    }

    public int updatePrescriptionType(DB_CD__Prescription_Type db_CD__Prescription_Type) {
        // Rewrites name and time of the type matching id and language.
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("language_id",db_CD__Prescription_Type.getLanguage_id());
        values.put("prescription_type_id",db_CD__Prescription_Type.get_Prescription_Type_Id());
        values.put("prescription_type_name",db_CD__Prescription_Type.get_Prescription_Type_Name());
        values.put("last_insert_datetime",db_CD__Prescription_Type.getLast_Insert_Datetime());

        return db.update("tbl_prescription_type", values, " prescription_type_id = ? and language_id=?",
                new String[]{String.valueOf(db_CD__Prescription_Type.get_Prescription_Type_Id()),String.valueOf(db_CD__Prescription_Type.getLanguage_id())});
    }

    public int updateProblem(DB_CD__Problem db_CD__Problem) {
        // image_path_url is not written.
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

    public int updateProblemCrop(DB_CD__Problem_Crop db_CD__Problem_Crop) {
        // Every column written is also part of the key, so only the time changes in effect.
        SQLiteDatabase db = this.getWritableDatabase("igkv@123");
        ContentValues values = new ContentValues();
        values.put("crop_id",db_CD__Problem_Crop.get_Crop_Id());
        values.put("problem_Crop_id",db_CD__Problem_Crop.get_Problem_Crop_id());
        values.put("problem_id",db_CD__Problem_Crop.get_Problem_Id());
        values.put("last_insert_datetime",db_CD__Problem_Crop.getLast_Insert_Datetime());

        return db.update("tbl_problem_crop", values, " crop_id = ? and problem_Crop_id = ? and problem_id=?",
                new String[]{String.valueOf(db_CD__Problem_Crop.get_Crop_Id()),String.valueOf(db_CD__Problem_Crop.get_Problem_Crop_id()) ,String.valueOf(db_CD__Problem_Crop.get_Problem_Id())});
    }

    public int updateProblemDetail(DB_CD__Problem_Detail_Image db_CD__Problem_Detail_Image) {
        // image_path_url is not written; the key is detail id plus problem id, so crop_id can
        // change in place.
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

    public int updateProblemType(DB_CD__Crop_Problem_Type db_CD__Crop_Problem_Type) {
        // In effect only the name and time change; the image path and URL stay as stored.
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
     * Updates a local query by query_id. Text fields given as null are left unchanged rather than
     * cleared, while status and upload time are always written.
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
        values.put("status",db_CD__Query.get_Status());
        if (db_CD__Query.get_reply() != null) {
            values.put("reply", db_CD__Query.get_reply());
        }
        if (db_CD__Query.get_Create_date_time() != null) {
            values.put("create_date_time",db_CD__Query.get_Create_date_time());
        }
        // upload_date_time is written even when null, so passing null clears it.
        values.put("upload_date_time",db_CD__Query.get_Upload_date_time());

        // updating row
        return db.update("tbl_query", values, " query_id = ? ",
                new String[]{String.valueOf(db_CD__Query.get_Query_id())});
    }

    /**
     * Sets status to 1 and stores the live id, reply and upload time, matched by farmer, local
     * query id and login token.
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
     * Writes the same four values as updateQueryList but matches by live_query_id, so it reaches a
     * query known only by its live id.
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

    public int updateState(DB_state db_state) {
        // Rewrites the state rows matching id and language.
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

    public int updateWeek(DB_Week Week) {
        // Rewrites the week rows matching id and language, short name included.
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

    public int updateZodicSign(DB_Zodiac_Sign db_zodic_sign) {
        // Rewrites the zodiac sign rows matching id and language.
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

    public int updatekvks(DB_CD__Kvks db_CD__Kvks) {
        // kvk_address is not written, so an update keeps the stored address.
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

    public int updatekvksEmployee(DB_CD__Kvks_employee db_CD__Kvks_employee) {
        // Matched by emp_id and language; the row's own id primary key is untouched.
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

        return db.update("tbl_kvks_employee", values, " emp_id  = ? and language_id=?",
                new String[]{String.valueOf(db_CD__Kvks_employee.get_Emp_id()),String.valueOf(db_CD__Kvks_employee.getLanguage_id())});
    }

    public int updatekvksPost(DB_CD__Kvks_Post db_CD__Kvks) {
        // Matched by post_id and language; name and time are rewritten.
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
