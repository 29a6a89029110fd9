/*
 * Holds one row of the label heading table: language id, label heading id, label text, page name,
 * control id, control type and insert time. DB_DatabaseHandler fills it from cursors and reads it
 * back into ContentValues when it inserts or updates.
 */
package igkv.ehaat.Database;

public class DB_label {

    public int language_id;
    public int label_heading_id;
    public  String name;
    public String actual_page_name;
    /**
     * The control id is kept as a String, while the table column is INTEGER. The handler binds it
     * as text in its queries.
     */
    public String  control_id;
    public String  control_type;
    public String last_insert_datetime;


    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String text) {
        this.last_insert_datetime = text;
    }


    public String get_actual_page_name() {
        return actual_page_name;
    }

    public void set_actual_page_name(String text) {
        this.actual_page_name = text;
    }

    public String get_control_id() {
        return control_id;
    }

    public void set_control_id(String text) {
        this.control_id = text;
    }

    public String get_Control_Type() {
        return control_type;
    }

    public void set_Control_Type(String text) {
        this.control_type = text;
    }


    public  int get_Label_Heading_Id() {
        return label_heading_id;
    }

    public void set_Label_Heading_Id(int text) {
        this.label_heading_id = text;
    }



    public  int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int text) {
        this.language_id = text;
    }




    public  String get_Name() {
        return name;
    }

    public void set_Name(String text) {
        this.name = text;
    }


    public DB_label() {
    }

    /**
     * The language id comes first and the label heading id second. Both are ints, so swapping them
     * still compiles but stores the values in the wrong fields.
     */
    public DB_label(int lang_id,int lebl_id, String name,String actual_page,
                    String control_id,String control_type,String lastinsert) {
        this.language_id = lang_id;
        this.label_heading_id = lebl_id;
        this.name = name;
        this.actual_page_name = actual_page;
        this.control_id = control_id;
        this.control_type = control_type;
        this.last_insert_datetime = lastinsert;

    }



}
