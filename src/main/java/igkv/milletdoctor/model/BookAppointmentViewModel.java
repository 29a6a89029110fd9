/*
 * Carries one appointment record: the farmer's problem text, its approval state and creation date,
 * the assigned employee's name, speciality, department, district, designation and contact number,
 * and a photo. Every value is stored exactly as passed, and every text value, dates and approval
 * included, stays a String with no parsing or checking. Only the photo is a decoded image, so
 * screens can draw it without loading it again.
 */
package igkv.milletdoctor.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BookAppointmentViewModel implements Serializable
{
    private String App_Id;
    private String Farmer_Id;
    private String Problem_Online;
    private String Approved;
    private String Created_Date;
    private String Image_Path;
    private String Employee_Name;
    private String Speciality;
    private String Department;
    private String District_Name;
    private String Emp_Photo_Appoint;
    private String Designation;
    private String Contact_No_1;
    /**
     * Despite its name this field holds an android Bitmap, not text, and the constructor and
     * setter store the same reference they receive.
     */
    private Bitmap PhotoString;

    /**
     * The parameters are named in lower camel case while the fields start with a capital, so plain
     * assignment without this. still reaches the fields. Renaming a parameter to match a field
     * would turn these lines into self-assignments.
     */
    public BookAppointmentViewModel(String app_Id, String farmer_Id, String problem_Online,
                                    String approved, String created_Date, String image_Path,
                                    String employee_Name, String speciality, String department,
                                    String district_Name, String emp_Photo_Appoint,
                                    String designation, String contact_No_1, Bitmap photoString) {
        App_Id = app_Id;
        Farmer_Id = farmer_Id;
        Problem_Online = problem_Online;
        Approved = approved;
        Created_Date = created_Date;
        Image_Path = image_Path;
        Employee_Name = employee_Name;
        Speciality = speciality;
        Department = department;
        District_Name = district_Name;
        Emp_Photo_Appoint = emp_Photo_Appoint;
        Designation = designation;
        Contact_No_1 = contact_No_1;
        PhotoString = photoString;
    }

    public String getApp_Id() {
        return App_Id;
    }

    public void setApp_Id(String app_Id) {
        App_Id = app_Id;
    }

    public String getFarmer_Id() {
        return Farmer_Id;
    }

    public void setFarmer_Id(String farmer_Id) {
        Farmer_Id = farmer_Id;
    }

    public String getProblem_Online() {
        return Problem_Online;
    }

    public void setProblem_Online(String problem_Online) {
        Problem_Online = problem_Online;
    }

    public String getApproved() {
        return Approved;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public String getCreated_Date() {
        return Created_Date;
    }

    public void setCreated_Date(String created_Date) {
        Created_Date = created_Date;
    }

    public String getImage_Path() {
        return Image_Path;
    }

    public void setImage_Path(String image_Path) {
        Image_Path = image_Path;
    }

    public String getEmployee_Name() {
        return Employee_Name;
    }

    public void setEmployee_Name(String employee_Name) {
        Employee_Name = employee_Name;
    }

    public String getSpeciality() {
        return Speciality;
    }

    public void setSpeciality(String speciality) {
        Speciality = speciality;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public void setDistrict_Name(String district_Name) {
        District_Name = district_Name;
    }

    public String getEmp_Photo_Appoint() {
        return Emp_Photo_Appoint;
    }

    public void setEmp_Photo_Appoint(String emp_Photo_Appoint) {
        Emp_Photo_Appoint = emp_Photo_Appoint;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getContact_No_1() {
        return Contact_No_1;
    }

    public void setContact_No_1(String contact_No_1) {
        Contact_No_1 = contact_No_1;
    }

    public Bitmap getPhotoString() {
        return PhotoString;
    }

    public void setPhotoString(Bitmap photoString) {
        PhotoString = photoString;
    }
}
