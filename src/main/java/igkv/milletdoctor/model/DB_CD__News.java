/*
 * Plain record for one news item. It holds an id, title, body text, category and subcategory ids,
 * crop and zone ids and a language id. It also keeps creation and last-insert times as text, a
 * deleted marker as text, and an image path plus URL. The thirteen-argument constructor or the
 * setters fill it. Getters return each value as stored, with no parsing or checks.
 */
package igkv.milletdoctor.model;

public class DB_CD__News {

    private int _news_id;
    private String _title;
    /**
     * The category id is an int. The no-arg constructor leaves it at 0, as it does the
     * subcategory, crop, zone and language ids.
     */
    private int _category;
    /**
     * Creation time and last-insert time are both plain text. Nothing here parses, compares or
     * formats them.
     */
    private String _Create_date_time;
    private String _news;
    private String _news_image_path;
    private String _last_insert_datetime;
    private int _language_id;
    /**
     * The deleted marker is a String, not a boolean, so callers compare its text. It is stored as
     * given and is null after the no-arg constructor.
     */
    private String _deleted;
    private int _crop_id;
    private int _zone_id;
    private int _subcategory_id;
    private String _news_image_path_url;

    public DB_CD__News() {
    }

    /**
     * The argument order differs from the field order: _news comes right after _title and before
     * _category. Since both are Strings, swapping title and body still compiles but stores them in
     * the wrong fields.
     */
    public DB_CD__News(int _news_id, String _title, String _news, int _category, String _Create_date_time, String _news_image_path, String _last_insert_datetime, int _language_id, String _deleted, int _crop_id, int _zone_id, int _subcategory_id, String _news_image_path_url) {

        this._news_id = _news_id;
        this._title = _title;
        this._category = _category;
        this._Create_date_time = _Create_date_time;
        this._news = _news;
        this._news_image_path = _news_image_path;
        this._last_insert_datetime = _last_insert_datetime;
        this._language_id = _language_id;
        this._deleted = _deleted;
        this._crop_id = _crop_id;
        this._zone_id = _zone_id;
        this._subcategory_id = _subcategory_id;
        this._news_image_path_url = _news_image_path_url;
    }

    public String get_Create_date_time() {
        return _Create_date_time;
    }

    public int get_category() {
        return _category;
    }

    public int get_crop_id() {
        return _crop_id;
    }

    public String get_deleted() {
        return _deleted;
    }

    public int get_language_id() {
        return _language_id;
    }

    public String get_last_insert_datetime() {
        return _last_insert_datetime;
    }

    public String get_news() {
        return _news;
    }

    public int get_news_id() {
        return _news_id;
    }

    public String get_news_image_path() {
        return _news_image_path;
    }

    public String get_news_image_path_url() {
        return _news_image_path_url;
    }

    public int get_subcategory_id() {
        return _subcategory_id;
    }

    public String get_title() {
        return _title;
    }

    public int get_zone_id() {
        return _zone_id;
    }

    public void set_Create_date_time(String _Create_date_time) {
        this._Create_date_time = _Create_date_time;
    }

    public void set_category(int _category) {
        this._category = _category;
    }

    public void set_crop_id(int _crop_id) {
        this._crop_id = _crop_id;
    }

    public void set_deleted(String _deleted) {
        this._deleted = _deleted;
    }

    public void set_language_id(int _language_id) {
        this._language_id = _language_id;
    }

    public void set_last_insert_datetime(String _last_insert_datetime) {
        this._last_insert_datetime = _last_insert_datetime;
    }

    public void set_news(String _news) {
        this._news = _news;
    }

    public void set_news_id(int _news_id) {
        this._news_id = _news_id;
    }

    public void set_news_image_path(String _news_image_path) {
        this._news_image_path = _news_image_path;
    }

    public void set_news_image_path_url(String _news_image_path_url) {
        this._news_image_path_url = _news_image_path_url;
    }

    public void set_subcategory_id(int _subcategory_id) {
        this._subcategory_id = _subcategory_id;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

    public void set_zone_id(int _zone_id) {
        this._zone_id = _zone_id;
    }
}
