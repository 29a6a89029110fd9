/*
 * Holds the SQL text for the app's local database tables as compile-time string constants, with no
 * methods and no state. For most tables there are three constants: the table name, a DROP
 * statement and a CREATE statement, and the last two are built by joining the name to fixed SQL
 * fragments. The DROP strings use IF EXISTS, so they succeed whether or not the table is present.
 * The CREATE strings have no IF NOT EXISTS, so a table can only be created after it has been
 * dropped or on a database that lacks it. No statement declares a foreign key, so tables relate
 * only through matching id column names, and the database does not check those links.
 */
package igkv.milletdoctor.db_config;

/**
 * Every member is a static final String set from literals and other such constants, which makes
 * each one a constant expression. Java copies such values into the classes that read them when
 * those classes are compiled, so after changing a value here, every class that uses it must be
 * recompiled before the new text takes effect.
 */
public class TableConstants {

    /**
     * The same name constant feeds both the DROP and the CREATE string below. Renaming the table
     * here changes both statements together.
     */
    public static final String tbl_language = "tbl_language";
    /**
     * Must stay above every DROP_ constant, because Java rejects a static field initializer that
     * refers by simple name to a field declared further down. The trailing space keeps the
     * keywords apart from the name, so DROP_tbl_language reads "DROP TABLE IF EXISTS
     * tbl_language".
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    public static final String DROP_tbl_language = DROP_TABLE + tbl_language;
    /**
     * Each column fragment ends with a comma before the next one begins, and the last one closes
     * the parenthesis. If an edit drops a separator, two column definitions merge into one and the
     * statement fails or defines the wrong column. The lone " " piece adds only whitespace.
     * Nothing here makes language_id unique, so inserting the same language twice stores two rows.
     */
    public static final String CREATE_Language_Table = "CREATE TABLE " + tbl_language + "( "+
            "language_id INTEGER, " +
            "name TEXT, " +
            "navite_name TEXT, " +
            " " +
            "insertDateTime TEXT," +
            "deleted TEXT)";

    /**
     * As in most tables in this class, there is no key, and language_id is stored next to the
     * entity id. The same state_id can therefore appear once for each language_id, and a lookup by
     * state_id alone can return several rows unless it also filters on language_id.
     */
    public static final String tbl_state = "tbl_state";
    public static final String DROP_tbl_state = DROP_TABLE + tbl_state;
    public static final String CREATE_State_Table = "CREATE TABLE " + tbl_state + "( " +
            " state_id INTEGER, " +
            "language_id INTEGER , " +
            "state_name TEXT, " +
            "insertDateTime TEXT, " +
            "deleted TEXT)";

    /**
     * A block row names its parent through district_id. The database accepts any value there,
     * including one that matches no row in tbl_district.
     */
    public static final String tbl_block = "tbl_block";
    public static final String DROP_tbl_block = DROP_TABLE + tbl_block;
    public static final String CREATE_block_Table = "CREATE TABLE " + tbl_block + "( " +
            " block_id INTEGER, " +
            "block_name TEXT, " +
            "language_id INTEGER, " +
            "district_id INTEGER, " +
            "insertDateTime TEXT, " +
            "deleted TEXT)";
    /**
     * A district row points to its state through state_id, the same column name tbl_state uses.
     * Joins between the two tables need to match language_id as well, or each pair of rows in
     * different languages will also match.
     */
    public static final String tbl_district = "tbl_district";
    public static final String DROP_tbl_district = DROP_TABLE + tbl_district;
    public static final String CREATE_district_Table = "CREATE TABLE " + tbl_district + "( " +
            "district_id INTEGER, " +
            "language_id INTEGER, " +
            "district_name TEXT, " +
            "state_id INTEGER, " +
            "insertDateTime TEXT," +
            "deleted TEXT)";

    /**
     * The week_id column is what tbl_panchangMain stores in its week_Id column. Unquoted SQL
     * identifiers ignore case, so the two spellings can still be joined.
     */
    public static final String tbl_Week = "tbl_Week";
    public static final String DROP_tbl_Week = DROP_TABLE + tbl_Week;

    public static final String CREATE_tbl_Week = "CREATE TABLE " + tbl_Week + "( " +
            "week_id INTEGER, " +
            "language_id INTEGER, " +
            "week_name TEXT," +
            "short_name TEXT, " +
            "insertDateTime TEXT, " +
            "deleted TEXT)";

    public static final String tbl_Paksh = "tbl_Paksh";
    public static final String DROP_tbl_Paksh = DROP_TABLE + tbl_Paksh;

    /**
     * Built with no spaces between fragments, which works because each fragment still ends with a
     * comma or the closing parenthesis.
     */
    public static final String CREATE_tbl_Paksh = "CREATE TABLE " + tbl_Paksh + "(" +
            "paksh_id INTEGER," +
            "language_id INTEGER," +
            "paksh_name TEXT," +
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    public static final String tbl_Zodiac_Sign = "tbl_Zodiac_Sign";
    public static final String DROP_tbl_Zodiac_Sign = DROP_TABLE + tbl_Zodiac_Sign;

    public static final String CREATE_tbl_Zodiac_Sign = "CREATE TABLE " + tbl_Zodiac_Sign + "(" +
            "zodiac_Sign_id INTEGER, " +
            "language_id INTEGER, " +
            "zodiac_name TEXT, " +
            "insertDateTime TEXT, " +
            "deleted TEXT " +
            ")";

    /**
     * A row's calendar_id is the value that tbl_Month stores to group its months under a calendar.
     */
    public static final String tbl_Calendar = "tbl_Calendar";
    public static final String DROP_tbl_Calendar = DROP_TABLE + tbl_Calendar;

    public static final String CREATE_tbl_Calendar = "CREATE TABLE " + tbl_Calendar + "(" +
            "calendar_id INTEGER, " +
            "language_id INTEGER, " +
            "calender_name TEXT ," +
            "insertDateTime TEXT, " +
            " deleted TEXT" +
            ")";

