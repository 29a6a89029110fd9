/*
 * Holds one advisory entry as a plain, serializable data holder: an integer main key, a string id,
 * a name, a list type, a location, a date and an image path, each kept as given and read or
 * replaced through a matching getter and setter.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class AdvisoryModel implements Serializable
{
    private int advisory_main_id;
    private String id;
    private String cname;
    private String location;
    private String date;
    private String imagePath;
    private String list_type;

    /**
     * The argument order differs from the field order: list_type comes fourth, before location,
     * date and imagePath, so callers must follow this signature and not the field list.
     */
    public AdvisoryModel(int advisory_main_id, String id, String cname, String list_type,
                         String location, String date, String imagePath) {
        this.advisory_main_id = advisory_main_id;
        this.id = id;
        this.cname = cname;
        this.list_type = list_type;
        this.location = location;
        this.date = date;
        this.imagePath = imagePath;
    }

    public int getAdvisory_main_id() {
        return advisory_main_id;
    }

    public void setAdvisory_main_id(int advisory_main_id) {
        this.advisory_main_id = advisory_main_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
