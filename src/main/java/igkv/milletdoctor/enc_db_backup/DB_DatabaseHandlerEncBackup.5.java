package igkv.milletdoctor.enc_db_backup;
import android.database.Cursor;
import android.util.Log;

import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__News;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Problem_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_Muhurat;
import igkv.milletdoctor.model.model_19_05_2020.DB_Nakshatra;
import igkv.milletdoctor.model.model_19_05_2020.DB_Paksh;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Encrypted SQLCipher helper that reads the backup database. Every query opens the database with
 * the same passphrase and maps cursor rows, by column index, onto model objects.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {

    private static DB_DatabaseHandlerEncBackup instance;

    public List<DB_Common> getAllMoolPanchankByMonth(int intLanguage_id, String voice_file, String date) {
        List<DB_Common> MuhuratList = new ArrayList<>();

        // date must be in 'YYYY-MM' form, for example "2020-05". Both the start and the end must
        // fall in that month, so a span from 2020-05-30 to 2020-06-02 is left out of both months.
        // GROUP BY collapses rows that share the same start and end datetimes.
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

        // The three bound values fill the placeholders in order: month, month, then
        // mool_panchak_type. language_Id is concatenated into the SQL instead.
        Cursor cursor = db.rawQuery(query, new String[]{date, date, voice_file});
        if (cursor.moveToFirst()) {
            do {
                DB_Common Muhurat = new DB_Common();
                // trim() is called on each column, so a NULL date or time throws
                // NullPointerException.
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


    public List<DB_Muhurat> getAllMuhurat(int intLanguage_id) {
        List<DB_Muhurat> MuhuratList = new ArrayList<>();
        String TABLE_NAME = "tbl_Muhurat";
        String KEY_MuhuratId = "muhurat_id";
        String Key_LanguageId = "language_id";
        String KEY_MuhuratName = "muhurat_name";
        String KEY_DATE_TIME = "insertDateTime";
        String KEY_Deleted = "deleted";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // Rows of every deleted state are returned for the language, in table order. Columns are
        // read by position in the projection array, so the two must change together.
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

    public List<DB_Common> getAllMuhuratDetailByMonth(int intLanguage_id, int intMuhurat_id, String date) {
        List<DB_Common> MuhuratList = new ArrayList<>();

        // Column 1 is only the two-digit day and column 2 the full stored value. Ordering by
        // '%Y%m%d' sorts by calendar day, for example 20200503 before 20200517. DISTINCT removes
        // repeated name and date rows.
        String query = "select distinct m.muhurat_name,strftime('%d', date_of_month) date_of_month,date_of_month from tbl_MuhuratDetail md " +
                " inner join tbl_Muhurat m on m.muhurat_id = md.muhurat_id " +
                "  where m.language_id = " + intLanguage_id +
                " " +
                " and strftime('%Y-%m', date_of_month) =  ?" +
                " and m.muhurat_id = " + intMuhurat_id + "" +
                " order by strftime('%Y%m%d', date_of_month)";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

        // Only the month filter is bound. Language and muhurat id are concatenated into the query
        // text.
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

    public List<DB_Common> getAllMuhuratName(int intLanguage_id) {
        List<DB_Common> MuhuratList = new ArrayList<>();

        // Only rows with deleted='N' are returned. muhurat_id is read as a string and trimmed, so
        // a NULL name or id throws.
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

    public List<DB_Nakshatra> getAllNakshatra(int intLanguage_id) {
        List<DB_Nakshatra> MuhuratList = new ArrayList<>();
        String TABLE_NAME = "tbl_Nakshatra";
        String KEY_NakshatraId = "nakshatra_id";
        String Key_LanguageId = "language_id";
        String KEY_NakshatraName = "nakshatra_name";
        String KEY_DATE_TIME = "insertDateTime";
        String KEY_Deleted = "deleted";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // Same layout as getAllMuhurat: five projected columns read by index 0 to 4, with no
        // deleted filter.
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

    public List<DB_CD__News> getAllNews() {
        List<DB_CD__News> NewsList = new ArrayList<>();
        // The column aliased crop_id holds tbl_crop.crop_name from the LEFT JOIN, and it is NULL
        // when a news row has no matching crop. Create_date_time is reformatted to dd-mm-YYYY, for
        // example 05-03-2021.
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
                // Index 8 is the crop_name text aliased as crop_id, read here as an int.
                News.set_crop_id(cursor.getInt(8));
                News.set_zone_id(cursor.getInt(9));
                News.set_subcategory_id(cursor.getInt(10));
                // Index 12 is news_image_path_url. Index 11, last_insert_datetime, is selected but
                // not read.
                News.set_news_image_path_url(cursor.getString(12));
                NewsList.add(News);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return NewsList;
    }

    public List<DB_Paksh> getAllPaksh(int intLanguage_id) {
        List<DB_Paksh> MuhuratList = new ArrayList<>();
        String TABLE_NAME = "tbl_Paksh";
        String KEY_PakshId = "paksh_id";
        String Key_LanguageId = "language_id";
        String KEY_PakshName = "paksh_name";
        String KEY_DATE_TIME = "insertDateTime";
        String KEY_Deleted = "deleted";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // Same layout as getAllMuhurat: five projected columns read by index 0 to 4, with no
        // deleted filter.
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

    public List<DB_Common> getAllPesticides(int intCropId, int intLanguage_id) {
        List<DB_Common> fertilizerList = new ArrayList<>();

        // Returns name and duration pairs for one crop, taken from the fertilizer tables and
        // limited to one language. The values are not trimmed, so NULLs pass through as null.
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

        // Both the language and the problem_crop id are bound, so only prescriptions for that pair
        // are returned.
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

    public List<DB_CD__Common> getAllPrescriptionInCommon(int Language_id, int Crop_Id, int CropProblemId, int intCrop_Problem_id) {
        List<DB_CD__Common> PrescriptionList = new ArrayList<>();
        // The prescription type must match on both id and language, so a type without a row in the
        // same language drops the prescription. Rows are limited to the given crop and
        // problem_crop id.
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

    public List<DB_CD__Prescription_Type> getAllPrescriptionType(int intLanguage_id, int intProblem_id) {
        List<DB_CD__Prescription_Type> PrescriptionTypeList = new ArrayList<>();
        String TABLE_NAME = "tbl_prescription_type";
        String KEY_Language_Id = "language_id";
        String KEY_Prescription_Type_Id = "prescription_type_id";
        String KEY_Prescription_Type_Name = "prescription_type_name";
        String KEY_Last_Insert_Datetime = "last_insert_datetime";
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_Language_Id, KEY_Prescription_Type_Id, KEY_Prescription_Type_Name, KEY_Last_Insert_Datetime}, "  problem_id = ?", new String[]{String.valueOf(intLanguage_id), String.valueOf(intProblem_id)}, null, null, null, null);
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

    public List<DB_CD__Common> getAllPrescriptionTypeBaseOnCropProblemInCommon(int Language_Id, int Crop_Id, int CropProblemId) {
        List<DB_CD__Common> PrescriptionTypeList = new ArrayList<>();
        // DISTINCT yields each prescription type once per crop problem, even when several
        // prescriptions share it. The type id is read as a string into String1.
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
     * Returns one entry per problem of the given type for the crop and language. Only problems
     * that have at least one matching image row for that crop appear, because the image join is an
     * inner join.
     */
    public List<DB_CD__Problem> getAllProblem(int language_Id, int cropId, int problem_type_id) {
        List<DB_CD__Problem> ProblemList = new ArrayList<DB_CD__Problem>();

        // The inner query keeps one row per distinct problem and image pair, and the outer GROUP
        // BY folds those into one row per problem and problem_crop pair. min() then picks the
        // lexicographically smallest image path and URL, so each problem shows a single image. The
        // path and the URL are each the minimum on their own, so they may come from different
        // rows.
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

        SQLiteDatabase db = instance.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Problem Problem = new DB_CD__Problem();
                Problem.set_Problem_Id(cursor.getInt(0));
                Problem.set_Problem_Name(cursor.getString(1));
                // image path and image URL are stored together, separated by '|'
                Problem.set_Image_Path(cursor.getString(2) + "|" + cursor.getString(3));
                // Column 4 is pc.problem_crop_id, so this setter receives the problem_crop id, not
                // problem_type_id.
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
        // SELECT * is read by position: crop, problem, problem_crop id, then timestamp. A change
        // in the table's column order shifts these fields.
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // No filter applies, so every problem_crop row is loaded into memory at once.
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Problem_Crop Problem_Detail = new DB_CD__Problem_Crop();
                Problem_Detail.set_Crop_Id(cursor.getInt(0));
                Problem_Detail.set_Problem_Id(cursor.getInt(1));
                Problem_Detail.set_Problem_Crop_id(cursor.getInt(2));
                Problem_Detail.setLast_Insert_Datetime(cursor.getString(3));
                ProblemDetailList.add(Problem_Detail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ProblemDetailList;
    }
    public List<DB_CD__Problem_Detail_Image> getAllProblemDetail(int intProblem_id, int intCrop_id) {
        List<DB_CD__Problem_Detail_Image> ProblemDetailList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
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
        List<DB_CD__Crop_Problem_Type> ProblemTypeList = new ArrayList<DB_CD__Crop_Problem_Type>();
        // Select All Query
        String selectQuery = "SELECT  * FROM tbl_problem_type";
        // SELECT * is read by position: language, type id, name, timestamp. All languages are
        // returned together.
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
    public List<DB_CD__Crop_Problem_Type> getAllProblemTypeAccrodingCrop(int intLanguage_id, int intCrop_id) {
        List<DB_CD__Crop_Problem_Type> ProblemTypeList = new ArrayList<DB_CD__Crop_Problem_Type>();
        // Groups images per problem type for one crop and language, with min() choosing one path
        // and one URL per type. last_insert_datetime is the constant '', so column 4 is always an
        // empty string.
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
                // Index 4 is the constant '' column, not a stored timestamp.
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
}
