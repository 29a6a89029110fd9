/*
 * Mutable holder for one tbl_label_heading row. It is filled field by field through setters after
 * the no-argument constructor, as getAllLabelHeading does, or all at once through the
 * seven-argument constructor, as getLabelHeading does. The getters and setters read and write the
 * public fields directly, with no checks.
 */
package igkv.obtetix.Database;

public class DB_label {

    public int languageId;
    public int labelHeadingId;
    public String lastInsertDatetime;
    public String name;
    public String actualPageName;
    /**
     * Kept as a String although onCreate declares control_id INTEGER; SQLite accepts either, and
     * the handler reads it back with getString.
     */
    public String controlId;
    public String controlType;

    public int getLanguage_id() {
        return languageId;
    }

    public String getLast_Insert_Datetime() {
        return lastInsertDatetime;
    }

    public String get_Control_Type() {
        return controlType;
    }

    public int get_Label_Heading_Id() {
        return labelHeadingId;
    }

    public String get_Name() {
        return name;
    }

    public String get_actual_page_name() {
        return actualPageName;
    }

    public String get_control_id() {
        return controlId;
    }

    public void setLanguage_id(int language_id) {
        this.languageId = language_id;
    }

    public void setLast_Insert_Datetime(String last_Insert_Datetime) {
        this.lastInsertDatetime = last_Insert_Datetime;
    }

    public void set_Control_Type(String control_Type) {
        this.controlType = control_Type;
    }

    public void set_Label_Heading_Id(int label_Heading_Id) {
        this.labelHeadingId = label_Heading_Id;
    }

    public void set_Name(String name) {
        this.name = name;
    }

    public void set_actual_page_name(String actual_page_name) {
        this.actualPageName = actual_page_name;
    }

    public void set_control_id(String control_id) {
        this.controlId = control_id;
    }

    /**
     * The language id comes first and the label heading id second, the reverse of the table's
     * column order; getLabelHeading's projection follows this order.
     */
    public DB_label(int languageId, int labelHeadingId, String name, String actualPageName, String controlId, String controlType, String lastInsertDatetime) {
        this.languageId = languageId;
        this.labelHeadingId = labelHeadingId;
        this.name = name;
        this.actualPageName = actualPageName;
        this.controlId = controlId;
        this.controlType = controlType;
        this.lastInsertDatetime = lastInsertDatetime;
    }

    public DB_label() {
    }
}