    public static final String tbl_panchangMain = "tbl_panchangMain";
    public static final String DROP_tbl_panchangMain = DROP_TABLE + tbl_panchangMain;
    /**
     * Holds one row per dated entry, identified by date_wise_main_id. That value is what
     * tbl_HolidayDetail, tbl_NakshatraDetail and tbl_PakshaDetail store to attach their details to
     * a date. The table has no language_id, so its rows are not split by language. date_of_month
     * is TEXT, so sorting or range checks compare characters, not calendar order: a day written as
     * 9 sorts after one written as 10 unless values are zero-padded and year-first.
     */
    public static final String CREATE_tbl_panchangMain = "CREATE TABLE " + tbl_panchangMain + "(" +
            "date_wise_main_id INTEGER," +
            "year_id INTEGER," +
            "date_of_month TEXT," +
            "week_Id INTEGER, " +
            "insertDateTime TEXT, " +
            "deleted TEXT " +
            ")";

    public static final String tbl_Month = "tbl_Month";
    public static final String DROP_tbl_Month = DROP_TABLE + tbl_Month;

    /**
     * Months are grouped by calendar_id as well as by language_id. The same month_id can therefore
     * repeat for several calendars and languages.
     */
    public static final String CREATE_tbl_Month = "CREATE TABLE " + tbl_Month + "(" +
            "month_id INTEGER, " +
            "language_id INTEGER, " +
            "calendar_id INTEGER," +
            " month_name TEXT," +
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    public static final String tbl_Nakshatra = "tbl_Nakshatra";
    public static final String DROP_tbl_Nakshatra = DROP_TABLE + tbl_Nakshatra;

    public static final String CREATE_tbl_Nakshatra = "CREATE TABLE " + tbl_Nakshatra + "(" +
            "nakshatra_id INTEGER," +
            "language_id INTEGER, " +
            "nakshatra_name TEXT ," +
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    public static final String tbl_Scheme = "tbl_Scheme";
    public static final String DROP_tbl_Scheme = DROP_TABLE + tbl_Scheme;

    /**
     * The scheme_id here is the value that tbl_SchemeMain rows point to.
     */
    public static final String CREATE_tbl_Scheme = "CREATE TABLE " + tbl_Scheme + "(" +
            "scheme_id INTEGER ," +
            "language_id INTEGER,"+
            "scheme_name TEXT,"+
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    public static final String tbl_SchemeDepartment = "tbl_SchemeDepartment";
    public static final String DROP_tbl_SchemeDepartment = DROP_TABLE + tbl_SchemeDepartment;
    public static final String CREATE_tbl_SchemeDepartment = "CREATE TABLE " + tbl_SchemeDepartment + "(" +
            "scheme_department_id INTEGER," +
            "language_id INTEGER," +
            "scheme_department_name TEXT," +
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    /**
     * The table name is spelled tbl_SchemeLavel while its columns use scheme_level. Queries must
     * use this constant for the table and the scheme_level_ names for the columns.
     */
    public static final String tbl_SchemeLavel = "tbl_SchemeLavel";
    public static final String DROP_tbl_SchemeLavel = DROP_TABLE + tbl_SchemeLavel;

    public static final String CREATE_tbl_SchemeLavel = "CREATE TABLE " + tbl_SchemeLavel + "(" +
            "scheme_level_id INTEGER," +
            "language_id INTEGER, " +
            "scheme_level_name TEXT," +
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    public static final String tbl_SchemeMain = "tbl_SchemeMain";
    public static final String DROP_tbl_SchemeMain = DROP_TABLE + tbl_SchemeMain;

    /**
     * Combines a scheme, a level and a department into one row, identified by scheme_main_id. The
     * department column is named scheme_dept_id, while tbl_SchemeDepartment names its id
     * scheme_department_id, so a join must name each side's column explicitly rather than relying
     * on a shared name.
     */
    public static final String CREATE_tbl_SchemeMain = "CREATE TABLE " + tbl_SchemeMain + "(" +
            "scheme_main_id INTEGER," +
            "scheme_id INTEGER, " +
            "scheme_level_id INTEGER," +
            "scheme_dept_id INTEGER," +
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    /**
     * Lists attribute names per language. The values for those attributes are kept separately in
     * tbl_SchemeDetail.
     */
    public static final String tbl_SchemeAttribute = "tbl_SchemeAttribute";
    public static final String DROP_tbl_SchemeAttribute = DROP_TABLE + tbl_SchemeAttribute;

    public static final String CREATE_tbl_SchemeAttribute = "CREATE TABLE " + tbl_SchemeAttribute + "(" +
            "scheme_attribute_id INTEGER," +
            "language_id INTEGER," +
            "scheme_attribute_name TEXT," +
            "insertDateTime TEXT," +
            "deleted TEXT " +
            ")";

    public static final String tbl_table_records="tbl_table_records";
    /**
     * The counts total_record and total_record_in_live are TEXT, so comparing them as stored
     * compares characters: "9" sorts after "10". Code that compares the two counts needs to
     * convert them to numbers first. Unlike its neighbours, this table has no deleted column.
     */
    public static final String CREATE_tbl_table_records = "CREATE TABLE " + tbl_table_records + "(" +
            "id INTEGER, " +
            "table_name TEXT, " +
            "total_record TEXT, " +
            "total_record_in_live TEXT, " +
            "insertDateTime TEXT)";
    /**
     * It is declared after the CREATE string for its table, unlike the others. The order is
     * harmless here because neither string refers to the other, and both only use fields declared
     * above them.
     */
    public static final String DROP_tbl_table_records = DROP_TABLE + tbl_table_records;
    public static final String tbl_SchemeDetail = "tbl_SchemeDetail";
    public static final String DROP_tbl_SchemeDetail = DROP_TABLE + tbl_SchemeDetail;

    /**
     * Stores scheme data as attribute-value rows: one row ties a scheme_main_id to a
     * scheme_attribute_id and keeps the value as TEXT. A scheme with five attributes therefore
     * takes five rows per language, and numeric values come back as strings.
     */
    public static final String CREATE_tbl_SchemeDetail = "CREATE TABLE " + tbl_SchemeDetail + "(" +
            "scheme_detail_id INTEGER," +
            "language_id INTEGER,"+
            "scheme_main_id INTEGER, "+
            "scheme_attribute_id INTEGER,"+
            "scheme_attribute_value TEXT,"+
            "insertDateTime TEXT,"+
            "deleted TEXT)";

