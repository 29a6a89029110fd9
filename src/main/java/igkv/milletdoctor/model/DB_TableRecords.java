/*
 * Records one table's name with two record counts and an insert timestamp, and keeps the counts as
 * text. The fields are public, so callers may read or write them directly as well as through the
 * get_ and set_ methods, which do nothing more.
 */
package igkv.milletdoctor.model;

public class DB_TableRecords {
/**
 * id is the only numeric field; the no-argument constructor leaves it 0 and every string null.
 */
public int id;
public String table_name,total_record,total_record_in_live,insertDateTime;

    public DB_TableRecords()
    {}

    /**
     * Counts arrive as Strings and are stored unparsed, so any numeric comparison is left to the
     * caller.
     */
    public DB_TableRecords(
            int id,
            String table_name,
            String total_record,
            String total_record_in_live,
            String insertDateTime
    )
    {
        this.id = id;
        this.table_name = table_name;
        this.total_record = total_record;
        this.total_record_in_live = total_record_in_live;
        this.insertDateTime = insertDateTime;
    }

    public int get_id(){
            return this.id;
    }
    public String get_insertDateTime(){
        return this.insertDateTime;
    }
    public String get_table_name(){
        return this.table_name;
    }
    public String get_total_record(){
        return this.total_record;
    }
    public String get_total_record_in_live(){
        return this.total_record_in_live;
    }
/**** set funcations if required..  ***/
    public void set_id(int id){
            this.id = id;
    }
    public void set_insertDateTime(String insertDateTime){
        this.insertDateTime = insertDateTime;
    }
    public void set_table_name(String table_name){
        this.table_name = table_name;
    }
    public void set_total_record(String total_record){
        this.total_record = total_record;
    }
    public void set_total_record_in_live(String total_record_in_live){
        this.total_record_in_live = total_record_in_live;
    }

}
