/*
 * Flat record that combines kvk, employee and contact details with a distance. Every field is text
 * except the double distance. The constructor or setters fill it, and the getters read it back
 * unchanged.
 */
package igkv.milletdoctor.model;

public class DB_CD__Temp_Kvks {

    private String kvk_name;
    private String Employee_name;
    /**
     * Post is text here, while DB_CD__Kvks_employee keeps its post as an int id.
     */
    private String Post;
    private String Address;
    private String Contact_no;
    private String Email_id;
    /**
     * The distance is a double and is 0.0 after the no-arg constructor. Nothing in this class
     * fixes its unit.
     */
    private double Distance;

    public DB_CD__Temp_Kvks() {

    }

    /**
     * Six String arguments come before the distance, so a swapped pair such as Contact_no and
     * Email_id still compiles.
     */
    public DB_CD__Temp_Kvks(String kvk_name, String Employee_name, String Post, String Address, String Contact_no, String Email_id, double Distance) {

        this.kvk_name = kvk_name;
        this.Employee_name = Employee_name;
        this.Post = Post;
        this.Address = Address;
        this.Contact_no = Contact_no;
        this.Email_id = Email_id;
        this.Distance = Distance;

    }

    public String get_Address() {
        return Address;
    }

    public String get_Contact_no() {
        return Contact_no;
    }

    public double get_Distance() {
        return Distance;
    }

    public String get_Email_id() {
        return Email_id;
    }

    public String get_Employee_name() {
        return Employee_name;
    }

    public String get_Post() {
        return Post;
    }

    public String get_kvk_name() {
        return kvk_name;
    }

    public void set_Address(String Address) {
        this.Address = Address;
    }

    public void set_Contact_no(String Contact_no) {
        this.Contact_no = Contact_no;
    }

    public void set_Distance(double Distance) {
        this.Distance = Distance;
    }

    public void set_Email_id(String Email_id) {
        this.Email_id = Email_id;
    }

    public void set_Employee_name(String Employee_name) {
        this.Employee_name = Employee_name;
    }

    public void set_Post(String Post) {
        this.Post = Post;
    }

    public void set_kvk_name(String kvk_name) {
        this.kvk_name = kvk_name;
    }
}