    public static final String tbl_WeatherFactor = "tbl_WeatherFactor";
    public static final String DROP_tbl_WeatherFactor = DROP_TABLE+tbl_WeatherFactor;

    /**
     * Names the weather factors per language. tbl_AdvisoryWeatherF refers to them by
     * weather_factor_id.
     */
    public static final String CREATE_tbl_WeatherFactor="CREATE TABLE "+tbl_WeatherFactor+"("+
            "weather_factor_id INTEGER,"+
            "language_id INTEGER,"+
            "weather_factor TEXT," +
            "insertDateTime TEXT, " +
            "deleted TEXT " +")";

    public static final String tbl_AdvisoryWeatherF = "tbl_AdvisoryWeatherF";
    public static final String DROP_tbl_AdvisoryWeatherF = DROP_TABLE+tbl_AdvisoryWeatherF;

    /**
     * Links an advisory to a weather factor and stores that factor's value as TEXT. The table has
     * no language_id, so a single row serves whatever language the advisory and factor are read
     * in.
     */
    public static final String CREATE_tbl_AdvisoryWeatherF="CREATE TABLE "+tbl_AdvisoryWeatherF+"("+
            "advisory_main_id INTEGER,"+
            "weather_factor_id INTEGER,"+
            "value TEXT,"+
            "insertDateTime TEXT, "+
            "deleted TEXT "+")";


    public static final String tbl_AdvisoryTag = "tbl_AdvisoryTag";
    public static final String DROP_tbl_AdvisoryTag = DROP_TABLE+tbl_AdvisoryTag;

    /**
     * Pairs an advisory detail with a tag id, one row per tag. A detail with three tags therefore
     * takes three rows.
     */
    public static final String CREATE_tbl_AdvisoryTag="CREATE TABLE "+tbl_AdvisoryTag+"("+
            "advisory_detail_id INTEGER,"+
            "tag_id INTEGER,"+
            "insertDateTime TEXT,"+
            "deleted TEXT)";

    public static final String tbl_AdvisoryDetail = "tbl_AdvisoryDetail";
    public static final String DROP_tbl_AdvisoryDetail = DROP_TABLE+tbl_AdvisoryDetail;

    /**
     * Places a detail under both an advisory and a category. advisory_category_id matches
     * Advisory_Category_id in tbl_AdvisoryCategory only because unquoted identifiers ignore case.
     */
    public static final String CREATE_tbl_AdvisoryDetail="CREATE TABLE "+tbl_AdvisoryDetail+"("+
            "advisory_detail_id INTEGER,"+
            "language_id INTEGER,"+
            "advisory_main_id INTEGER,"+
            "advisory_category_id INTEGER,"+
            "title TEXT," +
            "insertDateTime TEXT,"+
            "deleted TEXT)";
    public static final String tbl_AdvisoryCategory = "tbl_AdvisoryCategory";
    public static final String DROP_tbl_AdvisoryCategory = DROP_TABLE+tbl_AdvisoryCategory;

    public static final String CREATE_tbl_AdvisoryCategory="CREATE TABLE "+tbl_AdvisoryCategory+"("+
            "Advisory_Category_id INTEGER," +
            "language_id INTEGER,"+
            "Advisory_Category TEXT,"+
            "insertDateTime TEXT,"+
            "deleted TEXT " +")";

    public static final String tbl_AdvisoryMain = "tbl_AdvisoryMain";
    public static final String DROP_tbl_AdvisoryMain = DROP_TABLE+tbl_AdvisoryMain;

    /**
     * Advisory_main_id is unquoted, so queries may spell it advisory_main_id, as
     * tbl_AdvisoryWeatherF and tbl_AdvisoryDetail do. from_date and to_date are TEXT, so a check
     * that a day falls between them compares strings. It orders correctly only when every value
     * uses one fixed-width, year-first form. The doubled space after district_id is ignored by the
     * parser.
     */
    public static final String CREATE_tbl_AdvisoryMain="CREATE TABLE "+tbl_AdvisoryMain+"("+
            "Advisory_main_id INTEGER,"+
            "language_id INTEGER,"+
            "zone_id INTEGER,"+
            "district_id  INTEGER,"+
            "title TEXT,"+
            "description TEXT,"+
            "previous_remark TEXT,"+
            "forecast_remark TEXT,"+
            "from_date TEXT, "+
            "to_date TEXT, "+
            "insertDateTime TEXT,"+
            "deleted TEXT "+")";

    public static final String tbl_total_visitor="tbl_total_visitor";
    public static final String DROP_tbl_total_visitor=DROP_TABLE+tbl_total_visitor;
    /**
     * Once joined, the fragments give "CREATE TABLE tbl_total_visitor( Total)", which declares one
     * column named Total with no type written for it.
     */
    public static final String CREATE_label_visitor="CREATE TABLE "+tbl_total_visitor+"( " +

            "Total)";

    public static final String tbl_visitor="tbl_visitor";
    public static final String DROP_tbl_visitor=DROP_TABLE+tbl_visitor;
    /**
     * id is the primary key, so two rows cannot share an id. Coordinates and the IP fields are
     * kept as text, so distance or range checks on them need a numeric conversion first.
     * Lower-case int and Text are read as the same types as INTEGER and TEXT, because SQL type
     * names ignore case.
     */
    public static final String CREATE_label_visitor_="CREATE TABLE "+tbl_visitor+"( "+
            "id INTEGER PRIMARY KEY," +
            "create_date_time Text, " +
            "farmer_id int, " +
            "ip_ip4 text," +
            "ip_ip6 text, " +
            "location_longi text," +
            "location_latti text, " +
            "city text, " +
            "state text, " +
            "country text, " +
            "crop_id int, " +
            "insect_id int, " +
            "status int  " +
            ")";


    public static final String tbl_label_heading = "tbl_label_heading";
    public static final String DROP_tbl_label_heading = DROP_TABLE + tbl_label_heading;
    /**
     * Each row ties a label's text in one language to a page name, a control id and a control
     * type. Lookups by control_id therefore usually also need actual_page_name and language_id to
     * find a single row.
     */
    public static final String CREATE_label_heading = "CREATE TABLE " + tbl_label_heading + "( " +
            "label_heading_id INTEGER, " +
            "language_id INTEGER, " +
            "name TEXT, " +
            "actual_page_name TEXT, " +
            "control_id INTEGER, " +
            "control_type TEXT, " +
            "insertDateTime TEXT, " +
            "deleted TEXT" +
            ")";
    public static final String tbl_Holiday_Type = "tbl_Holiday_Type";
    public static final String DROP_tbl_Holiday_Type = DROP_TABLE + tbl_Holiday_Type;

