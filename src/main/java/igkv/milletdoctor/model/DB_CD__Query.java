/*
 * Mutable record for a farmer's query. It holds ids for the query, crop and problem, the query
 * text, three picture values, a status int, reply text, and creation and upload times as text. It
 * also holds the farmer id, plus a second query id, three image URLs and a login token kept under
 * live_ names. All fields are public, so callers can read and write them directly as well as
 * through the accessors. No method here copies values between the underscore fields and the live_
 * fields.
 */
package igkv.milletdoctor.model;

public class DB_CD__Query {

    /**
     * Because these fields are public, a direct write and a call to set_Query_id, set_Crop_id or
     * set_Problem_id change the same storage.
     */
    public int _Query_id, _Crop_id, _Problem_id;
    public String _Query, _Pic1, _Pic2, _Pic3;
    /**
     * _Status is a bare int with no range enforced. The no-arg constructor leaves it at 0.
     */
    public int _Status;
    public String _Reply, _Create_date_time, _Upload_date_time;
    /**
     * live_query_id has no leading underscore, unlike _farmer_id declared beside it. Both default
     * to 0.
     */
    public int _farmer_id, live_query_id;
    public String live_image_url1, live_image_url2, live_image_url3;
    /**
     * login_token is an int and defaults to 0.
     */
    public int login_token;

    public DB_CD__Query() {

    }

    /**
     * The argument order differs from the field order: Crop_id and Problem_id come first, and
     * Query_id is the eleventh argument. For example, new DB_CD__Query(3, 7, q, a, b, c, 0, r, t1,
     * t2, 12, 5, 40, u1, u2, u3, 9) stores 3 in _Crop_id, 7 in _Problem_id, 12 in _Query_id and 40
     * in live_query_id. Many arguments share a type, so a shifted call still compiles.
     */
    public DB_CD__Query(int Crop_id, int Problem_id, String Query, String Pic1, String Pic2, String Pic3, int Status, String Reply, String Create_date_time, String Upload_date_time, int Query_id, int farmer_id, int live_query_id, String live_image_url1, String live_image_url2, String live_image_url3, int login_token) {

        this._Query_id = Query_id;
        this._Crop_id = Crop_id;
        this._Problem_id = Problem_id;
        this._Query = Query;
        this._Pic1 = Pic1;
        this._Pic2 = Pic2;
        this._Pic3 = Pic3;
        this._Status = Status;
        this._Reply = Reply;
        this._Create_date_time = Create_date_time;
        this._Upload_date_time = Upload_date_time;
        this._farmer_id = farmer_id;
        this.live_query_id = live_query_id;
        this.live_image_url1 = live_image_url1;
        this.live_image_url2 = live_image_url2;
        this.live_image_url3 = live_image_url3;
        this.login_token = login_token;


    }

    public String get_Create_date_time() {
        return _Create_date_time;
    }

    public int get_Crop_id() {
        return _Crop_id;
    }

    public int get_Problem_id() {
        return _Problem_id;
    }

    public String get_Query() {
        return _Query;
    }

    public int get_Query_id() {
        return _Query_id;
    }

    public int get_Status() {
        return _Status;
    }

    public String get_Upload_date_time() {
        return _Upload_date_time;
    }

    public int get_farmer_id() {
        return _farmer_id;
    }

    public String get_live_image_url1() {
        return live_image_url1;
    }

    public String get_live_image_url2() {
        return live_image_url2;
    }

    public String get_live_image_url3() {
        return live_image_url3;
    }

    public int get_live_query_id() {
        return live_query_id;
    }

    public int get_login_token() {
        return login_token;
    }

    /**
     * The picture and reply getters use lower-case pic1 to pic3 and reply. Their setters are
     * set_Pic1 to set_Pic3 and set_reply.
     */
    public String get_pic1() {
        return _Pic1;
    }

    public String get_pic2() {
        return _Pic2;
    }

    public String get_pic3() {
        return _Pic3;
    }

    public String get_reply() {
        return _Reply;
    }

    public void set_Create_date_time(String _Create_date_time) {
        this._Create_date_time = _Create_date_time;
    }

    public void set_Crop_id(int _Crop_id) {
        this._Crop_id = _Crop_id;
    }

    public void set_Pic1(String _Pic1) {
        this._Pic1 = _Pic1;
    }

    public void set_Pic2(String _Pic2) {
        this._Pic2 = _Pic2;
    }

    public void set_Pic3(String _Pic3) {
        this._Pic3 = _Pic3;
    }

    public void set_Problem_id(int _Problem_id) {
        this._Problem_id = _Problem_id;
    }

    public void set_Query(String _Query) {
        this._Query = _Query;
    }

    public void set_Query_id(int _Query_id) {
        this._Query_id = _Query_id;
    }

    public void set_Status(int _Status) {
        this._Status = _Status;
    }

    public void set_Upload_date_time(String _Upload_date_time) {
        this._Upload_date_time = _Upload_date_time;
    }

    public void set_farmer_id(int _farmer_id) {
        this._farmer_id = _farmer_id;
    }

    public void set_live_image_url1(String live_image_url1) {
        this.live_image_url1 = live_image_url1;
    }

    public void set_live_image_url2(String live_image_url2) {
        this.live_image_url2 = live_image_url2;
    }

    public void set_live_image_url3(String live_image_url3) {
        this.live_image_url3 = live_image_url3;
    }

    public void set_live_query_id(int live_query_id) {
        this.live_query_id = live_query_id;
    }

    public void set_login_token(int login_token) {
        this.login_token = login_token;
    }

    public void set_reply(String _Reply) {
        this._Reply = _Reply;
    }
}
