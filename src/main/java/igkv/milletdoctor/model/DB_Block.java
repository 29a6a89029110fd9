/*
 * Describes one block with its own id, district id, language id, name, insert timestamp and
 * deleted marker, and can also carry a JSON array. Three constructors fill none, two or six of the
 * plain fields. No constructor sets the JSON array, so it stays null until setJSON_Array is
 * called.
 */
package igkv.milletdoctor.model;

import org.json.JSONArray;

public class DB_Block
{
    // ----------------------------------------------------------------------------------------------------------------------------------------- //
    // DECLARATION OF OBJECTS
    // ----------------------------------------------------------------------------------------------------------------------------------------- //

    private int block_id;
    /**
     * Stays 0 when the empty or two-argument constructor is used, the same as language_id.
     */
    private int district_id;
    private int language_id;
    private String block_name;
    /**
     * Read and written through getLast_Insert_Datetime and setLast_Insert_Datetime, whose names
     * differ from this field's.
     */
    private String insertDateTime;
    /**
     * The deleted marker is kept as a String, with no conversion to a boolean.
     */
    private String deleted;
    /**
     * Reachable only through setJSON_Array and getJSON_Array.
     */
    private JSONArray _Json;

    // ----------------------------------------------------------------------------------------------------------------------------------------- //
    // CONSTRUCTOR
    // ----------------------------------------------------------------------------------------------------------------------------------------- //

    public DB_Block()
    {}

    /**
     * Fills only the id and the name, as a list entry needs. District and language stay 0, and the
     * timestamp and deleted marker stay null.
     */
    public DB_Block(int block_id, String block_name)
    {
        this.block_id = block_id;
        this.block_name = block_name;
    }

    /**
     * The argument order matches the field order, with the three ints first, then name, timestamp
     * and deleted marker.
     */
    public DB_Block(int block_id, int district_id, int language_id, String block_name, String insertDateTime, String deleted)
    {
        this.block_id = block_id;
        this.district_id = district_id;
        this.language_id = language_id;
        this.block_name = block_name;
        this.insertDateTime = insertDateTime;
        this.deleted = deleted;
    }

    // ----------------------------------------------------------------------------------------------------------------------------------------- //
    // GETTER FUNCTIONS
    // ----------------------------------------------------------------------------------------------------------------------------------------- //

    public int get_Block_Id()
    {
        return this.block_id;
    }

    public String get_Block_Name()
    {
        return this.block_name;
    }

    public int get_District_Id()
    {
        return this.district_id;
    }

    public int getLanguage_id()
    {
        return this.language_id;
    }

    /**
     * Returns the insertDateTime field, unchanged and as a String.
     */
    public String getLast_Insert_Datetime()
    {
        return this.insertDateTime;
    }

    public String getDeleted()
    {
        return this.deleted;
    }

    /**
     * Returns null unless setJSON_Array has stored an array before.
     */
    public JSONArray getJSON_Array()
    {
        return this._Json;
    }

    // ----------------------------------------------------------------------------------------------------------------------------------------- //
    // SETTER FUNCTIONS
    // ----------------------------------------------------------------------------------------------------------------------------------------- //

    public void set_Block_Id(int block_id)
    {
        this.block_id = block_id;
    }

    public void set_Block_Name(String block_name)
    {
        this.block_name = block_name;
    }

    public void set_District_Id(int district_id)
    {
        this.district_id = district_id;
    }

    public void setLanguage_id(int language_id)
    {
        this.language_id = language_id;
    }

    public void setLast_Insert_Datetime(String lastInsertDatetime)
    {
        this.insertDateTime = lastInsertDatetime;
    }

    public void setDeleted(String deleted)
    {
        this.deleted = deleted;
    }

    /**
     * Stores the given reference, so later changes to that array are seen through getJSON_Array.
     */
    public void setJSON_Array(JSONArray jsonArray)
    {
        this._Json = jsonArray;
    }
    }