    /**
     * Holiday_Type_id is the value tbl_Holiday stores in its own Holiday_Type_id column. That
     * value groups holidays by type.
     */
    public static final String CREATE_tbl_Holiday_Type = "CREATE TABLE " + tbl_Holiday_Type + "(" +
            "Holiday_Type_id INTEGER, " +
            "language_id INTEGER, " +
            "holiday_type_name TEXT," +
            "insertDateTime TEXT, " +
            "deleted TEXT" +
            ")";

    public static final String tbl_Holiday = "tbl_Holiday";
    public static final String DROP_tbl_Holiday = DROP_TABLE + tbl_Holiday;

    /**
     * A holiday row belongs to a type through Holiday_Type_id. It is attached to dates separately,
     * through tbl_HolidayDetail.
     */
    public static final String CREATE_tbl_Holiday = "CREATE TABLE " + tbl_Holiday + "(" +
            "Holiday_id INTEGER, " +
            "language_id INTEGER, " +
            "Holiday_Type_id INTEGER, " +
            "holiday_name TEXT, " +
            "insertDateTime TEXT, " +
            "deleted TEXT" +
            ")";

    public static final String tbl_HolidayDetail = "tbl_HolidayDetail";
    public static final String DROP_tbl_HolidayDetail = DROP_TABLE + tbl_HolidayDetail;

    /**
     * Joins a dated entry (date_wise_main_id, from tbl_panchangMain) to a holiday (holiday_Id,
     * matching Holiday_id in tbl_Holiday regardless of case). One date can carry several holidays,
     * and one holiday can appear on several dates.
     */
    public static final String CREATE_tbl_HolidayDetail = "CREATE TABLE " + tbl_HolidayDetail + "(" +
            "date_wise_holiday_detail_id INTEGER , " +
            "date_wise_main_id INTEGER, " +
            "holiday_Id INTEGER, " +
            "insertDateTime TEXT, " +
            "deleted TEXT " +
            ")";

    public static final String tbl_Muhurat = "tbl_Muhurat";
    public static final String DROP_tbl_Muhurat = DROP_TABLE+ tbl_Muhurat;

    public static final String CREATE_tbl_Muhurat="CREATE TABLE "+tbl_Muhurat+"("+
            "muhurat_id INTEGER, "+
            "language_id INTEGER, "+
            "muhurat_name TEXT,"+
            "insertDateTime TEXT,"+
            "deleted TEXT "+")";

    public static final String tbl_NakshatraDetail = "tbl_NakshatraDetail";
    public static final String DROP_tbl_NakshatraDetail = DROP_TABLE+ tbl_NakshatraDetail;

    /**
     * Attaches a nakshatra and its descriptive text to a dated entry through date_wise_main_id.
     * Because language_id sits here too, one date can hold a row for each language.
     */
    public static final String CREATE_tbl_NakshatraDetail = "CREATE TABLE " +tbl_NakshatraDetail+ "("+
            "date_wise_nakshatra_id INTEGER," +
            "nakshatra_id INTEGER, " +
            "nakshatra_detail TEXT,"+
            "language_id INTEGER,"+
            "date_wise_main_id INTEGER, "+
            "insertDateTime TEXT,"+
            "deleted TEXT " +
            ")";

    public static final String tbl_PakshaDetail = "tbl_PakshaDetail";
    public static final String DROP_tbl_PakshaDetail = DROP_TABLE+ tbl_PakshaDetail;

    /**
     * Records, for a dated entry, which month and paksh apply and the day within it. paksh_day is
     * TEXT, so numeric ordering again needs conversion.
     */
    public static final String CREATE_tbl_PakshaDetail = "CREATE TABLE " +tbl_PakshaDetail+ "("+
            "date_wise_month_paksha_id INTEGER," +
            "date_wise_main_id INTEGER,"+
            "month_id INTEGER," +
            "paksh_id INTEGER," +
            "paksh_day TEXT, "+
            "insertDateTime TEXT," +
            " deleted TEXT " +
            " )";

    public static final String tbl_MuhuratDetail =  "tbl_MuhuratDetail";
    public static final String DROP_tbl_MuhuratDetail = DROP_TABLE+ tbl_MuhuratDetail;


    /**
     * Unlike the other detail tables, this one keys muhurats to the date_Of_month text rather than
     * to date_wise_main_id. Matching it to tbl_panchangMain means comparing the date strings, so
     * both sides must use the same format.
     */
    public static final String CREATE_tbl_MuhuratDetail = "CREATE TABLE " +tbl_MuhuratDetail +"("+
            "monthly_muhurat_id INTEGER, "+
            "muhurat_id INTEGER,"+
            "date_Of_month TEXT," +
            "insertDateTime TEXT, " +
            "deleted TEXT"+")";


    public static final String tbl_SunriseSunset = "tbl_SunriseSunset";
    public static final String DROP_tbl_SunriseSunset = DROP_TABLE+ tbl_SunriseSunset;

    /**
     * Sunrise and sunset times are stored as TEXT per Date_of_month. Any time arithmetic has to
     * parse them first.
     */
    public static final String CREATE_tbl_SunriseSunset = "CREATE TABLE "+tbl_SunriseSunset+"(" +
            "Monthly_suntime_id INTEGER,"+
            "Date_of_month TEXT,"+
            "sunrise TEXT,"+
            "sunset TEXT, "+
            "insertDateTime TEXT,"+
            "deleted TEXT"+")";


    public static final String tbl_RashiFalMonthWiseDetial = "tbl_RashiFalMonthWiseDetial";
    public static final String DROP_tbl_RashiFalMonthWiseDetial = DROP_TABLE+ tbl_RashiFalMonthWiseDetial;


