package igkv.milletdoctor.enc_db_backup;

import android.content.ContentValues;
import android.database.Cursor;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;
import igkv.milletdoctor.model.DB_CD__Query;
import igkv.milletdoctor.model.DB_CD__Temp_Kvks;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryCategory;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryTag;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryWeatherF;
import igkv.milletdoctor.model.model_19_05_2020.DB_Agri_Main_Function;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Problem_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_Crop_P;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine_Category;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine_Detail;
import igkv.milletdoctor.model.model_19_05_2020.DB_MuhuratDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_NakshatraDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_PakshaDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Group;
import igkv.milletdoctor.model.model_19_05_2020.DB_Rashifal_Month_Wise;
import igkv.milletdoctor.model.model_19_05_2020.DB_Zodiac_Sign;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Helper over a SQLCipher-encrypted database. Every writer opens the database with the same
 * passphrase string, so a file created under one passphrase only opens if all of these calls pass
 * that same value.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {
	/**
	 * Single shared instance. AddProblemType and AddProblemDetailImage open the database through
	 * this field rather than through this, so they throw a NullPointerException until the field
	 * has been assigned.
	 */
	private static DB_DatabaseHandlerEncBackup instance=null;







	//problem crop
	public void AddProblemCrop(DB_CD__Problem_Crop ProblemCrop) {

		// Each Add method opens a writable handle, inserts one row and closes it again. A bulk
		// load therefore pays the open and close cost per row and runs without a shared
		// transaction.
		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();

		values.put("crop_id", ProblemCrop.get_Crop_Id() );
		values.put("problem_Crop_id", ProblemCrop.get_Problem_Crop_id());
		values.put("problem_id", ProblemCrop.get_Problem_Id());
		values.put("last_insert_datetime", ProblemCrop.getLast_Insert_Datetime());


		// insert returns -1 on a constraint or SQL error instead of throwing. That result is
		// discarded here and in every other Add method, so a failed row is silently skipped.
		db.insert("tbl_problem_crop", null, values);

		db.close();
	}

	//problem

	public void AddProblem(DB_CD__Problem Problem) {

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


		// Goes through the static instance rather than this. Both point to the same helper only
		// after the singleton has been set.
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

		// Same dependency on the static instance as AddProblemType.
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
	 * Inserts a locally created query and returns its query_id. The id is taken as the largest
	 * query_id in the table after the insert, not from the insert's own return value.
	 */
	public int AddQuery(DB_CD__Query Query) {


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
		// Unlike AddQueryFromLive, this method fills none of the live_image_url or live_query_id
		// columns, so they stay at their column defaults.
		values.put("login_token", Query.get_login_token());

		db.insert("tbl_query", null, values);

		// The write handle is closed before the read-back. Any other insert into tbl_query between
		// the two steps makes the read-back return that row's id instead.
		db.close();

		// read back the highest query_id, i.e. the row just inserted
		SQLiteDatabase db2 = this.getReadableDatabase("YOUR_DB_PASSWORD");
		// Sorting by query_id descending and taking the first row assumes ids only grow. For
		// example, after rows 1 to 7 the new row is 8, and 8 comes first.
		String selectQuery = "SELECT  query_id  FROM tbl_query order by query_id desc";
		Cursor cursor = db2.rawQuery(selectQuery, null);
		// The null check only guards moveToFirst. If the table is empty, getInt(0) fails on a
		// cursor with no rows. The cursor is also never closed, only the database handle is.
		if (cursor != null)
			cursor.moveToFirst();
		int id= cursor.getInt(0);
		db2.close();

		return id;


	}

	/**
	 * Stores a query fetched from the server, keeping its remote id and image URLs alongside the
	 * local fields. It returns the new local query_id the same way AddQuery does.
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
		// live_query_id holds the server-side id, separate from the local query_id that is
		// returned to the caller.
		values.put("live_query_id", Query.get_live_query_id());
		values.put("login_token", Query.get_login_token());

		db.insert("tbl_query", null, values);

		db.close();

		// read back the highest query_id, i.e. the row just inserted
		SQLiteDatabase db2 = this.getReadableDatabase("YOUR_DB_PASSWORD");
		// Same max-id read-back as AddQuery. It carries the same race and the same failure when
		// the table is empty.
		String selectQuery = "SELECT  query_id  FROM tbl_query order by query_id desc";
		Cursor cursor = db2.rawQuery(selectQuery, null);
		if (cursor != null)
			cursor.moveToFirst();
		int id= cursor.getInt(0);
		db2.close();

		return id;


	}

	/**
	 * Takes an already open database from the caller and neither opens nor closes it. That lets
	 * the caller batch many rows under one handle or transaction, and it leaves the handle's
	 * lifetime entirely with the caller.
	 */
	public void AddTempKvks(DB_CD__Temp_Kvks kvks, SQLiteDatabase db) {
		ContentValues values = new ContentValues();


		values.put("kvk_name", kvks.get_kvk_name());
		values.put("Employee_name", kvks.get_Employee_name());
		values.put("Post", kvks.get_Post());
		values.put("Address", kvks.get_Address());
		values.put("Contact_no", kvks.get_Contact_no());
		values.put("Email_id", kvks.get_Email_id());
		values.put("Distance", kvks.get_Distance());


		db.insert("tbl_temp_kvk", null, values);


	}

	public void AddWeek(DB_Week week) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("week_id", week.getWeek_id());
		values.put("language_id", week.getLanguage_id());
		values.put("week_name", week.getWeek_name());
		values.put("short_name", week.getShort_name());
		// The Week and advisory-family tables use insertDateTime, while the problem tables use
		// last_insert_datetime. Each key must match its own table's column name, or the insert
		// fails and is silently dropped.
		values.put("insertDateTime", week.getLast_Insert_Datetime());
		values.put("deleted",week.getDeleted());

		db.insert("tbl_Week", null, values);

		db.close();
	}

	public void AddZodicSign(DB_Zodiac_Sign zodicSign) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		// Column keys are passed as given, such as zodiac_Sign_id. SQLite matches column names
		// case-insensitively, so mixed casing works as long as the spelling matches the table.
		values.put("zodiac_Sign_id", zodicSign.getZodiac_Sign_id());
		values.put("language_id", zodicSign.getLanguage_id());
		values.put("zodiac_name", zodicSign.getZodiac_name());
		values.put("insertDateTime", zodicSign.getLast_Insert_Datetime());
		values.put("deleted",zodicSign.getDeleted());

		db.insert("tbl_Zodiac_Sign", null, values);

		db.close();
	}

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

	public void Add_Crop(DB_Crop_P DBCrop) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("crop_id", DBCrop.getCrop_ID());
		values.put("language_id", DBCrop.getLanguage_id());
		values.put("crop_name", DBCrop.getCrop_name());
		values.put("insertDateTime", DBCrop.getLast_Insert_Datetime());
		values.put("deleted",DBCrop.getDeleted());

		// Ids come from the source records rather than being generated here. Inserting the same
		// record twice either duplicates the row or is rejected, depending on the table's keys,
		// and either way nothing is reported.
		db.insert("tbl_crop_p", null, values);

		db.close();
	}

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

	public void Add_PakshaDetail(DB_PakshaDetail DBPaksha) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();



		// Both date_wise_month_paksha_id and date_wise_main_id are filled from
		// getDate_wise_main_id, so in every row written here the two columns hold the same value.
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

	public void Add_RashifalMonthWiseDetail(DB_Rashifal_Month_Wise rashifalMonthWiseDetail) {

		SQLiteDatabase db = this.getWritableDatabase("YOUR_DB_PASSWORD");
		ContentValues values = new ContentValues();


		values.put("rashifal_id", rashifalMonthWiseDetail.getRashifal_Id());
		values.put("zodiac_sign_id", rashifalMonthWiseDetail.getZodiac_Sign_id());
		values.put("rashifal", rashifalMonthWiseDetail.getRashifal());
		values.put("insertDateTime", rashifalMonthWiseDetail.getLast_Insert_Datetime());
		values.put("deleted",rashifalMonthWiseDetail.getDeleted());
		// The key is spelled language_Id here, against language_id elsewhere. Because SQLite
		// ignores case in column names, this still targets a language_id column.
		values.put("language_Id",rashifalMonthWiseDetail.getLanguage_id());
		values.put("year_id",rashifalMonthWiseDetail.getYear_id());
		values.put("month_id",rashifalMonthWiseDetail.getMonth_id());




		// The table name is spelled tbl_RashiFalMonthWiseDetial. It must match the spelling the
		// schema uses, or the insert fails and returns -1 without any error being raised.
		db.insert("tbl_RashiFalMonthWiseDetial", null, values);

		db.close();
	}

}
