package igkv.milletdoctor.enc_db_backup;

import android.database.Cursor;

import igkv.milletdoctor.model.DB_CD__Temp_Kvks;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.DB_state;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Read-only queries against the SQLCipher database. Every call opens the database with the same
 * passphrase and, except where noted, closes it before returning, so no connection is held between
 * calls.
 */
public class DB_DatabaseHandlerEncBackup extends SQLiteOpenHelper {
    private static DB_DatabaseHandlerEncBackup instance;

    /**
     * Row count via getCount(). The whole table is queried to get it, so the cost grows with table
     * size. The other count methods work the same way.
     */
    public int getSchemeAttributeCount() {
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeAttribute",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public List<DB_Common> getSchemeAttributeListFromId(int language_id,int scheme_id) {
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // DISTINCT collapses attribute rows repeated across detail rows, giving one entry per
        // attribute id, in id order.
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
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // Returns every value row for one attribute. The list may hold several entries, or be
        // empty when the scheme has no detail for that attribute.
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
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_Scheme",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public int getSchemeDepartmentCount() {
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeDepartment",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public int getSchemeDetailCount() {
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeDetail",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;

    }
    public List<DB_Common> getSchemeInfoFromId(int language_id ,int scheme_id) {
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // Each join also matches language_id, so a scheme appears only when its level and
        // department rows exist in the same language. A missing translation drops the scheme from
        // the result.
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
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeLavel",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public List<DB_Common> getSchemeLevel(int language_id)    {
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // language_id is unqualified. This works only while tbl_SchemeMain has no column of that
        // name; otherwise SQLite rejects the query as ambiguous.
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
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // Same joins as getSchemeInfoFromId, filtered by level instead of scheme id.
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
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_SchemeMain",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    public List<DB_Common> getSelectedCropProductionDetail(int crop_id ,int production_group_id) {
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
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // The crop table is left-joined, so a detail row without a crop in the requested language
        // still appears, with a null crop name.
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
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // The trailing spaces inside each string fragment keep the SQL keywords apart when the
        // parts are concatenated.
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
        List<DB_Common> dataList = new ArrayList<DB_Common>();
        SQLiteDatabase database = this.getWritableDatabase("igkv@123");
        // production_group_name is unqualified. It resolves only while just one joined table has
        // that column.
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
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_state", new String[]{"state_id", "language_id", "state_name", "insertDateTime", "deleted" }, "language_Id = ? and state_id = ? ", new String[]{String.valueOf(languageId),String.valueOf(stateid) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // The null check above does not guard this line. When no row matches, moveToFirst returns
        // false and getString throws, so callers must pass an existing language and state pair.
        DB_state contac = new DB_state(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3),cursor.getString(4));
        cursor.close();
        db.close();
        return contac;
    }
    public int getStateCount() {
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_state",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    /**
     * The name is bound as a parameter while the ids are concatenated. A count above zero means a
     * row with that exact id and name already exists. Name matching is exact and case-sensitive.
     */
    public int getStateCountFromValue(int languageId, int stateId,String stateName) {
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
    /**
     * Works on a database handle passed in by the caller and leaves it open. Only the cursor is
     * closed, so the caller keeps ownership of the connection.
     */
    public List<DB_CD__Temp_Kvks> getTempKvks(SQLiteDatabase db) {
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
                // Distance is read as text and parsed. A null or non-numeric value throws and
                // stops the whole list. Ordering in the query uses the column's stored value, not
                // this parsed double.
                data.set_Distance(Double.parseDouble(cursor.getString(6)));
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
    public List<DB_Common> getTodayHolidayDetail(int languageId,String date) {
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
                // trim() is called directly on the column value, so a null holiday name or date
                // throws NullPointerException. The same applies to every trimmed column in the
                // getToday methods below.
                data.setValue0(cursor.getString(0).trim());  // Holiday Name
                data.setValue1(cursor.getString(1).trim()); // Date of Month
                dataList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database opened in this method is not closed. The getToday methods keep the
        // connection open for the helper's later use.
        return dataList;
    }
    public List<DB_Common> getTodayMoolPanchakDetail(int languageId,String date) {
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        // The date parameter is compared as text with the yyyy-mm-dd form of the start and end
        // times, so it must use that exact format. For example, "2024-03-05" matches a period
        // starting on the 4th and ending on the 6th. Rows whose type is anything but 'M' are
        // labelled Panchak.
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
    /**
     * languageId is concatenated into the SQL while the date is bound. The date must match
     * date_of_month exactly as stored.
     */
    public List<DB_Common> getTodayMuhuratDetail(int languageId,String date) {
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
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        String selectQuery = "select p.paksh_name, paksh_day,m.month_name,pm.date_of_month from tbl_Paksh p" +
                " inner join tbl_PakshaDetail pd on pd.paksh_id = p.paksh_id" +
                " inner join tbl_panchangMain pm on pm.date_wise_main_id = pd.date_wise_main_id" +
                " inner join tbl_Month m on m.month_id = pd.month_id and p.language_id = m.language_id" +
                " where p.language_Id="+languageId +
                " and pm.date_of_month= ?";

           // Uses the static instance rather than this. The instance field is never assigned in
           // this class, so this call depends on it being set elsewhere before the method runs, or
           // it throws NullPointerException.
           SQLiteDatabase db = instance.getReadableDatabase("igkv@123");

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DB_Common data = new DB_Common();
                // Only three of the four selected columns are copied. date_of_month is selected
                // but not stored.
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
        List<DB_Common> dataList = new ArrayList<DB_Common>();

        // languageId is accepted but not used. Sunrise and sunset depend only on the date.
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
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_WeatherFactor",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    /**
     * Despite the name, returns the number of rows in tbl_Week, not a week.
     */
    public int getWeek() {
        SQLiteDatabase liteDatabase = getReadableDatabase("igkv@123");
        Cursor cursor = liteDatabase.rawQuery("SELECT  * FROM tbl_Week",
                null);
        int count = cursor.getCount();
        cursor.close();
        liteDatabase.close();
        return count;
    }
    /**
     * Overloads the row-count getWeek(). This one returns one week record for a language, not a
     * count.
     */
    public DB_Week getWeek(int languageId,int weekid) {
        SQLiteDatabase db = this.getReadableDatabase("igkv@123");

        Cursor cursor = db.query("tbl_Week", new String[]{"week_id", "language_id", "week_name","short_name", "insertDateTime", "deleted" }, "language_Id = ? and week_id = ? ", new String[]{String.valueOf(languageId),String.valueOf(weekid) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // Same as getState: a missing week row makes getString throw here. Columns 0 and 1 must
        // hold integer text or parseInt throws NumberFormatException.
        DB_Week contac = new DB_Week(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3),cursor.getString(4),cursor.getString(5));
        cursor.close();
        db.close();
        return contac;
    }
    /**
     * Same pattern as getStateCountFromValue, for tbl_Week.
     */
    public int getWeekCountFromValue(int languageId, int weekid,String WeekName) {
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
}