    /**
     * Holds one horoscope text per sign, language, year and month. language_Id matches language_id
     * elsewhere only because unquoted identifiers ignore case.
     */
    public static final String CREATE_tbl_RashiFalMonthWiseDetial = "CREATE TABLE " +tbl_RashiFalMonthWiseDetial +"("+
            "rashifal_id INTEGER,"+
            "zodiac_sign_id INTEGER,"+
            "language_Id INTEGER, "+
            "year_id INTEGER, " +
            "month_id INTEGER,"+
            "rashifal TEXT , "+
            "insertDateTime TEXT ," +
            "deleted TEXT"+")";

    public static final String tbl_mainFunction ="tbl_mainFunction";
    public static final String DROP_tbl_mainFunction = DROP_TABLE+ tbl_mainFunction;

    /**
     * Lists an agricultural function against a month and a date string. The id column has no key,
     * so repeated ids are stored as separate rows.
     */
    public static final String CREATE_tbl_mainFunction ="CREATE TABLE " +tbl_mainFunction +"("+
            "id INTEGER," +
            "month_id  INTEGER,"+
            " date_Of_function TEXT,"+
            "agricultural_Function TEXT ,"+
            "insertDateTime TEXT,"+
            "deleted TEXT" +")";


    public static final String tbl_moolPanchakDetail =  "tbl_moolPanchakDetail";
    public static final String DROP_tbl_moolPanchakDetail = DROP_TABLE+ tbl_moolPanchakDetail;

    /**
     * start_date_time and end_date_time are TEXT. Checking whether a moment falls inside a period
     * therefore compares strings, which matches time order only for one fixed-width, year-first
     * format.
     */
    public static final String CREATE_tbl_moolPanchakDetail = "CREATE TABLE "+tbl_moolPanchakDetail + "(" +
            "detail_id INTEGER, " +
            "language_id INTEGER," +
            "description TEXT,"+
            "mool_panchak_type TEXT," +
            "start_date_time TEXT ," +
            "end_date_time TEXT,"+
            "insertDateTime TEXT,"+
            " deleted TEXT)";





    public static final String tbl_crop = "tbl_crop";
    public static final String DROP_tbl_crop = DROP_TABLE + tbl_crop;
    /**
     * Follows the second convention in this class: integer columns are declared int, and rows
     * carry last_insert_datetime instead of insertDateTime and deleted. image_path and
     * image_path_url are separate columns, so a row can hold both a path and a URL for its image.
     */
    public static final String CREATE_label_crop = "CREATE TABLE " + tbl_crop + "( " +
            "language_id int, " +
            "crop_id int, " +
            "crop_group_id int, " +
            "crop_name TEXT, " +
            "image_path TEXT, " +
            "last_insert_datetime TEXT, " +
            "image_path_url TEXT" +
            ")";


    public static final String tbl_crop_p = "tbl_crop_p";
    public static final String DROP_tbl_crop_p = DROP_TABLE + tbl_crop_p;

    /**
     * A second crop table that follows the insertDateTime and deleted convention. Its crop_id
     * values are not tied to those in tbl_crop by anything in the schema.
     */
    public static final String CREATE_tbl_crop_p= "CREATE TABLE "+ tbl_crop_p +"("+
            "crop_id INTEGER," +
            "language_id INTEGER,"+
            "crop_name TEXT,"+
            "insertDateTime TEXT,"+
            "deleted TEXT" + ")";


    public static final String tbl_machine = "tbl_machine";
    public static final String DROP_tbl_machine = DROP_TABLE+tbl_machine;

    /**
     * Each machine row carries machine_category_id for tbl_machine_category. localImageUrl sits
     * beside machine_image, so a row can hold both a local image location and its stored image
     * value.
     */
    public static final String CREATE_tbl_machine = "CREATE TABLE " + tbl_machine + "(" +
            "machine_id INTEGER, " +
            "machine_name TEXT, " +
            "language_id INTEGER, " +
            "machine_image TEXT," +
            "machine_category_id INTEGER, " +
            "insertDateTime TEXT," +
            "deleted TEXT," +
            "localImageUrl TEXT)";

    public static final String tbl_machine_category = "tbl_machine_category";
    public static final String DROP_tbl_machine_category = DROP_TABLE+tbl_machine_category;

    public static final String CREATE_tbl_machine_category = "CREATE TABLE " + tbl_machine_category + "(" +
            "machine_category_id INTEGER, " +
            "language_id INTEGER," +
            "category_name TEXT,"+
            "insertDateTime TEXT," +
            "deleted TEXT)";

    public static final String tbl_machine_detail = "tbl_machine_detail";
    public static final String DROP_tbl_machine_detail = DROP_TABLE+tbl_machine_detail;

    /**
     * The machine_details text is stored per machine and language, and a machine can have several
     * rows.
     */
    public static final String CREATE_tbl_machine_detail = "CREATE TABLE " + tbl_machine_detail + "("+
            "machine_detail_Id INTEGER,"+
            "language_id INTEGER,"+
            "machine_id INTEGER,"+
            "machine_details TEXT," +
            "insertDateTime TEXT," +
            "deleted TEXT)";


    public static final String tbl_crop_group = "tbl_crop_group";
    public static final String DROP_tbl_crop_group = DROP_TABLE + tbl_crop_group;
    public static final String CREATE_label_crop_group = "CREATE TABLE " + tbl_crop_group + "( " +
            "language_id int, " +
            "crop_group_id int, " +
            "crop_group_name TEXT, " +
            "image_path TEXT, " +
            "last_insert_datetime TEXT, " +
            "image_path_url TEXT" +
            ")";


    public static final String tbl_crop_fertilizer = "tbl_crop_fertilizer";
    public static final String DROP_tbl_crop_fertilizer = DROP_TABLE + tbl_crop_fertilizer;
    /**
     * id is the local primary key, while crop_fertilizer_id, crop_id and fertilizer_id are plain
     * columns that may repeat. fertilizer_id is declared int here but Text in tbl_fertilizer, so
     * join conditions compare values of two different declared types.
     */
    public static final String CREATE_label_crop_fertilizer = "CREATE TABLE " + tbl_crop_fertilizer + "( " +
            "id INTEGER PRIMARY KEY," +
            "crop_fertilizer_id int, " +
            "crop_id int, " +
            "fertilizer_id int,"+
            "duration text, " +
            "last_insert_datetime TEXT "+
            ")";


