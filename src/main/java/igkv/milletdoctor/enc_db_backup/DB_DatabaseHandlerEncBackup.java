package igkv.milletdoctor.enc_db_backup;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.DB_CD__Kvks;
import igkv.milletdoctor.model.DB_CD__Kvks_Post;
import igkv.milletdoctor.model.DB_CD__Kvks_employee;
import igkv.milletdoctor.model.DB_CD__News;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_label;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Fertilizer_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__fertilizer;
import igkv.milletdoctor.model.model_19_05_2020.DB_Calendar;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday;
import igkv.milletdoctor.model.model_19_05_2020.DB_HolidayDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday_Type;
import igkv.milletdoctor.model.model_19_05_2020.DB_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Muhurat;
import igkv.milletdoctor.model.model_19_05_2020.DB_Nakshatra;
import igkv.milletdoctor.model.model_19_05_2020.DB_Paksh;
import igkv.milletdoctor.model.model_19_05_2020.DB_PanchangMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_language;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helper over a single encrypted SQLCipher database named "CropDoctor", version 1. The file is
 * seeded from the bundled asset of the same name when it is not yet present, and every write opens
 * the database with the shared passphrase.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {
    //The Android's default system path of your application database.
    public static  final String DATABASE_PATH = "/data/data/igkv.igkvcropdoctor/databases/";
    private static final String TAG = "DB_DatabaseHandler";
    private static DB_DatabaseHandlerEncBackup instance;
    public Context context;

    /*
        CONSTRUCTOR
    */
    public DB_DatabaseHandlerEncBackup(Context context) {
        super(context, "CropDoctor", null, 1);
        // The SQLCipher native libraries must be loaded before any database is opened, so this
        // runs ahead of the existence check and the asset copy.
        SQLiteDatabase.loadLibs(context);
        this.context = context;
        // The check only tests whether a file exists at the fixed path. An existing file of any
        // content is kept as it is, and the asset is copied only on first run.
        boolean dbexist = checkDataBase();
        if (!dbexist) {
            try {
                // Any failure while copying is swallowed here, so construction still succeeds. The
                // first later open then works on whatever file, if any, is at the path.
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
            // File.exists() does not throw SQLiteException, so in practice this returns true
            // exactly when the file is present.
            exists = new File(DATABASE_PATH + "CropDoctor").exists();
        } catch (SQLiteException e) {
            // database doesn't exist yet.
        }
        return exists;
    }

    private void copyDataBase(Context context) throws IOException {
        // The asset name must match the database name passed to the superclass, so that the copied
        // file is the one the helper opens.
        InputStream myInput= context.getAssets().open("CropDoctor");
        createFileFromInputStream(myInput,DATABASE_PATH,"CropDoctor");
    }
    /**
     * Streams the input into dbPath + dbName in 1024-byte chunks, creating missing parent folders
     * first. An existing file at that path is overwritten. Returns the file, or null on an
     * IOException; in that case the streams are left open and a partly written file may remain.
     */
    private File createFileFromInputStream(InputStream inputStream, String dbPath ,String dbName) {
        try{
            File dir = new File(dbPath);
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            File file = new File(dbPath + dbName);
            OutputStream outputStream = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            int length = 0;
            // read() returns -1 at end of stream. A 0 return also ends the loop, which for a
            // blocking stream with a non-empty buffer happens only at the end.
            while((length=inputStream.read(buffer)) > 0) {
                outputStream.write(buffer,0,length);
            }
            outputStream.close();
            inputStream.close();
            return file;
        }catch (IOException e) {
            return null;
        }
    }

    /**
     * Synchronized so that two threads calling first cannot build two helpers, and so two asset
     * copies. The first caller's Context is kept for the life of the process.
     */
    public static synchronized DB_DatabaseHandlerEncBackup getInstance(Context context) {
        if (instance == null) {
            instance = new DB_DatabaseHandlerEncBackup(context);
        }
        return instance;
    }

    private static final String PASS = "DB_PASSWORD_PLACEHOLDER";

    /**
     * Every write in this class opens the database with this passphrase. Callers opening the same
     * file elsewhere must use the same value, or SQLCipher cannot read it.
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
        // A missing key or bad element throws. Rows inserted before that point stay, the rest are
        // skipped, and the database is not closed on that path.
        try{
            SQLiteDatabase db = getWritableDatabase(PASS);
            JSONArray jsonArray = blockObj.getJSON_Array();
            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("block_id", jsonObject.getString("block_id"));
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
     * Inserts one row into tbl_block, using the same columns as the bulk path.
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
        // Like the other single-row adders, this opens the database, inserts one row and closes
        // it. A failed insert returns -1 and is not reported to the caller.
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
        // Goes through the static instance rather than this. That only works after getInstance()
        // has run, and the write lands in the singleton's database.
        SQLiteDatabase db = instance.getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", cropDb.getLanguage_id());
        values.put("crop_id", cropDb.getCrop_id());
        values.put("crop_group_id", cropDb.getCrop_Group_id());
        values.put("crop_name", cropDb.getCrop_Name());
        values.put("image_path", cropDb.get_Image_Path());
        // The crop and crop-group tables use "last_insert_datetime", while block, district and the
        // calendar tables use "insertDateTime". Each key must match its own table's column.
        values.put("last_insert_datetime", cropDb.getLast_Insert_Datetime());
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
        // Like AddCrop, this depends on getInstance() having set the static instance.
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
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        // Both id columns are filled from the same getter, so the two columns always hold equal
        // values for rows written here.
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
        ContentValues values = new ContentValues();
        values.put("kvk_id", kvksDb.get_kvk_id());
        values.put("name", kvksDb.get_Name());
        values.put("state", kvksDb.get_state());
        values.put("city", kvksDb.get_city());
        values.put("district", kvksDb.get_district());
        values.put("language_id", kvksDb.getLanguage_id());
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
        SQLiteDatabase db = getWritableDatabase(PASS);
        // Logs the language id and name of every label before it is inserted.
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
        Log.d("sasa-db-insert",ret+"");

        db.close(); // Closing database connection
    }

    /**
     *
     * Language
     * */
    public void AddLanguage(DB_language languageObj){
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", languageObj.getLanguage_id());
        values.put("name", languageObj.getLanguage_Name());
        // The column is spelled "navite_name" in the table, so the key must stay spelled that way.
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
        SQLiteDatabase db = getWritableDatabase(PASS);
        ContentValues values = new ContentValues();
        values.put("language_id", prescription.getLanguage_id());
        values.put("problem_prescription_id", prescription.get_Problem_Prescription_id());
        values.put("prescription_type_id", prescription.get_Prescription_Type_Id());
        values.put("problem_crop_id", prescription.get_Problem_Crop_Id());
        // The column is spelled "precscription_name" in the table, so the key must keep that
        // spelling.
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

}
