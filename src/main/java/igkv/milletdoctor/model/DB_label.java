/*
 * Holds one label row that ties a display name to a page, a control id and a control type, keyed
 * by a language id and a label heading id, together with an insert timestamp. The seven-argument
 * constructor fills every field; the empty one leaves the ints 0 and the strings null. Getters and
 * setters each read or replace a single field with no checks.
 */
package igkv.milletdoctor.model;

public class DB_label {

    private int _Language_Id,_Label_Heading_Id;
    private String _Name, _Actual_Page_Name, _Control_Id,
            _Control_Type, _Last_Insert_Datetime;

    public DB_label() {
    }
    /**
     * Parameter order is language id, heading id, name, page name, control id, control type,
     * timestamp; the five trailing Strings can be swapped at a call site without a compile error.
     */
    public DB_label(int language_Id,int label_Heading_Id, String name, String actual_Page_Name, String control_Id, String control_Type, String last_Insert_Datetime) {
        this._Language_Id = language_Id;
        this._Label_Heading_Id = label_Heading_Id;
        this._Name = name;
        this._Actual_Page_Name = actual_Page_Name;
        this._Control_Id = control_Id;
        this._Control_Type = control_Type;
        this._Last_Insert_Datetime = last_Insert_Datetime;
    }
    /**
     * Getter names mix styles, such as getLanguage_id, get_Name and get_control_id; each one only
     * returns its field.
     */
    public int getLanguage_id(){
        return this._Language_Id;
    }
    public String getLast_Insert_Datetime(){
        return this._Last_Insert_Datetime;
    }
    public String get_Control_Type(){
        return this._Control_Type;
    }
    public int get_Label_Heading_Id(){
        return this._Label_Heading_Id;
    }
    public String get_Name(){
        return this._Name;
    }
    public String get_actual_page_name(){
        return this._Actual_Page_Name;
    }
    public String get_control_id(){
        return this._Control_Id;
    }


    public void setLanguage_id(int _Language_Id){
        this._Language_Id = _Language_Id;
    }
    public void setLast_Insert_Datetime(String _Last_Insert_Datetime){
        this._Last_Insert_Datetime = _Last_Insert_Datetime;
    }
    public void set_Control_Type(String _Control_Type){
        this._Control_Type = _Control_Type;
    }
    public void set_Label_Heading_Id(int _Label_Heading_Id){
        this._Label_Heading_Id = _Label_Heading_Id;
    }
    public void set_Name(String name){
        this._Name = name;
    }
    public void set_actual_page_name(String _Actual_Page_Name){
        this._Actual_Page_Name = _Actual_Page_Name;
    }
    public void set_control_id(String _Control_Id){
        this._Control_Id = _Control_Id;
    }
}