    public static final String tbl_fertilizer = "tbl_fertilizer";
    public static final String DROP_tbl_fertilizer = DROP_TABLE + tbl_fertilizer;
    /**
     * id is the primary key; fertilizer_id is Text and may repeat, once per language_id.
     */
    public static final String CREATE_label_fertilizer =  "CREATE TABLE " + tbl_fertilizer + "( " +
            "id INTEGER PRIMARY KEY," +
            "fertilizer_id Text, " +
            "name Text, " +
            "language_id int, " +
            "last_insert_datetime TEXT " +
            ")";



    public static final String tbl_production_group = "tbl_production_group";
    public static final String DROP_tbl_production_group = DROP_TABLE + tbl_production_group;
    /**
     * Groups production details by production_group_id per language. tbl_production_detail refers
     * to these groups by the same column name.
     */
    public static final String CREATE_tbl_production_group = "CREATE TABLE " + tbl_production_group + "(" +
            "production_group_id INTEGER," +
            "language_id INTEGER,"+
            "production_group_name TEXT," +
            "insertDateTime TEXT," +
            "deleted TEXT)";

    public static final String tbl_production_detail = "tbl_production_detail";
    public static final String DROP_tbl_production_detail = DROP_TABLE + tbl_production_detail;
    /**
     * Has no language_id, so the descriptive text columns (Variety, Sowing_Method and the rest)
     * are stored once per row and are not split by language.
     */
    public static final String CREATE_tbl_production_detail = "CREATE TABLE " + tbl_production_detail + "(" +
            "Panchang_Production_Detail_ID INTEGER," +
            "production_group_id INTEGER,"+
            "Crop_ID INTEGER," +
            "Variety TEXT," +
            "Sowing_Method TEXT," +
            "Fertilizer TEXT," +
            "Disease TEXT," +
            "Insects TEXT,"+
            "Production_Expected TEXT" +
            ")";

    public static final String tbl_production_month = "tbl_production_month";
    public static final String DROP_tbl_production_month = DROP_TABLE + tbl_production_month;
    /**
     * Links a production detail to one month per row. A detail that spans three months takes three
     * rows here.
     */
    public static final String CREATE_tbl_production_month = "CREATE TABLE " + tbl_production_month + "(" +
            "Panchang_Production_Month_Detail_ID INTEGER," +
            "Panchang_Production_Detail_ID INTEGER," +
            "Month_ID INTEGER"+
            ")";



    public static final String tbl_query = "tbl_query";
    public static final String DROP_tbl_query = DROP_TABLE + tbl_query;
    /**
     * query_id is the local primary key, while live_query_id is a separate plain column, so the
     * two ids are independent. The query column name is wrapped in single quotes inside the
     * string. Up to three pictures are stored, each as a local pic path plus a live_image_url
     * column.
     */
    public static final String CREATE_label_query = "CREATE TABLE " + tbl_query + "( " +
            "query_id INTEGER PRIMARY KEY, " +
            "crop_id int, " +
            "problem_id int, " +
            "'query' TEXT, " +
            "pic1 TEXT, " +
            "pic2 TEXT, " +
            "pic3 TEXT, " +
            "status int, " +
            "reply Text, " +
            "create_date_time Text, " +
            "upload_date_time Text, " +
            "farmer_id int, " +
            "live_query_id int, " +
            "live_image_url1 Text," +
            "live_image_url2 Text," +
            "live_image_url3 Text, " +
            "login_token int " +
            ")";

    public static final String tbl_query_detail = "tbl_query_detail";
    /**
     * Each row describes one file for a query, keyed by the local id and linked by query_id.
     * live_query_id is TEXT here but int in tbl_query, so a comparison between the two columns
     * compares different declared types.
     */
    public static final String CREATE_label_tbl_query_detail = "CREATE TABLE " + tbl_query_detail + "( " +
            "id INTEGER PRIMARY KEY, " +
            "query_id int, " +
            "live_query_id TEXT, " +
            "file_type TEXT, " +
            "local_file_url TEXT," +
            "live_file_url TEXT," +
            "extention TEXT," +
            "physical_file_presentYN TEXT," +
            "create_datetime TEXT, " +
            "last_insert_datetime TEXT" +
            ")";



    public static final String tbl_problem = "tbl_problem";
    public static final String DROP_tbl_problem = DROP_TABLE + tbl_problem;
    /**
     * Each problem row belongs to a problem type through problem_type_id and stores its image as
     * both a path and a URL.
     */
    public static final String CREATE_label_problem = "CREATE TABLE " + tbl_problem + "( " +
            "language_id int, " +
            "problem_id int," +
            "problem_type_id int, " +
            "problem_name TEXT," +
            "image_path TEXT,  " +
            "last_insert_datetime TEXT, " +
            "image_path_url TEXT" +
            ")";

    public static final String tbl_problem_detail_image = "tbl_problem_detail_image";
    public static final String DROP_tbl_problem_detail_image = DROP_TABLE + tbl_problem_detail_image;
    /**
     * base_on_crop_yn is TEXT and sits next to crop_id. That lets an image row carry a crop_id and
     * a flag in the same record.
     */
    public static final String CREATE_label_problem_detail_image = "CREATE TABLE " + tbl_problem_detail_image + "( " +
            "problem_id int, " +
            "problem_detail_id int," +
            "image_path TEXT," +
            "crop_id int, " +
            "base_on_crop_yn TEXT,  " +
            "last_insert_datetime TEXT, " +
            "image_path_url TEXT" +
            ")";


    public static final String tbl_problem_type = "tbl_problem_type";
    public static final String DROP_tbl_problem_type = DROP_TABLE + tbl_problem_type;
    public static final String CREATE_label_problem_type = "CREATE TABLE " + tbl_problem_type + "( " +
            "language_id int, " +
            "problem_type_id int, " +
            "problem_type_name TEXT, " +
            "image_path TEXT,  " +
            "last_insert_datetime TEXT, " +
            "image_path_url TEXT" +
            ")";


    public static final String tbl_problem_crop = "tbl_problem_crop";
    public static final String DROP_tbl_problem_crop = DROP_TABLE + tbl_problem_crop;
    /**
     * Links crops to problems: one row per pair, identified by problem_Crop_id. problem_id is
     * written without a type.
     */
    public static final String CREATE_label_problem_crop = "CREATE TABLE " + tbl_problem_crop + "( " +
            "crop_id int, " +
            "problem_Crop_id int," +
            "problem_id, " +
            " last_insert_datetime TEXT" +
            ")";


