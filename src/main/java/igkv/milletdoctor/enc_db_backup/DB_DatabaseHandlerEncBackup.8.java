package igkv.milletdoctor.enc_db_backup;

import android.database.Cursor;
import android.util.Log;
import androidx.media.a_2;

import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;
import igkv.milletdoctor.model.DB_CD__Query;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Problem_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_Paksh;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Read-only helper over the SQLCipher database: every method opens the database with the same
 * password string, so a change to that string must be made in all methods at once. Single-row
 * getters return one mapped model object, the count methods return the result of a_2.a, and the
 * list methods return a list built from every row.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {
    // Getting single Paksh
    public DB_Paksh getPaksh(int LanguageId, int PkshID) {
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_Paksh", new String[]{"paksh_id", "language_id", "paksh_name",
                        "insertDateTime", "deleted"}, "language_Id = ? and paksh_id = ? ",
                new String[]{String.valueOf(LanguageId), String.valueOf(PkshID)}, null, null, null, null);
        // If no row matches, moveToFirst leaves the cursor with no current row, and the getString
        // calls below throw instead of returning null.
        if (cursor != null)
            cursor.moveToFirst();


        // The ids are read as text and parsed, so a null column makes parseInt throw
        // NumberFormatException.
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


        // The numeric ids are concatenated into the SQL, and only the name is bound as a
        // parameter.
        String countQuery = "SELECT  * FROM tbl_Paksh where  language_id = " + LanguageId + " and paksh_id=" + PanchangId + " and paksh_name=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(Panchang)});
        // The cursor and the database are passed to a_2.a and its result is returned unchanged.
        // Neither is closed in this method.
        int count_1 = a_2.a(cursor_count, db);
        return count_1;
    }

    // Getting PakshaDetail Count
    public int getPakshaDetailCount() {
        String countQuery = "SELECT  * FROM tbl_PakshaDetail";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Getting PanchangMain Count
    public int getPanchangMainCount() {
        String countQuery = "SELECT  * FROM tbl_panchangMain";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    // Getting Prescription Count
    public int getPrescription() {
        String countQuery = "SELECT  * FROM tbl_prescription";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // prescription_id ,language_id ,problem_prescription_id ,precscription_name ,problem_crop_id ,prescription_type_id ,last_insert_datetime

    // Getting single prescription
    public DB_CD__prescription getPrescription(int LanguageId, int PrescriptionId) {
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        // The column order differs from the table's declared order. The constructor receives the
        // values by position in this array: language_id, problem_prescription_id,
        // prescription_type_id, problem_crop_id, name, datetime.
        Cursor cursor = db.query("tbl_prescription", new String[]{"language_id", "problem_prescription_id", "prescription_type_id", "problem_crop_id", "precscription_name", "last_insert_datetime"}, "language_Id = ? and  prescription_id = ?",
                new String[]{String.valueOf(LanguageId), String.valueOf(PrescriptionId)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();


        // The first four values are stored as text, read with getString and parsed. A null or
        // non-numeric value makes Integer.parseInt throw.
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
        List<DB_CD__Common> prescriptionList = new ArrayList<DB_CD__Common>();
        // distinct removes duplicate name and type pairs that the joins can produce. The rows come
        // out in problem_prescription_id order. Both joins require a match, so prescriptions
        // without a type or problem-crop row are left out.
        String selectQuery = "select distinct tp.precscription_name, tpt.prescription_type_name from tbl_prescription tp " +
                " inner join tbl_prescription_type tpt on tpt.prescription_type_id = tp.prescription_type_id and tp.language_id = tpt.language_id" +
                " inner join tbl_problem_crop tpc on tpc.problem_crop_id = tp.problem_crop_id" +
                " where tp.language_id = " + language_id + "  and tpc.crop_id = " + crop_id +
                " and tpc.problem_crop_id = " + problem_crop_id +
                " and tpt.prescription_type_id=" + prescription_type_id + " order by tp.problem_prescription_id asc";

        // This method opens the database writable although it only reads. It returns an empty list
        // when nothing matches.
        SQLiteDatabase db = this.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.rawQuery(selectQuery, null);
        // The full SQL, including the ids concatenated into it, is written to the debug log.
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
        String countQuery = "SELECT  * FROM tbl_prescription_type";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Prescription_Type_id,language_id ,prescription_type_name ,last_insert_datetime
    public int getPrescriptionTypeCountFromValue(int language_id, int prescriptionTypeId, String prescription_type_name) {

        String countQuery = "SELECT  * FROM tbl_prescription_type where language_id=" + language_id +
                " and prescription_type_id=" + prescriptionTypeId +
                " and prescription_type_name=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(prescription_type_name)});
        return a_2.a(cursor_count, db);


    }


    // Getting single Problem
    public DB_CD__Problem getProblem(int LanguageId, int Problem_id, int problem_crop_id, int crop_id) {
        // The inner query joins every detail image of the problem, so one problem can yield
        // several rows. The group by folds them into one, and max() keeps the greatest path text.
        // For example, "a.jpg" and "b.jpg" give "b.jpg". If the problem has no detail image, the
        // inner join drops it and no row comes back.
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
        String countQuery = "SELECT  * FROM tbl_problem";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    // language_id ,problem_id ,problem_type_id ,problem_name ,last_insert_datetime
    public int getProblemCountFromValue(int LanguageId, int problemId, int problemTypeId, String problemName,String imagePath) {

        // problem_name and image_path are bound as parameters. A null passed in becomes the text
        // "null" through String.valueOf, so it never matches a SQL NULL.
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
        String countQuery = "SELECT  * FROM tbl_problem_crop";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // crop_id ,problem_Crop_id ,problem_id ,last_insert_datetime
    public int getProblemCropCountFromValue(int Cropid, int problemCropId, int problemId) {

        String countQuery = "SELECT  * FROM tbl_problem_crop where crop_id=" + Cropid +
                " and problem_Crop_id=" + problemCropId +
                " and problem_id=" + problemId;
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);


    }


    // Getting Problem Detail Images Count
    public int getProblemDetailCount() {
        String countQuery = "SELECT  * FROM tbl_problem_detail_image";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    // problem_id ,problem_detail_id ,image_path ,last_insert_datetime, crop_id, base_on_crop_yn
    public int getProblemDetailCountFromValue(int problemId, int problemDetailId, int CropID, String ImagePath, String baseOnCropYN, String image_path_url) {

        // The three text values are bound. A null argument turns into the string "null" rather
        // than SQL NULL.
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
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_problem_detail_image", new String[]{"problem_id", "problem_detail_id", "image_path", "last_insert_datetime", "crop_id", "base_on_crop_yn",
                        "image_path_url"}, "problem_detail_id = ? and    problem_id = ?",
                new String[]{String.valueOf(problemDetailId), String.valueOf(problemId)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();


        // Index 4 is crop_id, which is parsed to int. Index 5 is the yes/no flag, which stays
        // text.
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
        // This is the same query as in getProblem. Only the problem_name column is used from it.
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


        // Index 3 is problem_name in the select list above.
        String L = cursor.getString(3);
        cursor.close();
        db.close();
        return L;
    }


    // Getting single problem_type
    public DB_CD__Crop_Problem_Type getProblemType(int LanguageId, int productTypeId) {
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.query("tbl_problem_type", new String[]{"language_id", "problem_type_id",
                        "problem_type_name", "last_insert_datetime", "image_path", "image_path_url"},
                "language_Id = ? and  problem_type_id = ?", new String[]{String.valueOf(LanguageId), String.valueOf(productTypeId)},
                null, null, "problem_type_id", null);
        if (cursor != null)
            cursor.moveToFirst();


        // The image path columns 4 and 5 are passed through as text without parsing.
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
        String countQuery = "SELECT  * FROM tbl_problem_type";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);

    }

    public int getProblemTypeCountfromValue(int languageId, int productId, String productName) {


        String countQuery = "SELECT  * FROM tbl_problem_type where language_id=" + languageId +
                " and problem_type_id=" + productId +
                " and problem_type_name=?";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, new String[]{String.valueOf(productName)});
        return a_2.a(cursor_count, db);


    }

    // Getting Production Group Count
    public int getProducitonGroupCount() {
        String countQuery = "SELECT  * FROM tbl_production_group";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Getting Production Detail Count
    public int getProductionDetailCount() {
        String countQuery = "SELECT  * FROM tbl_production_detail";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }

    // Getting Production Month Count
    public int getProductionMonthCount() {
        String countQuery = "SELECT  * FROM tbl_production_month";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count, db);
    }


    // Getting single Query
    public DB_CD__Query getQuery(int QueryID) {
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

        // The indexes follow the column array above: 10 is live_query_id and 14 is login_token.
        // The passed QueryID fills the id slot, and the literal 0 fills the slot after it.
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
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        // The match needs all three values. The login token is compared as its decimal text.
        Cursor cursor = db.query("tbl_query", new String[]{"crop_id", "problem_id",
                        "query", "pic1", "pic2", "pic3",
                        "status", "reply", "create_date_time", "upload_date_time",
                        "live_query_id", "live_image_url1", "live_image_url2",
                        "live_image_url3", "login_token"},
                "live_query_id = ? and farmer_Id = ? and login_token=?",
                new String[]{String.valueOf(LiveQueryId), String.valueOf(Farmer_id), String.valueOf(loginToken)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // The live image URL columns 11 to 13 are selected but replaced with empty strings here.
        // LiveQueryId fills the slot that getQuery fills with the local query id.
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
        String countQuery = "SELECT  * FROM tbl_RashiFalMonthWiseDetial";
        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor_count = db.rawQuery(countQuery, null);
        return a_2.a(cursor_count,db);
    }

    // Get replied queries of a farmer
    public List<DB_CD__Query> getRepliedQuery(int Farmer_id) {

        List<DB_CD__Query> Replied_Queries = new ArrayList<DB_CD__Query>();

        // pic2 and pic3 are returned as empty strings. The where clause keeps only rows with a
        // non-empty reply, so the reply column here always reads 'Yes', never the reply text. The
        // date is formatted as dd-mm-yyyy for display, but sorting uses a year-first form because
        // day-first text does not sort by time. For example, "20-12-2020" would sort after
        // "05-01-2021".
        String SelectQuery =
                "select query_id,crop_id,problem_id,query,pic1,'' pic2,'' pic3, " +
                        "status," +
                        "case when Length(reply) <> 0 then 'Yes' else 'No' end as reply," +
                        "strftime('%d-%m-%Y', create_date_time) create_date_time," +
                        "upload_date_time,live_query_id ,live_image_url1 ,farmer_id ,login_token  from tbl_query " +
                        "where farmer_id = " + Farmer_id + " and Length(reply) <> 0 order by strftime('%Y-%m-%d %H:%M',create_date_time) desc";

        SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
        Cursor cursor = db.rawQuery(SelectQuery, null);

        // A query with no replied rows returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                DB_CD__Query query = new DB_CD__Query();
                query.set_Query_id(cursor.getInt(0));
                query.set_Crop_id(cursor.getInt(1));
                query.set_Problem_id(cursor.getInt(2));
                query.set_Query(cursor.getString(3));
                query.set_Pic1(cursor.getString(4));
                // Columns 5 and 6, the empty pic2 and pic3, are not copied into the object.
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



}