    public static final String tbl_prescription_type = "tbl_prescription_type";
    public static final String DROP_tbl_prescription_type = DROP_TABLE + tbl_prescription_type;
    /**
     * The declared type of prescription_type_name is int.
     */
    public static final String CREATE_label_prescription_type = "CREATE TABLE " + tbl_prescription_type + "( " +
            "language_id int, " +
            "prescription_type_id int," +
            "prescription_type_name int, " +
            "last_insert_datetime TEXT" +
            ")";


    public static final String tbl_prescription = "tbl_prescription";
    public static final String DROP_tbl_prescription = DROP_TABLE + tbl_prescription;
    /**
     * A prescription points to a crop-problem pair through problem_crop_id, the value stored as
     * problem_Crop_id in tbl_problem_crop, which matches despite the case difference. It also
     * points to its type through prescription_type_id.
     */
    public static final String CREATE_label_prescription = "CREATE TABLE " + tbl_prescription + "( " +
            "language_id int," +
            "problem_prescription_id int, " +
            "prescription_type_id int, " +
            "problem_crop_id int," +
            "precscription_name TEXT, " +
            " last_insert_datetime TEXT" +
            ")";


    public static final String tbl_temp_kvk = "tbl_temp_kvk";
    public static final String DROP_tbl_temp_kvk = DROP_TABLE + tbl_temp_kvk;
    /**
     * Distance is REAL, so rows can be sorted numerically by distance. The other columns are free
     * text with no limit on length.
     */
    public static final String CREATE_label_temp_kvk = "CREATE TABLE " + tbl_temp_kvk + "( " +
            "id INTEGER PRIMARY KEY," +
            "kvk_name Text, " +
            "Employee_name Text, " +
            "Post Text, " +
            "Address Text, " +
            "Contact_no Text, " +
            "Email_id Text, " +
            "Distance REAL" +
            ")";


    public static final String tbl_feedback = "tbl_feedback";
    public static final String DROP_tbl_feedback = DROP_TABLE + tbl_feedback;
    /**
     * Feedback_id is the primary key. Create_date_time and Upload_date_time are stored as text
     * next to a status int.
     */
    public static final String CREATE_label_feedback = "CREATE TABLE " + tbl_feedback + "( " +
            "Feedback_id INTEGER PRIMARY KEY," +
            "Feedback Text, " +
            "farmer_id int, " +
            "Feedback_title text," +
            "Create_date_time text, " +
            "Upload_date_time text, " +
            " status int  " +
            ")";


    public static final String tbl_kvks = "tbl_kvks";
    public static final String DROP_tbl_kvks = DROP_TABLE + tbl_kvks;
    /**
     * id is the local primary key and kvk_id a separate plain column that can repeat once per
     * language_id. Latitude and longitude are text, so they must be parsed before any distance
     * calculation.
     */
    public static final String CREATE_label_kvks = "CREATE TABLE " + tbl_kvks + "( " +
            "id INTEGER PRIMARY KEY," +
            "kvk_id int, " +
            "name text," +
            "state int, " +
            "city int, " +
            "district int, " +
            "language_id int, " +
            "location_lattitute text, " +
            "location_longitute text," +
            "kvk_address Text, " +
            "last_insert_datetime TEXT " +
            ")";


    public static final String tbl_kvks_Post = "tbl_kvks_Post";
    public static final String DROP_tbl_kvks_Post = DROP_TABLE + tbl_kvks_Post;
    /**
     * Names each post per language. post_id is a plain column beside the local primary key id.
     */
    public static final String CREATE_label_kvks_Post = "CREATE TABLE " + tbl_kvks_Post + "( " +
            "id INTEGER PRIMARY KEY," +
            "language_id int, " +
            "name text," +
            "post_id int, " +
            "last_insert_datetime TEXT " +
            ")";


    public static final String tbl_kvks_employee = "tbl_kvks_employee";
    public static final String DROP_tbl_kvks_employee = DROP_TABLE + tbl_kvks_employee;
    /**
     * An employee row carries a post int and a kvks_id int alongside its own emp_id. None of these
     * are keys, so the same emp_id can appear once per language_id.
     */
    public static final String CREATE_label_kvks_employee = "CREATE TABLE " + tbl_kvks_employee + "( " +
            "id INTEGER PRIMARY KEY," +
            "language_id int, " +
            "name text," +
            "post int," +
            "kvks_id int, " +
            "mobile_no text, " +
            "email_id text," +
            "emp_id int, " +
            "last_insert_datetime TEXT " +
            ")";


    public static final String tbl_news = "tbl_news";
    public static final String DROP_tbl_news = DROP_TABLE + tbl_news;
    /**
     * news_id is the primary key, so a news item with the same id cannot be stored twice, even for
     * another language_id. The item is filed by category, subcategory, crop and zone ids.
     */
    public static final String CREATE_label_news = "CREATE TABLE " + tbl_news + "( " +
            "news_id INTEGER PRIMARY KEY," +
            "title Text, " +
            "news Text, " +
            "category int," +
            "Create_date_time text, " +
            "news_image_path Text," +
            "language_id int," +
            "deleted Text," +
            "crop_id int, " +
            "zone_id int, " +
            "subcategory_id int, " +
            "last_insert_datetime TEXT," +
            "news_image_path_url Text " +
            ")";


    /* Ad tables*/
    public static final String tbl_ad_list = "tbl_ad_list";
    /**
     * Every ad table below gives each row a local id primary key. Rows are linked through
     * live_ad_post_id, not through that local id.
     */
    public static final String DROP_tbl_ad_list = DROP_TABLE + tbl_ad_list;
    /**
     * live_ad_post_id is the value tbl_ad_detail_list and tbl_ad_image_list use to attach fields
     * and images to this ad. The ad refers to its category, type and status through their _id
     * columns.
     */
    public static final String CREATE_label_tbl_ad_list = "CREATE TABLE " + tbl_ad_list + "( " +
            "id INTEGER PRIMARY KEY, " +
            "live_ad_post_id int, " +
            "farmer_id int, " +
            "app_id int," +
            "title text, " +
            "description text, " +
            "ad_category_id int, " +
            "language_id int, " +
            "ad_status_id int, " +
            "address text, " +
            "other_contact_no text," +
            "ad_type_id int," +
            "rate text, " +
            "created_datetime text," +
            "last_insert_datetime TEXT" +
            ")";


    public static final String tbl_ad_detail_list = "tbl_ad_detail_list";
    public static final String DROP_tbl_ad_detail_list = DROP_TABLE + tbl_ad_detail_list;
    /**
     * Stores one field value per row for an ad, keyed by ad_field_id. An ad with four filled
     * fields takes four rows, and every value is text.
     */
    public static final String CREATE_label_tbl_ad_detail_list = "CREATE TABLE " + tbl_ad_detail_list + "( " +
            "id INTEGER PRIMARY KEY," +
            "detail_id int, " +
            "live_ad_post_id int, " +
            "ad_field_id int, " +
            "value text, " +
            "last_insert_datetime TEXT" +
            ")";


    public static final String tbl_ad_image_list = "tbl_ad_image_list";
    public static final String DROP_tbl_ad_image_list = DROP_TABLE + tbl_ad_image_list;
    /**
     * Each image row holds both image_path and image_path_url, plus its own status_id.
     */
    public static final String CREATE_label_tbl_ad_image_list = "CREATE TABLE " + tbl_ad_image_list + "( " +
            "id INTEGER PRIMARY KEY, " +
            "image_id int, " +
            "live_ad_post_id int, " +
            "image_path text, " +
            "status_id int, " +
            "last_insert_datetime TEXT," +
            "image_path_url TEXT" +
            ")";



    public static final String tbl_ad_category_ad_field_map = "tbl_ad_category_ad_field_map";
    public static final String DROP_tbl_ad_category_ad_field_map = DROP_TABLE + tbl_ad_category_ad_field_map;
    /**
     * Maps ad categories to the fields they use, one pair per row. A category with six fields
     * takes six rows.
     */
    public static final String CREATE_label_tbl_ad_category_ad_field_map = "CREATE TABLE " + tbl_ad_category_ad_field_map + "( " +
            "id INTEGER PRIMARY KEY," +
            "ad_category_ad_field_map_id int, " +
            "ad_category_id int, " +
            "ad_field_id int, " +
            "last_insert_datetime TEXT" +
            ")";


    public static final String tbl_ad_category = "tbl_ad_category";
    public static final String DROP_tbl_ad_category = DROP_TABLE + tbl_ad_category;
    public static final String CREATE_label_tbl_ad_category= "CREATE TABLE " + tbl_ad_category + "( " +
            "id INTEGER PRIMARY KEY, " +
            "ad_category_id int, " +
            "ad_category_name Text, " +
            "language_id int," +
            "last_insert_datetime TEXT)";


    public static final String tbl_ad_field = "tbl_ad_field";
    public static final String DROP_tbl_ad_field = DROP_TABLE + tbl_ad_field;
    public static final String CREATE_label_tbl_ad_field= "CREATE TABLE " + tbl_ad_field + "( " +
            "id INTEGER PRIMARY KEY," +
            "ad_field_id int, " +
            "ad_field_name Text, " +
            "language_id int, " +
            "last_insert_datetime TEXT" +
            ")";


    public static final String tbl_ad_type = "tbl_ad_type";
    public static final String DROP_tbl_ad_type = DROP_TABLE + tbl_ad_type;
    public static final String CREATE_label_tbl_ad_type= "CREATE TABLE " + tbl_ad_type + "( " +
            "id INTEGER PRIMARY KEY," +
            "ad_type_id int, " +
            "ad_type_name Text, " +
            "language_id int , " +
            " last_insert_datetime TEXT" +
            ")";



    public static final String tbl_ad_status = "tbl_ad_status";
    public static final String DROP_tbl_ad_status = DROP_TABLE + tbl_ad_status;
    public static final String CREATE_label_tbl_ad_status= "CREATE TABLE " + tbl_ad_status + "( " +
            "id INTEGER PRIMARY KEY," +
            "ad_status_id int, " +
            "ad_status_name text, " +
            "language_id int, " +
            "last_insert_datetime TEXT" +
            ")";


    public static final String tbl_farmer_list = "tbl_farmer_list";
    public static final String DROP_tbl_farmer_list= DROP_TABLE+ tbl_farmer_list;

    /**
     * Holds a local id, a live_id and a farmer_id as three separate plain columns, with location
     * given by state, district and block ids.
     */
    public static final String CREATE_label_tbl_farmer_list= "CREATE TABLE "+tbl_farmer_list+"( "+
            "id INTEGER PRIMARY KEY," +
            "live_id int, "+
            "farmer_id int, " +
            "name text, "+
            "mobile_number text,"+
            "state_id int,"+
            "district_id int,"+
            "block_id int,"+
            " last_insert_datetime TEXT" +
            ")";

    public static final String tbl_farmer_ad_post_chat = "tbl_farmer_ad_post_chat";
    public static final String DROP_tbl_farmer_ad_post_chat= DROP_TABLE+tbl_farmer_ad_post_chat;
    /**
     * A message row names both the sender and the receiver farmer and the ad it concerns. The ad
     * is referenced through ad_live_post_id, which is spelled differently from live_ad_post_id in
     * the ad tables, so a join must name each column explicitly.
     */
    public static final String CREATE_label_tbl_farmer_ad_post_chat= "CREATE TABLE "+tbl_farmer_ad_post_chat+"( "+
            "id INTEGER PRIMARY KEY, " +
            "live_id int, "+
            "mtype text, " +
            "sender_farmer_id int, " +
            "ad_live_post_id int,"+
            "reply text,"+
            "receiver_farmer_id int,"+
            "farmer_id int,"+
            "create_datetime text,"+
            " last_insert_datetime TEXT" +
            ")";


    public static final String tbl_notifications = "tbl_notifications";
    /**
     * The space after the table name comes from the fixed " " fragment, and the column list
     * follows after it. id is a plain INTEGER with no key, while notification_id is TEXT.
     */
    public static final String CREATE_tbl_notifications ="CREATE TABLE "+tbl_notifications +" " +
            "(id INTEGER, " +
            "notification_id TEXT, " +
            "title TEXT, " +
            "Message TEXT)";
}
